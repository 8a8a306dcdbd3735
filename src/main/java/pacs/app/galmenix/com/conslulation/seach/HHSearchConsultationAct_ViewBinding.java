/*
 * Binds the search field of HHSearchConsultationAct on top of the views its HHRecyclerAct parent
 * binding already wires, and clears that field again on unbind.
 */
package pacs.app.galmenix.com.conslulation.seach;

import android.view.View;

import butterknife.internal.Utils;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public final class HHSearchConsultationAct_ViewBinding extends HHRecyclerAct_ViewBinding {
    private HHSearchConsultationAct target;

    public HHSearchConsultationAct_ViewBinding(HHSearchConsultationAct target) {
        // The activity form looks views up under the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HHSearchConsultationAct_ViewBinding(HHSearchConsultationAct target, View source) {
        super(target, source);

        this.target = target;

        // Butterknife's required lookup fails with an exception if the layout lacks R.id.search,
        // instead of leaving mSearch null.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", XEditText.class);
    }

    @Override
    public void unbind() {
        HHSearchConsultationAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        this.target = null;

        target.mSearch = null;

        super.unbind();
    }
}
