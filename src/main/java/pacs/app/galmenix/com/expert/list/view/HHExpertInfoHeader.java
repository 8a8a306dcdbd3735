/*
 * Shows an expert's profile header: it inflates a data-binding layout into itself, loads the
 * photo, binds the info model and builds a price view model for HHDetailPriceView. setData saves
 * the account manager's name, which is shown in a dialog when the icon is long-pressed or tapped
 * twice within 300 ms. Before setData, or with an empty name, neither gesture does anything.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertInfoHeaderBinding;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertInfoHeader extends FrameLayout implements View.OnTouchListener {

    HhExpertInfoHeaderBinding mBinding;

    @BindView(R.id.m_price)
    HHDetailPriceView mDetailPrice;

    @BindView(R.id.icon)
    CircularImageView mIcon;

    public HHExpertInfoHeader(Context context) {
        super(context, null);
        initView();
    }

    public HHExpertInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added, so the binding root
        // becomes this frame's child. ButterKnife.bind runs after addView so the icon and price
        // views can be found under this view. The long-click returns false, leaving the event
        // unconsumed.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_expert_info_header, this, false);
        addView(mBinding.getRoot());
        mBinding.icon.setOnLongClickListener(v -> {
            showAccountManager();
            return false;
        });
        mBinding.icon.setOnTouchListener(this);
        ButterKnife.bind(this);
    }

    private String mManagerName;

    protected void showAccountManager(){
         if(!TextUtils.isEmpty(mManagerName)){
             alert(getContext(),mManagerName);
         }
    }

    /**
     * Any exception from building or showing the dialog is printed and dropped, so it never
     * reaches the caller.
     */
    private void alert(Context context, String info) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.hh_alert_tips_manager)
                    .setMessage(info).setPositiveButton(R.string.hh_ok, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * mManagerName is replaced on each call, so the dialog shows the manager of the last info
     * passed in.
     */
    public void setData(HHExpertInfo info) {
        ImageLoader.getInstance().displayImage(info.photoURL
                , mIcon
                , HImageUtils.getUserOptions());
        mBinding.setHeaderModel(info);
        setPrice(info);
        mManagerName = info.agentManagerName;
    }

    /**
     * The price view is always made visible, and each service price is formatted with
     * hh_expert_price_format. When a video or feidao discount applies, the original becomes the
     * old price and the discount becomes the current price. For example, videoprice 100 with
     * videoDiscountPrice 80 gives mOldVideoPrice from 100 and mVideoPrice from 80. haveNormal is
     * true only when price is above zero.
     */
    private void setPrice(HHExpertInfo info) {
        HHExpertTypeView.TypeViewModel vm = info.getTypeViewmodel();
        mDetailPrice.setVisibility(View.VISIBLE);

        HHDetailPriceViewModel viewModel = new HHDetailPriceViewModel();
        viewModel.showToday = info.showToday;
        viewModel.todayReply = info.todayReply;
        viewModel.haveFeidao = vm.mFeidao.get();
        viewModel.haveVideo = vm.mVideo.get();
        viewModel.haveNormal = info.price > 0;
        viewModel.hidePrce = info.hidePrice;
        viewModel.priceAlias = info.priceAlias;


        viewModel.mNormalPrice = info.getShowPrice();
        viewModel.mFeidaoPrice = getContext().getString(R.string.hh_expert_price_format, info.feidaoprice);
        viewModel.mVideoPrice = getContext().getString(R.string.hh_expert_price_format, info.videoprice);

        viewModel.haveDiscount = info.haveDiscount();
        if (viewModel.haveDiscount) {
            viewModel.mOldPrice = getContext().getString(R.string.hh_expert_price_format, info.price);
        }

        viewModel.haveVideoDiscount = info.haveVideoDiscount();
        if (viewModel.haveVideoDiscount) {
            viewModel.mOldVideoPrice = getContext().getString(R.string.hh_expert_price_format, info.videoprice);
            viewModel.mVideoPrice = getContext().getString(R.string.hh_expert_price_format, info.videoDiscountPrice);
        }

        viewModel.haveFeidaoDiscount = info.haveFeidaoDiscount();
        if (viewModel.haveFeidaoDiscount) {
            viewModel.mOldFeidaoPrice = getContext().getString(R.string.hh_expert_price_format, info.feidaoprice);
            viewModel.mFeidaoPrice = getContext().getString(R.string.hh_expert_price_format, info.feidaoDiscountPrice);
        }
        mDetailPrice.bindViewModel(viewModel);
    }

    private int count;//点击次数
    private long firstClick;//第一次点击时间
    private long lastClick;//最后一次点击时间
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only ACTION_DOWN is counted, and the count restarts once more than 300 ms have passed
        // since firstClick. Trace: a down at 0 ms sets count 1 and firstClick, and a down at 200
        // ms makes count 2 with a 200 ms gap, so the dialog shows. A down at 250 ms makes count 3
        // and does nothing, and a down at 400 ms resets and starts a new pair.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (firstClick != 0 && System.currentTimeMillis() - firstClick > 300) {
                count = 0;
            }
            count++;
            if (count == 1) {
                firstClick = System.currentTimeMillis();
            } else if (count == 2) {
                lastClick = System.currentTimeMillis();
                // 两次点击小于300ms 也就是连续点击
                if (lastClick - firstClick < 300) {
                    showAccountManager();
                }
            }
        }
        // Returns false so the view's own touch handling still runs and can fire the
        // long-click listener.
        return false;

    }


}
