/*
 * Serializable list of immuno items joined into multi-line text, one item per line with a newline
 * after every item. An empty list yields an empty string.
 */
package pacs.app.galmenix.com.conslulation.model;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

public class HHImmunoModel implements Serializable {
    public ArrayList<HHImmunoItemModel> immunos = Lists.newArrayList();

    public String detectionInfo(){
        StringBuilder builder = new StringBuilder();
        for (HHImmunoItemModel item : immunos) {
            builder.append(item.detectionInfo()).append("\n");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (HHImmunoItemModel item : immunos) {
            // append(Object) calls each item's toString, the longer format, while detectionInfo
            // above uses the shorter one.
            builder.append(item).append("\n");
        }
        return builder.toString();
    }
}
