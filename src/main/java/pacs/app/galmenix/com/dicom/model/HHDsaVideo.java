/*
 * Serializable clip entry; HHDsaControl passes name to setUrl as the address to play.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHDsaVideo implements Serializable {
    public String name;
}
