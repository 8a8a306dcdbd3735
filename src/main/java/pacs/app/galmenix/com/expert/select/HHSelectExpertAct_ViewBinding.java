/*
 * Binds HHSelectExpertAct's search bar, list, divider line and toolbar to layout views. Clicks on
 * the search bar and the department button go to search and onSelectDepart through debouncing
 * listeners. unbind nulls the fields, detaches both listeners, and throws if the bindings were
 * already cleared.
 */
package pacs.app.galmenix.com.expert.select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHSelectExpertAct_ViewBinding implements Unbinder {
    private HHSelectExpertAct target;

    private View view7f09020a;
    private View view7f090239;

    public HHSelectExpertAct_ViewBinding(HHSelectExpertAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HHSelectExpertAct_ViewBinding(final HHSelectExpertAct target, View source) {
        this.target = target;

        View view;
        // The search bar is both a field and a click target, so one lookup serves both:
        // findRequiredView fetches it and castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.hh_create_search_bar, "field 'mSearchBar' and method 'search'");
        target.mSearchBar = Utils.castView(view, R.id.hh_create_search_bar, "field 'mSearchBar'", TextView.class);
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.hh_create_recycleview, "field 'mRecycleView'", RecyclerView.class);
        // mLineView is a plain View, so no cast is needed.
        target.mLineView = Utils.findRequiredView(source, R.id.hh_expert_liner, "field 'mLineView'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.hh_select_direciton_btn, "method 'onSelectDepart'");
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectDepart();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HHSelectExpertAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchBar = null;
        target.mRecycleView = null;
        target.mLineView = null;
        target.mToolbar = null;

        // Listeners are removed from the kept views so they no longer refer to the activity.
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
    }
}
