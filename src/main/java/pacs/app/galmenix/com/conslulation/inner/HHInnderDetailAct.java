package pacs.app.galmenix.com.conslulation.inner;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.inner.viewModel.HHInnerDetailViewModel;

/**
 * Detail screen of an inner discussion ("orderId", and "history" from the history list). On top
 * of the shared detail screen it edits the order, changes its expert and finishes it.
 */
public class HHInnderDetailAct extends HHConsulationDetailAct<HHInnerDetailViewModel> {

    private HHInnerDataController mInnerDataController;

    @Override
    protected void initData() {
        super.initData();
        mInnerDataController = new HHInnerDataController(this);
    }

    @Override
    protected HHInnerDetailViewModel initViewModel() {
        return new HHInnerDetailViewModel(this, ((HHConsulationDetailController) mDataController).mData);
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        switch (event.mType) {
            case Edit:
                HHConsulationRoute.editInner(this, mViewModel.getDetailData().order);
                break;
            case Change:
                HHConsulationRoute.changeInnerExpert(this, mViewModel.getOrderId());
                break;
            case Cancel:
                alertFinish();
                break;
            default:
                super.handleEvent(event);
                break;
        }
    }

    private void alertFinish() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_cm_inner_finish_alert)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, (dialog, which) -> finishInner())
                .show();
    }

    private void finishInner() {
        showProgress();
        mInnerDataController.finish(mViewModel.getOrderId(), (success, msg) -> {
            dismissProgress();
            if (success) {
                // The inner list reloads; this screen reloads to show the finished state.
                HHListEvent event = new HHListEvent(HHListEventType.Reload, mViewModel.getDetailData().order);
                event.mEventSource = HHListEvent.Source.inner;
                EventBus.getDefault().post(event);
                loadData();
            } else {
                errorTips(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == HHConsulationRoute.EDIT_INNER) {
            loadData();
        }
    }
}
