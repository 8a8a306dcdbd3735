/*
 * Binds consultation chat rows to nineteen row layouts, choosing the layout by the entity's item
 * type and filling it from the entity's HHMessageViewModel. Messages composed on this device enter
 * through addLocalEntity, which appends the row, watches its model and starts the send. Each
 * watched model's modelUpdate observable carries one shared callback, and a flip of it redraws
 * only that row, on the main thread, through refreshRow. The resend and plain-body listeners are
 * set once per holder in onItemViewHolderCreated and find their row at tap time through entityOf,
 * which allows for header rows.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.utils.HHImageLoader;

/**
 * Chat rows of a consultation. The view types are the ones HHMessageUtils.convertEntity
 * produces; paired types are the other side's row (left) and the sender's own row (right).
 * Child clicks: h_chat_image (image, video or dicom), h_notify_text (time row), pay_layout,
 * h_chat_file, h_link_notice_text and h_evaluate_layout; long click on h_chat_text copies.
 */
public class HHMessageAdapter extends BaseMultiItemQuickAdapter<HHMessageMultiEntity, BaseViewHolder> {

    /**
     * Row view types; the numbers are only keys for addItemType and getItemType, so they must stay
     * distinct, but their order carries no meaning.
     */
    static final int TEXT_RECEIVE = 1;
    static final int IMAGE_SEND = 2;
    static final int VOICE_RECEIVE = 3;
    static final int VOICE_SEND = 4;
    static final int IMAGE_RECEIVE = 5;
    static final int TEXT_SEND = 6;
    static final int NOTICE = 7;
    static final int READ_LINE = 8;
    static final int ASK_TYPE = 9;
    static final int UPDATE = 10;
    static final int EVALUATE = 11;
    static final int LINK_NOTICE = 12;
    static final int TIME_RECEIVE = 13;
    static final int TIME_SEND = 14;
    static final int END_TIME_RECEIVE = 15;
    static final int END_TIME_SEND = 16;
    static final int PAY = 17;
    static final int FILE_RECEIVE = 18;
    static final int FILE_SEND = 19;

    /**
     * Tap on a message body that has no action of its own (text and notice lines), e.g. to close
     * the keyboard.
     */
    public View.OnClickListener mMessageBodyClick;

    private final Context mContext;
    /**
     * Used when modelUpdate changes off the main thread, since notifyItemChanged must be called on
     * the thread that owns the RecyclerView.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Send states already watched, so each model gets the redraw callback only once.
     */
    private final Set<ObservableBoolean> mWatched = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * A send status change flips modelUpdate; the row that holds that model is redrawn.
     */
    private final Observable.OnPropertyChangedCallback mModelUpdate = new Observable.OnPropertyChangedCallback() {
        // sender is the ObservableBoolean that changed; refreshRow matches it by identity against
        // each row's model.modelUpdate.
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // On the main thread the redraw happens at once; otherwise it is posted, so a send
            // status set from a network thread still reaches the list safely.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                refreshRow(sender);
            } else {
                mMainHandler.post(() -> refreshRow(sender));
            }
        }
    };

    public HHMessageAdapter(Context context, List<HHMessageMultiEntity> data) {
        // The list becomes the adapter's data, which refreshRow and entityOf index into directly.
        super(data);
        mContext = context;
        addItemType(TEXT_RECEIVE, R.layout.hh_message_text_receive);
        addItemType(TEXT_SEND, R.layout.hh_message_text_send);
        addItemType(IMAGE_RECEIVE, R.layout.hh_message_image_receive);
        addItemType(IMAGE_SEND, R.layout.hh_message_image_send);
        addItemType(VOICE_RECEIVE, R.layout.hh_message_voice_receive);
        addItemType(VOICE_SEND, R.layout.hh_message_voice_send);
        addItemType(NOTICE, R.layout.hh_message_notice);
        addItemType(READ_LINE, R.layout.hh_message_read_line);
        addItemType(ASK_TYPE, R.layout.hh_message_ask_type);
        addItemType(UPDATE, R.layout.hh_message_update);
        addItemType(EVALUATE, R.layout.hh_message_evaluate);
        addItemType(LINK_NOTICE, R.layout.hh_message_link_notice);
        // Time and end-time rows differ only in the icon, which convert sets.
        addItemType(TIME_RECEIVE, R.layout.hh_message_time_receive);
        addItemType(TIME_SEND, R.layout.hh_message_time_send);
        addItemType(END_TIME_RECEIVE, R.layout.hh_message_time_receive);
        addItemType(END_TIME_SEND, R.layout.hh_message_time_send);
        addItemType(PAY, R.layout.hh_message_pay);
        addItemType(FILE_RECEIVE, R.layout.hh_message_file_receive);
        addItemType(FILE_SEND, R.layout.hh_message_file_send);
        // Taps on these child views go to the owner's child click listener with the row position;
        // which row types contain each id depends on the layouts.
        addChildClickViewIds(R.id.h_chat_image, R.id.h_notify_text, R.id.pay_layout, R.id.h_chat_file,
                R.id.h_link_notice_text, R.id.h_evaluate_layout);
        addChildLongClickViewIds(R.id.h_chat_text);
    }

    /**
     * Shows a message composed on this device at the end of the list, and sends it when it is
     * still marked sending and has content to send.
     */
    public void addLocalEntity(HHMessageMultiEntity entity) {
        // The row is appended first and the model watched next, so a status change fired by send()
        // already finds the callback registered and the row in the list for refreshRow.
        addData(entity);
        HHMessageViewModel model = entity.getModel();
        // Without a model the row is still appended but nothing is watched or sent.
        if (model != null) {
            watch(model);
            // isSending checks mNetStatus first, so a message without a status is only shown,
            // never sent.
            if (isSending(model)) model.send();
        }
    }

    /**
     * Runs once when a holder is created for viewType; layouts that lack one of these ids skip
     * that listener, because getViewOrNull returns null.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Set once per holder; the row is looked up at click time, since holders are reused.
        View error = holder.getViewOrNull(R.id.h_chat_error);
        if (error != null) {
            // Resends the message of whichever row the holder shows now; while the holder has no
            // position entityOf gives null and the tap is ignored.
            error.setOnClickListener(v -> {
                HHMessageMultiEntity entity = entityOf(holder);
                if (entity != null && entity.getModel() != null) entity.getModel().reSend();
            });
        }
        // mMessageBodyClick is read at tap time, so the owner may set or clear it after the
        // adapter is built.
        int[] bodies = {R.id.h_chat_text, R.id.h_notice_text, R.id.h_update_text, R.id.h_read_line_text,
                R.id.h_ask_type_text};
        for (int id : bodies) {
            View body = holder.getViewOrNull(id);
            if (body != null) {
                body.setOnClickListener(v -> {
                    if (mMessageBodyClick != null) mMessageBodyClick.onClick(v);
                });
            }
        }
    }

    /**
     * Holders are reused across rows of one type, so visibility is set both ways here, e.g.
     * setTextOrGone hides a time left over when the new row has none.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, HHMessageMultiEntity item) {
        HHMessageViewModel model = item.getModel();
        int type = item.getItemType();
        if (model == null) return;
        switch (type) {
            // The boolean passed to bindSender is true for the sender's own type of each pair,
            // which gets status marks instead of the doctor's name.
            case TEXT_RECEIVE:
            case TEXT_SEND:
                bindSender(holder, model, type == TEXT_SEND);
                bindText(holder, model);
                break;
            case IMAGE_RECEIVE:
            case IMAGE_SEND:
                bindSender(holder, model, type == IMAGE_SEND);
                bindImage(holder, model);
                break;
            case VOICE_RECEIVE:
            case VOICE_SEND:
                bindSender(holder, model, type == VOICE_SEND);
                // Only the url is handed over; how the voice is loaded and played is left to
                // HHVoiceView.
                HHVoiceView voiceView = holder.getView(R.id.h_chat_voice);
                voiceView.loadVoiceUrl(model.mVoiceUrl);
                break;
            case TIME_RECEIVE:
            case TIME_SEND:
            case END_TIME_RECEIVE:
            case END_TIME_SEND:
                // Both time and end-time rows of the sender's own side count as sent, so they get
                // the status marks.
                bindSender(holder, model, type == TIME_SEND || type == END_TIME_SEND);
                // type is passed on because the icon is the only thing that tells a time row from
                // an end-time row.
                bindNotifyTime(holder, model, type);
                break;
            case FILE_RECEIVE:
            case FILE_SEND:
                bindSender(holder, model, type == FILE_SEND);
                // The file row shows the content as the file name; the tap itself arrives as a
                // child click on h_chat_file.
                holder.setText(R.id.h_chat_file_name, model.mContent);
                break;
            case NOTICE:
                // html() turns empty content into an empty string, so a reused holder never keeps
                // an older notice's text.
                holder.setText(R.id.h_notice_text, html(model.mContent));
                break;
            case UPDATE:
                holder.setText(R.id.h_update_text, html(model.mContent));
                break;
            case READ_LINE:
                // A row with no type also lands here; without text it is the plain read line.
                if (TextUtils.isEmpty(model.mContent)) {
                    holder.setText(R.id.h_read_line_text, R.string.hh_msg_read_line);
                } else {
                    holder.setText(R.id.h_read_line_text, html(model.mContent));
                }
                break;
            case ASK_TYPE:
                holder.setText(R.id.h_ask_type_text, html(model.mContent));
                break;
            case LINK_NOTICE:
                holder.setText(R.id.h_link_notice_text, html(model.mContent));
                break;
            case EVALUATE:
                // The rating comes from the entity rather than the model, because only the rating
                // row carries it.
                bindEvaluate(holder, item.getRate());
                break;
            case PAY:
                holder.setText(R.id.h_pay_text, html(model.mContent));
                break;
            // Types with no branch keep their layout but are left unbound.
            default:
                break;
        }
    }

    /**
     * Avatar, time and, for the other side, the doctor's name; the sender's own rows show the send
     * state instead.
     */
    private void bindSender(BaseViewHolder holder, HHMessageViewModel model, boolean isSend) {
        ImageView avatar = holder.getView(R.id.h_chat_avatar);
        HHImageLoader.INSTANCE.commonLoad(model.mAvater, avatar, R.drawable.hh_loading_user_icon);
        setTextOrGone(holder, R.id.h_chat_time, model.createTimeStr);
        if (isSend) {
            // Spinner and error mark each show only in their own state; e.g. a message with no
            // mNetStatus shows neither.
            holder.setGone(R.id.h_chat_sending, !isSending(model));
            holder.setGone(R.id.h_chat_error, model.mNetStatus == null || !model.mNetStatus.error());
            // Watching here also covers the sender's own messages loaded from history, not only
            // those added through addLocalEntity; watch adds the callback once per model.
            watch(model);
        } else {
            setTextOrGone(holder, R.id.h_chat_name, model.mDoctorName);
        }
    }

    /**
     * Feedback rows show their text with the feedback icon in front; links open in the app's
     * browser.
     */
    private void bindText(BaseViewHolder holder, HHMessageViewModel model) {
        TextView textView = holder.getView(R.id.h_chat_text);
        // mSpannedContent wins over the plain content when present, so spans prepared on the model
        // are kept.
        CharSequence content = model.mSpannedContent != null ? model.mSpannedContent : model.mContent;
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
            return;
        }
        // Linkify works on a new SpannableString copy, so the link spans it adds never touch the
        // model's own mSpannedContent.
        SpannableString text = new SpannableString(content);
        // Only web addresses become links; phone numbers and emails stay plain text.
        Linkify.addLinks(text, Linkify.WEB_URLS);
        textView.setText(text);
        HHCommonUI.interceptHyperLink(mContext, textView);
    }

    /**
     * Dicom rows show the dicom icon; videos get the play mark, several images their count. Text
     * sent along with the images shows below them.
     */
    private void bindImage(BaseViewHolder holder, HHMessageViewModel model) {
        ImageView image = holder.getView(R.id.h_chat_image);
        boolean dicom = model.isDicom();
        if (dicom) {
            // A load still running from the holder's previous row would replace the icon.
            Glide.with(image.getContext()).clear(image);
            image.setImageResource(R.drawable.hh_consulation_dicom_icon);
        } else {
            HHImageLoader.INSTANCE.commonLoad(model.fetchImageUrl(), image, R.drawable.hh_loading_icon);
        }
        // The play mark shows only for a non-dicom video: dicom false with isVideo true shows it,
        // while dicom true hides it whatever isVideo says.
        holder.setGone(R.id.h_chat_video_play, dicom || !model.isVideo());
        boolean showCount = !dicom && model.needShowCount();
        holder.setGone(R.id.h_chat_image_count, !showCount);
        if (showCount) holder.setText(R.id.h_chat_image_count, model.getCount());
        CharSequence content = model.mSpannedContent != null ? model.mSpannedContent : model.mContent;
        // Dicom rows hide the caption even when the message has text.
        holder.setGone(R.id.h_chat_text, dicom || TextUtils.isEmpty(content));
        if (!dicom && !TextUtils.isEmpty(content)) holder.setText(R.id.h_chat_text, content);
    }

    /**
     * The content may carry the html edit link; the icon stays at the first line.
     */
    private void bindNotifyTime(BaseViewHolder holder, HHMessageViewModel model, int type) {
        TextView notify = holder.getView(R.id.h_notify_text);
        notify.setText(html(model.mContent));
        // setCompoundDrawables draws with the drawable's own bounds, so the icon from
        // getNotifyTimeIcon must already have its bounds set to appear.
        notify.setCompoundDrawables(HHMessageUtils.getNotifyTimeIcon(mContext, type), null, null, null);
    }

    /**
     * A rate of 0 or below means not yet rated: stars hidden and the empty title shown; e.g. 4
     * shows the stars at 4 with the rated title.
     */
    private void bindEvaluate(BaseViewHolder holder, float rate) {
        RatingBar rating = holder.getView(R.id.h_evaluate_rating);
        rating.setRating(rate);
        holder.setGone(R.id.h_evaluate_rating, rate <= 0);
        holder.setText(R.id.h_evaluate_title, rate > 0 ? R.string.hh_msg_evaluate_title : R.string.hh_msg_evaluate_empty);
    }

    /**
     * Null or empty text hides the view instead of leaving a blank line; text is set only when the
     * view is visible.
     */
    private void setTextOrGone(BaseViewHolder holder, int id, CharSequence text) {
        boolean empty = TextUtils.isEmpty(text);
        holder.setGone(id, empty);
        if (!empty) holder.setText(id, text);
    }

    /**
     * Null or empty content skips formatHtml and gives an empty string; anything else goes through
     * formatHtml.
     */
    private static CharSequence html(String content) {
        return TextUtils.isEmpty(content) ? "" : HHStringUtils.formatHtml(content);
    }

    /**
     * mNetStatus is checked for null before asking the model, so a model that never had a status
     * counts as not sending.
     */
    private static boolean isSending(HHMessageViewModel model) {
        return model.mNetStatus != null && model.sending();
    }

    /**
     * mWatched.add returns false for a modelUpdate already present, so repeated binds never stack
     * callbacks; the set holds its keys weakly, so dropped models do not stay reachable through
     * it.
     */
    private void watch(HHMessageViewModel model) {
        if (mWatched.add(model.modelUpdate)) {
            model.modelUpdate.addOnPropertyChangedCallback(mModelUpdate);
        }
    }

    /**
     * Scans by identity to the first row whose model owns sender, then redraws that one row
     * shifted past the header rows; e.g. with one header, data index 3 is adapter position 4. No
     * match, such as a row already removed, does nothing.
     */
    private void refreshRow(Observable sender) {
        List<HHMessageMultiEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            HHMessageViewModel model = data.get(i).getModel();
            if (model != null && model.modelUpdate == sender) {
                notifyItemChanged(i + getHeaderLayoutCount());
                return;
            }
        }
    }

    /**
     * Reverses that shift: adapter position 4 with one header gives data index 3; header
     * positions, positions past the data and NO_POSITION for a detached or pending holder give
     * null.
     */
    private HHMessageMultiEntity entityOf(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return null;
        position -= getHeaderLayoutCount();
        List<HHMessageMultiEntity> data = getData();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
