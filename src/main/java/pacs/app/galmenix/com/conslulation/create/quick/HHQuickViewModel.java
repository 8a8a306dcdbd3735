/*
 * View model for the quick form. It replaces the generic components with two fixed sections, a
 * patient-number text field and an objective field, each headed by a type entry. It hides the
 * sub-department row in the header on both the intent and cache paths, checks the patient by the
 * number field rather than a name, and keeps only the returned patient after a network round trip.
 * getPatientInfo turns that patient into the confirmation text HHQuickCreateAct shows after
 * submitting.
 */
package pacs.app.galmenix.com.conslulation.create.quick;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHConsulationBuilder;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;

class HHQuickViewModel extends HHCreateViewModel {

    HHQuickViewModel(Activity context, Intent intent) {
        super(context, intent);
    }

    HHQuickViewModel(Activity context, HHConsulationModel model) {
        super(context, model);
    }

    @Override
    protected void initHeaderViewFromCache() {
        super.initHeaderViewFromCache();
        // The header view model may be absent, so it is only touched when set.
        if(this.mHeaderViewModel != null){
            this.mHeaderViewModel.hiddenSubDep.set(true);
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        if(this.mHeaderViewModel != null){
            this.mHeaderViewModel.hiddenSubDep.set(true);
        }
    }

    @Override
    public ArrayList<HHCreateEntity> getLocalComponents(){
        ArrayList<HHCreateEntity> list = new ArrayList<>();
        // Order matters: each header entry comes directly before the field it titles.
        list.add(HHConsulationBuilder.createTypeEntity(getString(R.string.hh_patient_number_title)));
        list.add(getPatientNumber());
        list.add(HHConsulationBuilder.createTypeEntity(getObjectiveTitle()));
        list.add(getObjective());
        return list;
    }

    private HHCreateEntity getPatientNumber(){
        HHPatientNumberEntity model = new HHPatientNumberEntity(0,true);
        HHTextViewModel viewModel = new HHTextViewModel();
        viewModel.mHold.set(getString(R.string.hh_patient_number_hint));
        // Prefills the number only when no component request is needed, that is, when working from
        // an existing model; a new form shows just the hint.
        if(!needRequestComponent()){
            if(this.mModel.patient != null){
                viewModel.mContent.set(this.mModel.patient.patientCode);
            }
        }
        viewModel.initKvo();
        model.mViewModel = viewModel;
        return model;
    }

    @Override
    protected boolean havePatientName() {
        // The first entity of type 12 decides the result; if mCacheList has none, the patient
        // check fails.
        for(HHCreateEntity entity : mCacheList){
            // 12 is the item type of the patient number entry
            if(entity.getItemType() == 12){
                // Relies on every type-12 entity being an HHPatientNumberEntity; anything else
                // throws ClassCastException.
                return ((HHPatientNumberEntity)entity).mViewModel.haveContent();
            }
        }
        return false;
    }

    @Override
    protected String getPatientError(){
        return this.getString(HHCreateErrorCode.patientNumber.getErrorDes());
    }


    @Override
    public void updateModelAfterNet(HHConsulationModel model) {
        // A null response is ignored, and a response without a patient leaves the current patient
        // in place; no other field of the returned model is copied.
        if(model == null)return;
        if(model.patient != null){
            this.mModel.patient = model.patient;
        }
    }

    public String getPatientInfo(){
        HHPatientModel patient = this.mModel.patient;
        if(patient != null){
            // Joins name, age and sex with full-width commas, adding 岁 after the age, so an age of
            // 30 gives "name，30岁，sex".
            String str = patient.patientname + "，" + patient.patientage + "岁，" + patient.patientsex;
            return this.mContext.getString(R.string.hh_submit_consulation_confirm,str);
        }
        // Null makes HHQuickCreateAct skip the confirmation dialog.
        return null;
    }
}
