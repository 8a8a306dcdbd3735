/*
 * Lets the user review and edit wallet certificate data passed in the "cer" extra, with text
 * fields shown as list rows and certificate photos shown in a footer view. Tapping an editable row
 * opens HHCerInputAct, and its result is written into HHWalletCerDataController before the rows
 * are rebuilt. Tapping a photo slot records the slot in mPicType and offers gallery or camera. The
 * image result goes to HHCerPicEdit, whose callback stores the url in that slot's view model and
 * refreshes only that slot. The save button validates through the controller, uploads with
 * update(), and returns RESULT_OK on success.
 */
package pacs.app.galmenix.com.user.wallet;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.yanzhenjie.permission.AndPermission;

import kotlin.Unit;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.authdemo.AuthLicenceDemo;
import pacs.app.galmenix.com.user.viewModel.HHCerPicEdit;
import pacs.app.galmenix.com.user.wallet.adapter.HHWalletCerAdapter;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;
import pacs.app.galmenix.com.user.widget.HHCerPicView;
import pacs.app.galmenix.com.user.widget.HHCerPicViewType;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHWalletCerAct extends HHRecyclerAct<HHWalletCerAdapter, HHWalletCerDataController> {
    /**
     * Request code for HHCerInputAct; onActivityResult also handles 100 and 101, so this value
     * must stay distinct from them.
     */
    private static final int INPUT = 99;

    /**
     * Path returned when the camera is launched; it is kept until the camera result arrives and is
     * used by the 101 branch.
     */
    private String mTakePhotoPath;

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh is switched off, and onRefresh below is empty, so a refresh gesture has
        // nothing to reload.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    private void initCerPic() {
        if (mDataController != null) {
            // All four view models share one handler; the type passed back tells which slot was
            // tapped.
            mDataController.mIdCardFrontVM.setClick(type -> onClickCerPic((HHCerPicViewType) type));
            mDataController.mIdCardBackVM.setClick(type -> onClickCerPic((HHCerPicViewType) type));
            mDataController.mDoctorCardVM.setClick(type -> onClickCerPic((HHCerPicViewType) type));
            mDataController.mDoctorCardDemoVM.setClick(type -> onClickCerPic((HHCerPicViewType) type));
        }
    }

    private Unit onClickCerPic(HHCerPicViewType type) {
        // The demo slot only shows an example dialog, while the other slots store the tapped type
        // so updatePics later knows which slot gets the image.
        if (type == HHCerPicViewType.DoctorCardDemo) {
            // 医师执业证书示例
            AuthLicenceDemo.Companion.showDemo(HHWalletCerAct.this, R.layout.hh_dialog_auth_card_demo, null);
        } else {
            if (mDataController != null) {
                mDataController.mPicType = type;
                photoSheet();
            }
        }
        // Returning null satisfies the Kotlin Unit return type that the click callbacks expect.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // When "onlyCard" is true the title changes, and the flag is passed to createItems, which
        // decides the rows shown.
        onlyCard = getIntent().getBooleanExtra("onlyCard", false);
        if (onlyCard) {
            setTitle(R.string.hh_user_edit);
        }
        bindData();
        // bindData must run before any photo result arrives, because updatePics uses mCerPicView,
        // which getFooterView creates during the first bind.
        initCerPic();
    }

    @Override
    public void onRefresh() {
        // do nothing
    }

    @Override
    protected HHWalletCerDataController createDataController() {
        return new HHWalletCerDataController(this, (HHWalletCertificate) getIntent().getSerializableExtra("cer"));
    }

    @Override
    protected void onItemClick(int index) {
        HHWalletCerEntity entity = mAdapter.getItem(index);
        // Rows whose canEdit is false ignore taps.
        if (entity.canEdit) {
            forwardInput(entity.mType);
        }
    }

    @OnClick(R.id.save_btn)
    protected void onSave() {
        // validateData returns null when the data is valid, and otherwise returns the message to
        // show.
        String ret = mDataController.validateData();
        if (ret == null) {
            save();
        } else {
            errorTips(ret);
        }
    }

    private void save() {
        showProgress();
        mDataController.update((result, message) -> {
            dismissProgress();
            if (result) {
                successTips(getString(R.string.hh_cash_info_save_success));
                setResult(RESULT_OK);
                finish();
            } else {
                errorTips(message);
            }
        });
    }

    private boolean onlyCard;

    private void bindData() {
        if (needCreateAdapter()) {
            // On the first bind the adapter is created with the footer; later binds only replace
            // the rows, so the footer and its photos are kept.
            HHWalletCerAdapter adapter = new HHWalletCerAdapter(mDataController.createItems(onlyCard, true));
            adapter.addFooterView(getFooterView());
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(mDataController.createItems(onlyCard, false));
        }
    }

    private HHCerPicView mCerPicView;

    private View getFooterView() {
        // Kept in a field because updatePics refreshes single slots on this same view.
        mCerPicView = new HHCerPicView(HHWalletCerAct.this, null);
        // All four view models are given when the view is created; updatePics later passes only
        // the changed one and null for the rest.
        mCerPicView.update(mDataController.mIdCardFrontVM, mDataController.mIdCardBackVM,
                mDataController.mDoctorCardVM, mDataController.mDoctorCardDemoVM);
        return mCerPicView;
    }

    private void pickPhoto() {
        // Storage and camera permissions are requested together; if they are denied, the same
        // camera-permission alert is shown as for taking a photo.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(permissions -> HHUserRoute.onPicker(this))
                .onDenied(permissions -> {
                    HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
                })
                .start();
    }

    private void takePhoto() {
        // The photo path is stored only when permissions are granted and the camera is launched,
        // and the 101 result branch reads it later.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(permissions -> this.mTakePhotoPath = HHUserRoute.onTakePhoto(this))
                .onDenied(permissions -> {
                    HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
                })
                .start();
    }

    private void photoSheet() {
        DialogPlus dialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ListHolder())
                .setCancelable(true)
                .setExpanded(false)
                .setAdapter(new HHBottomSheetAdapter(this, this.getResources().getStringArray(R.array.hh_select_photo)))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener((dialog1, o, v, position) -> {
                    dialog1.dismiss();
                    // Position 0 starts the gallery pick and position 1 the camera; any other
                    // position just closes the sheet.
                    if (position == 0) {
                        pickPhoto();
                    } else if (position == 1) {
                        takePhoto();
                    }
                })
                .create();
        dialog.show();
    }

    private void forwardInput(HHCerInputType type) {
        Intent intent = new Intent(this, HHCerInputAct.class);
        // The current value is passed so HHCerInputAct opens prefilled, and INPUT routes its
        // result back to the switch below.
        intent.putExtra("value", mDataController.getValue(type));
        intent.putExtra("type", type.getStringType());
        startActivityForResult(intent, INPUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case INPUT:
                if (data == null) {
                    return;
                }
                // The type string sent out in forwardInput comes back here and chooses which
                // controller field to update.
                HHCerInputType type = HHCerInputType.convertType(data.getStringExtra("type"));
                String value = data.getStringExtra("value");
                switch (type) {
                    case CardId:
                        mDataController.updateCardId(value);
                        break;
                    case Name:
                        mDataController.updateName(value);
                        break;
                    default:
                        // Bank results carry the bank name under "name" in addition to the number
                        // in "value".
                        mDataController.updateBankInfo(data.getStringExtra("name"), value);
                        break;
                }
                // Rebuilding the rows shows the new value, and the footer is kept because the
                // adapter already exists.
                bindData();
                break;
            case 100:
                // 从相册选取的图片
                if (data == null) {
                    // The 100 branch needs the result intent for its Uri; without it nothing
                    // changes.
                    return;
                }
                Uri uri = data.getData();
                // The content Uri is converted by HImageUtils into the same string form that the
                // camera branch passes from mTakePhotoPath.
                createCerPicEdit().edit(HImageUtils.convertUri(uri, this));
                break;
            // The 101 branch reads no intent data and uses the path saved when the camera was
            // launched.
            case 101:
                // 拍照得到的图片
                createCerPicEdit().edit(mTakePhotoPath);
                break;
        }
    }

    private HHCerPicEdit mCerPicEdit;

    private HHCerPicEdit createCerPicEdit() {
        // Created once and reused, so every image result goes through the same editor and
        // callback.
        if (mCerPicEdit == null) {
            mCerPicEdit = new HHCerPicEdit(this, url -> updatePics(url));
        }
        return mCerPicEdit;
    }

    private Unit updatePics(String url) {
        if (mDataController != null) {
            // mPicType was set when the slot was tapped; types not listed here leave the views
            // unchanged.
            switch (mDataController.mPicType) {
                case IdCardFront:
                    mDataController.mIdCardFrontVM.setUrl(url);
                    mCerPicView.update(mDataController.mIdCardFrontVM, null,
                            null, null);
                    break;
                case IdCardBack:
                    mDataController.mIdCardBackVM.setUrl(url);
                    mCerPicView.update(null, mDataController.mIdCardBackVM,
                            null, null);
                    break;
                case DoctorCard:
                    mDataController.mDoctorCardVM.setUrl(url);
                    mCerPicView.update(null, null,
                            mDataController.mDoctorCardVM, null);
                    break;
            }
        }
        return null;
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhwallet_cer;
    }
}
