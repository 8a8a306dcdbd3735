/*
 * Header view showing the user's profile. It takes the data-binding layout, a view model and the
 * stored doctor account. The constructor inflates the binding, and bindModel must be called
 * afterwards to fill in the icon, the bound fields and the auth badge.
 */
package pacs.app.galmenix.com.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhUserHeaderLayoutBinding;
import pacs.app.galmenix.com.user.viewModel.HHUserViewModel;
import pacs.app.galmenix.com.utils.HHImageLoader;

public class HHUserView extends FrameLayout {

    HhUserHeaderLayoutBinding mBinding;

    public HHUserView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates without attaching and then adds the root itself, so the binding keeps a
        // reference to a root that is a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_user_header_layout, this, false);
        addView(mBinding.getRoot());
    }

    public void bindModel(HHUserViewModel model){
        mBinding.setViewModel(model);
        // The loading drawable is the placeholder shown for the icon.
        HHImageLoader.INSTANCE.commonLoad(model.mIconUrl, mBinding.icon, R.drawable.hh_loading_user_icon);
        HHDoctorInfo info =  HHAccount.getInstance(getContext()).getmDoctorInfo();
        // The badge shows only when the account holds doctor info and isAuth is true; missing info
        // hides it.
        if(info!=null && info.isAuth()){
            mBinding.auth.setVisibility(VISIBLE);
        }else{
            mBinding.auth.setVisibility(GONE);
        }
    }

}
