/*
 * Holds the evaluation screen's state for data binding: expert flag, order id, current star rating
 * and its title. It reads both extras from the launching intent and loads the prompt text and
 * level titles once. Each onRating call then updates the observable title and tag visibility.
 * getSubmitContnet packs the rating and inputs into the request body used by
 * HHEvaDataController.submit.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHEvaViewModel extends BaseObservable {
    private Context mContext;
    public boolean isExpert;
    private static final int ROLE_DOCTOR = 1;
    private static final int ROLE_EXPERT = 2;
    private String mOrderId;
    public String mNotifyText;
    public float mRating;
    private String[] mLevelTitles;
    public ObservableField<String> mRatingTitle = new ObservableField<>();
    public ObservableBoolean mShowTag = new ObservableBoolean();
    public View.OnClickListener mSubmitClick;

    public HHEvaViewModel(Context context, Intent intent) {
        mContext = context;
        if (intent != null) {
            isExpert = intent.getBooleanExtra("expert", false);
            mOrderId = intent.getStringExtra("orderId");
        }
        init();
    }

    private void init() {
        mNotifyText = isExpert ? mContext.getString(R.string.hh_evaluation_notify_expert) : mContext.getString(R.string.hh_evaluation_notify_doctor);
        mLevelTitles = mContext.getResources().getStringArray(R.array.hh_evluation_level_title);
    }

    public void onRating(float rating) {
        mRating = rating;
        updateTitle();
    }

    private void updateTitle() {
        mShowTag.set(haveRating());
        // A fractional rating is truncated to pick a title; for example, 3.5 uses index 2, the
        // third title. Math.max keeps a rating below 1 from indexing -1.
        if (mShowTag.get()) mRatingTitle.set(mLevelTitles[Math.max((int) mRating - 1, 0)]);
        else mRatingTitle.set("");
    }

    public boolean haveRating() {
        return mRating > 0;
    }

    public ImmutableMap<String, Object> getSubmitContnet(String content, ArrayList<Integer> tags) {
        // ImmutableMap.of does not accept null values, so content is defaulted to empty text, and
        // orderId and tags must be non-null.
        String commts = content == null ? "" : content;
        return ImmutableMap.of("role", getRole(), "orderId", mOrderId, "isGood", (int) mRating, "comments", commts, "tagIdList", tags);
    }

    public int getRole() {
        return isExpert ? ROLE_EXPERT : ROLE_DOCTOR;
    }
}
