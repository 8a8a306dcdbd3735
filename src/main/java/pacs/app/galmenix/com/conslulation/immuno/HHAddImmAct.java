/*
 * Screen that builds an HHAddImmDC bound to itself and asks it for the list as soon as its data
 * setup runs. A failed request shows the returned message through errorTips, and no other view
 * setup is done here.
 */
package pacs.app.galmenix.com.conslulation.immuno;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.data.HHAddImmDC;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHAddImmAct extends HHActivity {

    private HHAddImmDC mDataController;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        super.initData();
        mDataController = new HHAddImmDC(this);
        // The callback only acts on failure; a successful result takes no further action in this
        // method.
        mDataController.getImmList((isSucceed, msg) -> {
            if(!isSucceed) {
                errorTips(msg);
                return;
            }
        });
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhadd_imm;
    }
}
