/*
 * Keeps a column of item views, one per item view model in an HHImmunoViewModel. bindData clears
 * the column and adds a view for each existing model. The add button appends a new model to the
 * view model's list and a matching view. The remove button drops the last model and, only if that
 * succeeds, the last view. The list and the children stay in the same order, which is why removal
 * works on the tail of both.
 */
package pacs.app.galmenix.com.conslulation.create.widget.immuno;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;

public class HHImmunoView extends FrameLayout {

    @BindView(R.id.items_layout)
    LinearLayout mContentView;
    @BindView(R.id.remove_item)
    View mRemoveView;

    /**
     * Null until bindData receives a non-null model; both click handlers do nothing while it is
     * null.
     */
    private HHImmunoViewModel mViewModel;

    public HHImmunoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        inflate(getContext(),R.layout.hh_create_immuno_view,this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_item)
    protected void addItemClick(){
        if(mViewModel == null) return;
        // The model is added to the shared list before its view is built, so the list and the
        // column grow together.
        HHImmunoItemViewModel itemViewModel = new HHImmunoItemViewModel(null);
        mViewModel.getmItems().add(itemViewModel);
        addItemView(itemViewModel);
        // After an add there is at least one item to remove, so the remove button is shown.
        mRemoveView.setVisibility(VISIBLE);
    }

    @OnClick(R.id.remove_item)
    protected void onRemoveItem(){
        if(mViewModel == null) return;
        // The view is removed only when the model reports a removal, keeping children and list the
        // same length; the button's visibility then follows moreOne().
        if(mViewModel.removeLast()){
            mRemoveView.setVisibility(mViewModel.moreOne() ? VISIBLE : GONE);
            int count = mContentView.getChildCount();
            // Children are appended in list order, so the last child belongs to the model just
            // removed.
            mContentView.removeViewAt(count - 1);
        }
    }

    public void bindData(HHImmunoViewModel viewModel){
        if(viewModel == null) return;
        this.mViewModel = viewModel;
        // Clearing first stops a rebind from keeping views built for an earlier model.
        mContentView.removeAllViews();
        for (HHImmunoItemViewModel model : viewModel.getmItems()){
            addItemView(model);
        }
    }

    private void addItemView(HHImmunoItemViewModel itemViewModel){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each item view gets a full-width, wrap-height slot with a bottom gap taken from the
        // dp_10 dimension.
        layoutParams.bottomMargin = (int)getResources().getDimension(R.dimen.dp_10);
        HHImmunoItemView itemInfoView = new HHImmunoItemView(getContext(),null);
        itemInfoView.bindData(itemViewModel);
        mContentView.addView(itemInfoView,layoutParams);
    }
}
