/*
 * Loads the order's pay info, shows its price and enables the pay button only once that has
 * worked; the button then runs HHBasePayAct's payCheck with no coupon.
 */
package pacs.app.galmenix.com.pay;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * 免疫组化支付: the fee of the immunohistochemistry an expert asked for on an order. It is paid
 * like the order itself, without coupon or signature; the patient's phone on the order goes with
 * the check.
 */
public class HHImmundPayAct extends HHBasePayAct {

    private TextView mPrice;
    private Button mPayBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhimmund_pay);
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_pay_immund_title);
        // initPay must come before loadPayInfo and pay, which use the controller it creates.
        initPay(findViewById(R.id.bottom));
        mPrice = findViewById(R.id.price);
        mPayBtn = findViewById(R.id.pay_btn);
        // Paying waits for the order's price.
        mPayBtn.setEnabled(false);
        mPayBtn.setOnClickListener(v -> pay());
        loadPayInfo();
    }

    private void loadPayInfo() {
        showProgress(null);
        mDataController.requestOrderPayInfo((success, error) -> {
            dismissProgress();
            if (success) {
                bindPayInfo();
            } else {
                errorTips(error);
            }
        });
    }

    private void bindPayInfo() {
        HHConsulationModel order = mDataController.mData.order;
        // With no order the button stays disabled, so pay is only reachable after an order was
        // bound.
        if (order == null) return;
        // A hidden price shows the order's alias text instead of the formatted amount.
        mPrice.setText(order.hidePrice ? order.priceAlias : getString(R.string.hh_pay_show_price, order.needPayMoney));
        mPayBtn.setEnabled(true);
    }

    private void pay() {
        HHConsulationModel order = mDataController.mData.order;
        // An order with no patient is checked with a null phone.
        payCheck(null, order.patient == null ? null : order.patient.patientphone);
    }
}
