/*
 * Gives typed, final access to the views of the hh_select_dicom_upload_info layout (five check
 * boxes, two linear layouts and a title text view) and holds the HHDicomInfoViewModel that the
 * layout's expressions read. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component. A concrete subclass stores the model through
 * setViewModel and keeps the views in step with it.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel;

public abstract class HhSelectDicomUploadInfoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox ct;

    @NonNull
    public final LinearLayout dicomInfo;

    @NonNull
    public final CheckBox dsa;

    @NonNull
    public final CheckBox mr;

    @NonNull
    public final CheckBox other;

    @NonNull
    public final CheckBox pet;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView typeTitle;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
     * listeners; it stays null until a model is set.
     */
    @Bindable
    protected HHDicomInfoViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables; the subclass in this
     * package passes 7, one for each slot it registers.
     */
    protected HhSelectDicomUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox ct, LinearLayout dicomInfo, CheckBox dsa, CheckBox mr, CheckBox other,
        CheckBox pet, LinearLayout typeLayout, TextView typeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ct = ct;
        this.dicomInfo = dicomInfo;
        this.dsa = dsa;
        this.mr = mr;
        this.other = other;
        this.pet = pet;
        this.typeLayout = typeLayout;
        this.typeTitle = typeTitle;
    }

    public abstract void setViewModel(@Nullable HHDicomInfoViewModel viewModel);

    @Nullable
    public HHDicomInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default binding component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view comes
        // back unattached.
        return ViewDataBinding.<HhSelectDicomUploadInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info, root, attachToRoot, component);
    }

    @NonNull
    public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<HhSelectDicomUploadInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info, null, false, component);
    }

    public static HhSelectDicomUploadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhSelectDicomUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // holds because the lookup goes by this layout's id.
        return (HhSelectDicomUploadInfoBinding)bind(component, view, pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info);
    }
}
