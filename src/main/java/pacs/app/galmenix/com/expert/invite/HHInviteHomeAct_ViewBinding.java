/*
 * Assigns HHInviteHomeAct's four view fields (toolbar, search bar, history list and history title)
 * from the given root view, checking each view's class. The one-argument constructor uses the
 * activity window's decor view. unbind nulls the fields so the activity no longer holds its views,
 * and a second call throws IllegalStateException. It binds no click handlers and has no base
 * binding.
 */
package pacs.app.galmenix.com.expert.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHSearchBar;

public class HHInviteHomeAct_ViewBinding implements Unbinder {
    private HHInviteHomeAct target;

    @UiThread
    public HHInviteHomeAct_ViewBinding(HHInviteHomeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HHInviteHomeAct_ViewBinding(HHInviteHomeAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", HHSearchBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mHistoryTitle = Utils.findRequiredViewAsType(source, R.id.history_text, "field 'mHistoryTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HHInviteHomeAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets the check above catch a second unbind call.
        this.target = null;

        target.mToolbar = null;
        target.mSearchBar = null;
        target.mRecyclerView = null;
        target.mHistoryTitle = null;
    }
}
