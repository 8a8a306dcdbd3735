/*
 * Turns one consultation model into the rows and image groups of a consultation detail header.
 * Text rows come from the patient, the stated purpose and each order component. Image groups come
 * from the patient's case images and from components with content, and icon entries come from
 * meter, DICOM and pathology material. convertEntity joins these into typed entities, with a
 * doctor-and-time footer at the end. Every method reads the same model and context, set once in
 * the constructor, so the methods can be called in any order and each call rebuilds its lists.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfo;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsDetailHeaderViewModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.model.HHContentInfo;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsDetailDataSource {
    /**
     * Every builder reads this model; it is never replaced.
     */
    private final HHConsulationModel mConsModel;
    private final Context mContext;

    public HHConsDetailDataSource(Context context, HHConsulationModel model) {
        mConsModel = model;
        mContext = context;
    }

    public String getOrderId() {
        return mConsModel.orderid;
    }

    /**
     * Base rows come first, then one row per component that produced text, in component order.
     */
    private ArrayList<HHContentInfo> consTextInfo() {
        ArrayList<HHContentInfo> list = baseTextInfo();
        list.addAll(componentInfo());
        return list;
    }

    /**
     * The patient row always comes first and has an empty title. The purpose row is added only
     * when the objective is non-empty. Local-hospital orders get INNER_TITLE and all others get
     * OBJECTIVE_TITLE, each followed by CHINA_SPLIT.
     */
    private ArrayList<HHContentInfo> baseTextInfo() {
        ArrayList<HHContentInfo> list = Lists.newArrayList();
        String text = patientInfo();
        list.add(new HHContentInfo(text, ""));
        if(!TextUtils.isEmpty(mConsModel.objective)) {
            String title = INNER_TITLE;
            if(!mConsModel.isLocalHospital()) {
                title = OBJECTIVE_TITLE;
            }
            list.add(new HHContentInfo(mConsModel.objective, title + CHINA_SPLIT));
        }
        return list;
    }

    /**
     * The result of HHConsulationUtils.isRequest for this context and the order's doctorid is
     * passed to the patient model, which formats the text.
     */
    private String patientInfo() {
        boolean isReq = HHConsulationUtils.isRequest(mContext, mConsModel.doctorid);
        return mConsModel.patient.patientInfo(isReq);
    }

    /**
     * Titles used as-is already end in ": ". INNER_TITLE, OBJECTIVE_TITLE and component names are
     * joined with CHINA_SPLIT instead.
     */
    private static final String INNER_TITLE = "讨论目的";
    private static final String OBJECTIVE_TITLE = "咨询目的";
    private static final String FEIDAO_TITLE = "手术预期时间: ";
    private static final String GENE_TITLE = "样本信息: ";
    private static final String IMMUNO_TITLE = "免疫组化: ";
    private static final String PATH_TITLE = "病理信息";
    private static final String CHINA_SPLIT = ": ";
    private static final String DICOM_TITLE = "DICOM";

    /**
     * Component types not named in the switch add nothing. Each case adds a row only when its
     * formatted text is non-empty, so empty or failed parses leave no blank rows. Both
     * "immunoitem" and "detection" rows share IMMUNO_TITLE, but each goes through its own
     * formatter.
     */
    private ArrayList<HHContentInfo> componentInfo() {
        ArrayList<HHContentInfo> list = Lists.newArrayList();
        for(HHOrderComponent component : mConsModel.orderComponent.componentBaseList) {
            switch (component.type) {
                case "text":
                case "photoText":
                    if(!TextUtils.isEmpty(component.text)) {
                        list.add(new HHContentInfo(component.text, component.name + CHINA_SPLIT));
                    }
                    break;
                case "feidaoinfo":
                    String date = getFeidaoDate(component);
                    if(!TextUtils.isEmpty(date)) {
                        list.add(new HHContentInfo(date, FEIDAO_TITLE));
                    }
                    break;
                case "gene_test":
                    String geneInfo = HHGeneViewModel.getGeneInfoDes(component.text);
                    if(!TextUtils.isEmpty(geneInfo)) {
                        // Selected gene items are joined to the sample text with ";". For example,
                        // sample text "S" and items "a,b" give "S;a,b". A null result leaves the
                        // sample text unchanged.
                        String item = geneItemInfo();
                        if (item != null) {
                            geneInfo = geneInfo + ";" + item;
                        }
                        list.add(new HHContentInfo(geneInfo, GENE_TITLE));
                    }
                    break;
                case "gene_test02":
                    String simpleInfo = HHGeneViewModel.getSimpleInfos(component.text);
                    if(!TextUtils.isEmpty(simpleInfo)) {
                        list.add(new HHContentInfo(simpleInfo, GENE_TITLE));
                    }
                    break;
                case "bingli":
                    String str = component.pathologyInfo();
                    if(!TextUtils.isEmpty(str)) {
                        list.add(new HHContentInfo(str, ""));
                    }
                    break;
                case "immunoitem":
                    String df = immunoText(component);
                    if(!TextUtils.isEmpty(df)) {
                        list.add(new HHContentInfo(df, IMMUNO_TITLE));
                    }
                    break;
                case "detection":
                    String dt = detectionText(component);
                    if(!TextUtils.isEmpty(dt)) {
                        list.add(new HHContentInfo(dt, IMMUNO_TITLE));
                    }
                    break;
                case "time_range":
                    String tf = timeRangeText(component.text);
                    if(!TextUtils.isEmpty(tf)) {
                        list.add(new HHContentInfo(tf, component.name + CHINA_SPLIT));
                    }
                    break;
                case "checkbox":
                case "radio":
                    String cf = HHCheckBoxVM.Companion.detail(component.text);
                    if(!TextUtils.isEmpty(cf)) {
                        list.add(new HHContentInfo(cf, component.name + CHINA_SPLIT));
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Only the first component of type "gene_test_selected_list" is used, because the loop breaks
     * after it even when its text is empty. Item names are joined with commas, so three items a, b
     * and c give "a,b,c". An empty JSON array gives "", which is not null. If no such component
     * exists, or fromJson throws before the builder is created, the result is null.
     */
    private String geneItemInfo() {
        StringBuilder builder = null;
        for(HHOrderComponent component: mConsModel.orderComponent.componentBaseList) {
            if(component.type.equals("gene_test_selected_list")) {
                if(!TextUtils.isEmpty(component.text)) {
                    try {
                        Gson gson = new Gson();
                        List<HHGeneItemModel> list = gson.fromJson(component.text, new TypeToken<List<HHGeneItemModel>>(){}.getType());
                        int size = list.size();
                        builder = new StringBuilder();
                        for(int i = 0; i < list.size(); i++) {
                            builder.append(list.get(i).name);
                            if(i < size - 1) {
                                builder.append(",");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return builder == null ? null : builder.toString();
    }

    /**
     * Returns null for empty JSON so that componentInfo skips the row. Otherwise HHTimeRangeVM
     * formats the text.
     */
    private String timeRangeText(String json) {
        if(TextUtils.isEmpty(json)) return null;
        return new HHTimeRangeVM(mContext, json).toString();
    }

    /**
     * A JSON parse failure is logged and turned into null, so the caller drops the row instead of
     * failing the whole list. Detection-type components get detectionInfo, and every other type
     * gets the model's toString.
     */
    private String immunoText(HHOrderComponent component) {
        if(TextUtils.isEmpty(component.text)) return null;
        try {
            Gson gson = new Gson();
            HHImmunoModel model = gson.fromJson(component.text, HHImmunoModel.class);
            if(component.type.equalsIgnoreCase("detection")) {
                return model.detectionInfo();
            }
            return model.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the same JSON shape as immunoText but always returns detectionInfo. A parse failure
     * is logged and yields null.
     */
    private String detectionText(HHOrderComponent component) {
        if(TextUtils.isEmpty(component.text)) return null;
        try {
            Gson gson = new Gson();
            HHImmunoModel model = gson.fromJson(component.text, HHImmunoModel.class);
            return model.detectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the parsed date only when it is non-empty, and null otherwise. This parse has no try
     * block, so a malformed-JSON exception goes up through componentInfo to its caller.
     */
    private String getFeidaoDate(HHOrderComponent component) {
        if(TextUtils.isEmpty(component.text)) return null;
        Gson gson = new Gson();
        HHFeidaoInfo info = gson.fromJson(component.text, HHFeidaoInfo.class);
        if(info != null && !TextUtils.isEmpty(info.date)) {
            return info.date;
        }
        return null;
    }

    /**
     * The patient's case images are read in order, and the loop stops at the first entry whose
     * isImage() is true. For example, [h1, h2, img, h3] gives HISINFO groups only for h1 and h2.
     * Each such entry becomes a single-item group titled by its imagedesc. Next, each non-meter
     * component with content adds one NORMAl group holding its whole image list.
     */
    public ArrayList<HHConsHeaderImageModel> imagesInfo() {
        ArrayList<HHConsHeaderImageModel> list = Lists.newArrayList();
        if(mConsModel.patient.caseImageList != null && !mConsModel.patient.caseImageList.isEmpty()) {
            for(HHCaseImageModel model : mConsModel.patient.caseImageList) {
                if(model.isImage()) break;
                ArrayList<HHCaseImageModel> his = new ArrayList<>();
                his.add(model);
                list.add(new HHConsHeaderImageModel(his, model.imagedesc, HHConsHeaderImageModel.HHHeaderImageType.HISINFO));
            }
        }
        for(HHOrderComponent component : mConsModel.orderComponent.componentBaseList) {
            if(component.haveContent() && !component.isMeter()) {
                list.add(new HHConsHeaderImageModel(component.contentCaseImageList, component.name,
                        HHConsHeaderImageModel.HHHeaderImageType.NORMAl));
            }
        }
        return list;
    }

    /**
     * Returns the image list of the first meter component, whether or not it has content. Returns
     * null when the order has no meter component.
     */
    public ArrayList<HHCaseImageModel> getMeterContent() {
        for(HHOrderComponent component : mConsModel.orderComponent.componentBaseList) {
            if(component.isMeter()) {
                return component.contentCaseImageList;
            }
        }
        return null;
    }

    /**
     * These entries carry a title, a type and an icon, not image lists. One METER entry is added
     * per meter component with content, then DICOM and pathology entries are added only when the
     * patient has that material.
     */
    private ArrayList<HHConsHeaderImageModel> medicFileInfo() {
        ArrayList<HHConsHeaderImageModel> list = Lists.newArrayList();
        for(HHOrderComponent component : mConsModel.orderComponent.componentBaseList) {
            if(component.haveContent() && component.isMeter()) {
                list.add(new HHConsHeaderImageModel(component.name, HHConsHeaderImageModel.HHHeaderImageType.METER, R.drawable.hh_meter_icon));
            }
        }
        if(mConsModel.patient.hasDicom()) {
            list.add(new HHConsHeaderImageModel(DICOM_TITLE, HHConsHeaderImageModel.HHHeaderImageType.DICOM,
                    R.drawable.hh_consulation_dicom_icon));
        }
        if(mConsModel.patient.hasBingLi()) {
            list.add(new HHConsHeaderImageModel(PATH_TITLE, HHConsHeaderImageModel.HHHeaderImageType.BINGLI,
                    R.drawable.hh_icon_bingli));
        }
        return list;
    }

    /**
     * Uses the imagesInfo groups plus a DICOM entry when the patient has DICOM data. Meter and
     * pathology entries are left out.
     */
    public ArrayList<HHConsHeaderImageModel> listForAv() {
        ArrayList<HHConsHeaderImageModel> list = imagesInfo();
        if(mConsModel.patient.hasDicom()) {
            list.add(new HHConsHeaderImageModel(DICOM_TITLE, HHConsHeaderImageModel.HHHeaderImageType.DICOM,
                    R.drawable.hh_consulation_dicom_icon));
        }
        return list;
    }

    /**
     * The view type is 0 for each text row and 2 for each image group, and 1 for the footer. There
     * are at most two type-2 entries, the image groups first and then the icon entries, each added
     * only when its list is non-empty. The footer is always last. For example, patient, purpose
     * and one text component, plus images and no medical files, give the types 0, 0, 0, 2, 1.
     */
    public ArrayList<HHConsHeaderMultiEntity> convertEntity() {
        ArrayList<HHConsHeaderMultiEntity> list = Lists.newArrayList();
        for(HHContentInfo info : consTextInfo()) {
            HHConsDetailHeaderViewModel mm = new HHConsDetailHeaderViewModel();
            mm.mInfo = info;
            list.add(new HHConsHeaderMultiEntity(0, mm));
        }
        ArrayList<HHConsHeaderImageModel> imgList =imagesInfo();
        if(!imgList.isEmpty()) {
            HHConsDetailHeaderViewModel mm = new HHConsDetailHeaderViewModel();
            mm.mImgList = imgList;
            list.add(new HHConsHeaderMultiEntity(2, mm));
        }
        ArrayList<HHConsHeaderImageModel> mmList = medicFileInfo();
        if(!mmList.isEmpty()) {
            HHConsDetailHeaderViewModel mm = new HHConsDetailHeaderViewModel();
            mm.mImgList = mmList;
            list.add(new HHConsHeaderMultiEntity(2, mm));
        }
        HHConsDetailHeaderViewModel mm = new HHConsDetailHeaderViewModel();
        // The footer reads doctor info, then "  |  ", then the time since createtime as formatted
        // by HHConsulationUtils.timeDiff.
        mm.mText = getDoctorInfo() + "  |  " + HHConsulationUtils.timeDiff(mConsModel.createtime);
        list.add(new HHConsHeaderMultiEntity(1, mm));
        return list;
    }

    /**
     * For a request, the text is the expert info from the order service, with the MDT flag passed
     * through. Otherwise it is the ordering doctor's own info.
     */
    private String getDoctorInfo() {
        if(isRequest()) {
            return mConsModel.orderService.getExpertInfo(mConsModel.isMdt());
        } else {
            return mConsModel.doctor.getDoctorInfo();
        }
    }

    private boolean isRequest() {
        return HHConsulationUtils.isRequest(mContext, mConsModel.doctorid);
    }

    /**
     * Returns the first non-empty tipText in component order. Any exception during the walk is
     * logged and gives null, the same as when no component has a tip.
     */
    public String getTipAddress() {
        try{
            for(HHOrderComponent component : mConsModel.orderComponent.componentBaseList) {
                if(!TextUtils.isEmpty(component.tipText)) {
                    return component.tipText;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects the names of all experts whose expertid differs from doctorId, each preceded by
     * "、". For example, experts A (id 1), B (id 2) and C (id 3) with doctorId "2" give "、A、C",
     * which becomes "A、C". Without an expert list, or when every expert matches, the result is "".
     */
    public String mdtMemersFilter(String doctorId) {
        if (mConsModel.orderService.haveExpertList()) {
            StringBuilder sb = new StringBuilder();
            for(HHDoctorInfo info : mConsModel.orderService.expertList) {
                if (!TextUtils.equals(doctorId, info.expertid)) {
                    sb.append("、").append(info.name);
                }
            }
            // drop the leading separator
            return sb.length() > 0 ? sb.substring(1) : "";
        }
        return "";
    }

    /**
     * Returns the model's own patient object, not a copy, so changes to it show up in later
     * builds.
     */
    public HHPatientModel getPatientModel() {
        return mConsModel.patient;
    }
}
