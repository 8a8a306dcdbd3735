/*
 * Serializable holder for a single order id.
 */
package pacs.app.galmenix.com.expert.list.model;

import java.io.Serializable;

public class HHSkipModel implements Serializable{
    public String orderId;
}
