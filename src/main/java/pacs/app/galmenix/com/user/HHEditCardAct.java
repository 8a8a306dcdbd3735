package pacs.app.galmenix.com.user;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.viewModel.HHEditCard;
import pacs.app.galmenix.com.user.widget.HHUserCardView;
import pacs.app.galmenix.com.utils.HImageUtils;

/**
 * Replaces the doctor's certificate photo (cardurl2): the picked or taken photo shows at once,
 * HHEditCard compresses and uploads it, and the returned url goes into the cached doctor info.
 */
public class HHEditCardAct extends HHActivity {
    private HHUserCardView mCardView;
    private HHEditCard mEditCard;
    private String mTakePhotoPath;

    @Override
    protected void initView() {
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_user_edit);
        mCardView = findViewById(R.id.card_view);
        mCardView.addOnSelectListener(new HHUserCardView.OnSelectPhotoWay() {
            @Override
            public void onPick() {
                HHUserRoute.onPicker(HHEditCardAct.this);
            }

            @Override
            public void onTake() {
                mTakePhotoPath = HHUserRoute.onTakePhoto(HHEditCardAct.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        HHDoctorInfo info = HHAccount.getInstance(this).getmDoctorInfo();
        if (info != null) mCardView.setUrl(info.cardurl2);
        mEditCard = new HHEditCard(this);
        mEditCard.mListener = new HHEditCard.OnEditCardListener() {
            @Override
            public void onStart(String pic) {
                mCardView.setLocalFile(pic);
            }

            @Override
            public void onSuccess(String url) {
                HHDoctorInfo doctor = HHAccount.getInstance(HHEditCardAct.this).getmDoctorInfo();
                if (doctor != null) doctor.cardurl2 = url;
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 100 && data != null && data.getData() != null) {
            mEditCard.edit(HImageUtils.convertUri(data.getData(), this));
        } else if (requestCode == 101) {
            mEditCard.edit(mTakePhotoPath);
        }
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_user_edit_card_layout;
    }
}
