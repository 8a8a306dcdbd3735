package pacs.app.hhmedic.com.expert.list.model;

import java.io.Serializable;

/**
 * Serializable carrier for an order id.
 */
public class HHSkipModel implements Serializable{
    public String orderId;
}
