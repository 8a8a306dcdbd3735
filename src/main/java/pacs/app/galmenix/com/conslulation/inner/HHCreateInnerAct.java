package pacs.app.galmenix.com.conslulation.inner;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.inner.viewModel.HHCreateInnerViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Create screen of an inner discussion. Started with "select_expert" it creates one; started with
 * "hh_order_model" it edits that order and returns RESULT_OK to the detail screen.
 */
public class HHCreateInnerAct extends HHCreateAct {

    @Override
    protected HHCreateViewModel getViewModelFromIntent() {
        return new HHCreateInnerViewModel(this, getIntent());
    }

    @Override
    protected HHCreateViewModel getViewModelFromCache(HHConsulationModel model) {
        return new HHCreateInnerViewModel(this, model);
    }

    /**
     * The submitted order goes to the inner list, not the normal one; then an edit returns to its
     * detail screen and a new discussion back to the inner list.
     */
    @Override
    protected void afterSubmit() {
        HHListEvent event = new HHListEvent(HHListEventType.Update, mViewModel.getmModel());
        event.mEventSource = HHListEvent.Source.inner;
        EventBus.getDefault().post(event);
        if (getIntent().getSerializableExtra("hh_order_model") != null) {
            setResult(RESULT_OK);
            finish();
        } else {
            HHConsulationRoute.backInnerMain(this);
        }
    }
}
