package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One gene test item of the gene picker; the selected items travel as a serializable list and are
 * stored as JSON in the component text.
 */
public class HHGeneItemModel implements Serializable {
    public String id;
    public String name;
    /**
     * "1" blood, "2" wax block, "3" no sample, "4" wax block and blood.
     */
    public String needtype;
    public float price;
    public int waxblockSectionCount;
    public int punctureSectionCount;
    public int waxblockBagCount;
    public int bloodCount;

    /**
     * The sample the item needs, as shown under its name; an empty or unknown type gives "".
     */
    public String typeDesc() {
        if (TextUtils.isEmpty(needtype)) return "";
        switch (needtype) {
            case "1":
                return "样本：血液";
            case "2":
                return "样本：蜡块";
            case "3":
                return "无需样本";
            case "4":
                return "样本：蜡块、血液";
            default:
                return "";
        }
    }
}
