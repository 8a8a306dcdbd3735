/*
 * Serializable group of immuno tags listed under one index name.
 */
package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHImmunoCatogery implements Serializable{
    public String indexName;
    public ArrayList<HHImmunoTag> imCatogery;
}
