/*
 * ButterKnife view binding for the patient search screen: the constructor assigns the search field
 * from the view tree, and unbind clears it before the base binding clears its own fields.
 */
package pacs.app.galmenix.com.patient;

import android.view.View;

import butterknife.internal.Utils;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

/**
 * Binds the search field onto PatientSearchAct after the base class binds its recycler views.
 */
public final class PatientSearchAct_ViewBinding extends HHRecyclerAct_ViewBinding {
    private PatientSearchAct target;

    public PatientSearchAct_ViewBinding(PatientSearchAct target) {
        // The one-argument form binds against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PatientSearchAct_ViewBinding(PatientSearchAct target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or holds another view type, so the
        // layout must contain an XEditText with this id.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", XEditText.class);
    }

    @Override
    public void unbind() {
        PatientSearchAct target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;

        super.unbind();
    }
}
