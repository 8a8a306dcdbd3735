/*
 * Consultation detail screen with an accept action. initData builds the data controller from the
 * order id in the launching intent, and handleEvent routes the accept event to it. A success
 * updates the view model and the bottom bar, then shows a confirming dialog.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

import androidx.appcompat.app.AlertDialog;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class ShuzhongDetaiAct extends HHConsulationDetailAct {
    private ShuzhongDC mShuzhongDC;

    @Override
    protected void initData() {
        super.initData();
        mShuzhongDC = new ShuzhongDC(this, getIntent().getStringExtra("orderId"));
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        // Only the accept event is handled here; every other event goes to the parent handler.
        switch (event.mType) {
            case Accept_Shuzhong:
                accept();
                break;
            default:
                super.handleEvent(event);
                break;
        }
    }

    private void accept() {
        showProgress();
        mShuzhongDC.accept((success, error) -> {
            // Progress is closed before either branch, so it does not stay on screen after a
            // reply.
            dismissProgress();
            if (success) {
                acceptSuccess();
            } else {
                errorTips(error);
            }
        });
    }

    private void acceptSuccess() {
        mViewModel.acceptSuccess();
        updateBottom();
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_shuzhong_accept_alert)
                .setPositiveButton(R.string.hh_ok, null)
                .show();
    }
}
