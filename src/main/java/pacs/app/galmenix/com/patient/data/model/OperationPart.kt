/*
 * Serializable pair of a numeric part id, 0 by default, and a nullable name.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

/**
 * One operation part of a medic record; id is one of the OperationPartType values.
 */
class OperationPart : Serializable {
    var id: Int = 0
    var name: String? = null
}
