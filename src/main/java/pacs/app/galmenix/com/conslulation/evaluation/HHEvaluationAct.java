/*
 * Runs the star-rating evaluation screen. onCreate binds the layout, then init builds the view
 * model from the intent, hooks up the rating bar and submit button, and requests the tags for the
 * user's role. Each rating change updates the view model and swaps in the tag list for that star.
 * submit sends the rating, tags and footer comment, and on success returns the star to the caller
 * and closes.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhevaluationBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHEvaluationAct extends HHBindActivity {
    private ActivityHhevaluationBinding mBingding;
    private HHEvaViewModel mViewModel;
    private HHEvaDataController mDataController;
    private HHEvaTagAdapter mAdapter;
    private EditText mEditTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBingding = DataBindingUtil.setContentView(this, bindContentlayout());
        // Keeps the keyboard hidden on entry, and pans rather than resizes when the footer's text
        // field opens it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        init();
    }

    private void init() {
        initView();
        mViewModel = new HHEvaViewModel(this, getIntent());
        mViewModel.mSubmitClick = (view) -> submit();
        mBingding.setViewModel(mViewModel);
        // The view model must update first, since updateTagListView reads its rating.
        mBingding.rating.setOnRatingChangeListener(((ratingBar, rating) -> {
            mViewModel.onRating(rating);
            updateTagListView();
        }));
        mDataController = new HHEvaDataController(this);
        loadTag();
    }

    private void initView() {
        mBingding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        initActionBar(mBingding.toolbar);
    }

    private void updateTagListView() {
        if (mViewModel.haveRating()) {
            ArrayList<HHEvaTagModel> datas = mDataController.getShowTaglist(((int) mViewModel.mRating));
            // The adapter is created lazily on the first rating, which is also when the comment
            // footer and its EditText come into being. Later ratings clear selections so that tags
            // picked for one star are not sent with another.
            if (mAdapter == null) {
                mAdapter = new HHEvaTagAdapter(datas);
                mAdapter.addFooterView(getFooterView());
                mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.select(position));
                mBingding.recycler.setAdapter(mAdapter);
            } else {
                mAdapter.clearSelect();
                mAdapter.setNewInstance(datas);
            }
        }
    }

    private View getFooterView() {
        // Inflating against the recycler's parent without attaching gives the footer correct
        // layout params; the adapter then adds it.
        View root = LayoutInflater.from(this).inflate(R.layout.hh_evaluation_footer, ((ViewGroup) mBingding.recycler.getParent()), false);
        mEditTextView = root.findViewById(R.id.edit);
        return root;
    }

    private String getContent() {
        // Null until the first rating creates the footer. getSubmitContnet turns null into empty
        // text.
        return mEditTextView != null ? mEditTextView.getText().toString() : null;
    }

    private void loadTag() {
        mDataController.requestTagList(mViewModel.getRole());
    }

    private void submit() {
        if (mViewModel.haveRating()) submitRequset();
        else errorTips(getString(R.string.hh_evaluation_empty_rating));
    }

    private void submitRequset() {
        showProgress(null);
        mDataController.submit(mViewModel.getSubmitContnet(getContent(), mAdapter.getTagIds()), (succeed, msg) -> {
            dismissProgress();
            if (succeed) submitSuccess();
            else errorTips(msg);
        });
    }

    private void submitSuccess() {
        Intent intent = new Intent();
        intent.putExtra("star", mViewModel.mRating);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected int bindContentlayout() {
        return R.layout.activity_hhevaluation;
    }
}
