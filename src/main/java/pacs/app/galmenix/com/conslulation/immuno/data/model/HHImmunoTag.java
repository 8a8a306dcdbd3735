/*
 * Serializable immuno item with its id, price, name, index name and state.
 */
package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.io.Serializable;

public class HHImmunoTag implements Serializable{
    public String id;
    public float price;
    public String name;
    public String indexname;
    public String state;
}
