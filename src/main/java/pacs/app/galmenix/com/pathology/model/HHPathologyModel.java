/*
 * Plain response holder; list may be null, which HHPathologyDC.emptyList treats the same as an
 * empty list.
 */
package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One level of the pathology tree: the hospital's name and its entries, the slide groups on the
 * home screen or the slides of one group.
 */
public class HHPathologyModel implements Serializable {
    public String hospital;
    public ArrayList<HHPathologyItemModel> list;
}
