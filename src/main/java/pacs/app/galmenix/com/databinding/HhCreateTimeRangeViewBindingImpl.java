/*
 * Pushes an HHTimeRangeVM into three buttons. Each button's text follows one observable string
 * (mDate, mStartTime or mEndTime), and each button's click handler comes from a listener field on
 * the model. Change notices only set bits in mDirtyFlags and request a rebind; executeBindings
 * then consumes the bits and touches only the views whose masks match. The model is registered in
 * slot 3 and its three fields in slots 0 to 2, which matches the cases in onFieldChange and the
 * flag bits 0x8 and 0x1 to 0x4.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HhCreateTimeRangeViewBindingImpl extends HhCreateTimeRangeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhCreateTimeRangeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root layout, and the buttons sit at 1 (date), 2 (startTime)
        // and 3 (endTime).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateTimeRangeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order date, endTime, startTime, so endTime
        // takes slot 3 and startTime takes slot 2; swapping them would put each time on the wrong
        // button. The 4 counts observer slots: one for the model and three for its fields.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.date.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Starts the initial bind with only bit 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in 0x19, 0x1a, 0x1c and 0x18, so this refreshes all three texts and all
                // three click listeners.
                mDirtyFlags = 0x10L;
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
        // 11: variable id of viewModel
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM ViewModel) {
        // Registers the model in slot 3, so a whole-object change notice from it sets 0x8 through
        // onFieldChange. Passing null drops that observer.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every branch mask, so swapping the model re-reads all three fields and all
            // three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the observable strings and slot 3 is the model. This order must agree
        // with the updateRegistration calls in executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelMDate(androidx.databinding.ObservableField<java.lang.String> MDate, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a set on mDate lands here and marks 0x1.
        // Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEndTime(androidx.databinding.ObservableField<java.lang.String> MEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTime(androidx.databinding.ObservableField<java.lang.String> MStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM ViewModel, int fieldId) {
        // For the model itself, only a notice covering all properties counts. A notice naming a
        // single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits raised during this pass cause a
        // further rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEndTime = null;
        java.lang.String viewModelMStartTime = null;
        android.view.View.OnClickListener viewModelOnDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEndTimeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMDate = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEndTime2 = null;
        android.view.View.OnClickListener viewModelOnStartTimeClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDate22 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStartTime2 = null;

        // Example: after mStartTime.set, only 0x4 is dirty. 0x4 & 0x1c is nonzero, while 0x4 &
        // 0x19, 0x4 & 0x1a and 0x4 & 0x18 are all zero, so only the start-time text is read and
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

                if((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mDate
                        viewModelMDate22 = viewModel.mDate;
                    }
                    // Re-registering follows the model's current mDate field. With a null model,
                    // slot 0 is cleared and the date text becomes null.
                    updateRegistration(0, viewModelMDate22);

                    if (viewModelMDate22 != null) {
                        // read viewModel.mDate.get()
                        viewModelMDate = viewModelMDate22.get();
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mEndTime
                        viewModelMEndTime2 = viewModel.mEndTime;
                    }
                    updateRegistration(1, viewModelMEndTime2);

                    if (viewModelMEndTime2 != null) {
                        // read viewModel.mEndTime.get()
                        viewModelMEndTime = viewModelMEndTime2.get();
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mStartTime
                        viewModelMStartTime2 = viewModel.mStartTime;
                    }
                    updateRegistration(2, viewModelMStartTime2);

                    if (viewModelMStartTime2 != null) {
                        // read viewModel.mStartTime.get()
                        viewModelMStartTime = viewModelMStartTime2.get();
                    }
                }
                // The three listeners are plain fields, not observables. They are read only when
                // the model is swapped or everything is invalidated, so a listener replaced on the
                // same model is not picked up until then.
                if((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onDateClick
                            viewModelOnDateClickAndroidViewViewOnClickListener = viewModel.onDateClick;
                            // read viewModel::onEndTimeClick
                            viewModelOnEndTimeClickAndroidViewViewOnClickListener = viewModel.onEndTimeClick;
                            // read viewModel::onStartTimeClick
                            viewModelOnStartTimeClickAndroidViewViewOnClickListener = viewModel.onStartTimeClick;
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelMDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, all three buttons receive a null click listener.
            this.date.setOnClickListener(viewModelOnDateClickAndroidViewViewOnClickListener);
            this.endTime.setOnClickListener(viewModelOnEndTimeClickAndroidViewViewOnClickListener);
            this.startTime.setOnClickListener(viewModelOnStartTimeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelMEndTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelMStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDate
        flag 1 (0x2L): viewModel.mEndTime
        flag 2 (0x4L): viewModel.mStartTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
