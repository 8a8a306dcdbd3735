/*
 * Binds the activity's side bar and selection view, and connects the finish button to onFinish
 * through a debouncing click listener. unbind detaches that listener and clears the fields. A
 * second call throws because target is already null.
 */
package pacs.app.galmenix.com.conslulation.immuno;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedView;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHImmunoListAct_ViewBinding extends HHRecyclerAct_ViewBinding {

    private HHImmunoListAct target;
    private View view7f0901b8;

    public HHImmunoListAct_ViewBinding(HHImmunoListAct target) {
        // This form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HHImmunoListAct_ViewBinding(final HHImmunoListAct target, View source) {
        // The parent binding runs first, filling the fields inherited from HHRecyclerAct.
        super(target, source);

        this.target = target;

        target.mSliderBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSliderBar'", WaveSideBar.class);
        target.mSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'mSelectView'", ImmunoSelectedView.class);
        // The finish view is kept in a field so unbind can remove its click listener.
        view7f0901b8 = Utils.findRequiredView(source, R.id.finish, "method 'onFinish'");
        view7f0901b8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field to a local and then clearing it makes any repeated unbind fail the
        // null check.
        HHImmunoListAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSliderBar = null;
        target.mSelectView = null;

        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;

        // The parent's fields are released only after this class has cleared its own.
        super.unbind();
    }
}
