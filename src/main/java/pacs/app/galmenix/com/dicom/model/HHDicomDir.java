/*
 * Serializable holder of a single server path string.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHDicomDir implements Serializable {
    // 服务器根目录
    public String dcmuri;
}
