/*
 * Serializable item with sample part, number, count and antibody tags, formatted into labelled
 * single-line text. detectionInfo gives the part and the antibodies, and toString also adds the
 * number and the count.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;

public class HHImmunoItemModel implements Serializable {
    public String part;
    public String number;
    public int count;
    /**
     * Starts as an empty list, so both formatters can iterate without a null check.
     */
    public ArrayList<HHImmunoTag> tags  = Lists.newArrayList();

    public String detectionInfo(){
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(part)){
            builder.append("样本信息:").append(part);
        }
        // The antibody label is always appended, even when there are no tags. Every tag name is
        // followed by a full-width comma, so a trailing comma remains: tags A and B give "
        // 抗体:A，B，".
        builder.append("  抗体:");
        for (HHImmunoTag tag : tags) {
            builder.append(tag.name).append("，");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(part)){
            builder.append("部位:").append(part);
        }
        if (!TextUtils.isEmpty(number)){
            builder.append("  编号:").append(number);
        }
        // The count is always printed, 0 included, whereas an empty part or number is left out.
        builder.append("  数量:").append(count);
        builder.append("  抗体:");
        for (HHImmunoTag tag : tags) {
            builder.append(tag.name).append("，");
        }
        return builder.toString();
    }
}
