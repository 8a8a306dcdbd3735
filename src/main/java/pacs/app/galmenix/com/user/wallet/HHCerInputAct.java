/*
 * Edits one certificate field (ID card number, name or bank card number), chosen by the "type"
 * extra and prefilled from the "value" extra. A save hands the result back with RESULT_OK as
 * "type" and "value" extras, which is the shape HHWalletCerAct's onActivityResult reads. ID
 * numbers are length-checked and saved to the server first. Bank numbers take two server calls: a
 * bank-name lookup, then an update that uses the name found. Names are handed back without any
 * server call.
 */
package pacs.app.galmenix.com.user.wallet;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;

public class HHCerInputAct extends HHActivity {
    @BindView(R.id.input)
    XEditText mEditText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    HHCerInputType mType;
    private HHWalletCerDataController mSaveDataController;

    @Override
    protected void initView() {
        initActionBar(mToolbar);
    }

    @Override
    protected void initData() {
        super.initData();
        // mType is set here and read by onSave, so initData must have run before the save button
        // can be used.
        mType = HHCerInputType.convertType(getIntent().getStringExtra("type"));
        setTitle(mType.getTitle());
        mEditText.setHint(mType.getHint());
        String value = getIntent().getStringExtra("value");
        if (mType == HHCerInputType.Bank) {
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // For bank numbers, the field accepts digits only and displays them in groups of four
            // separated by spaces.
            mEditText.setSeparator(" ");
            mEditText.setPattern(new int[]{4, 4, 4, 4, 4});
        }
        mEditText.setTextEx(value);
        // Moving the cursor to the end of a prefilled value lets the user keep typing instead of
        // inserting at the start.
        if (!TextUtils.isEmpty(value)) {
            Editable editable = mEditText.getText();
            if (editable != null) {
                mEditText.setSelection(editable.length());
            }
        }
        mSaveDataController = new HHWalletCerDataController(this);
    }

    @OnClick(R.id.save_btn)
    protected void onSave() {
        // An empty field makes the save button do nothing, and no error is shown.
        if (TextUtils.isEmpty(mEditText.getText())) {
            return;
        }
        switch (mType) {
            case CardId:
                saveCardId();
                break;
            case Name:
                saveName();
                break;
            // Every type other than CardId and Name, including Bank, takes the bank save path.
            default:
                saveBank();
                break;
        }
    }

    private void saveCardId() {
        final String numberStr = mEditText.getTextTrimmed();
        int number = numberStr.length();
        // Only trimmed lengths of 15 or 18 pass; for example, a 16-character entry shows the
        // ID-card error and sends no request.
        if(numberStr.isEmpty() || (number != 15 && number != 18)) {
            errorTips(getString(R.string.hh_auth_error_add_id_card_number));
            return;
        }

        showProgress(null);
        mSaveDataController.updateCardId(numberStr, (success, message) -> {
            dismissProgress();
            if (success) {
                Intent intent = new Intent();
                intent.putExtra("type", mType.getStringType());
                intent.putExtra("value", numberStr);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                errorTips(message);
            }
        });
    }

    private void saveBank() {
        showProgress(null);
        String bankNumber = mEditText.getTextTrimmed();
        // On success the progress indicator stays up because updateBankInfo's callback dismisses
        // it; only the failure branch dismisses it here.
        mSaveDataController.getBankName(bankNumber, (success, message) -> {
            if (success) {
                updateBankInfo();
            } else {
                dismissProgress();
                errorTips(message);
            }
        });
    }

    private void updateBankInfo() {
        String bankNumber = mEditText.getTextTrimmed();
        // Reads the bank name and id that the controller kept from the getBankName call that just
        // succeeded, so this must run only after that call.
        String bankName = mSaveDataController.getBankNameFromInfo();
        mSaveDataController.updateBankInfo(mSaveDataController.getBankId(), bankName,
                bankNumber, (success1, message1) -> {
                    dismissProgress();
                    if (success1) {
                        Intent intent = new Intent();
                        intent.putExtra("type", mType.getStringType());
                        intent.putExtra("value", bankNumber);
                        // The bank name goes back as "name" alongside the number, so the caller
                        // can store both.
                        intent.putExtra("name", bankName);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        errorTips(message1);
                    }
                });
    }

    /**
     * The name is not sent anywhere here; the caller applies the value and uploads it with the
     * rest of the certificate when it saves.
     */
    private void saveName() {
        String number = mEditText.getTextTrimmed();
        Intent intent = new Intent();
        intent.putExtra("type", mType.getStringType());
        intent.putExtra("value", number);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhcer_input;
    }
}
