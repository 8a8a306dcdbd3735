/*
 * Plain data holder for one slide's viewer parameters: image size, tile size and zoom levels, plus
 * its name, path and file address.
 */
package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;

/**
 * One slide as the viewer page takes it: the map screen sends the whole model as JSON, so the
 * field names are the keys the page reads.
 */
public class HHPDetailModel implements Serializable {
    public String name;
    public String path;
    //切片文件地址
    public String url;
    public int width;
    public int height;
    public int tileSize;
    public int maxLevel;
}
