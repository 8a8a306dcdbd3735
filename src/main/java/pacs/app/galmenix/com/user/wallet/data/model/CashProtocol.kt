/*
 * Serializable holder for a title and content, both nullable and mutable.
 */
package pacs.app.galmenix.com.user.wallet.data.model

import java.io.Serializable

class CashProtocol(var title: String?, var content: String?) : Serializable
