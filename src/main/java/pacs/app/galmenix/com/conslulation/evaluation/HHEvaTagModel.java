/*
 * Holds one feedback tag: its id, role and display name.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import java.io.Serializable;

public class HHEvaTagModel implements Serializable {
    public int id;
    public int role;
    public String name;
}
