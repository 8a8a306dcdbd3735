/*
 * One function item: icon and title resource ids, plus a string id identifying the clicked item.
 */
package pacs.app.galmenix.com.message.widget.funcView;

public class HHFuncViewModel {

    public int mIconRes;
    public int mTitle;
    public String mId;

    public HHFuncViewModel(int iconRes, int title, String id) {
        mIconRes = iconRes;
        mTitle = title;
        mId = id;
    }
}
