/*
 * Shows a withdrawal amount taken from the launching intent and lets the user pick a bank card and
 * confirm the withdrawal through HHCashDataController. Bank selection is lazy: a tap on the bank
 * row fetches the list only when mDataC.bankItems is empty, and a pick stores the choice in the
 * controller via select(). Confirm will not send anything until the controller holds a selected
 * bank, and it shows a progress indicator until mListener reports back. On success it opens
 * HHCashSuccessAct, and it finishes itself once that screen returns RESULT_OK.
 */
package pacs.app.galmenix.com.user.wallet;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.wallet.data.HHCashDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem;
import pacs.app.galmenix.com.utils.HHCommonUtils;

public class HHCashConfirmAct extends HHActivity {
    @BindView(R.id.money)
    TextView mMoneyInfo;
    @BindView(R.id.bank_info)
    TextView mBankInfo;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private HHCashDataController mDataC;

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        // A missing "money" extra falls back to 0.0, so the amount text still formats.
        float money = getIntent().getFloatExtra("money", 0.0F);
        mMoneyInfo.setText(getString(R.string.hh_wallet_cash_money, money));
        // Until a bank is picked, the bank row shows a prompt string instead of card details;
        // showBankSelector replaces it after a pick.
        bindBankInfo(getString(R.string.hh_tip_cash_bank_info));
    }

    @Override
    protected void initData() {
        super.initData();
        mDataC = new HHCashDataController(this);
    }

    private void bindBankInfo(String bankInfo) {
        mBankInfo.setText(bankInfo);
    }

    @OnClick(R.id.confirm)
    protected void onConfirm() {
        if (HHCommonUtils.isFastClick()) {
            return;
        }
        // selectBank is set through mDataC.select() from the sheet, so this blocks confirmation
        // until the user has chosen a card.
        if (mDataC.selectBank == null) {
            errorTips(getString(R.string.hh_error_tip_cash_bank_info));
            return;
        }

        showProgress(null);
        mDataC.confirm(mListener);
    }

    /**
     * Callback for confirm(): the progress indicator is dismissed first, then either the success
     * screen opens or the message is shown as an error.
     */
    private final HHDataControllerListener mListener = (result, message) -> {
        dismissProgress();
        if (result) {
            success();
        } else {
            errorTips(message);
        }
    };

    @OnClick(R.id.bank_info)
    protected void onClickBank() {
        if (HHCommonUtils.isFastClick()) {
            return;
        }
        // A non-empty cached list skips the network call; an empty one is fetched first and the
        // sheet opens only if the fetch succeeds.
        if (mDataC.bankItems.size() > 0) {
            showBankSelector();
        } else {
            showProgress();
            mDataC.getBankList((result, message) -> {
                dismissProgress();
                if (result) {
                    showBankSelector();
                } else {
                    errorTips(message);
                }
            });
        }
    }

    private void showBankSelector() {
        List<HHBankItem> bankItems = mDataC.bankItems;

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true).setTitle("选择提现银行卡").setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(false).setOnSheetItemClickListener((dialog, itemView, position1, tag) -> {
            dialog.dismiss();
            // position1 follows the order in which items are added below, so select() returns the
            // matching HHBankItem and its text replaces the prompt.
            bindBankInfo(mDataC.select(position1).getBankInfo());
        });

        for (HHBankItem item : bankItems) {
            builder.addItem(item.getBankInfo());
        }

        builder.build().show();
    }

    private void success() {
        startActivityForResult(new Intent(this, HHCashSuccessAct.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is what HHCashSuccessAct sets when its button is pressed, so leaving that
        // screen this way closes this one too; other results keep this screen open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhcash_confirm;
    }

}
