/*
 * Display row for the selection summary, with a name, price text, optional id and removable flag.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

public class HHSelectedItem {
    public String mName;
    public String mPrice;
    public String mId;
    public boolean canDel = true;

    public HHSelectedItem(String name, String price){
        mName = name;
        mPrice = price;
    }
}
