/*
 * Extends HHRecyclerAct's binding for HHWalletCerAct by routing save button clicks to onSave. The
 * parent constructor runs first, so its bindings exist before this class adds its own listener.
 */
package pacs.app.galmenix.com.user.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHWalletCerAct_ViewBinding extends HHRecyclerAct_ViewBinding {
    private HHWalletCerAct target;
    private View saveView;

    public HHWalletCerAct_ViewBinding(HHWalletCerAct hHWalletCerAct) {
        this(hHWalletCerAct, hHWalletCerAct.getWindow().getDecorView());
    }

    public HHWalletCerAct_ViewBinding(final HHWalletCerAct target, View source) {
        super(target, source);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSave'");
        this.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        HHWalletCerAct hHWalletCerAct = this.target;
        if (hHWalletCerAct != null) {
            this.target = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            // The parent's unbind runs after this class clears its own listener, so both levels
            // are released; a second call throws before it reaches the parent.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
