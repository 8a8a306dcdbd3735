/*
 * Integer view-type codes for expert list rows: section, info and more.
 */
package pacs.app.galmenix.com.expert.list.entity;

public final class HHExpertItemType {
    public static final int SECTION = 0;
    public static final int INFO = 1;
    public static final int MORE = 2;
}
