package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * A sent file's name and size in kilobytes, sent as JSON with the file message.
 */
public class HHFileModel implements Serializable {
    private String name;
    private long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
