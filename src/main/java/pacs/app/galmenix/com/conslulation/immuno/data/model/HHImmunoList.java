/*
 * Serializable reply payload holding the base service price and the tag categories.
 */
package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHImmunoList implements Serializable{
    public float baseServicePrice = .0f;
    public ArrayList<HHImmunoCatogery> immuno;
}
