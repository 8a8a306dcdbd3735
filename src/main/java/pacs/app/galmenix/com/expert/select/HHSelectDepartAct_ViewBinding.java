/*
 * Connects HHSelectDepartAct's annotated fields and click methods to views in its layout, and
 * undoes that later. Construction looks up the direction view and toolbar. It also routes the next
 * and cancel buttons to doNextStep and doCancel through debouncing click listeners. The
 * single-argument constructor searches the window's decor view.
 */
package pacs.app.galmenix.com.expert.select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHDepartDirectView;

public class HHSelectDepartAct_ViewBinding implements Unbinder {
    private HHSelectDepartAct target;

    private View view7f090237;
    private View view7f090234;

    public HHSelectDepartAct_ViewBinding(HHSelectDepartAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HHSelectDepartAct_ViewBinding(final HHSelectDepartAct target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field or method when the id is
        // absent from the layout, so layout and bindings must stay in step.
        target.mSelectDepartViw = Utils.findRequiredViewAsType(source, R.id.hh_select_view, "field 'mSelectDepartViw'", HHDepartDirectView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // The button views are kept in fields so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.hh_select_depart_next_btn, "method 'doNextStep'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doNextStep();
            }
        });
        view = Utils.findRequiredView(source, R.id.hh_select_depart_cancel_btn, "method 'doCancel'");
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HHSelectDepartAct target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectDepartViw = null;
        target.mToolbar = null;

        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
    }
}
