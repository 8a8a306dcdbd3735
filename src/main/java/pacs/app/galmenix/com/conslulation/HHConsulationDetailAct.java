/*
 * Drives an order's detail screen: initData reads the extras and calls loadData, onRefresh asks
 * HHConsulationDetailController for the detail, and bindData turns the result into a view model
 * that fills the message list, header, bottom area and banners. Menu, header and badge events
 * reach handleEvent over EventBus. Server actions go through the controller and, on success,
 * reload this order and post a Reload HHListEvent for the task list. Messages typed in the
 * keyboard are built by mMessageFactory, whose current reply type decides what onSendSuccess does
 * afterwards. mViewModel stays null until the first successful load.
 */
package pacs.app.galmenix.com.conslulation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import butterknife.BindView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHFuncIds;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.detail.adapter.HHCancelDialogAdapter;
import pacs.app.galmenix.com.conslulation.detail.widget.HHConsulationDetailView;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.item.data.GetProjectInfo;
import pacs.app.galmenix.com.item.data.ProjectInfoResult;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.qr.HHQrUtils;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

/**
 * Image-text consultation detail: the order's header, its messages, and at the bottom either the
 * action menu or the chat keyboard, as the order's menu control decides. Menu taps and header taps
 * arrive as HHConsulationEvent; the video, visit and shuzhong screens extend this one.
 * Extras: orderId, history (opened from the history list), isOnlyCollectionData (a project's
 * collected data, which can only be edited).
 */
public class HHConsulationDetailAct<VM extends HHConsDetailViewModel> extends HHMessageAct {

    /**
     * Top banner: the invited-expert notice or the DICOM reminder, chosen in updateNotify.
     */
    @BindView(R.id.notify_view)
    protected HHNotifyView mNotifyView;
    /**
     * Second banner, filled from the view model's bingli notice.
     */
    @BindView(R.id.notify_bingli)
    protected HHNotifyView mNotifyBingli;

    /**
     * Null until the first successful detail load and replaced on every bindData, so references to
     * an older instance go stale.
     */
    protected VM mViewModel;
    /**
     * Created once, together with the first adapter, and reused for later loads.
     */
    private HHConsulationDetailView mHeaderView;
    private String mOrderId;
    /**
     * True when the screen was opened from the history list; list events are then never posted.
     */
    private boolean mHistory;
    private boolean mOnlyCollectionData;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_cd_title);
        // Unregistered in onDestroy; subclasses' handleEvent overrides are reached through this
        // subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The orderId extra is read here and again in createDataController, so both see the same
        // order.
        mOrderId = getIntent().getStringExtra("orderId");
        mHistory = getIntent().getBooleanExtra("history", false);
        mOnlyCollectionData = getIntent().getBooleanExtra("isOnlyCollectionData", false);
        // bindData sets the factory's message type once the order is loaded.
        mMessageFactory = new HHMessageFactory(this, mOrderId);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected HHDataController createDataController() {
        return new HHConsulationDetailController(getIntent().getStringExtra("orderId"), this);
    }

    private HHConsulationDetailController getDetailController() {
        // The cast holds because createDataController returns this type; a subclass that overrides
        // createDataController must keep returning it.
        return (HHConsulationDetailController) mDataController;
    }

    /**
     * Subclasses return their own view model over the same loaded detail.
     */
    @SuppressWarnings("unchecked")
    protected VM initViewModel() {
        // The cast is unchecked at runtime, so a subclass whose VM is narrower must override this,
        // or later uses of its VM type fail with ClassCastException.
        return (VM) new HHConsDetailViewModel(this, getDetailController().mData);
    }

    @Override
    public void onRefresh() {
        getDetailController().requestDetail((success, msg) -> {
            // The refresh indicator closes on both outcomes; a failure leaves mViewModel as it
            // was.
            closeRefresh();
            if (success) {
                bindData();
            } else {
                showError(msg);
            }
        });
    }

    /**
     * Rebuilds the view model from the loaded detail; the adapter, header and footer are made on
     * the first load and refilled after that.
     */
    private void bindData() {
        mViewModel = initViewModel();
        // needCreateAdapter chooses between building the list and reusing mAdapter; the header
        // exists only if some bindData took this branch.
        if (needCreateAdapter()) {
            HHMessageAdapter adapter = new HHMessageAdapter(this, mViewModel.getmMessageList());
            mHeaderView = new HHConsulationDetailView(this, null);
            adapter.addHeaderView(mHeaderView);
            // The empty footer is where the list scrolls to (scrollPosition), below the last message.
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.hh_empty_footer, mRecyclerView, false));
            bindEvent(adapter);
            setAdapter(adapter);
        } else {
            // setNewInstance swaps in the new view model's message list; the header and footer
            // added earlier stay.
            mAdapter.setNewInstance(mViewModel.getmMessageList());
            showContent();
        }
        mHeaderView.bindData(mViewModel.mDetailHeader, mViewModel.getDetailData().order.isMdt());
        // The factory's type is reset from the loaded order, so the next typed message uses it.
        mMessageFactory.updateMessageType(mViewModel.getReplyType());
        // checkMdtMessage runs after updateBottom because it asks whether the menu updateBottom
        // may have just rebound has a badge; scrolling comes last, so it sees the final list.
        updateBottom();
        updateNotify();
        checkMdtMessage();
        scroll2Bottom();
    }

    /**
     * Shows the keyboard when the order takes messages from this side, the action menu
     * otherwise. A project's collected data only offers editing.
     */
    protected void updateBottom() {
        // Reached from event and result handlers that may run before the first load.
        if (mViewModel == null) return;
        if (mOnlyCollectionData) {
            // Collection-data mode never consults the view model's keyboard functions or menus.
            mKeyBoard.hiddenKeyboard(View.GONE);
            showMenu(collectionMenu());
            return;
        }
        // Function items are refreshed even when the keyboard ends up hidden, so they match the
        // order when it next opens.
        mKeyBoard.updateFuncsItem(mViewModel.getKeyboardFuncs(), this::clickFunc);
        if (mViewModel.needMessageKeyboard()) {
            mDetailMenu.setVisibility(View.GONE);
            mKeyBoard.hiddenKeyboard(View.VISIBLE);
        } else {
            mKeyBoard.hiddenKeyboard(View.GONE);
            showMenu(mViewModel.getBottomMenus());
        }
    }

    private void showMenu(ArrayList<HHDetailMenuViewModel> menus) {
        mDetailMenu.bindViewModel(menus);
    }

    private ArrayList<HHDetailMenuViewModel> collectionMenu() {
        ArrayList<HHDetailMenuViewModel> list = new ArrayList<>();
        // The only menu entry in collection-data mode; its Edit type reaches handleEvent and then
        // edit().
        HHDetailMenuViewModel edit = new HHDetailMenuViewModel(R.string.hh_detail_menu_edit);
        edit.mType = HHCEventType.Edit;
        list.add(edit);
        return list;
    }

    /**
     * The invited expert's notice takes the top banner; otherwise it reminds of missing DICOM.
     */
    protected void updateNotify() {
        // In this class it runs only from bindData, after mViewModel is set, so it has no null
        // check.
        if (mViewModel.needShowInvitedMsg()) {
            mNotifyView.bindModel(mViewModel.getInvitedMsg());
        } else {
            HHNotifyView.HHNotifyViewModel dicom = mViewModel.getNotifyDicom();
            dicom.mClick = view -> clickNotifyDicom();
            mNotifyView.bindModel(dicom);
        }
        mNotifyBingli.bindModel(mViewModel.getNotifyBingli());
    }

    /**
     * With a copying nurse the nurse is reminded; otherwise the doctor adds the DICOM.
     */
    private void clickNotifyDicom() {
        if (mViewModel.needNurse()) {
            showProgress();
            // The spinner is dismissed on both outcomes; a success shows a tip but reloads
            // nothing.
            getDetailController().alertDicom((success, msg) -> {
                dismissProgress();
                if (success) successTips(getString(R.string.hh_cd_nurse_notified));
                else errorTips(msg);
            });
        } else {
            HHConsulationRoute.addDicom(this, mViewModel.getOrderId());
        }
    }

    /**
     * Only a menu with the discussion entry has a badge; it lights up when the experts wrote.
     */
    private void checkMdtMessage() {
        // Without a badge view no unread query is sent.
        if (!mDetailMenu.haveBageView()) return;
        getDetailController().getMdtUnReadMsg(haveMsg -> {
            // A false answer leaves a badge that is already shown as it is.
            if (haveMsg) mDetailMenu.notifyBadge();
        });
    }

    /**
     * Tells the task list about this order; a non-null status replaces its status line first.
     * Orders opened from the history list are not in the task list, so nothing is sent for them.
     */
    protected void updateListStatus(String status) {
        // Also returns before the first load, when there is no order to report.
        if (mHistory || mViewModel == null) return;
        HHConsulationModel order = mViewModel.getDetailData().order;
        if (status != null) order.orderStatusTips = status;
        EventBus.getDefault().post(new HHListEvent(HHListEventType.Update, order));
    }

    /**
     * After an action changed the order on the server: reload it here and the task list.
     */
    private void reloadOrder() {
        // loadData runs even for history orders; only the list post depends on mHistory.
        loadData();
        if (!mHistory && mViewModel != null) {
            EventBus.getDefault().post(new HHListEvent(HHListEventType.Reload, mViewModel.getDetailData().order));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHConsulationEvent event) {
        // Menu and header events need a loaded order.
        if (mViewModel == null) return;
        // Each case maps one event type to a view model call, a route or a dialog here; types not
        // listed fall to default and do nothing.
        switch (event.mType) {
            case Group:
                // event.position is read only by the Group and HisInfo cases.
                mViewModel.clickGroup(event.position);
                break;
            case HisInfo:
                mViewModel.hisBrowser(event.position);
                break;
            case Dicom:
                HHConsulationRoute.forward2Dicom(this, mViewModel.getOrderId());
                break;
            case Pathology:
                HHConsulationRoute.forward2Pathology(this, mViewModel.getOrderId(), null);
                break;
            case Meter:
                mViewModel.meterBrowser();
                break;
            case Cancel:
                cancel();
                break;
            case Edit:
                edit();
                break;
            case Change:
                mViewModel.changeExpert();
                break;
            case Resubmit:
                mViewModel.reSubmit(mViewModel.getDetailData().order.provideType);
                break;
            // AddSup and DoctorAsk use the order's own reply type, while EAddSup and MDT_REPLY_ASK
            // force a fixed type.
            case AddSup:
            case DoctorAsk:
                startInput(mViewModel.getReplyType());
                break;
            case EAddSup:
                startInput(HHReplyType.ESupp);
                break;
            case Accept:
                accept();
                break;
            case Refuse:
                refuse();
                break;
            // Reply uses the order's type; MDT_REPLY forces Total, which can offer the QR choice
            // in reply.
            case Reply:
                reply(mViewModel.getReplyType());
                break;
            case MDT_REPLY:
                reply(HHReplyType.Total);
                break;
            case MDT_REPLY_ASK:
                startInput(HHReplyType.ReplyAsk);
                break;
            case Discuss:
                // The badge is cleared before the discussion opens.
                mDetailMenu.hiddenBadge();
                mViewModel.discuss();
                break;
            case Update:
            case AutoRefresh:
                loadData();
                break;
            case Print:
                mViewModel.printOrder();
                break;
            case Fapiao:
                mViewModel.receipt();
                break;
            case Invite:
                HHConsulationRoute.invite(this, mViewModel.getOrderId());
                break;
            case DiscussSendSuccess:
                if (mViewModel.needRefreshWhenDiscuss()) reloadOrder();
                break;
            case Pay:
                HHConsulationRoute.pay(this, mViewModel.getDetailData().order, HHConsulationRoute.PAY);
                break;
            case MdtNewMessage:
                // A new-message event for another order leaves this screen's badge alone.
                if (TextUtils.equals(event.mOrderId, mViewModel.getOrderId())) mDetailMenu.notifyBadge();
                break;
            case Feedback:
                HHConsulationRoute.feedback(this, mViewModel.getOrderId());
                break;
            case More:
                more();
                break;
            case VideoMore:
                videoMore();
                break;
            default:
                break;
        }
    }

    /**
     * A project's collected data is edited with its project's id and "many" flag.
     */
    private void edit() {
        HHConsulationModel order = mViewModel.getDetailData().order;
        // Collection data needs the project's info first, so the edit screen opens only after that
        // request returns.
        if (mOnlyCollectionData) {
            showProgress();
            HHNetFetch.request(this, new GetProjectInfo(order.orderid), (ProjectInfoResult info) -> {
                dismissProgress();
                // order is the local captured before the request, so a reload in between does not
                // change which order is edited.
                HHConsulationRoute.editWldOrder(this, order, info);
            }, error -> {
                dismissProgress();
                errorTips(HHNetErrorHelper.getMessage(error));
            });
        } else {
            HHConsulationRoute.forwardEditConsulation(this, order);
        }
    }

    /**
     * A reason is picked from R.array.hh_detail_cancel, whose third (black) row only closes the
     * list; a paid order is confirmed once more, since the fee goes back.
     */
    private void cancel() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_detail_menu_cancel)
                .setAdapter(new HHCancelDialogAdapter(this), (dialog, which) -> {
                    if (which == 2) return;
                    // The reason is looked up by the tapped row's index, so
                    // HHCancelDialogAdapter's rows must keep the array's order.
                    String reason = getResources().getStringArray(R.array.hh_detail_cancel)[which];
                    // ispay above 0 counts as paid and needs the second confirmation; 0 or less
                    // cancels at once.
                    if (mViewModel.getDetailData().order.ispay > 0) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.hh_alert_tips)
                                .setMessage(R.string.hh_cancle_msg)
                                .setNegativeButton(R.string.hh_cancel, null)
                                .setPositiveButton(R.string.hh_ok, (d, w) -> cancelOrder(reason))
                                .show();
                    } else {
                        cancelOrder(reason);
                    }
                })
                .show();
    }

    private void cancelOrder(String reason) {
        showProgress();
        // A success reloads the order and the task list through actionListener.
        getDetailController().cancelOrder(reason, actionListener());
    }

    private void accept() {
        showProgress();
        getDetailController().accept((success, msg) -> {
            dismissProgress();
            if (success) {
                // Accepting changes the view model locally and tells the list, without reloading
                // from the server.
                mViewModel.acceptSuccess();
                updateBottom();
                updateListStatus(null);
            } else {
                errorTips(msg);
            }
        });
    }

    private void closeAsk() {
        // The view model shows its own dialog; this callback runs when that dialog reports a click
        // and then closes the order on the server.
        mViewModel.closeAsk((dialog, which) -> {
            showProgress();
            getDetailController().closeAsk(actionListener());
        });
    }

    /**
     * Reloads after a server action succeeded, shows the server's message otherwise.
     */
    private HHDataControllerListener actionListener() {
        return (success, msg) -> {
            dismissProgress();
            // Shared by cancel and close, so both end the same way.
            if (success) reloadOrder();
            else errorTips(msg);
        };
    }

    /**
     * Refusing a normal order asks first; the reason is then typed as the refusal message.
     */
    private void refuse() {
        // Orders that need no warning go straight to typing the reason.
        if (mViewModel.needAlertRefuse()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(R.string.hh_cd_refuse_notify)
                    .setNegativeButton(R.string.hh_cancel, null)
                    .setPositiveButton(R.string.hh_ok, (dialog, which) -> startInput(HHReplyType.Reject))
                    .show();
        } else {
            startInput(HHReplyType.Reject);
        }
    }

    /**
     * The order's own expert may also answer the formal reply on the computer, through the QR
     * scan.
     */
    private void reply(HHReplyType type) {
        // Only the formal reply can be answered on the computer; every other type goes straight to
        // the keyboard.
        if (type == HHReplyType.Total && mViewModel.needQRScan()) {
            String[] items = {getString(R.string.hh_cd_reply_phone), getString(R.string.hh_pc_reply_title)};
            new AlertDialog.Builder(this)
                    .setItems(items, (dialog, which) -> {
                        // Row 0 replies on the phone and row 1 opens the scanner with the view
                        // model's PC reply parameters; a scan result comes back in
                        // onActivityResult as HHQrUtils.SCAN and reloads the order.
                        if (which == 0) startInput(type);
                        else HHQrUtils.openQr(this, mViewModel.getPCReplyParam());
                    })
                    .show();
        } else {
            startInput(type);
        }
    }

    /**
     * Opens the keyboard for one message type; touching the list closes it again.
     */
    private void startInput(HHReplyType type) {
        mMessageFactory.updateMessageType(type);
        // Marks the keyboard as opened for this one reply; keyboardClose checks the flag to
        // restore the order's reply type and the bottom area.
        mViewModel.mTouchCancelKeyboard = true;
        mDetailMenu.setVisibility(View.GONE);
        mKeyBoard.hiddenKeyboard(View.VISIBLE);
        mKeyBoard.openSoftKeyboard();
    }

    /**
     * The finished order's other actions for the requesting doctor.
     */
    private void more() {
        // hidePrice drops the invoice row: with it set only rows 0 and 1 exist, so the final else
        // is reached only when the invoice row is shown.
        boolean showFapiao = !mViewModel.getDetailData().order.hidePrice;
        String[] items = showFapiao
                ? new String[]{getString(R.string.hh_detail_func_resubmit), getString(R.string.hh_detail_func_print), getString(R.string.hh_detail_func_fapiao)}
                : new String[]{getString(R.string.hh_detail_func_resubmit), getString(R.string.hh_detail_func_print)};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) mViewModel.reSubmit(mViewModel.getDetailData().order.provideType);
                    else if (which == 1) mViewModel.printOrder();
                    else mViewModel.receipt();
                })
                .show();
    }

    /**
     * Before a video time is set, the expert can still join the video, invite or reply.
     */
    private void videoMore() {
        String[] items = {getString(R.string.hh_detail_menu_start_video), getString(R.string.hh_detail_menu_invite),
                getString(R.string.hh_detail_menu_reply)};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    // Rows follow items: 0 joins the video through the subclass hook, 1 invites, 2
                    // replies with the order's type.
                    if (which == 0) doStartAddVideoClick();
                    else if (which == 1) HHConsulationRoute.invite(this, mViewModel.getOrderId());
                    else reply(mViewModel.getReplyType());
                })
                .show();
    }

    /**
     * Joining a running video; only the video consultation screen has one.
     */
    protected void doStartAddVideoClick() {
    }

    private void clickFunc(HHFuncViewModel item) {
        // Fixed function ids are handled here; any other id goes to clickKeyboardItem.
        switch (item.mId) {
            case HHFuncIds.VIDEO:
                // The VIDEO item resubmits with the type "video" instead of the order's own
                // provideType.
                mViewModel.reSubmit("video");
                break;
            case HHFuncIds.DICOM:
                // The view model confirms first; the DICOM screen opens from its dialog.
                mViewModel.addDicom((dialog, which) -> HHConsulationRoute.addDicom(this, mViewModel.getOrderId()));
                break;
            case HHFuncIds.RESUBMIT:
                mViewModel.reSubmit(mViewModel.getDetailData().order.provideType);
                break;
            case HHFuncIds.FAPIAO:
                mViewModel.receipt();
                break;
            case HHFuncIds.PRINT:
                mViewModel.printOrder();
                break;
            case HHFuncIds.CLOSE:
                closeAsk();
                break;
            case HHFuncIds.INVIT:
                HHConsulationRoute.invite(this, mViewModel.getOrderId());
                break;
            default:
                clickKeyboardItem(item);
                break;
        }
    }

    @Override
    protected void bindEvent(HHMessageAdapter adapter) {
        adapter.mMessageBodyClick = v -> resetKeyboard();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onMessgeChildClick(view, position));
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            onChildLongClick(view, position);
            // Returning true consumes the long press after the text is copied.
            return true;
        });
    }

    @Override
    protected void onMessgeChildClick(View view, int position) {
        // Subclasses can override onChildItemClick to handle further ids.
        onChildItemClick(view, position);
    }

    /**
     * Taps inside a message row; the position counts messages, without the header.
     */
    protected void onChildItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.h_chat_image) {
            mViewModel.clickMessageImage(position);
        } else if (id == R.id.h_chat_file) {
            mViewModel.clickPdfFile(position);
        } else if (id == R.id.pay_layout) {
            HHConsulationRoute.pay(this, mViewModel.getDetailData().order, HHConsulationRoute.MESSAGE_PAY);
        } else if (id == R.id.h_link_notice_text) {
            mViewModel.forward2ImmundPay();
        } else if (id == R.id.h_evaluate_layout) {
            // An order that is already rated does not open the rating screen again.
            if (!mViewModel.isEva())
                HHConsulationRoute.evaluation(this, mViewModel.getOrderId(), mViewModel.isExpert());
        }
    }

    @Override
    protected void onChildLongClick(View view, int position) {
        mViewModel.copyText(position);
    }

    @Override
    protected void onItemClick(int position) {
    }

    @Override
    protected void sendText(String text) {
        // The trim check drops whitespace-only text; text itself must not be null here.
        if (TextUtils.isEmpty(text.trim())) return;
        // The factory's current type decides what kind of message this becomes.
        HHMessageContent content = mMessageFactory.getMessageContent();
        content.setmText(text);
        addMessageCache(content);
    }

    @Override
    protected void sendImage(ArrayList<String> data, boolean isCarmer) {
        HHMessageContent content = mMessageFactory.getMessageContent();
        // Images are added only after the content accepts the paths; on error only the tip shows.
        content.setImagePaths(data, isCarmer, new HHMessageContent.OnMessageContent() {
            @Override
            public void onSuccess() {
                addMessageCache(content);
            }

            @Override
            public void onError(String message) {
                errorTips(message);
            }
        });
    }

    @Override
    protected void sendVoice(String path) {
        HHMessageContent content = mMessageFactory.getMessageContent();
        content.setmSundUrl(path);
        addMessageCache(content);
    }

    /**
     * The message shows at once and is sent by the adapter; onSendSuccess follows.
     */
    private void addMessageCache(HHMessageContent content) {
        mAdapter.addLocalEntity(HHMessageUtils.convertEntity(content.creatLocalViewModel()));
        scroll2Bottom();
        mKeyBoard.resumeEdit();
    }

    /**
     * A reply that changes the order (formal reply, supplement, refusal, supplement request)
     * reloads it.
     */
    @Override
    public void onSendSuccess() {
        // Types not listed, such as plain chat, leave the order as it is.
        switch (mMessageFactory.getmMessageType()) {
            case Total:
                updateAfterReplyTotal();
                break;
            case DSupp:
                afterDsupp();
                break;
            case Reject:
            case ESupp:
                reloadOrder();
                break;
            default:
                break;
        }
    }

    /**
     * After the expert's formal reply. A department order moves on to its finished menu as it
     * does after accepting.
     */
    protected void updateAfterReplyTotal() {
        // Both conditions must hold for the local update; every other formal reply reloads the
        // order.
        if (mViewModel.getDetailData().order.isSameDept() && mViewModel.isExpert()) {
            mViewModel.sameDeptRepySuccess();
            updateBottom();
            updateListStatus(null);
        } else {
            reloadOrder();
        }
    }

    /**
     * After the doctor's supplement.
     */
    protected void afterDsupp() {
        reloadOrder();
    }

    /**
     * A keyboard opened for one reply closes with the touch and gives the bottom back to the menu.
     */
    @Override
    protected void keyboardClose() {
        // Only a keyboard opened through startInput resets here; the standing keyboard that
        // updateBottom shows keeps its state.
        if (mViewModel != null && mViewModel.mTouchCancelKeyboard) {
            mViewModel.mTouchCancelKeyboard = false;
            // The factory returns to the order's reply type, so the next plain message is not sent
            // as the one-off type.
            mMessageFactory.updateMessageType(mViewModel.getReplyType());
            updateBottom();
        }
    }

    @Override
    protected int getBottomPosition() {
        // Before the first load this gives 0, the top of the list.
        return mViewModel != null ? mViewModel.scrollPosition() : 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and any result before the first load, are ignored.
        if (resultCode != RESULT_OK || mViewModel == null) return;
        switch (requestCode) {
            case HHConsulationRoute.EVALUATION:
                // The rating row is rebuilt from the loaded detail with the new star.
                mViewModel.updateStar(data != null ? data.getFloatExtra("star", 0) : 0);
                bindData();
                break;
            case HHConsulationRoute.INVITE:
                // The local state changes first so the bottom updates at once; the reload then
                // fetches the server's copy.
                mViewModel.inviteSuccess();
                updateBottom();
                reloadOrder();
                break;
            case HHConsulationRoute.PAY:
                mViewModel.paySuccess();
                updateBottom();
                reloadOrder();
                break;
            case HHConsulationRoute.MDT_DISCUSS:
                // Returning from the discussion clears the unread badge.
                mDetailMenu.hiddenBadge();
                if (mViewModel.needRefreshWhenDiscuss()) reloadOrder();
                break;
            // These screens changed the order on the server, so they only trigger a reload.
            case HHConsulationRoute.SELECT_EXPERT:
            case HHQrUtils.SCAN:
            case HHConsulationRoute.RE_SUBMIT:
            case HHConsulationRoute.EDIT:
            case HHConsulationRoute.ADD_DICOM:
            case HHConsulationRoute.MESSAGE_PAY:
                reloadOrder();
                break;
        }
    }
}
