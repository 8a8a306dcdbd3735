/*
 * Fills a patient list row from a PatientListItem: name, date, diagnosis and an id string go into
 * text views, the date colour follows the completion flag, and an icon is shown only when isSF is
 * true. The setters for patient and context store the value, set a bit in mDirtyFlags, notify the
 * property id and request a rebind. executeBindings takes and clears the flags and writes only the
 * views whose inputs changed. The id text depends on both patient and context because it comes
 * from patient.idStr(context); every other view depends on patient alone.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.entity.PatientListItem;

public class HhPatientListItemLayoutBindingImpl extends HhPatientListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView0;

    public HhPatientListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, patientName 1, id 2, date 3, diagnosis 4, icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhPatientListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.diagnosis.setTag(null);
        this.hhSfIcon.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone lies inside both masks tested in executeBindings (0x5 and 0x7), so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 10 match the ids given to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setPatient((pacs.app.galmenix.com.patient.entity.PatientListItem) variable);
        }
        else if (10 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatient(@Nullable PatientListItem Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            // Bit 0 marks patient, which every view depends on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 1 marks context, which only the id text depends on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientDate = null;
        java.lang.String patientIdStrContext = null;
        java.lang.String patientDiagnosis = null;
        boolean patientIsSF = false;
        int dateViewPatientIsCompleteViewHhB65Color = 0;
        boolean patientIsComplete = false;
        int patientIsSF1 = 0;
        java.lang.String patientName = null;
        pacs.app.galmenix.com.patient.entity.PatientListItem patient = mPatient;
        android.content.Context context = mContext;


        // Mask 0x5 is patient or invalidate. With a null patient all strings stay null and both
        // flags stay false, so the date takes hh_tab_select and the icon is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (patient != null) {
                    // read patient.date
                    patientDate = patient.getDate();
                    // read patient.isComplete
                    patientIsComplete = patient.isComplete();
                    // read patient.name
                    patientName = patient.getName();
                    // read patient.diagnosis
                    patientDiagnosis = patient.getDiagnosis();
                    // read patient.isSF
                    patientIsSF = patient.isSF();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(patientIsComplete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patientIsSF) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read patient.isComplete ? @color/hh_black_646464 : @color/hh_tab_select
                dateViewPatientIsCompleteViewHhB65Color = ((patientIsComplete) ? (getColorFromResource(date, R.color.hh_black_646464)) : (getColorFromResource(date, R.color.hh_tab_select)));
                // read patient.isSF ? View.VISIBLE : View.GONE
                patientIsSF1 = ((patientIsSF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7 adds the context bit. Example: setContext alone gives flags 0x2; 0x2 & 0x5 is 0
        // so name, date, diagnosis, colour and icon are untouched, while 0x2 & 0x7 is nonzero and
        // only the id text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {


                // idStr receives the current context, which is still null if setContext was never
                // called.
                if (patient != null) {
                    // read patient.idStr(context)
                    patientIdStrContext = patient.idStr(context);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, patientDate);
            // The colour was resolved through the date view: hh_black_646464 when the patient is
            // complete, hh_tab_select otherwise.
            this.date.setTextColor(dateViewPatientIsCompleteViewHhB65Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosis, patientDiagnosis);
            this.hhSfIcon.setVisibility(patientIsSF1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, patientName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, patientIdStrContext);
        }
    }
    // bit 0: patient, bit 1: context, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
