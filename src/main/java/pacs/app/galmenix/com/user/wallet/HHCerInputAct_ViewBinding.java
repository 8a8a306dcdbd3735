/*
 * Binds HHCerInputAct's input field and toolbar from the given root view and routes save button
 * clicks to onSave; the one-argument constructor uses the activity window's decor view. unbind
 * clears both fields and the listener, and it throws if called a second time.
 */
package pacs.app.galmenix.com.user.wallet;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;

public class HHCerInputAct_ViewBinding implements Unbinder {
    private HHCerInputAct target;
    private View saveView;

    public HHCerInputAct_ViewBinding(HHCerInputAct hHCerInputAct) {
        this(hHCerInputAct, hHCerInputAct.getWindow().getDecorView());
    }

    public HHCerInputAct_ViewBinding(final HHCerInputAct target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not an XEditText, and
        // the message names the field.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.input, "field 'mEditText'", XEditText.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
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
        HHCerInputAct hHCerInputAct = this.target;
        if (hHCerInputAct != null) {
            this.target = null;
            hHCerInputAct.mEditText = null;
            hHCerInputAct.mToolbar = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
