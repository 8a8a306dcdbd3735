/*
 * Runs the network actions for a single consultation order identified by an order id. The detail
 * load sends the order id with the current doctor's id through request. Cancel, nurse alert,
 * accept and close send order data through emptyModelRequest. The unread-message check adds its
 * own Gson request, and isDraftDetail reads the controller's mData. Every action needs a non-empty
 * order id: the four emptyModelRequest actions report a missing one to the listener, while the
 * detail loads and the unread check just return.
 */
package pacs.app.galmenix.com.conslulation.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.model.HHMdtMsgCountModel;
import pacs.app.galmenix.com.conslulation.request.HHAcceptConfig;
import pacs.app.galmenix.com.conslulation.request.HHAlertNurseConfig;
import pacs.app.galmenix.com.conslulation.request.HHCancelConfig;
import pacs.app.galmenix.com.conslulation.request.HHConsDetailConfig;
import pacs.app.galmenix.com.conslulation.request.HHMdtMsgCountConfig;
import pacs.app.galmenix.com.conslulation.request.HHUpdateStatusConfig;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsulationDetailController extends HHDataController<HHConsulationDetailModel> {

    private static final String ORDERID = "orderId";
    private String mOrderId;
    private HHMsgUnReadListener mUnReadListener;
    /**
     * Message passed with a false result to listeners when an action has no order id.
     */
    private static final String EMPTY_ORDERID = "orderid null";
    public HHConsulationDetailController(String orderid,Context context) {
        super(context);
        mOrderId = orderid;
    }

    public void requestDetail(HHDataControllerListener listener){
        // Unlike canRequest, a missing order id or doctor info returns without calling the
        // listener, so the caller gets no result.
        if(TextUtils.isEmpty(mOrderId)||HHAccount.getInstance(mContext).getmDoctorInfo()==null){
            return;
        }
        String doctorId = HHAccount.getInstance(mContext).getmDoctorInfo().doctorid;
        // ImmutableMap.of rejects null values, so a null doctorid throws here; case_no is always
        // sent as "0".
        request(new HHConsDetailConfig(ImmutableMap.of(
                ORDERID,mOrderId
                ,"doctor_id",doctorId
                , "case_no", "0"
        )),listener);
    }

    public void requestDetailWithId(String orderid,HHDataControllerListener listener){
        // The new id is stored before the checks, so it replaces the old one even when no request
        // is sent.
        mOrderId = orderid;
        if(TextUtils.isEmpty(mOrderId)||HHAccount.getInstance(mContext).getmDoctorInfo()==null){
            return;
        }
        String doctorId = HHAccount.getInstance(mContext).getmDoctorInfo().doctorid;
        request(new HHConsDetailConfig(ImmutableMap.of(
                ORDERID,mOrderId
                ,"doctor_id",doctorId
                , "case_no", "0"
        )),listener);
    }

    /**
     * Like the other actions, a missing order id is reported to the listener; a null reason is
     * sent as an empty one.
     */
    public void cancelOrder(String reason, HHDataControllerListener listener){
        if(!canRequest(listener)) return;
        emptyModelRequest(new HHCancelConfig(
                ImmutableMap.of(ORDERID,mOrderId,"reason",reason == null ? "" : reason)
        ),listener);
    }

    public void alertDicom(HHDataControllerListener listener){
        if(TextUtils.isEmpty(mOrderId)){
            listener.onResult(false, EMPTY_ORDERID);
            return;
        }
        String yingxiagnCode = HHConsulationUtils.getYingxiangCode(mContext);
        // The id goes under the lowercase key "orderid", not ORDERID, together with the code from
        // HHConsulationUtils.getYingxiangCode.
        emptyModelRequest(new HHAlertNurseConfig(
                ImmutableMap.of("orderid",mOrderId,"yingxiangCode",yingxiagnCode)
        ),listener);
    }

    public void accept(HHDataControllerListener listener){
        if(!canRequest(listener)) return;
        emptyModelRequest(new HHAcceptConfig(
                ImmutableMap.of(ORDERID,mOrderId)
        ),listener);
    }

    public void closeAsk(HHDataControllerListener listener){
        if(!canRequest(listener)) return;
        emptyModelRequest(new HHUpdateStatusConfig(
                ImmutableMap.of(ORDERID,mOrderId)
        ),listener);
    }

    /**
     * Shared guard for cancel, accept and close: with no order id it reports EMPTY_ORDERID to the
     * listener and returns false.
     */
    private boolean canRequest(HHDataControllerListener listener){
        if(TextUtils.isEmpty(mOrderId)){
            listener.onResult(false, EMPTY_ORDERID);
            return false;
        }
        return true;
    }

    public boolean isDraftDetail(){
        if(mData == null) return false;
        if(mData.order == null) return false;
        // True only when a model with an order is held and its state equals the DRAFT code.
        return mData.order.state == HHConsulationState.DRAFT.getCode();
    }

    public String getOrderid(){
        return mOrderId;
    }

    public void getMdtUnReadMsg(HHMsgUnReadListener unReadListener){
        // The listener is stored before the id check, and the response reads the field when it
        // arrives, so a later call's listener receives the result of an earlier request.
        this.mUnReadListener = unReadListener;
        if(TextUtils.isEmpty(mOrderId)) return;
        HHMdtMsgCountConfig config = new HHMdtMsgCountConfig(
                ImmutableMap.of(ORDERID,mOrderId)
        );
        // No error listener is passed, so a failed count request produces no callback.
        addRequest(new HHGsonRequest<HHMdtMsgCountModel>(config, response -> {
            if(mUnReadListener != null){
                mUnReadListener.onMdtMsgCallback(response.haveNewMsg());
            }
        },null));
    }

    public interface HHMsgUnReadListener{
        void onMdtMsgCallback(boolean haveMsg);
    }
}
