/*
 * Patient information item whose validity and change flag live in its view model. getErrorCode
 * checks the name, then the age, then the sex, and returns the first one missing, using a separate
 * name code when the patient came from a collection.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

public class PatientEntity extends HHCreateEntity {
    public HHPatientInfoViewModel mViewModel;

    public PatientEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Patient;
    }

    @Override
    public boolean canSubmit() {
        // Unlike most items, this ignores isMust and always asks the view model.
        return mViewModel.canSubmit();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Name is checked first. For example, a blank name with fromCollection true yields
        // patientNameFromCollection, whatever the age or sex.
        if(!havePatientName()) {
            if(mViewModel.fromCollection){
                return HHCreateErrorCode.patientNameFromCollection;
            }
            return HHCreateErrorCode.patientName;
        }

        if(TextUtils.isEmpty(mViewModel.mAge.get())){
            return HHCreateErrorCode.patientAge;
        }

        // Fails only when neither the female nor the male flag is set.
        if(!mViewModel.mSexW.get() && !mViewModel.mSexM.get()){
            return HHCreateErrorCode.patientSex;
        }

        return HHCreateErrorCode.unkown;
    }

    public boolean valueChange(){
        return mViewModel.valueChange;
    }

    public void resumeValueChange(){
        mViewModel.valueChange = false;
    }

    /**
     * An empty or null name counts as missing.
     */
    public boolean havePatientName(){
        return !TextUtils.isEmpty(mViewModel.mPatientName.get());
    }
}
