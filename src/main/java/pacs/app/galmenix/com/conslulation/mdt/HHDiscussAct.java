/*
 * Chat screen for one order's discussion thread. initData reads the orderId and optional tips from
 * the intent, sets up a Discuss-type message factory and the talk controller, then loads. Each
 * successful refresh rebuilds HHDiscussViewModel from the controller's data and either creates the
 * adapter or swaps its list. Sent text, voice and images are shown at once as local entries. An
 * EventBus subscription, registered in initView and removed in onDestroy, refreshes the thread
 * when a new-message event names this order. Closing the screen always returns RESULT_OK.
 */
package pacs.app.galmenix.com.conslulation.mdt;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHMessageAct;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.mdt.data.HHDiscussDataController;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageUtils;

public class HHDiscussAct extends HHMessageAct {
    /**
     * Taken from the intent; used by the message factory and to filter incoming new-message
     * events.
     */
    private String mOrderId;
    private HHDiscussViewModel mViewModel;
    /**
     * Typed handle on the talk controller; onRefresh reads its mData after each fetch.
     */
    protected HHDiscussDataController mTalkController;
    /**
     * Optional notice text; when non-empty it is shown as the first message on every refresh.
     */
    private String mTips;

    @Override
    protected void initView() {
        super.initView();
        mDetailMenu.setVisibility(View.GONE);
        mKeyBoard.hiddenKeyboard(0);
        // Keyboard function items come from the shared common list, and taps go to
        // clickKeyboardItem.
        mKeyBoard.updateFuncsItem(HHConsulationUtils.getCommonList(), this::clickKeyboardItem);
        // Must be matched by the unregister in onDestroy, or EventBus keeps a reference to the
        // closed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the factory is created, because the factory is bound to this order.
        mOrderId = getIntent().getStringExtra("orderId");
        mMessageFactory = new HHMessageFactory(this, mOrderId);
        mMessageFactory.updateMessageType(HHReplyType.Discuss);
        // The cast holds because createDataController below always returns an
        // HHDiscussDataController.
        mTalkController = (HHDiscussDataController) createDataController();
        mTips = getIntent().getStringExtra("tips");
        // Called after mTalkController and mTips are set, which onRefresh and bindData read.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears shared audio playback so a voice message does not keep playing after the screen
        // closes.
        HHAudioPlayer.getInstance(this).clear();
    }

    @Override
    protected HHDataController createDataController() {
        // Reads orderId straight from the intent, so it works even before initData has set
        // mOrderId.
        return new HHDiscussDataController(this, getIntent().getStringExtra("orderId"));
    }

    @Override
    public void onRefresh() {
        mTalkController.getMdtTalk((isSuccess, msg) -> {
            // The spinner stops on both success and failure; on failure the shown list is left as
            // it was.
            mSwipeRefreshLayout.setRefreshing(false);
            if (isSuccess) {
                bindData();
            } else {
                errorTips(msg);
            }
        });
    }

    private void bindData() {
        // The view model is rebuilt from scratch on each refresh, so the tips notice is added
        // again each time rather than duplicated.
        mViewModel = new HHDiscussViewModel(this, mTalkController.mData, mTips);
        // The first bind creates the adapter and scrolls to the newest message; later binds only
        // replace the list and keep the scroll position.
        if (needCreateAdapter()) {
            initAdapter();
            scroll2Bottom();
        } else {
            ((HHMessageAdapter) mAdapter).setNewInstance(mViewModel.getmMessageList());
        }
    }

    private void initAdapter() {
        HHMessageAdapter adapter = new HHMessageAdapter(this, mViewModel.getmMessageList());
        // The footer sits after the messages, so adapter positions still match view model indexes.
        adapter.addFooterView(getFooterView());
        adapter.mMessageBodyClick = v -> resetKeyboard();
        bindEvent(adapter);
        setAdapter(adapter);
    }

    private View getFooterView() {
        // Inflated against the list's parent for layout params but not attached; the adapter adds
        // it.
        View footer = LayoutInflater.from(HHDiscussAct.this).inflate(R.layout.hh_empty_footer, (ViewGroup) mRecyclerView.getParent(), false);
        footer.setOnClickListener(v -> resetKeyboard());
        return footer;
    }

    @Override
    public void onSendSuccess() {
        HHConsulationEvent event = new HHConsulationEvent(HHCEventType.DiscussSendSuccess, 0);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void bindEvent(HHMessageAdapter adapter) {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HHDiscussAct.this.onMessgeChildClick(view, position);
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                HHDiscussAct.this.onChildLongClick(view, position);
                // Returning true consumes the long press so no plain click follows it.
                return true;
            }
        });
    }

    @Override
    protected int getBottomPosition() {
        // Zero until the first successful refresh creates the view model.
        if (mViewModel != null)
            return mViewModel.getMessageSize();
        return 0;
    }

    @Override
    protected void onMessgeChildClick(View view, int position) {
        // Only the image view opens the media viewer, but every child click resets the keyboard.
        if (view.getId() == R.id.h_chat_image) {
            mViewModel.clickMessageImage(position);
        }
        resetKeyboard();
    }

    @Override
    protected void onChildLongClick(View view, int position) {
        mViewModel.copyText(position);
    }

    @Override
    protected void onItemClick(int position) {
    }

    @Override
    protected void sendVoice(String url) {
        HHMessageContent messageContent = mMessageFactory.getMessageContent();
        messageContent.setmSundUrl(url);
        addMesasgeCache(messageContent);
    }

    @Override
    protected void sendText(String text) {
        HHMessageContent messageContent = mMessageFactory.getMessageContent();
        messageContent.setmText(text);
        addMesasgeCache(messageContent);
    }

    @Override
    protected void sendImage(ArrayList<String> list, boolean original) {
        HHMessageContent messageContent = mMessageFactory.getMessageContent();
        // The message is added locally only after the image paths are accepted; on error only the
        // error tip is shown.
        messageContent.setImagePaths(list, original, new HHMessageContent.OnMessageContent() {
            @Override
            public void onSuccess() {
                addMesasgeCache(messageContent);
            }

            @Override
            public void onError(String msg) {
                errorTips(msg);
            }
        });
    }

    private void addMesasgeCache(HHMessageContent content) {
        // The local entry shows the message right away; then the list scrolls down and text entry
        // resumes.
        mAdapter.addLocalEntity(HHMessageUtils.convertEntity(content.creatLocalViewModel()));
        scroll2Bottom();
        mKeyBoard.resumeEdit();
    }

    @Override
    protected void keyboardClose() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHConsulationEvent event) {
        // Every other event type is ignored here.
        if (event.mType == HHCEventType.MdtNewMessage) receiverNewMessage(event.mOrderId);
    }

    private void receiverNewMessage(String orderId) {
        // Null-safe comparison; events for other orders do not trigger a refresh.
        if (TextUtils.equals(orderId, mOrderId))
            onRefresh();
    }

    @Override
    public void finish() {
        // Set before super.finish so the caller gets RESULT_OK however the screen is closed.
        setResult(RESULT_OK);
        super.finish();
    }
}
