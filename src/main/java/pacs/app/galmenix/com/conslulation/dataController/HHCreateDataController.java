package pacs.app.galmenix.com.conslulation.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.create.request.HHCancelOrderConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHComponentsConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHCreateConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHDelDraftConfig;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.item.data.CheckOrderShow;
import pacs.app.galmenix.com.item.data.CheckShowResult;

/**
 * Network side of the create form: the template components of the order, saving (draft or
 * submit), deleting a draft, cancelling a paid order and, for project item data, which components
 * may be filled. Every call reads the order id from the view model at call time.
 */
public class HHCreateDataController extends HHDataController<HHConsulationModel> {

    private static final String ORDERID = "orderId";
    private static final String EMPTY_ORDERID = "orderid null";
    private final HHCreateViewModel mViewModel;
    public CheckShowResult mCheckResult;

    public HHCreateDataController(Context context, HHCreateViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
    }

    /**
     * The reply is the order with its template components; it lands in mData.
     */
    public void requestComponent(HHDataControllerListener listener) {
        request(new HHComponentsConfig(ImmutableMap.of(ORDERID, Strings.nullToEmpty(mViewModel.getOrderId()))), listener);
    }

    /**
     * Saves the whole model, with the order a resubmission keeps a link to and the expert that
     * collected data goes to; the saved order comes back in mData.
     */
    public void updateOrder(HHConsulationModel model, HHDataControllerListener listener) {
        ImmutableMap.Builder<String, Object> params = ImmutableMap.builder();
        if (!TextUtils.isEmpty(mViewModel.mOldOrderId)) params.put("oldOrderId", mViewModel.mOldOrderId);
        if (!TextUtils.isEmpty(mViewModel.mExpertID)) params.put("expertId", mViewModel.mExpertID);
        request(new HHCreateConfig(model, params.build()), listener);
    }

    public void delDraft(HHDataControllerListener listener) {
        if (!canRequest(listener)) return;
        emptyModelRequest(new HHDelDraftConfig(ImmutableMap.of(ORDERID, mViewModel.getOrderId())), listener);
    }

    public void cancelOrder(HHDataControllerListener listener) {
        if (!canRequest(listener)) return;
        emptyModelRequest(new HHCancelOrderConfig(ImmutableMap.of(ORDERID, mViewModel.getOrderId())), listener);
    }

    /**
     * Which components of a project item may be filled; the answer lands in mCheckResult.
     */
    public void checkShow(long itemId, HHDataControllerListener listener) {
        if (!canRequest(listener)) return;
        addRequest(new HHGsonRequest<CheckShowResult>(new CheckOrderShow(mViewModel.getOrderId(), itemId),
                response -> {
                    mCheckResult = response;
                    listener.onResult(true, null);
                }, createErrorListener(listener)));
    }

    private boolean canRequest(HHDataControllerListener listener) {
        if (TextUtils.isEmpty(mViewModel.getOrderId())) {
            listener.onResult(false, EMPTY_ORDERID);
            return false;
        }
        return true;
    }
}
