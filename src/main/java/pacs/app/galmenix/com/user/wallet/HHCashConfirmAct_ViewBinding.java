/*
 * Connects HHCashConfirmAct to its layout by looking up the money, bank info and toolbar views in
 * the given root and storing them in the activity's fields. It also routes clicks on the bank row
 * and on the confirm button to onClickBank and onConfirm. The single-argument constructor uses the
 * window's decor view as the root. unbind reverses all of this once, clearing the fields and both
 * listeners.
 */
package pacs.app.galmenix.com.user.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHCashConfirmAct_ViewBinding implements Unbinder {
    private HHCashConfirmAct target;
    private View bankInfoView;
    private View confirmView;

    public HHCashConfirmAct_ViewBinding(HHCashConfirmAct hhCashConfirmAct) {
        this(hhCashConfirmAct, hhCashConfirmAct.getWindow().getDecorView());
    }

    public HHCashConfirmAct_ViewBinding(final HHCashConfirmAct target, View source) {
        this.target = target;
        target.mMoneyInfo = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoneyInfo'", TextView.class);
        // One view is both the mBankInfo field and the onClickBank click target, so it is looked
        // up once and then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.bank_info, "field 'mBankInfo' and method 'onClickBank'");
        target.mBankInfo = Utils.castView(view, R.id.bank_info, "field 'mBankInfo'", TextView.class);
        bankInfoView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach the activity, in
        // addition to the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBank();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        HHCashConfirmAct hhCashConfirmAct = this.target;
        if (hhCashConfirmAct != null) {
            this.target = null;
            hhCashConfirmAct.mMoneyInfo = null;
            hhCashConfirmAct.mBankInfo = null;
            hhCashConfirmAct.mToolbar = null;
            this.bankInfoView.setOnClickListener(null);
            this.bankInfoView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        // Reached only when target is already null, so a second unbind call fails loudly instead
        // of doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
