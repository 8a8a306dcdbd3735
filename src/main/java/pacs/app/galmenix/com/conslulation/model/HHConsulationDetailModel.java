/*
 * Serializable holder that pairs a consultation order with its feedback star text.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

public class HHConsulationDetailModel implements Serializable {
    public String feedbackStar;
    public HHConsulationModel order;
}
