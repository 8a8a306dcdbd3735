/*
 * Keeps the views of a registration form in step with an HHRegisteViewModel in both directions.
 * Changes to the view model's observable fields arrive through onFieldChange, which sets one bit
 * per field in mDirtyFlags. A rebind then runs executeBindings, which copies and clears those bits
 * and pushes only the affected text, colours, enabled states and click listeners into the views.
 * In the other direction, six inverse listeners copy what the user types or ticks back into the
 * matching view model fields. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHRegisteViewModel;

public class ActivityHhuserRegisteBindingImpl extends ActivityHhuserRegisteBinding  {

  /**
   * Describes the one included layout. The toolbar layout is included under the root view at index
   * 0, and its binding lands in slot 18 of the 21-slot bindings array that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Lists views that have an id but no binding expression, so mapBindings can still find them by
   * id. R.id.line goes to slot 19 and R.id.protocol_layout to slot 20, and both are handed to the
   * base class.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {18},
            new int[] { R.layout.hh_system_bind_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 19);
    sViewsWithIds.put(R.id.protocol_layout, 20);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each mboundViewN holds the view found at slot N of the bindings array. Slots 3, 18, 19 and 20
   * are not kept here; they go to the base class as getCode, the toolbar binding, line and
   * protocol_layout.
   */
  private final com.xw.repo.XEditText mboundView1;
  private final android.widget.TextView mboundView10;
  private final android.widget.LinearLayout mboundView11;
  private final android.widget.TextView mboundView12;
  private final android.widget.EditText mboundView13;
  private final android.widget.CheckBox mboundView14;
  private final android.widget.TextView mboundView15;
  private final android.widget.TextView mboundView16;
  private final android.widget.Button mboundView17;
  private final com.xw.repo.XEditText mboundView2;
  private final com.xw.repo.XEditText mboundView4;
  private final android.widget.LinearLayout mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.LinearLayout mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.LinearLayout mboundView9;
  // Inverse Binding Event Handlers
  private InverseBindingListener phoneTextListener = new InverseBindingListener() {
      // Runs when the phone field's text changes, using the watcher that executeBindings attaches
      // on a full invalidation. It copies the current text into viewModel.mPhone and does nothing
      // while either the view model or its mPhone field is null.
      @Override
      public void onChange() {
          // Inverse of mViewModel.mPhone.get()
          //         is mViewModel.mPhone.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
          // localize variables for thread safety
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;
          // mViewModel.mPhone != null
          boolean mViewModelMPhoneJavaLangObjectNull = false;
          // mViewModel.mPhone
          androidx.databinding.ObservableField<java.lang.String> mViewModelMPhone = null;



          // The check is done on a local copy of mViewModel, so a view model replaced between the
          // null check and the field read cannot cause a null dereference here.
          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMPhone = mViewModel.mPhone;

              mViewModelMPhoneJavaLangObjectNull = (mViewModelMPhone) != (null);
              if (mViewModelMPhoneJavaLangObjectNull) {




                  // Setting the field notifies this binding through slot 6, and a rebind then
                  // writes the same text back. TextViewBindingAdapter.setText leaves a view alone
                  // when its text already matches, which keeps this round trip from looping.
                  mViewModelMPhone.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  private InverseBindingListener orientationTextListener = new InverseBindingListener() {
      // Works like the phone listener, but for mboundView12 and viewModel.mOrientation. The set
      // below notifies through slot 12, so orientation text flows both ways through the same view.
      @Override
      public void onChange() {
          // Inverse of mViewModel.mOrientation.get()
          //         is mViewModel.mOrientation.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
          // localize variables for thread safety
          // mViewModel.mOrientation
          androidx.databinding.ObservableField<java.lang.String> mViewModelMOrientation = null;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;
          // mViewModel.mOrientation != null
          boolean mViewModelMOrientationJavaLangObjectNull = false;
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;



          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMOrientation = mViewModel.mOrientation;

              mViewModelMOrientationJavaLangObjectNull = (mViewModelMOrientation) != (null);
              if (mViewModelMOrientationJavaLangObjectNull) {




                  // A null view model or a null mOrientation field drops the edit silently; the
                  // typed text stays in the view but is not recorded anywhere.
                  mViewModelMOrientation.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  private InverseBindingListener passwordTextListener = new InverseBindingListener() {
      // Works like the phone listener, for the password EditText mboundView13 and
      // viewModel.mPassword. Its set notifies through slot 1, which marks bit 0x2.
      @Override
      public void onChange() {
          // Inverse of mViewModel.mPassword.get()
          //         is mViewModel.mPassword.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
          // localize variables for thread safety
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;
          // mViewModel.mPassword != null
          boolean mViewModelMPasswordJavaLangObjectNull = false;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;
          // mViewModel.mPassword
          androidx.databinding.ObservableField<java.lang.String> mViewModelMPassword = null;



          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMPassword = mViewModel.mPassword;

              mViewModelMPasswordJavaLangObjectNull = (mViewModelMPassword) != (null);
              if (mViewModelMPasswordJavaLangObjectNull) {




                  mViewModelMPassword.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  private InverseBindingListener protocolCheckedListener = new InverseBindingListener() {
      // Copies the checkbox's checked state into viewModel.mCheckProtocol whenever the user
      // toggles it. The set notifies through slot 0 (bit 0x1), and the following rebind enables or
      // disables the button in slot 17 to match.
      @Override
      public void onChange() {
          // Inverse of mViewModel.mCheckProtocol.get()
          //         is mViewModel.mCheckProtocol.set((boolean~) callbackArg_0)
          boolean callbackArg_0 = mboundView14.isChecked();
          // localize variables for thread safety
          // mViewModel.mCheckProtocol
          androidx.databinding.ObservableBoolean mViewModelMCheckProtocol = null;
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;
          // mViewModel.mCheckProtocol != null
          boolean mViewModelMCheckProtocolJavaLangObjectNull = false;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;



          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMCheckProtocol = mViewModel.mCheckProtocol;

              mViewModelMCheckProtocolJavaLangObjectNull = (mViewModelMCheckProtocol) != (null);
              if (mViewModelMCheckProtocolJavaLangObjectNull) {




                  // CompoundButtonBindingAdapter.setChecked only changes the box when its state
                  // differs, so writing the same value back on the rebind does not fire this
                  // listener again.
                  mViewModelMCheckProtocol.set(((boolean) callbackArg_0));
              }
          }
      }
  };
  private InverseBindingListener codeTextListener = new InverseBindingListener() {
      // Works like the phone listener, for the XEditText mboundView2 and viewModel.mCode. Its set
      // notifies through slot 16 (bit 0x10000).
      @Override
      public void onChange() {
          // Inverse of mViewModel.mCode.get()
          //         is mViewModel.mCode.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
          // localize variables for thread safety
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;
          // mViewModel.mCode
          androidx.databinding.ObservableField<java.lang.String> mViewModelMCode = null;
          // mViewModel.mCode != null
          boolean mViewModelMCodeJavaLangObjectNull = false;



          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMCode = mViewModel.mCode;

              mViewModelMCodeJavaLangObjectNull = (mViewModelMCode) != (null);
              if (mViewModelMCodeJavaLangObjectNull) {




                  mViewModelMCode.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  private InverseBindingListener nameTextListener = new InverseBindingListener() {
      // Works like the phone listener, for the XEditText mboundView4 and viewModel.mName. Its set
      // notifies through slot 3 (bit 0x8).
      @Override
      public void onChange() {
          // Inverse of mViewModel.mName.get()
          //         is mViewModel.mName.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
          // localize variables for thread safety
          // mViewModel
          HHRegisteViewModel mViewModel = ActivityHhuserRegisteBindingImpl.this.mViewModel;
          // mViewModel != null
          boolean mViewModelJavaLangObjectNull = false;
          // mViewModel.mName != null
          boolean mViewModelMNameJavaLangObjectNull = false;
          // mViewModel.mName
          androidx.databinding.ObservableField<java.lang.String> mViewModelMName = null;



          mViewModelJavaLangObjectNull = (mViewModel) != (null);
          if (mViewModelJavaLangObjectNull) {


              mViewModelMName = mViewModel.mName;

              mViewModelMNameJavaLangObjectNull = (mViewModelMName) != (null);
              if (mViewModelMNameJavaLangObjectNull) {




                  mViewModelMName.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  // General
  private long mDirtyFlags = -1L;

  /**
   * Finds all 21 views in the inflated tree with mapBindings, guided by sIncludes and
   * sViewsWithIds. The resulting array is passed on to the private constructor, which picks the
   * views out by slot.
   */
  public ActivityHhuserRegisteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityHhuserRegisteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 17 is the number of observable slots this binding tracks, matching local field ids 0
      // to 16 in onFieldChange. Slot 3 of the array is the getCode button; slots 18 to 20 are the
      // toolbar binding, the line view and the protocol layout.
      super(bindingComponent, root, 17
          , (android.widget.Button) bindings[3]
          , (android.view.View) bindings[19]
          , (android.widget.LinearLayout) bindings[20]
          , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[18]
      );
      // Each bound view's tag is cleared once the view has been taken from the array, so the tag
      // is left free for other use.
      this.getCode.setTag(null);
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (com.xw.repo.XEditText) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView10 = (android.widget.TextView) bindings[10];
      this.mboundView10.setTag(null);
      this.mboundView11 = (android.widget.LinearLayout) bindings[11];
      this.mboundView11.setTag(null);
      this.mboundView12 = (android.widget.TextView) bindings[12];
      this.mboundView12.setTag(null);
      this.mboundView13 = (android.widget.EditText) bindings[13];
      this.mboundView13.setTag(null);
      this.mboundView14 = (android.widget.CheckBox) bindings[14];
      this.mboundView14.setTag(null);
      this.mboundView15 = (android.widget.TextView) bindings[15];
      this.mboundView15.setTag(null);
      this.mboundView16 = (android.widget.TextView) bindings[16];
      this.mboundView16.setTag(null);
      this.mboundView17 = (android.widget.Button) bindings[17];
      this.mboundView17.setTag(null);
      this.mboundView2 = (com.xw.repo.XEditText) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView4 = (com.xw.repo.XEditText) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (android.widget.LinearLayout) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (android.widget.TextView) bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (android.widget.LinearLayout) bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (android.widget.TextView) bindings[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (android.widget.LinearLayout) bindings[9];
      this.mboundView9.setTag(null);
      // Tags the root view with this binding, so the binding can be found again from the view.
      setRootTag(root);
      // Sets the full-invalidation bit. The first executeBindings pass then fills every view from
      // the view model and attaches the six inverse listeners; without this call they would never
      // be attached.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // Assigns rather than ORs, so the initial -1L is replaced by bit 0x20000 alone. Every mask
      // tested in executeBindings contains 0x20000, so this single bit makes the next pass read
      // every value and update every view. It also runs the block that only 0x20000 reaches, which
      // attaches the watchers.
      synchronized(this) {
              mDirtyFlags = 0x20000L;
      }
      // The included toolbar binding is invalidated as well. Its work runs in the same pass
      // through executeBindingsOn at the end of executeBindings.
      toolbarLayout.invalidateAll();
      requestRebind();
  }

  /**
   * Reports pending work if any dirty bit is set here or if the toolbar binding has pending work
   * of its own. The lock is released before the toolbar is asked, so the two bindings are never
   * locked together.
   */
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (toolbarLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  /**
   * Accepts only variable id 11, the same id that setViewModel announces with
   * notifyPropertyChanged. Any other id returns false and changes nothing. A value that is not an
   * HHRegisteViewModel makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (11 == variableId) {
          setViewModel((HHRegisteViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Registers the view model itself in slot 15 so that a whole-object notification marks bit
   * 0x8000. It then stores the model, sets that bit and schedules a rebind. Bit 0x8000 is in every
   * mask except the watcher block, so a new model refreshes every value, colour, enabled state and
   * click listener but does not reattach the watchers. With null, text views get null, and the
   * checkbox, next button and getCode button get false.
   */
  public void setViewModel(@Nullable HHRegisteViewModel ViewModel) {
      updateRegistration(15, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
  }

  /**
   * Passes the lifecycle owner on to the toolbar binding, so both bindings observe under the same
   * owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes a change notification by the slot number given to updateRegistration: 0 mCheckProtocol,
   * 1 mPassword, 2 mDepart, 3 mName, 4 mCodeEnable, 5 haveTitle, 6 mPhone, 7 mSmsCode, 8 toolbar
   * binding, 9 mTitle, 10 mHospital, 11 haveDepart, 12 mOrientation, 13 haveOrientation, 14
   * haveHospital, 15 view model, 16 mCode. Slot n sets dirty bit 1 << n; for example, slot 12 sets
   * 0x1000. An unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelMCheckProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
          case 1 :
              return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 2 :
              return onChangeViewModelMDepart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 3 :
              return onChangeViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 4 :
              return onChangeViewModelMCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
          case 5 :
              return onChangeViewModelHaveTitle((androidx.databinding.ObservableBoolean) object, fieldId);
          case 6 :
              return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 7 :
              return onChangeViewModelMSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 8 :
              return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
          case 9 :
              return onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 10 :
              return onChangeViewModelMHospital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 11 :
              return onChangeViewModelHaveDepart((androidx.databinding.ObservableBoolean) object, fieldId);
          case 12 :
              return onChangeViewModelMOrientation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 13 :
              return onChangeViewModelHaveOrientation((androidx.databinding.ObservableBoolean) object, fieldId);
          case 14 :
              return onChangeViewModelHaveHospital((androidx.databinding.ObservableBoolean) object, fieldId);
          case 15 :
              return onChangeViewModel((HHRegisteViewModel) object, fieldId);
          case 16 :
              return onChangeViewModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  /**
   * Each handler marks its bit only when the notification covers the whole object (BR._all), which
   * is what set on an ObservableField or ObservableBoolean sends. Any other property id is ignored
   * and returns false, so no rebind is requested.
   */
  private boolean onChangeViewModelMCheckProtocol(androidx.databinding.ObservableBoolean ViewModelMCheckProtocol, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMDepart(androidx.databinding.ObservableField<java.lang.String> ViewModelMDepart, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMName(androidx.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMCodeEnable(androidx.databinding.ObservableBoolean ViewModelMCodeEnable, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHaveTitle(androidx.databinding.ObservableBoolean ViewModelHaveTitle, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMSmsCode, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }
  /**
   * Sets 0x100, a bit outside the 0x3feff mask in executeBindings. A toolbar change alone
   * therefore re-reads no view model value; the toolbar updates itself through executeBindingsOn
   * at the end of the pass.
   */
  private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x100L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x200L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMHospital(androidx.databinding.ObservableField<java.lang.String> ViewModelMHospital, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x400L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHaveDepart(androidx.databinding.ObservableBoolean ViewModelHaveDepart, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x800L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMOrientation(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrientation, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1000L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHaveOrientation(androidx.databinding.ObservableBoolean ViewModelHaveOrientation, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x2000L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHaveHospital(androidx.databinding.ObservableBoolean ViewModelHaveHospital, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x4000L;
          }
          return true;
      }
      return false;
  }
  /**
   * Uses 0x8000, the same bit setViewModel sets. A change reported on the whole view model
   * therefore refreshes exactly what assigning a new view model does.
   */
  private boolean onChangeViewModel(HHRegisteViewModel ViewModel, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x8000L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x10000L;
          }
          return true;
      }
      return false;
  }

  /**
   * Builds every value from the snapshot of dirty bits in two phases. First it reads the view
   * model fields whose bits are set into locals and re-registers their observers. Then it writes
   * those locals into the views, guarded by the same masks. Fields whose bits are clear keep their
   * default null, false or 0 locals, and their views are not touched.
   */
  @Override
  protected void executeBindings() {
      // Takes the dirty bits and clears them under the lock in one step. Changes that arrive while
      // the views are being updated set fresh bits and lead to another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // localize variables for thread safety
      // viewModel
      HHRegisteViewModel viewModel = mViewModel;
      // viewModel.mCheckProtocol
      androidx.databinding.ObservableBoolean viewModelMCheckProtocol = null;
      // viewModel.mCheckProtocol.get()
      boolean viewModelMCheckProtocolGet = false;
      // viewModel.mPassword
      androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
      // viewModel.mPassword.get()
      java.lang.String viewModelMPasswordGet = null;
      // viewModel.mDepart
      androidx.databinding.ObservableField<java.lang.String> viewModelMDepart = null;
      // viewModel.mDepart.get()
      java.lang.String viewModelMDepartGet = null;
      // viewModel.mDepartClick
      android.view.View.OnClickListener viewModelMDepartClick = null;
      // viewModel.mProtocolClick
      android.view.View.OnClickListener viewModelMProtocolClick = null;
      // viewModel.mNextStep
      android.view.View.OnClickListener viewModelMNextStep = null;
      // viewModel.mOrientationClick
      android.view.View.OnClickListener viewModelMOrientationClick = null;
      // viewModel.mGetCodeClick
      android.view.View.OnClickListener viewModelMGetCodeClick = null;
      // viewModel.mTitleClick
      android.view.View.OnClickListener viewModelMTitleClick = null;
      // viewModel.mPrivacyClick
      android.view.View.OnClickListener viewModelMPrivacyClick = null;
      // viewModel.mHospitalClick
      android.view.View.OnClickListener viewModelMHospitalClick = null;
      // viewModel.mName
      androidx.databinding.ObservableField<java.lang.String> viewModelMName = null;
      // viewModel.mName.get()
      java.lang.String viewModelMNameGet = null;
      // viewModel.mCodeEnable
      androidx.databinding.ObservableBoolean viewModelMCodeEnable = null;
      // viewModel.mCodeEnable.get()
      boolean viewModelMCodeEnableGet = false;
      // viewModel.haveTitle
      androidx.databinding.ObservableBoolean viewModelHaveTitle = null;
      // viewModel.haveTitle.get()
      boolean viewModelHaveTitleGet = false;
      // viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
      int viewModelHaveTitleInt0Int1 = 0;
      // viewModel.mPhone
      androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
      // viewModel.mPhone.get()
      java.lang.String viewModelMPhoneGet = null;
      // viewModel.mSmsCode
      androidx.databinding.ObservableField<java.lang.String> viewModelMSmsCode = null;
      // viewModel.mSmsCode.get()
      java.lang.String viewModelMSmsCodeGet = null;
      // viewModel.mTitle
      androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
      // viewModel.mTitle.get()
      java.lang.String viewModelMTitleGet = null;
      // viewModel.mHospital
      androidx.databinding.ObservableField<java.lang.String> viewModelMHospital = null;
      // viewModel.mHospital.get()
      java.lang.String viewModelMHospitalGet = null;
      // viewModel.haveDepart
      androidx.databinding.ObservableBoolean viewModelHaveDepart = null;
      // viewModel.haveDepart.get()
      boolean viewModelHaveDepartGet = false;
      // viewModel.haveDepart.get() ? @android:color/black : @color/hh_edit_hint
      int viewModelHaveDepartInt11Int12 = 0;
      // viewModel.mOrientation
      androidx.databinding.ObservableField<java.lang.String> viewModelMOrientation = null;
      // viewModel.mOrientation.get()
      java.lang.String viewModelMOrientationGet = null;
      // viewModel.haveOrientation
      androidx.databinding.ObservableBoolean viewModelHaveOrientation = null;
      // viewModel.haveOrientation.get()
      boolean viewModelHaveOrientationGet = false;
      // viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
      int viewModelHaveOrientationInt51Int52 = 0;
      // viewModel.haveHospital
      androidx.databinding.ObservableBoolean viewModelHaveHospital = null;
      // viewModel.haveHospital.get()
      boolean viewModelHaveHospitalGet = false;
      // viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
      int viewModelHaveHospitalInt41Int42 = 0;
      // viewModel.mCode
      androidx.databinding.ObservableField<java.lang.String> viewModelMCode = null;
      // viewModel.mCode.get()
      java.lang.String viewModelMCodeGet = null;

      // 0x3feff covers bits 0x1 through 0x20000 except the toolbar's 0x100. Each block inside
      // tests its field's own bit together with 0x8000 (view model) and 0x20000 (full
      // invalidation). For example, ticking the checkbox sets only 0x1: just the 0x28001 block
      // reads mCheckProtocol, and at the end only the checkbox and mboundView17 are touched.
      if ((dirtyFlags & 0x3feffL) != 0) {


          if ((dirtyFlags & 0x28001L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mCheckProtocol
                      viewModelMCheckProtocol = viewModel.mCheckProtocol;
                  }
                  // Calling updateRegistration on every read moves the slot 0 observer to whatever
                  // object the view model holds now. That way, replacing the ObservableBoolean
                  // itself is still noticed. With no view model, null is registered for the slot.
                  updateRegistration(0, viewModelMCheckProtocol);


                  // With no view model or no field, the value stays false. That later unchecks the
                  // checkbox and disables the button in slot 17.
                  if (viewModelMCheckProtocol != null) {
                      // read viewModel.mCheckProtocol.get()
                      viewModelMCheckProtocolGet = viewModelMCheckProtocol.get();
                  }
          }
          if ((dirtyFlags & 0x28002L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mPassword
                      viewModelMPassword = viewModel.mPassword;
                  }
                  // The password is re-registered in slot 1 and read only when bit 0x2, 0x8000 or
                  // 0x20000 is set. A null field yields null text in mboundView13.
                  updateRegistration(1, viewModelMPassword);


                  if (viewModelMPassword != null) {
                      // read viewModel.mPassword.get()
                      viewModelMPasswordGet = viewModelMPassword.get();
                  }
          }
          if ((dirtyFlags & 0x28004L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mDepart
                      viewModelMDepart = viewModel.mDepart;
                  }
                  // mDepart is shown in mboundView8 and has no inverse listener. It only flows
                  // from the view model to the view.
                  updateRegistration(2, viewModelMDepart);


                  if (viewModelMDepart != null) {
                      // read viewModel.mDepart.get()
                      viewModelMDepartGet = viewModelMDepart.get();
                  }
          }
          // Click listeners are plain fields, not observables, so they are re-read only when the
          // view model is set or everything is invalidated. Assigning a different listener on the
          // same view model has no effect until one of those happens.
          if ((dirtyFlags & 0x28000L) != 0) {

                  if (viewModel != null) {
                      // read viewModel click listeners
                      viewModelMDepartClick = viewModel.mDepartClick;
                      viewModelMProtocolClick = viewModel.mProtocolClick;
                      viewModelMNextStep = viewModel.mNextStep;
                      viewModelMOrientationClick = viewModel.mOrientationClick;
                      viewModelMGetCodeClick = viewModel.mGetCodeClick;
                      viewModelMTitleClick = viewModel.mTitleClick;
                      viewModelMPrivacyClick = viewModel.mPrivacyClick;
                      viewModelMHospitalClick = viewModel.mHospitalClick;
                  }
          }
          if ((dirtyFlags & 0x28008L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mName
                      viewModelMName = viewModel.mName;
                  }
                  // mName is written to mboundView4 at the end of the pass, and nameTextListener
                  // sends edits back through slot 3.
                  updateRegistration(3, viewModelMName);


                  if (viewModelMName != null) {
                      // read viewModel.mName.get()
                      viewModelMNameGet = viewModelMName.get();
                  }
          }
          if ((dirtyFlags & 0x28010L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mCodeEnable
                      viewModelMCodeEnable = viewModel.mCodeEnable;
                  }
                  // mCodeEnable only drives the enabled state of the getCode button. A missing
                  // view model or field counts as false.
                  updateRegistration(4, viewModelMCodeEnable);


                  if (viewModelMCodeEnable != null) {
                      // read viewModel.mCodeEnable.get()
                      viewModelMCodeEnableGet = viewModelMCodeEnable.get();
                  }
          }
          // haveTitle picks mboundView10's text colour: black when true, R.color.hh_edit_hint
          // otherwise, each resolved through mboundView10's resources. A missing view model or
          // field counts as false and gives the hint colour.
          if ((dirtyFlags & 0x28020L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.haveTitle
                      viewModelHaveTitle = viewModel.haveTitle;
                  }
                  updateRegistration(5, viewModelHaveTitle);


                  if (viewModelHaveTitle != null) {
                      // read viewModel.haveTitle.get()
                      viewModelHaveTitleGet = viewModelHaveTitle.get();
                  }
              if((dirtyFlags & 0x28020L) != 0) {
                  if(viewModelHaveTitleGet) {
                          dirtyFlags |= 0x2000000L;
                  }
                  else {
                          dirtyFlags |= 0x1000000L;
                  }
              }


                  // read viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
                  viewModelHaveTitleInt0Int1 = ((viewModelHaveTitleGet) ? (getColorFromResource(mboundView10, android.R.color.black)) : (getColorFromResource(mboundView10, R.color.hh_edit_hint)));
          }
          if ((dirtyFlags & 0x28040L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mPhone
                      viewModelMPhone = viewModel.mPhone;
                  }
                  // Slot 6 is re-registered here, and phoneTextListener writes to the same mPhone
                  // object that this block reads.
                  updateRegistration(6, viewModelMPhone);


                  if (viewModelMPhone != null) {
                      // read viewModel.mPhone.get()
                      viewModelMPhoneGet = viewModelMPhone.get();
                  }
          }
          // mSmsCode is shown as the text of the getCode button, not in an input field, and
          // nothing writes it back from the view.
          if ((dirtyFlags & 0x28080L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mSmsCode
                      viewModelMSmsCode = viewModel.mSmsCode;
                  }
                  updateRegistration(7, viewModelMSmsCode);


                  if (viewModelMSmsCode != null) {
                      // read viewModel.mSmsCode.get()
                      viewModelMSmsCodeGet = viewModelMSmsCode.get();
                  }
          }
          if ((dirtyFlags & 0x28200L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mTitle
                      viewModelMTitle = viewModel.mTitle;
                  }
                  // mTitle is the text of mboundView10. Its colour comes from haveTitle, so text
                  // and colour refresh independently under bits 0x200 and 0x20.
                  updateRegistration(9, viewModelMTitle);


                  if (viewModelMTitle != null) {
                      // read viewModel.mTitle.get()
                      viewModelMTitleGet = viewModelMTitle.get();
                  }
          }
          if ((dirtyFlags & 0x28400L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mHospital
                      viewModelMHospital = viewModel.mHospital;
                  }
                  // mHospital is the text of mboundView6, whose colour is chosen by haveHospital
                  // under bit 0x4000.
                  updateRegistration(10, viewModelMHospital);


                  if (viewModelMHospital != null) {
                      // read viewModel.mHospital.get()
                      viewModelMHospitalGet = viewModelMHospital.get();
                  }
          }
          // haveDepart chooses mboundView8's colour in the same way haveTitle does for
          // mboundView10: black when true, the hint colour when false or missing.
          if ((dirtyFlags & 0x28800L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.haveDepart
                      viewModelHaveDepart = viewModel.haveDepart;
                  }
                  updateRegistration(11, viewModelHaveDepart);


                  if (viewModelHaveDepart != null) {
                      // read viewModel.haveDepart.get()
                      viewModelHaveDepartGet = viewModelHaveDepart.get();
                  }
              if((dirtyFlags & 0x28800L) != 0) {
                  if(viewModelHaveDepartGet) {
                          dirtyFlags |= 0x200000L;
                  }
                  else {
                          dirtyFlags |= 0x100000L;
                  }
              }


                  // read viewModel.haveDepart.get() ? @android:color/black : @color/hh_edit_hint
                  viewModelHaveDepartInt11Int12 = ((viewModelHaveDepartGet) ? (getColorFromResource(mboundView8, android.R.color.black)) : (getColorFromResource(mboundView8, R.color.hh_edit_hint)));
          }
          // mOrientation's mask 0x29000 adds bit 0x1000. The value is shown in mboundView12, which
          // also sends typed text back through orientationTextListener.
          if ((dirtyFlags & 0x29000L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mOrientation
                      viewModelMOrientation = viewModel.mOrientation;
                  }
                  updateRegistration(12, viewModelMOrientation);


                  if (viewModelMOrientation != null) {
                      // read viewModel.mOrientation.get()
                      viewModelMOrientationGet = viewModelMOrientation.get();
                  }
          }
          // haveOrientation sets mboundView12's colour: black when true, the hint colour when
          // false or missing.
          if ((dirtyFlags & 0x2a000L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.haveOrientation
                      viewModelHaveOrientation = viewModel.haveOrientation;
                  }
                  updateRegistration(13, viewModelHaveOrientation);


                  if (viewModelHaveOrientation != null) {
                      // read viewModel.haveOrientation.get()
                      viewModelHaveOrientationGet = viewModelHaveOrientation.get();
                  }
              if((dirtyFlags & 0x2a000L) != 0) {
                  if(viewModelHaveOrientationGet) {
                          dirtyFlags |= 0x800000L;
                  }
                  else {
                          dirtyFlags |= 0x400000L;
                  }
              }


                  // read viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
                  viewModelHaveOrientationInt51Int52 = ((viewModelHaveOrientationGet) ? (getColorFromResource(mboundView12, android.R.color.black)) : (getColorFromResource(mboundView12, R.color.hh_edit_hint)));
          }
          // haveHospital sets mboundView6's colour: black when true, the hint colour when false or
          // missing.
          if ((dirtyFlags & 0x2c000L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.haveHospital
                      viewModelHaveHospital = viewModel.haveHospital;
                  }
                  updateRegistration(14, viewModelHaveHospital);


                  if (viewModelHaveHospital != null) {
                      // read viewModel.haveHospital.get()
                      viewModelHaveHospitalGet = viewModelHaveHospital.get();
                  }
              if((dirtyFlags & 0x2c000L) != 0) {
                  if(viewModelHaveHospitalGet) {
                          dirtyFlags |= 0x80000L;
                  }
                  else {
                          dirtyFlags |= 0x40000L;
                  }
              }


                  // read viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
                  viewModelHaveHospitalInt41Int42 = ((viewModelHaveHospitalGet) ? (getColorFromResource(mboundView6, android.R.color.black)) : (getColorFromResource(mboundView6, R.color.hh_edit_hint)));
          }
          // mCode has the highest field bit, 0x10000, so its mask is 0x38000 rather than 0x28000
          // plus a low bit.
          if ((dirtyFlags & 0x38000L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.mCode
                      viewModelMCode = viewModel.mCode;
                  }
                  updateRegistration(16, viewModelMCode);


                  if (viewModelMCode != null) {
                      // read viewModel.mCode.get()
                      viewModelMCodeGet = viewModelMCode.get();
                  }
          }
      }
      // batch finished
      if ((dirtyFlags & 0x28010L) != 0) {

          // The getCode button is enabled only while mCodeEnable is true. A missing view model or
          // field disables it.
          this.getCode.setEnabled(viewModelMCodeEnableGet);
      }
      if ((dirtyFlags & 0x28000L) != 0) {

          // Applies the listeners read above. Each row of the form and each button gets the
          // listener from the view model. With a null view model every listener here is null,
          // which removes the views' click handlers.
          this.getCode.setOnClickListener(viewModelMGetCodeClick);
          this.mboundView11.setOnClickListener(viewModelMOrientationClick);
          this.mboundView15.setOnClickListener(viewModelMProtocolClick);
          this.mboundView16.setOnClickListener(viewModelMPrivacyClick);
          this.mboundView17.setOnClickListener(viewModelMNextStep);
          this.mboundView5.setOnClickListener(viewModelMHospitalClick);
          this.mboundView7.setOnClickListener(viewModelMDepartClick);
          this.mboundView9.setOnClickListener(viewModelMTitleClick);
      }
      if ((dirtyFlags & 0x28080L) != 0) {

          // The getCode button's label follows mSmsCode. A null value from a missing view model or
          // field is passed straight to setText.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelMSmsCodeGet);
      }
      if ((dirtyFlags & 0x28040L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMPhoneGet);
      }
      // Only full invalidation reaches this block, and the constructor requests it, so the six
      // inverse listeners are attached once and not on every value change. A later setViewModel
      // does not reattach them; each listener reads mViewModel at the moment of the edit.
      if ((dirtyFlags & 0x20000L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orientationTextListener);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
          // The checkbox gets no plain checked-change listener of its own; only
          // protocolCheckedListener, which feeds the checked state into mCheckProtocol.
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, protocolCheckedListener);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
      }
      if ((dirtyFlags & 0x28020L) != 0) {

          // Colour and text for mboundView10 are applied under separate masks, so a haveTitle
          // change recolours the view without resetting its text.
          this.mboundView10.setTextColor(viewModelHaveTitleInt0Int1);
      }
      if ((dirtyFlags & 0x28200L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMTitleGet);
      }
      if ((dirtyFlags & 0x2a000L) != 0) {

          // mboundView12 is the only recoloured view that also has an inverse listener. A colour
          // change alone leaves its text and its watcher untouched.
          this.mboundView12.setTextColor(viewModelHaveOrientationInt51Int52);
      }
      if ((dirtyFlags & 0x29000L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMOrientationGet);
      }
      if ((dirtyFlags & 0x28002L) != 0) {

          // Writing the password back into mboundView13 after each edit is a no-op when the text
          // already matches, so typing is not disturbed.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMPasswordGet);
      }
      if ((dirtyFlags & 0x28001L) != 0) {

          // Both the checkbox and the button in slot 17 follow mCheckProtocol, so the button is
          // enabled exactly while the box is ticked.
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelMCheckProtocolGet);
          this.mboundView17.setEnabled(viewModelMCheckProtocolGet);
      }
      if ((dirtyFlags & 0x38000L) != 0) {

          // mboundView2 shows mCode, refreshed under bit 0x10000 or a view model or full
          // invalidation.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMCodeGet);
      }
      if ((dirtyFlags & 0x28008L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMNameGet);
      }
      if ((dirtyFlags & 0x2c000L) != 0) {

          // mboundView6's colour comes from haveHospital and its text from mHospital, each under
          // its own mask.
          this.mboundView6.setTextColor(viewModelHaveHospitalInt41Int42);
      }
      if ((dirtyFlags & 0x28400L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMHospitalGet);
      }
      if ((dirtyFlags & 0x28800L) != 0) {

          // mboundView8's colour is set from the haveDepart result computed above; its text
          // follows mDepart under bit 0x4.
          this.mboundView8.setTextColor(viewModelHaveDepartInt11Int12);
      }
      if ((dirtyFlags & 0x28004L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMDepartGet);
      }
      // Runs the toolbar binding's pending work last, after this layout's own views have been
      // updated. This is how a toolbar change (bit 0x100) gets applied.
      executeBindingsOn(toolbarLayout);
  }
}
