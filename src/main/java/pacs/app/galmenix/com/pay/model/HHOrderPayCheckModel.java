/*
 * Response payload of the order pay check request, carrying the consultation order it returned.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHOrderPayCheckModel implements Serializable {
    public HHConsulationModel order;
}
