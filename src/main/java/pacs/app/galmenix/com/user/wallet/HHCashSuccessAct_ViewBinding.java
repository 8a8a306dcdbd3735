/*
 * Attaches HHCashSuccessAct's toolbar field and wires the success button to onSuccess, using the
 * window's decor view when no root is given. unbind clears the field and the button listener, and
 * it may run only once before it throws.
 */
package pacs.app.galmenix.com.user.wallet;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHCashSuccessAct_ViewBinding implements Unbinder {
    private HHCashSuccessAct target;
    private View successView;

    public HHCashSuccessAct_ViewBinding(HHCashSuccessAct hhCashSuccessAct) {
        this(hhCashSuccessAct, hhCashSuccessAct.getWindow().getDecorView());
    }

    public HHCashSuccessAct_ViewBinding(final HHCashSuccessAct target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.success, "method 'onSuccess'");
        this.successView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSuccess();
            }
        });
    }

    @Override
    public void unbind() {
        HHCashSuccessAct hhCashSuccessAct = this.target;
        if (hhCashSuccessAct != null) {
            this.target = null;
            hhCashSuccessAct.mToolbar = null;
            // The listener captures the activity, so clearing it stops the button from keeping the
            // activity reachable after unbinding.
            this.successView.setOnClickListener(null);
            this.successView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
