/*
 * Converts between a consultation model and the list of form entities shown while creating one.
 * convertComponent walks model.orderComponent.componentBaseList. For each component it emits a
 * header TypeEntity, then an entity built from the component's type string and its stored text,
 * images or attributes. After editing, the static create walks the entity list and writes each
 * entity's view-model content back. It writes to the component with the same componentId, or to
 * fixed fields of the model and its patient, so componentId is the link between an entity and its
 * HHOrderComponent.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderCompomentModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHBingliEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCheckBoxEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHFeidaoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneSimpleEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoTextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHRadioEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTimeRangeEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTipEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TypeEntity;
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.item.data.CheckShowResult;

public class HHConsulationBuilder {
    /**
     * Used for string resources and passed into the photo, photo-text, time-range and DICOM view
     * models; the static create path never reads it.
     */
    private Context mContext;

    private HHConsulationBuilder(Context context) {
        mContext = context;
    }

    public static HHConsulationBuilder builder(Context context) {
        return new HHConsulationBuilder(context);
    }

    static final int DRAFT = -1;
    static final int SUBMIT = 0;

    /**
     * Mutates and returns the given model in place. A null model yields a fresh empty
     * HHConsulationModel without reading the list. Entities whose item type matches no case are
     * skipped silently.
     */
    public static HHConsulationModel create(HHConsulationModel model,ArrayList<HHCreateEntity> list) {
        if(model == null) return new HHConsulationModel();
        // values are the entities' item types
        for(HHCreateEntity entity : list) {
            switch (entity.getItemType()) {
                case 3:
                    TextEntity textEntity = (TextEntity) entity;
                    if(textEntity.mViewModel!=null){
                        setText(model,entity.mComponentId,textEntity.mViewModel.getText());
                    }
                    break;
                case 4:
                    // Item types 4 and 5 write to fixed model fields rather than to a component,
                    // so their componentId is not used.
                    model.objective = getText((TextEntity) entity);
                    break;
                case 5:
                    model.currentDescn = getText((TextEntity) entity);
                    break;
                case 2:
                    // Reuses model.patient when present, so fields set by earlier entities, such
                    // as patientCode from item type 12, survive.
                    model.patient = getPatient(model.patient, (PatientEntity) entity);
                    break;
                case 8:
                    HHPhotoEntity photo = (HHPhotoEntity) entity;
                    // setPhoto ignores a null image list, leaving the component's previous images
                    // in place.
                    setPhoto(model,entity.mComponentId,photo.mViewModel.getImageContent());
                    break;
                case 9:
                    HHBingliEntity bl = (HHBingliEntity)entity;
                    // Reads model.patient.patientname as it stands at this point of the loop, so
                    // the patient must already exist, and a patient entity later in the list does
                    // not change this label.
                    if(bl.mViewModel.canSubmit()){
                        model.patient.patientBingli = model.patient.patientname+"的病理";
                    }
                    setText(model,entity.mComponentId,bl.mViewModel.getJson());
                    break;
                case 15: {
                	HHImmunoEntity temp = (HHImmunoEntity) entity;
                	setText(model,entity.mComponentId,temp.getBindViewModel().getContent());
                	break;
                }
                case 13:
                // Both item types share HHGeneEntity; they were built with different hidden-blood
                // flags in getGeneEntity but are written back the same way.
                case 14: {
                	HHGeneEntity temp = (HHGeneEntity) entity;
                	setText(model,entity.mComponentId,temp.getBindViewModel().getJsonStr());
                	break;
                }
                case 7:
                    HHDicomEntity de = (HHDicomEntity)entity;
                    if(de.mViewModel!=null){
                        // Writes the image label and DICOM JSON onto model.patient, which should
                        // already be set by a patient or patient-number entity.
                        updateDicomInfo(model.patient,de);
                    }
                    break;
                case 11:
                    HHFeidaoEntity fe = (HHFeidaoEntity)entity;
                    setText(model,entity.mComponentId,fe.mViewModel.getJson());
                    break;
                case 17:
                    HHUrlEntity urlEntity = (HHUrlEntity) entity;
                    // Writes back the list getUrlEntity took from the component, so URL items pass
                    // through unchanged unless mMeters was replaced.
                    setPhoto(model,entity.mComponentId,urlEntity.mMeters);
                    break;
                case 6:
                    HHPhotoTextEntity textPhoto = (HHPhotoTextEntity) entity;
                    // A photo-text entity fills both parts of one component: images first, then
                    // text.
                    setPhoto(model,entity.mComponentId,textPhoto.mViewModel.getImageContent());
                    setText(model,entity.mComponentId,textPhoto.mViewModel.getText());
                    break;
                case 12:
                    // Creates the patient here because the patient code may arrive before any
                    // patient entity; getPatient later reuses this object.
                    if(model.patient==null){
                        model.patient = new HHPatientModel();
                    }
                    HHPatientNumberEntity number = (HHPatientNumberEntity)entity;
                    model.patient.patientCode = number.mViewModel.mContent.get();
                    break;
                case 18:
                    HHGeneItemEntity item = (HHGeneItemEntity) entity;
                    setText(model,entity.mComponentId,item.jsonStr());
                    break;
                case 21:
                    HHDetectionEntity de1 = (HHDetectionEntity) entity;
                    // Skipped when no view model was attached, leaving the component's stored text
                    // as it was.
                    if(de1.getMViewModel()!=null) {
                        setText(model,entity.mComponentId,de1.getMViewModel().jsonResult());
                    }
                    break;
                case 19:
                    HHCheckBoxEntity ce = (HHCheckBoxEntity) entity;
                    setText(model,entity.mComponentId,ce.json());
                    break;
                case 20:
                    HHRadioEntity re = (HHRadioEntity) entity;
                    setText(model,entity.mComponentId,re.json());
                    break;
                case 16:
                    HHTimeRangeEntity te = (HHTimeRangeEntity) entity;
                    setText(model,entity.mComponentId,te.getContent());
                    break;
            }
        }

        return model;
    }

    /**
     * Sets patientdirs to the patient's name plus a fixed suffix when needDicom() is true,
     * otherwise to an empty string, and in both cases stores the DICOM JSON in patientimage.
     */
    private static void updateDicomInfo(HHPatientModel patient, HHDicomEntity de) {
        if(patient == null){
            patient = new HHPatientModel();
        }
        if(de.mViewModel.needDicom()){
            patient.patientdirs = patient.patientname + "的影像";
        }else{
            patient.patientdirs = "";
        }
        patient.patientimage = de.mViewModel.getDicomJson();
    }

    /**
     * Overwrites only age, name and sex; every other patient field is kept.
     */
    private static HHPatientModel getPatient(HHPatientModel model, PatientEntity data) {
        if(model == null) model = new HHPatientModel();
        model.patientage = data.mViewModel.getAge();
        model.patientname = data.mViewModel.mPatientName.get();
        model.patientsex = data.mViewModel.getSex();
        return model;
    }

    private static String getText(TextEntity entity) {
        return entity.mViewModel.getText();
    }

    /**
     * A missing component or a null photo list leaves the model unchanged.
     */
    private static void setPhoto(HHConsulationModel model, int componentId, ArrayList<HHCaseImageModel> photos) {
        HHOrderComponent component = getComponent(model.orderComponent,componentId);
        if(component != null && photos!=null) {
            component.contentCaseImageList = photos;
        }
    }

    /**
     * Unlike setPhoto, a null text is written through and clears the component's text.
     */
    private static void setText(HHConsulationModel model, int componentId, String text) {
        HHOrderComponent component = getComponent(model.orderComponent,componentId);
        if(component != null) {
            component.text = text;
        }
    }

    /**
     * Linear search returning the first component with the id, or null; orderComponent and its
     * list must be non-null or the loop throws.
     */
    private static HHOrderComponent getComponent(HHOrderCompomentModel orderComponent, int componentId) {
        for(HHOrderComponent component : orderComponent.componentBaseList) {
            if(component.componentId == componentId) return component;
        }
        return null;
    }

    /**
     * Returns two entries per component, a header then the content entity, so three components
     * give six entries. A null model, order component or list yields an empty list. With isCheck
     * false or no result, every component is shown as stored.
     */
    ArrayList<HHCreateEntity> convertComponent(HHConsulationModel model, boolean isCheck, CheckShowResult result) {
        ArrayList<HHCreateEntity> data = Lists.newArrayList();
        if(model == null || model.orderComponent == null|| model.orderComponent.componentBaseList == null) return data;
        ArrayList<HHOrderComponent> components = model.orderComponent.componentBaseList;
        if(!isCheck || result == null) {
            for (HHOrderComponent component : components) {
                data.add(createTypeEntity(component));
                data.add(getComponentEntity(component, model));
            }
            return data;
        }
        // Any getCanShow() above zero shows everything as in the unchecked case; zero or below
        // applies per-component visibility.
        boolean isShowAll = result.getCanShow()>0;
        for (HHOrderComponent component : components) {
            // The id is looked up as a string, e.g. 42 becomes "42", and the returned boolean is
            // treated as visible.
            boolean isVisible = result.isInVisible(String.valueOf(component.componentId));
            if(isShowAll){//展示全部
                data.add(createTypeEntity(component));
                data.add(getComponentEntity(component, model));
                continue;
            }
            // The cast holds because createTypeEntity(HHOrderComponent) builds a TypeEntity on
            // every path.
            TypeEntity type = (TypeEntity)createTypeEntity(component);
            if(!isVisible){
                // A hidden component's header becomes optional, and its description is replaced by
                // a fixed notice formatted through hh_component_des.
                type.mViewModel.isMust = false;
                type.mViewModel.mDes = mContext.getString(R.string.hh_component_des,"第一次诊疗审核通过后开放填写");
            }
            data.add(type);

            HHCreateEntity temp = getComponentEntity(component,model);
            // Only photo and radio entities are disabled and made optional when hidden; other
            // content types keep their editable state and required flag.
            if(temp instanceof HHPhotoEntity){
                HHPhotoEntity photo = (HHPhotoEntity) temp;
                photo.mViewModel.isDisable = !isVisible;
                if(photo.isMust && !isVisible) photo.isMust = false;
            }
            if(temp instanceof HHRadioEntity){
                HHRadioEntity radio = (HHRadioEntity) temp;
                radio.getMViewModel().setDisable(!isVisible);
                if(radio.isMust && !isVisible) radio.isMust = false;
            }
            data.add(temp);
        }
        return data;
    }

    /**
     * Adds a header and a read-only copy for each component whose type is exactly photo or radio,
     * using the passed titles; components of any other type, video included, add nothing.
     */
    private void setCopyView(ArrayList<HHCreateEntity> data,List<HHOrderComponent> components, String photo, String radio) {
        for (HHOrderComponent component : components) {
            if (TextUtils.equals(component.type, "photo")) {
                data.add(createCopyTypeEntity(component, photo));
                data.add(getCopyPhotoEntity(component));
            }
            if(TextUtils.equals(component.type, "radio")){
                data.add(createCopyTypeEntity(component, radio));
                data.add(getCopyRadioEntity(component));
            }
        }
    }

    private HHRadioEntity getCopyRadioEntity(HHOrderComponent component) {
        // The 10000 offset keeps the copy's id apart from the original radio entity's id; the copy
        // is never required, and its single-choice view model is disabled.
        HHRadioEntity entity = new HHRadioEntity(component.componentId+10000,false);
        HHCheckBoxVM vm = new HHCheckBoxVM(component.attributes,component.text);
        vm.setIsCheckBox(false);
        vm.setDisable(true);
        entity.mViewModel = vm;
        return entity;
    }

    private HHCreateEntity getCopyPhotoEntity(HHOrderComponent component) {
        // The entity id is componentId+1 and the view-model id is componentId+100000, e.g.
        // component 7 gives entity 8 and view model 100007.
        HHPhotoEntity entity = new HHPhotoEntity(component.componentId+1,false);
        HHPhotoViewModel viewModel = new HHPhotoViewModel(mContext,component.componentId + 100000);
        viewModel.mDemoImages = component.caseImageList;
        viewModel.isDisable = true;
        boolean isVideo = TextUtils.equals(component.type,"video");
        viewModel.updateContent(component.contentCaseImageList,isVideo,component.name);
        entity.mViewModel = viewModel;
        return entity;
    }

    private HHCreateEntity createCopyTypeEntity(HHOrderComponent component, String copyFirstTitle) {
        TypeEntity data = new TypeEntity();
        HHComponentTypeViewModel type = new HHComponentTypeViewModel();
        type.isMust = false;
        type.mTitle = copyFirstTitle;
        // Overwrites descn on the passed component itself, so the description below is always set,
        // and any later reader of this component sees the fixed notice instead of its own text.
        component.descn = "第一次诊疗审核通过后开放填写";
        if( !TextUtils.isEmpty( component.descn ) )
            type.mDes = mContext.getString(R.string.hh_component_des,component.descn);
        data.mViewModel = type;
        return data;
    }

    private HHCreateEntity createTypeEntity(HHOrderComponent component) {

        TypeEntity data = new TypeEntity();
        HHComponentTypeViewModel type = new HHComponentTypeViewModel();
        // Only the value 1 marks the header required; any other value leaves it optional.
        type.isMust = component.isMust == 1;
        type.mTitle = component.name;
        // The description line is added only when descn is non-empty, formatted through the
        // hh_component_des resource.
        if( !TextUtils.isEmpty( component.descn ) )
        type.mDes = mContext.getString(R.string.hh_component_des,component.descn);
        data.mViewModel = type;
        return data;
    }

    private HHCreateEntity getComponentEntity(HHOrderComponent component, HHConsulationModel model) {
        // A switch on a String throws NullPointerException when component.type is null. Unknown
        // types fall back to an empty, optional TextEntity with id 0.
        switch (component.type) {
            case "text":
                return getTextEntity(component);
            case "photo":
            case "video":
                return getPhotoEntity(component);
            case "url":
                return getUrlEntity(component);
            case "bingli":
                return getBingliEntity(component);
            case "dicom":
                // Reads model.patient, so a dicom component needs a non-null patient on the model.
                return getDicomInfoEntity(component, model.patient.patientimage);
            case "tip":
                return getTipEntity(component);
            case "gene_test":
                // gene_test and gene_test03 share one entity class and differ only in the
                // hidden-blood flag; gene_test02 uses a separate simple entity, with the view
                // model's second argument set to true.
                return getGeneEntity(component,false);
            case "gene_test03":
                return getGeneEntity(component,true);
            case "gene_test02":
                return getGeneSimpleEntity(component);
            case "gene_test_selected_list":
                return getGeneItemEntity(component);
            case "immunoitem":
                return getImmunoEntity(component);
            case "checkbox":
                return getCheckBoxEntity(component);
            case "radio":
                return getRadioEntity(component);
            case "feidaoinfo":
                return getFeidaoEntity(component);
            case "photoText":
                return getPhotoTextEntity(component);
            case "detection":
                return getDetectionEntity(component);
            case "time_range":
                return getTimeRangeEntity(component);
            default:
                return new TextEntity(0, false);
        }
    }

    private HHTimeRangeEntity getTimeRangeEntity(HHOrderComponent component) {
        HHTimeRangeEntity entity = new HHTimeRangeEntity(component.componentId,component.must());
        entity.mViewModel = new HHTimeRangeVM(mContext,component.text);
        return entity;
    }

    private HHImmunoEntity getImmunoEntity(HHOrderComponent component) {
    	HHImmunoEntity entity = new HHImmunoEntity(component.componentId,component.must());
    	entity.mViewModel = new HHImmunoViewModel(component.text);
    	return entity;
    }
    private HHDetectionEntity getDetectionEntity(HHOrderComponent component) {
        HHDetectionEntity entity = new HHDetectionEntity(component.componentId,component.must());
        HHDetectionVM vm = new HHDetectionVM();
        // The detection view model parses the stored component text itself instead of taking it
        // through a constructor.
        vm.loadData(component.text);
        entity.setMViewModel(vm);
        return entity;
    }

    private HHCreateEntity getGeneEntity(HHOrderComponent component,boolean hidden) {
    	HHGeneEntity entity = new HHGeneEntity(component.componentId,component.must());
    	entity.mViewModel = new HHGeneViewModel(component.text,false);
        entity.mViewModel.isHiddenBlood = hidden;
    	return entity;
    }

    private HHCreateEntity getGeneSimpleEntity(HHOrderComponent component) {
        HHGeneSimpleEntity entity = new HHGeneSimpleEntity(component.componentId,component.must());
        entity.mViewModel = new HHGeneViewModel(component.text,true);
        return entity;
    }

    private HHCreateEntity getGeneItemEntity(HHOrderComponent component) {
        HHGeneItemEntity entity = new HHGeneItemEntity(component.componentId,component.must());
        entity.mViewModel = new HHGeneItemViewModel(component.text);
        return entity;
    }

    private HHCreateEntity getFeidaoEntity(HHOrderComponent component) {

        HHFeidaoEntity entity = new HHFeidaoEntity(component.componentId,component.must());
        entity.mViewModel = new HHFeidaoInfoViewModel(component.text);
        return entity;
    }

    private HHCheckBoxEntity getCheckBoxEntity(HHOrderComponent component) {
        HHCheckBoxEntity entity = new HHCheckBoxEntity(component.componentId,component.must());
        HHCheckBoxVM vm = new HHCheckBoxVM(component.attributes,component.text);
        // Check boxes and radios share HHCheckBoxVM, built from the component's attributes and
        // stored text; setIsCheckBox is the only difference between the two builders.
        vm.setIsCheckBox(true);
        entity.mViewModel = vm;
        return entity;
    }

    private HHRadioEntity getRadioEntity(HHOrderComponent component) {
        HHRadioEntity entity = new HHRadioEntity(component.componentId,component.must());
        HHCheckBoxVM vm = new HHCheckBoxVM(component.attributes,component.text);
        vm.setIsCheckBox(false);
        entity.mViewModel = vm;
        return entity;
    }

    private HHCreateEntity getTextEntity(HHOrderComponent component) {
        TextEntity data = new TextEntity(component.componentId, component.must());
        HHTextViewModel viewModel = new HHTextViewModel();
        viewModel.mHold.set(component.placeholder);
        viewModel.mContent.set(component.text);
        viewModel.initKvo();
        data.mViewModel = viewModel;
        return data;
    }

    private HHCreateEntity getTipEntity(HHOrderComponent component) {
        HHTipEntity data = new HHTipEntity(component.componentId, component.must());
        // A tip entity gets no view model and holds only the component's tipText.
        data.mTipStr = component.tipText;
        return data;
    }

    private HHBingliEntity getBingliEntity(HHOrderComponent component) {
        HHBingliEntity data = new HHBingliEntity(component.componentId, component.must());
        data.mViewModel = new HHBingliViewModel(component.text);
        return data;
    }

    private HHCreateEntity getDicomInfoEntity(HHOrderComponent component, String dicomInfo) {
        HHDicomEntity data = new HHDicomEntity(component.componentId, component.must());
        HHDoctorInfo doctorInfo = HHAccount.getInstance(mContext).getmDoctorInfo();
        // With no logged-in doctor info, the entity has no view model, and create() then skips
        // it for item type 7.
        if(doctorInfo == null) return data;
        // The view model receives whether the doctor has a nurse, the patient's stored DICOM JSON
        // and the hospital's yingxiangCode, so doctorInfo.tHospital must be non-null here.
        HHDicomViewModel viewModel = new HHDicomViewModel(doctorInfo.haveNurse(), dicomInfo,doctorInfo.tHospital.yingxiangCode);
        viewModel.mustUpload = component.must();
        data.mViewModel = viewModel;
        return data;
    }

    private HHCreateEntity getPhotoEntity(HHOrderComponent component) {
        HHPhotoEntity data = new HHPhotoEntity(component.componentId, component.must());
        // The view-model id equals the component id, unlike the copy variant that offsets it by
        // 100000.
        HHPhotoViewModel viewModel = new HHPhotoViewModel(mContext, component.componentId);
        viewModel.mDemoImages = component.caseImageList;
        // Only the exact type string video marks the content as video; photo components pass
        // false.
        boolean isVideo = TextUtils.equals(component.type,"video");
        viewModel.updateContent(component.contentCaseImageList,isVideo,component.name);
        data.mViewModel = viewModel;
        return data;
    }

    private HHUrlEntity getUrlEntity(HHOrderComponent component) {
        HHUrlEntity data = new HHUrlEntity(component.componentId, component.must());
        // Assigns the component's own list reference instead of wrapping it in a view model;
        // create() writes mMeters back for item type 17.
        data.mMeters = component.contentCaseImageList;
        return data;
    }

    private HHCreateEntity getPhotoTextEntity(HHOrderComponent component){
        HHPhotoTextEntity data = new HHPhotoTextEntity(component.componentId,component.must());
        HHPhotoTextViewModel viewModel = new HHPhotoTextViewModel(mContext, component.componentId);
        viewModel.mDemoImages = component.caseImageList;
        viewModel.mHold.set(component.placeholder);
        viewModel.setText(component.text);
        // Photo-text content is never treated as video.
        viewModel.updateContent(component.contentCaseImageList,false,component.name);
        viewModel.initKvo();
        data.mViewModel = viewModel;
        return data;
    }

    /**
     * Builds a header from a plain title; the header is always marked required and has no
     * description, and it needs no Context, so the method is static.
     */
    public static HHCreateEntity createTypeEntity(String name){
        TypeEntity data = new TypeEntity();
        HHComponentTypeViewModel type = new HHComponentTypeViewModel();
        type.isMust = true;
        type.mTitle = name;
        data.mViewModel = type;
        return data;
    }
}
