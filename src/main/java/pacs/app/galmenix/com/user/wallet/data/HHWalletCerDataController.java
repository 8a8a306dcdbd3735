/*
 * Holds the state of a wallet certificate form: the holder name, bank account, ID card number and
 * picture view models for the ID card front, ID card back and doctor card. createItems turns that
 * state into display rows and getValue reads single fields back for editing. The single-argument
 * update methods change only local state, while update, updatePhoto, updateCardId with a listener
 * and updateBankInfo with a listener send save requests. validateData checks the local state
 * before saving. Every method that reads mCerInfo needs the two-argument constructor, because the
 * one-argument constructor leaves it unset.
 */
package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.data.config.HHBankInfoConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHSaveCerConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;
import pacs.app.galmenix.com.user.widget.HHCerPicViewType;
import pacs.app.galmenix.com.user.widget.HHIDCardPicViewVM;

public class HHWalletCerDataController extends HHDataController<HHWalletCertificate> {
    public HHIDCardPicViewVM mIdCardFrontVM = new HHIDCardPicViewVM(HHCerPicViewType.IdCardFront);
    public HHIDCardPicViewVM mIdCardBackVM = new HHIDCardPicViewVM(HHCerPicViewType.IdCardBack);
    public HHIDCardPicViewVM mDoctorCardVM = new HHIDCardPicViewVM(HHCerPicViewType.DoctorCard);
    /**
     * Created like the others but not read by any method here, including update and validateData.
     */
    public HHIDCardPicViewVM mDoctorCardDemoVM = new HHIDCardPicViewVM(HHCerPicViewType.DoctorCardDemo);

    public HHCerPicViewType mPicType;
    /**
     * Filled only by a successful getBankName; getBankNameFromInfo and getBankId read through it
     * and need that call to have succeeded first.
     */
    private HHBankInfo mBankInfo;
    private HHWalletCertificate mCerInfo;
    /**
     * Kept apart from mCerInfo; it comes from the account's doctor info in createItems with force
     * set, or from updateName.
     */
    private String mName;

    public HHWalletCerDataController(Context context) {
        super(context);
    }

    public HHWalletCerDataController(Context context, HHWalletCertificate cerInfo) {
        super(context);
        // Seeds the three picture view models from the account's doctor info; it does not touch
        // mCerInfo, so running it before the assignment is harmless.
        initDoctorInfo();
        mCerInfo = cerInfo;
    }

    public ArrayList<HHWalletCerEntity> createItems(boolean brief, boolean force) {
        // With force set, the name and picture URLs are reloaded, and the picture URLs from
        // mCerInfo replace those set from the doctor info at construction.
        if (force) {
            HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
            if (info != null)
                mName = info.name;
            mIdCardFrontVM.setUrl(mCerInfo.cardurl);
            mIdCardBackVM.setUrl(mCerInfo.cardurl1);
            mDoctorCardVM.setUrl(mCerInfo.cardurl2);
        }
        ArrayList<HHWalletCerEntity> entities = new ArrayList<>();
        // A brief list holds only the card id row. A full list with an empty bacctid gives 3 rows:
        // name, bank and card id. With a bacctid it gives 4, adding the bank name row after the
        // bank row.
        if (!brief) {
            // A null name is turned into an empty string so it can be placed in the formatted row
            // text.
            if (mName == null) mName = "";
            HHWalletCerEntity nameEntity = new HHWalletCerEntity(getString(R.string.hh_wallet_cer_name, mName), false);
            nameEntity.mType = HHCerInputType.Name;
            entities.add(nameEntity);

            // Drives both the bank row text, which stays empty when there is no account, and
            // whether the extra bank name row is added.
            boolean valid = !TextUtils.isEmpty(mCerInfo.bacctid);
            String bacctContent = valid ? getString(R.string.hh_wallet_cer_bank_id,
                    HHStringUtils.formartBankNumber(mCerInfo.bacctid)) : "";
            HHWalletCerEntity bankEntity = new HHWalletCerEntity(bacctContent, true);
            bankEntity.mType = HHCerInputType.Bank;
            entities.add(bankEntity);

            if (valid) {
                String bacctName = getString(R.string.hh_wallet_cer_bank_name, mCerInfo.bacctbank);
                // This row has no mType, so it is not one of the input types that getValue
                // resolves.
                entities.add(new HHWalletCerEntity(bacctName, false));
            }
        }

        String cardIdContent = mCerInfo.cardId != null ? mCerInfo.cardId : "";
        HHWalletCerEntity cardIdEntity = new HHWalletCerEntity(getString(
                R.string.hh_wallet_cer_section_card, cardIdContent), true);
        cardIdEntity.mType = HHCerInputType.CardId;
        entities.add(cardIdEntity);
        return entities;
    }

    public String getValue(HHCerInputType type) {
        // Name, Bank and CardId map to their stored values, which may be null; any other type
        // gives an empty string.
        switch (type) {
            case Bank:
                return mCerInfo.bacctid;
            case CardId:
                return mCerInfo.cardId;
            case Name:
                return mName;
        }
        return "";
    }

    private String getString(int id, String param) {
        return mContext.getString(id, param);
    }

    public void updatePhoto(String url, HHDataControllerListener listener) {
        // An empty or null URL ends the call with a failure and a fixed message, and no request is
        // sent.
        if (TextUtils.isEmpty(url)) {
            listener.onResult(false, "图片上传失败");
            return;
        }
        // Only the doctor card picture URL is saved here, under key cardurl2.
        HHSaveCerConfig config = new HHSaveCerConfig(ImmutableMap.of(
                "cardurl2", url
        ));
        request(config, listener);
    }

    public void updateCardId(String cardId, HHDataControllerListener listener) {
        HHSaveCerConfig config = new HHSaveCerConfig(ImmutableMap.of("cardId", cardId));
        request(config, listener);
    }

    /**
     * Changes only the local copy; isCardIdOK, validateData and createItems see it, but nothing is
     * sent.
     */
    public void updateCardId(String cardId) {
        mCerInfo.cardId = cardId;
    }

    public void getBankName(String content, HHDataControllerListener listener) {
        HHBankInfoConfig config = new HHBankInfoConfig(ImmutableMap.of("bacctid", content));
        // On success the answer replaces mBankInfo before the listener is told, so the listener
        // can call getBankNameFromInfo or getBankId at once.
        HHGsonRequest<HHBankInfo> request = new HHGsonRequest<>(config, bankInfo -> {
            mBankInfo = bankInfo;
            listener.onResult(true, null);
        }, createErrorListener(listener));
        addRequest(request);
    }

    public void updateBankInfo(String bankCode, String bankName, String bankId,
                               HHDataControllerListener listener) {
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        // The account name is sent as the account holder name next to the bank name, number and
        // code.
        HHSaveCerConfig config = new HHSaveCerConfig(
                ImmutableMap.of("bacctbank", bankName, "bacctid", bankId,
                        "bacctbankid", bankCode,
                        "bacctname", info.name));
        request(config, listener);
    }

    public void update(HHDataControllerListener listener) {
        // The bank fields are always put into the request, while each picture URL is added only
        // when it is non-empty and not the literal "finish".
        String bacctId = mCerInfo.bacctid;
        String bacctName = mCerInfo.bacctbank;
        String idCardFrontUrl = mIdCardFrontVM.content();
        String idCardBackUrl = mIdCardBackVM.content();
        String doctorCardUrl = mDoctorCardVM.content();

        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put("bacctbank", bacctName);
        builder.put("bacctid", bacctId);
        if (!TextUtils.isEmpty(idCardFrontUrl) && !idCardFrontUrl.equals("finish"))
            builder.put("cardurl", idCardFrontUrl);
        if (!TextUtils.isEmpty(idCardBackUrl) && !idCardBackUrl.equals("finish"))
            builder.put("cardurl1", idCardBackUrl);
        if (!TextUtils.isEmpty(doctorCardUrl) && !doctorCardUrl.equals("finish"))
            builder.put("cardurl2", doctorCardUrl);
        HHSaveCerConfig config = new HHSaveCerConfig(builder.build());
        request(config, listener);
    }

    public void updateBankInfo(String bankName, String bankId) {
        // Changes only mCerInfo; update later sends these values.
        mCerInfo.bacctbank = bankName;
        mCerInfo.bacctid = bankId;
    }

    public void updateName(String name) {
        mName = name;
    }

    public String getBankNameFromInfo() {
        return mBankInfo.bankinfo.bacctbank;
    }

    public String getBankId() {
        return mBankInfo.bankinfo.bacctbankid;
    }

    public boolean isCardIdOK() {
        // Only a non-empty number of exactly 15 or 18 characters passes; a 16-character number
        // gives false.
        boolean ok = false;
        if (null != mCerInfo.cardId && !mCerInfo.cardId.isEmpty()) {
            int length = mCerInfo.cardId.length();
            ok = length == 15 || length == 18;
        }
        return ok;
    }

    /**
     * 校验数据
     */
    public String validateData() {
        // The checks run in a fixed order (name, card number, bank account, front, back, doctor
        // card), so the user sees only the first problem. Null means every check passed.
        if (TextUtils.isEmpty(mName))
            return getString(R.string.hh_auth_error_add_bank_name, null);
        if (!isCardIdOK())
            return getString(R.string.hh_auth_error_add_id_card_number, null);
        if (TextUtils.isEmpty(mCerInfo.bacctid))
            return getString(R.string.hh_auth_error_add_bank_id_number, null);
        if (TextUtils.isEmpty(mIdCardFrontVM.content()))
            return getString(R.string.hh_auth_error_add_id_card_front, null);
        if (TextUtils.isEmpty(mIdCardBackVM.content()))
            return getString(R.string.hh_auth_error_add_id_card_back, null);
        if (TextUtils.isEmpty(mDoctorCardVM.content()))
            return getString(R.string.hh_auth_error_add_doctor_card, null);
        return null;
    }

    /**
     * 初始化医生信息
     */
    private void initDoctorInfo() {
        // Without doctor info the three view models keep their initial state.
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        if (info != null) {
            mIdCardFrontVM.setUrl(info.cardurl);
            mIdCardBackVM.setUrl(info.cardurl1);
            mDoctorCardVM.setUrl(info.cardurl2);
        }
    }
}
