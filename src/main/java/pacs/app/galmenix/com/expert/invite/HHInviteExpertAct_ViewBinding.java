/*
 * Connects HHInviteExpertAct's bottom menu and divider fields, and its invite button, to views
 * found under the given root, on top of the base class bindings. The one-argument constructor uses
 * the window's decor view as the root. unbind clears these fields and the click listener, then
 * runs the base unbind. Calling unbind a second time throws IllegalStateException.
 */
package pacs.app.galmenix.com.expert.invite;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHInviteExpertAct_ViewBinding extends HHRecyclerAct_ViewBinding {
    private HHInviteExpertAct target;

    private View inviteView;

    @UiThread
    public HHInviteExpertAct_ViewBinding(HHInviteExpertAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HHInviteExpertAct_ViewBinding(final HHInviteExpertAct target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView fails when the id is missing from the layout, naming the field in its
        // message.
        target.mBottom = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'mBottom'");
        target.mLineView = Utils.findRequiredView(source, R.id.line, "field 'mLineView'");
        View view;
        view = Utils.findRequiredView(source, R.id.invite, "method 'onInvite'");
        inviteView = view;
        // The debouncing listener drops further taps that come in right after one has been
        // handled, so a quick double tap does not send two invites.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInvite();
            }
        });
    }

    @Override
    public void unbind() {
        HHInviteExpertAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottom = null;
        target.mLineView = null;

        // Removing the listener drops the reference it holds to the activity.
        inviteView.setOnClickListener(null);
        inviteView = null;

        super.unbind();
    }
}
