/*
 * Backs the consultation-creation screen: it builds the list of form components, sends picked or
 * captured media to the component the user last touched, and turns the filled-in list back into a
 * consultation model for saving or submitting. Data arrives through intents (order model, chosen
 * expert, mode flags) or through a model passed to the constructor. getComponentList fills
 * mCacheList, and every later lookup, media update, validation and gene sync scans that shared
 * list. Media goes from doGetMedia through OCR or compression into addPath2Cache, then to the
 * HHUploader singleton, whose callbacks come back to this class as the registered listener.
 * filterEvent has to record a component id before media arrives, or the media finds no target.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import com.google.common.collect.Lists;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationType;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.item.data.CheckShowResult;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.ocr.BDOcr;
import pacs.app.galmenix.com.ocr.OnIgnoreListener;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.utils.HImageUtils;
import pacs.app.galmenix.com.utils.Handlers;

public class HHCreateViewModel extends HHUIViewModel implements HHUploadListener {
    /**
     * Filled from the "select_expert" intent extra; getOrderId uses it for the order id when no
     * model is present, and the header can be built from it.
     */
    private HHCheckExpertModel mCheckExpert;
    public String mOldOrderId;
    /**
     * Id of the component that receives incoming media and deletions; filterEvent ignores zero, so
     * it keeps the last non-zero id it was given.
     */
    private int componentId;
    /**
     * Replaced as a whole by getComponentList; until then it holds an empty list, so lookups find
     * nothing.
     */
    public ArrayList<HHCreateEntity> mCacheList = Lists.newArrayList();
    protected HHConsulationModel mModel;

    /**
     * When true, getLocalComponents leaves out the objective section and a single picked image
     * goes through OCR before compression.
     */
    private boolean isOnlyCollectionData = false;
    public boolean isEditCollectionData = false;
    /**
     * getLongExtra defaults to 0, so this is 0 rather than null after updateExpert; only a value
     * above 0 turns on the Chinese-name check in canSubmit.
     */
    public Long mItemId; // 采集数据的子项ID
    public String mExpertID; // 采集数据直接传专家ID
    public boolean isNeedUserSign = false; // 是否需要提交手签名
    private boolean isForMany = false; // 是否支持多选模式
    private CheckShowResult mCheckResult;

    /**
     * Created on first use by getImageCompress and reused, so the delete-after-compress flag set
     * in doGetMedia carries over to later calls.
     */
    private HHImageCompress mCompress;

    public HHeaderViewModel mHeaderViewModel;
    /**
     * Created in init; delImageModel posts to it, so deletions run later on the handler's thread
     * and not inside the caller.
     */
    private Handler mHandler;

    /**
     * Placeholder text put into an empty objective for BINGLI orders, so that an empty objective
     * still has content.
     */
    private static final String DEFAULT_BINGLI_OBJ = "咨询目的可为空";

    private final Activity mActivity;

    /**
     * Takes the model directly, so components are built from it and needRequestComponent is false.
     */
    public HHCreateViewModel(Activity activity, HHConsulationModel model) {
        super(activity);
        mActivity = activity;
        mModel = model;
        init();
    }

    /**
     * mModel stays null unless the intent carries "hh_order_model"; updateIntent always ends in
     * init, so the upload listener is registered here too.
     */
    public HHCreateViewModel(Activity activity, Intent intent) {
        super(activity);
        mActivity = activity;
        updateIntent(intent);
    }

    private void init() {
        // Removing this listener first keeps repeated init calls, one per updateIntent, from
        // stacking registrations of the same listener.
        release();
        initViewModel();
        mHandler = Handlers.newHandler(mContext);
        // 注册媒体上传
        HHUploader.getUploader().addListener(this);
    }



    /**
     * A null intent only re-runs init. Otherwise the model is replaced only when the extra is
     * present, and updateExpert runs before init, so an expert-based header is built first and
     * then overwritten from the model when one exists.
     */
    public void updateIntent(Intent intent) {
        if (intent == null) {
            init();
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("hh_order_model");
        if (serializableExtra != null) {
            mModel = (HHConsulationModel) serializableExtra;
        }

        updateExpert(intent);

        init();
    }

    /**
     * Every flag is read again on each call, so an extra missing from a later intent resets its
     * flag to false or 0 instead of keeping the old value.
     */
    public void updateExpert(Intent intent) {
        Serializable expert = intent.getSerializableExtra("select_expert");
        if (expert != null) { // 专家列表
            mCheckExpert = (HHCheckExpertModel) expert;
            mOldOrderId = mCheckExpert.oldOrderId;
            initHeaderViewFromCache();
        }

        mExpertID = intent.getStringExtra("expertId");
        isOnlyCollectionData = intent.getBooleanExtra("for_submit_item_date", false);
        isEditCollectionData = intent.getBooleanExtra("for_edit_item_data", false);
        isNeedUserSign = intent.getBooleanExtra("for_submit_user_sign", false);
        mItemId = intent.getLongExtra("order.item.id", 0);
        isForMany = intent.getBooleanExtra("order.item.many", false); // 是否可以多选模式
    }

    public boolean isCanSubmitMany() {
        return isForMany;
    }

    /**
     * Needs mCheckExpert to be set; it makes a fresh header marked paid and same-money and shows
     * the expert name only when one is present.
     */
    protected void initHeaderViewFromCache() {
        mHeaderViewModel = new HHeaderViewModel();
        mHeaderViewModel.isSameMoney.set(true);
        mHeaderViewModel.isPaySuccess.set(true);
        if (mCheckExpert.expert != null) {
            mHeaderViewModel.mExpertName.set(mCheckExpert.expert.name);
        }
    }

    /**
     * Does nothing without a model; it reuses an existing header. The price shown is priceAlias
     * when hidePrice is set, otherwise the formatted price from getPrice.
     */
    protected void initViewModel() {
        if (mModel == null) return;
        if (mHeaderViewModel == null)
            mHeaderViewModel = new HHeaderViewModel();
        mHeaderViewModel.mExpertName.set(mModel.serviceExpertName);
        mHeaderViewModel.isSameMoney.set(true);
        mHeaderViewModel.mPrice.set(mModel.hidePrice ? mModel.priceAlias : getPrice());
        mHeaderViewModel.isPaySuccess.set(!needPay());
        mHeaderViewModel.hidePrice.set(mModel.hidePrice);
        mHeaderViewModel.hiddenPayBtn.set(mModel.skipPay());

        checkPayInfo();
    }

    private void checkPayInfo() {
        // A negative needPayMoney means a refund; the amount shown is negated, so -30 gives a
        // notice for 30.
        if (mModel.needPayMoney < 0) {
            mHeaderViewModel.isSameMoney.set(false);
            mHeaderViewModel.mMoneyNotify.set(mContext.getString(R.string.hh_money_tuikuan, 0-mModel.needPayMoney));
        }
        if (needPay()) {
            mHeaderViewModel.mPayBtnTitle.set(getString(R.string.hh_submit_pay));
        } else {
            mHeaderViewModel.mPayBtnTitle.set(getString(R.string.hh_submit_payed));
        }

        // Runs last, so when money is both owed and already partly paid, e.g. needPayMoney 20 with
        // payMoney 50, the button title becomes the difference text with 20 and overrides the pay
        // or paid title set above.
        if (mModel.needPayMoney > 0 && mModel.payMoney > 0) {
            mHeaderViewModel.isSameMoney.set(false);
            mHeaderViewModel.mMoneyNotify.set(getString(R.string.hh_money_chae));
            mHeaderViewModel.mPayBtnTitle.set(mContext.getString(R.string.hh_money_chae_btn, mModel.needPayMoney));
        }
    }

    /**
     * Replaces the model and refreshes the header, but does not rebuild mCacheList;
     * getComponentList must be called again for the form to reflect the new model.
     */
    public void updateComponent(HHConsulationModel model) {
        mModel = model;
        initViewModel();
    }

    public boolean isGeneTest() {
        if (mModel != null && mModel.provideType != null) {
            return mModel.provideType.equals("gene_test");
        }
        return false;
    }

    public String getOrderId() {
        if (mModel != null) {
            return mModel.orderid;
        }
        if (mCheckExpert != null) {
            return mCheckExpert.orderId;
        }
        return "";
    }

    /**
     * True when there is no model at all, and otherwise only when payment is not skipped and a
     * positive amount is still owed.
     */
    public boolean needPay() {
        return mModel == null ||
                (!mModel.skipPay() && mModel.needPayMoney > 0);
    }


    private HHImageCompress getImageCompress() {
        if (mCompress == null)
            mCompress = new HHImageCompress(mContext);
        return mCompress;

    }

    /**
     * For MDT orders the first expert's price replaces the order price, so this needs a non-empty
     * expert list.
     */
    private String getPrice() {
        float expertPrice = mModel.price;
        if (mModel.isMdt()) {
            expertPrice = mModel.orderService.expertList.get(0).expertPrice;
        }
        return mContext.getString(R.string.hh_expert_price_format, expertPrice);
    }

    /**
     * The result is local components first (patient header and entity, then objective header and
     * entity unless collection-only), followed by components converted from the model when one
     * exists. updateGenes then syncs the gene-info component with the gene-item selection.
     */
    public ArrayList<HHCreateEntity> getComponentList() {
        ArrayList<HHCreateEntity> components = getLocalComponents();
        if (!needRequestComponent()) {
            HHConsulationBuilder builder = HHConsulationBuilder.builder(mContext);
            ArrayList<HHCreateEntity> otherComponents = builder.convertComponent(mModel, isForMany, mCheckResult);
            components.addAll(otherComponents);
        }
        mCacheList = components;
        updateGenes();
        return mCacheList;
    }

    public boolean isOnlyCollection() {
        return isOnlyCollectionData;
    }

    public ArrayList<HHCreateEntity> getLocalComponents() {
        ArrayList<HHCreateEntity> components = Lists.newArrayList();
        components.add(HHConsulationBuilder.createTypeEntity(getString(R.string.hh_patient_info_title)));
        components.add(getPatientEntity());

        if (!isOnlyCollection()) {
            components.add(HHConsulationBuilder.createTypeEntity(getObjectiveTitle()));
            components.add(getObjective());
        }
        return components;
    }

    public boolean isImmuno() {
        return type("immuno");
    }

    /**
     * Video orders get their own objective title; any other provide type, or no service, uses the
     * default.
     */
    protected String getObjectiveTitle() {
        if (type("video")) {
            return getString(R.string.hh_create_objective_video_title);
        }
        return getString(R.string.hh_create_objective_title);
    }

    /**
     * Compares the service's provideType, not the model's own provideType used by isGeneTest;
     * false when there is no model or service.
     */
    private boolean type(String type) {
        return haveService() && TextUtils.equals(mModel.orderService.provideType, type);
    }

    private boolean haveService() {
        return mModel != null && mModel.orderService != null;
    }

    /**
     * Text comes from the model only when one exists. For BINGLI orders an empty objective is
     * replaced by the placeholder and voice input is turned off for it; initKvo runs after the
     * content is final.
     */
    protected HHCreateEntity getObjective() {
        HHObjectiveEntity entity = new HHObjectiveEntity(0, true);
        HHTextViewModel model = new HHTextViewModel();
        model.mHold.set(getString(R.string.hh_objective_hint));
        model.useVoice = true;
        if (!needRequestComponent()) {
            model.setText(mModel.objective);
        }
        // 病理无目的可以为空
        if (justBingli()) {
            if (TextUtils.isEmpty(model.mContent.get())) {
                model.mContent.set(DEFAULT_BINGLI_OBJ);
                model.useVoice = false;
            }
        }
        model.initKvo();
        entity.mViewModel = model;
        return entity;
    }

    /**
     * Fields are filled only when a model exists; an age of 0 or below leaves the age field empty
     * rather than showing 0.
     */
    private HHCreateEntity getPatientEntity() {
        PatientEntity entity = new PatientEntity(0, true);
        HHPatientInfoViewModel model = new HHPatientInfoViewModel();
        if (isOnlyCollection()) { // 只是采集模式
            model.setOnlySubmit();
        }

        if (!needRequestComponent()) {
            model.mPatientName.set(mModel.patient.patientname);
            if (mModel.patient.patientage > 0) {
                String age = String.valueOf(mModel.patient.patientage);
                model.mAge.set(age);
            }
            model.updateSex(mModel.patient.patientsex);
        }

        model.initKvo();
        entity.mViewModel = model;
        return entity;
    }
    @Override
    public void onProgress(int progress, String url) {
    }

    /**
     * Events with componentId 0 leave the current target unchanged.
     */
    public void filterEvent(HHCreateEvent event) {
        if (event.componentId != 0) {
            Logger.e("filterEvent  update componentId ---->" + event.componentId);
            componentId = event.componentId;
        }
    }

    protected String getString(int id) {
        return mContext.getString(id);
    }

    /**
     * An empty or missing path is ignored; a single edited photo goes straight to the cache and
     * upload without compression.
     */
    public void receiverEditPhoto(Intent intent) {
        String path = intent.getStringExtra("hh.edit.photo.path");
        if (!TextUtils.isEmpty(path)) {
            ArrayList<String> data = Lists.newArrayList(path);
            addPath2Cache(data);
        }
    }

    /**
     * The paths come from the camera or video extra; "picker" marks gallery picks so their source
     * files are kept after compression.
     */
    public void receiverData(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra("io.prirevex.annca.camera_video_file_path");
        boolean isPicker = data.getBooleanExtra("picker", false);
        doGetMedia(paths, isPicker);
    }

    private void doGetMedia(ArrayList<String> paths, boolean isPicker) { // paths:图片路径
        // Only the first path is checked, so when it is a video the whole list is cached and
        // uploaded as-is, with no compression.
        if (paths != null && !paths.isEmpty()) {
            String path = paths.get(0);
            if (HHCaseImageModel.isVideo(path)) {
                // 视频文件
                showProgress();
                // 无需转码
                addPath2Cache(paths);
                dismissProgress();
                return;
            }
        }

        // In collection-only mode a single path goes to OCR instead; the OCR listener later sends
        // its result path back into compression.
        if (isOnlyCollection() && paths != null && paths.size() == 1) {
            mBdOcr.check(mActivity, paths);
            return;
        }
        // Camera captures (isPicker false) have their source files deleted after compression;
        // gallery files are kept.
        getImageCompress().setDelAfterCompress(!isPicker);
        doCompressImage(paths);
    }

    public void receiverDataFromTakePhoto(String imagePath) {
        ArrayList<String> paths = Lists.newArrayList(imagePath);
        doGetMedia(paths, false);
    }

    public void receiverDataFromGallery(List<String> images) {
        ArrayList<String> paths = Lists.newArrayList(images);
        doGetMedia(paths, true);
    }

    /**
     * Compression success goes to the cache and upload path; failure only shows an error tip, and
     * nothing is added.
     */
    private void doCompressImage(ArrayList<String> paths) {
        getImageCompress().compress(paths, new HHImageCompress.HHImageCompressListener() {
            @Override
            public void onSuccess(ArrayList<String> paths) {
                addPath2Cache(paths);
            }

            @Override
            public void onError(String error) {
                errorTips("图片压缩失败：" + error);
            }
        });
    }

    /**
     * When no component matches componentId, the paths are dropped and nothing is uploaded. The
     * entity first shows the local paths, and upload results reach it later through onSuccess.
     */
    private void addPath2Cache(ArrayList<String> path) { // paths:压缩后的图片
        HHCreateEntity media = getSameEntity();
        if (media != null) {
            media.updateContent(convertModel(path));
            HHUploader.getUploader().upload(path);
        }
    }

    //转换为图片model
    private ArrayList<HHCaseImageModel> convertModel(ArrayList<String> path) {
        // Each path serves as both thumbnail and full URL. For a video, loadImageSync blocks the
        // calling thread while a frame is loaded, and the saved bitmap path becomes the thumbnail.
        ArrayList<HHCaseImageModel> models = Lists.newArrayList();
        for(String p: path){
            HHCaseImageModel hhCaseImageModel = new HHCaseImageModel();
            hhCaseImageModel.smallImage = p;
            hhCaseImageModel.imageurl = p;
            if(hhCaseImageModel.isVideo()){ // 如果是视频，生成视频缩略图
                hhCaseImageModel.smallImage = HImageUtils.saveBitmap(ImageLoader.getInstance().loadImageSync(hhCaseImageModel.getOrgUrl()), mContext);
            }
            models.add(hhCaseImageModel);
        }
        return models;
    }

    /**
     * Returns the first entity whose id matches componentId, or null when none match or the list
     * is null.
     */
    private HHCreateEntity getSameEntity() {
        if (mCacheList == null) return null;
        Logger.e("find componentId ---->" + componentId);
        for (HHCreateEntity entity : mCacheList) {
            if (entity.sameId(componentId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * OCR hands back the path to compress; an empty path ends the flow with nothing added.
     */
    private final BDOcr mBdOcr = new BDOcr(new OnIgnoreListener() {

        @Override
        public void onPath(String path) {
            if (!TextUtils.isEmpty(path)) {
                doCompressImage(Lists.newArrayList(path));
            }
        }
    });

    public void delImageModel(ArrayList<String> values) {
        mHandler.post(() -> {
            doDelImageAction(values);
        });
    }

    /**
     * Removes the given values from the component matched by componentId at the time the posted
     * task runs, not at the time of the call.
     */
    private void doDelImageAction(ArrayList<String> values) {
        Logger.e("doDelImageAction model size --->" + values.size());
        HHCreateEntity entity = getSameEntity();
        if (entity != null) {
            Logger.e("doDelImageAction find entity");
            entity.removeContent(values);
        }
    }

    /**
     * Only entities of item type 17 are tried, cast to HHUrlEntity; the loop stops at the first
     * one that reports the url and content were applied.
     */
    public void updateMeter(HHCreateEvent event) {
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 17) {
                HHUrlEntity urlEntity = (HHUrlEntity) entity;
                if (urlEntity.update(event.url, event.content)) {
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(HHUploadResponse response) {
        if (mCacheList == null) return;
        for (HHCreateEntity entity : mCacheList) {
            if (entity.filterMedia()) {
                entity.updateContent(response);
            }
        }
    }

    @Override
    public void onFail(String url, String error) {
        if (mCacheList == null) return;
        for (HHCreateEntity entity : mCacheList) {
            if (entity.filterMedia()) {
                if (entity.setError(error)) {
                    return;
                }
            }
        }
    }

    /**
     * Unregisters from the uploader singleton; init calls it before registering again.
     */
    public void release() {
        HHUploader.getUploader().removeListener(this);
    }

    /**
     * The positive button runs the caller's listener, and cancel only closes the dialog; the
     * message depends on whether money was already paid.
     */
    public void delDraft(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(getDelNotify())
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, listener).show();
    }

    private int getDelNotify() {
        return havePayMoney() ? R.string.hh_cancle_msg : R.string.hh_del_draft_notify;
    }

    /**
     * Requires a non-null model.
     */
    public boolean havePayMoney() {
        return mModel.payMoney > 0;
    }

    /**
     * Entities of item type 7 are checked whether or not they are required; all others only when
     * marked required. The first failure wins, and its message comes from getFailReason.
     */
    public HHSubmitCheck canSubmit() {
        if (mCacheList == null) {
            return new HHSubmitCheck(true, "data error");
        }
        HHSubmitCheck submitCheck = new HHSubmitCheck(true, null);
        String failReason = "";
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 7) {
                if (!entity.canSubmit()) {
                    submitCheck.canSubmit = false;
                    submitCheck.error = getFailReason(entity);
                    return submitCheck;
                }
            } else if (entity.isMust) { // 必填
                if (!entity.canSubmit()) {
                    failReason = getFailReason(entity);
                    submitCheck.canSubmit = false;
                    submitCheck.error = failReason;
                    return submitCheck;
                }
            }
            // 有子项ID时，检查患者姓名是否全中文
            if (mItemId != null && mItemId > 0 && entity.getItemType() == 2) {
                HHPatientInfoViewModel infoViewModel = ((PatientEntity) entity).mViewModel;
                String name = infoViewModel.mPatientName.get();
                if (!TextUtils.isEmpty(name)) {
                    Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]+$");
                    if (!pattern.matcher(name).matches()) {
                        submitCheck.canSubmit = false;
                        submitCheck.error = mActivity != null ? mActivity.getString(R.string.hh_create_consultation_error_not_full_chinese) : "";
                        return submitCheck;
                    }
                }
            }
        }
        return submitCheck;
    }
    /**
     * An upload still in progress blocks a draft before the name is looked at; ignoreName lets a
     * draft be saved without a patient name.
     */
    public HHSubmitCheck canSaveDraft(boolean ignoreName) {
        if (haveUploadImage()) {
            return new HHSubmitCheck(false, getString(HHCreateErrorCode.imageError.getErrorDes()));
        }

        if (!ignoreName && !havePatientName()) {
            return new HHSubmitCheck(false, getPatientError());
        }

        return new HHSubmitCheck(true, null);
    }

    protected String getPatientError() {
        return getString(HHCreateErrorCode.patientName.getErrorDes());
    }

    /**
     * The answer comes from the first patient entity (item type 2) only; with no such entity it is
     * false.
     */
    protected boolean havePatientName() {
        if (mCacheList == null) return false;
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 2) {
                PatientEntity patientEntity = (PatientEntity) entity;
                return patientEntity.havePatientName();
            }
        }
        return false;
    }

    /**
     * True as soon as any media entity reports an upload in progress.
     */
    private boolean haveUploadImage() {
        if (mCacheList == null) return false;
        for (HHCreateEntity entity : mCacheList) {
            if (entity.filterMedia()) {
                if (entity.uploading()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A specific error code gives its own message. For unkown or emptyData, the message names the
     * model component whose componentId equals the entity's, and it is an empty string when none
     * matches.
     */
    private String getFailReason(HHCreateEntity entity) {
        HHCreateErrorCode errorCode = entity.getErrorCode();
        if (errorCode != HHCreateErrorCode.unkown && errorCode != HHCreateErrorCode.emptyData) {
            return mContext.getString(errorCode.getErrorDes());
        }

        for (HHOrderComponent component : mModel.orderComponent.componentBaseList) {
            if (component.componentId == entity.mComponentId) {
                return mContext.getString(R.string.hh_create_submit_error, component.name);
            }
        }
        return "";
    }

    /**
     * Rebuilds the model from the component list and stores it in mModel; drafts get state -1 and
     * the draft label, and otherwise state is set to 0.
     */
    public HHConsulationModel getConsulation(boolean draft) {
        mModel = HHConsulationBuilder.create(mModel, mCacheList);
        mModel.state = draft ? -1 : 0;
        if (draft)
            mModel.orderStatusTips = "草稿";
        return mModel;
    }

    /**
     * Builds from the same inputs as getConsulation but neither stores the result in mModel nor
     * sets a state.
     */
    public HHConsulationModel getTempConsulation() {
        return HHConsulationBuilder.create(mModel, mCacheList);
    }

    /**
     * Marks the current model as given up with a refunding label and returns that same instance.
     */
    public HHConsulationModel getCancelModel() {
        mModel.orderStatusTips = "退款中";
        mModel.state = HHConsulationState.GIVEUP.getCode();
        return mModel;
    }

    /**
     * When payed, the model is marked paid with nothing owed; either way the state goes to 0 and
     * the status text is cleared.
     */
    public HHConsulationModel getSubmitModelInfo(boolean payed) {
        if (payed) {
            mModel.needPayMoney = 0;
            mModel.ispay = 1;
        }
        mModel.state = 0;
        mModel.orderStatusTips = "";
        return mModel;
    }

    public void clearLocalFile() {
        // Skips without a model or component data; otherwise it deletes the local files listed by
        // the order components.
        if (mModel == null || mModel.orderComponent == null) return;
        mModel.orderComponent.getLocalFiles();
        HHCacheFile.delFiles(mModel.orderComponent.getLocalFiles());
    }

    /**
     * Needs both header and model; it makes the header show paid and clears the owed amount so
     * needPay becomes false.
     */
    public void updatePaySuccess() {
        mHeaderViewModel.isPaySuccess.set(true);
        mHeaderViewModel.mPayBtnTitle.set(getString(R.string.hh_submit_payed));
        mHeaderViewModel.isSameMoney.set(true);
        mModel.needPayMoney = 0;
    }

    /**
     * Saving a draft applies to draft orders and to submitted orders with nothing paid yet.
     */
    public boolean needSaveDraft() {
        return this.mModel != null &&
                (mModel.state == HHConsulationState.DRAFT.getCode() ||
                        (mModel.state == HHConsulationState.SUBMIT.getCode() &&
                                mModel.payMoney <= 0));
    }

    /**
     * A null model means the form is built only from local components and must be filled in by the
     * user.
     */
    public boolean needRequestComponent() {
        return mModel == null;
    }

    /**
     * Result of canSubmit and canSaveDraft: the flag and, on failure, the message to show.
     */
    public static class HHSubmitCheck {

        public boolean canSubmit;

        public String error;

        HHSubmitCheck(boolean b, String e) {
            canSubmit = b;
            error = e;
        }
    }

    /**
     * With a model present, its orderService must be non-null; without one the route gets a null
     * type and the order id from the expert or an empty string.
     */
    public void changeExpert() {
        String type = null;
        if (mModel != null) {
            type = mModel.orderService.provideType;
        }
        HHConsulationRoute.changeExpert(mActivity, getOrderId(), true, type);
    }

    /**
     * True as soon as any component reports a change since the last resumeChangeData.
     */
    public boolean isChangeData() {
        if (mCacheList == null) return false;
        for (HHCreateEntity create : mCacheList) {
            if (create.valueChange()) return true;
        }
        return false;
    }

    // 当更新后，重置change
    public void resumeChangeData() {
        // Clears every component's change flag, so isChangeData returns false until the user edits
        // again.
        if (mCacheList == null) return;
        for (HHCreateEntity create : mCacheList) {
            create.resumeValueChange();
        }
    }

    /**
     * False without a model and for BINGLI orders.
     */
    public boolean needSendEvent() {
        if (mModel != null) {
            return !justBingli();
        }
        return false;
    }


    private boolean justBingli() {
        return mModel != null && TextUtils.equals(mModel.orderType, HHConsulationType.BINGLI.mValue);
    }

    public void updateModelAfterNet(HHConsulationModel model) {
        updateModel(model);
    }

    /**
     * Collection-only mode has a fixed title; otherwise the service's provide type picks it, which
     * needs orderService when a model exists.
     */
    public int getTitle() {
        if (isOnlyCollection())
            return R.string.hh_write_consulation;
        if (mModel != null) {
            return HHProvideType.getCreateTitle(mModel.orderService.provideType);
        }
        return R.string.hh_create_normal_title;
    }


    /**
     * The "data" map's values go to the first entity of item type 15 only, cast to HHImmunoEntity.
     */
    public void updateImmnuo(Intent intent) {
        if (intent == null || mCacheList == null) return;

        HashMap hashMap = (HashMap) intent.getSerializableExtra("data");
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 15) {
                ((HHImmunoEntity) entity).updateImmnuo(hashMap.values());
                return;
            }
        }
    }

    /**
     * The map's values are copied into a list and given to the first entity of item type 21 only.
     */
    public void updateDetection(Intent intent) {
        if (intent == null || mCacheList == null) return;

        HashMap hashMap = (HashMap) intent.getSerializableExtra("data");
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 21) {
                ArrayList models = Lists.newArrayList(hashMap.values());
                ((HHDetectionEntity) entity).updateData(models);
                return;
            }
        }
    }

    /**
     * Reads the selected gene items from the "data" extra and hands them to the list-based
     * overload.
     */
    public void updateGene(Intent intent) {
        if (intent == null || mCacheList == null) return;

        List<HHGeneItemModel> itemModels =
                (List<HHGeneItemModel>) intent.getSerializableExtra("data");
        updateGene(itemModels);
    }

    /**
     * Updates the first item-type-18 entity and then syncs gene info; without such an entity
     * neither one changes.
     */
    public void updateGene(List<HHGeneItemModel> models) {
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 18) {
                ((HHGeneItemEntity) entity).updateDatas(models);
                updateGeneInfo(models);
                return;
            }
        }
    }

    /**
     * Syncs the gene-info component with whatever the gene-item entity has selected;
     * getComponentList calls it after each rebuild.
     */
    public void updateGenes() {
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 18) {
                HHGeneItemEntity items = (HHGeneItemEntity) entity;
                updateGeneInfo(items.getSelected());
                return;
            }
        }
    }

    /**
     * Only the first entity of item type 13 receives the selection.
     */
    public void updateGeneInfo(List<HHGeneItemModel> models) {
        for (HHCreateEntity entity : mCacheList) {
            if (entity.getItemType() == 13) {
                ((HHGeneEntity) entity).updateSelectGenes(models);
                return;
            }
        }
    }

    public HHConsulationModel getmModel() {
        return mModel;
    }

    /**
     * A null result leaves the current model in place.
     */
    private void updateModel(HHConsulationModel model) {
        if (model != null) {
            mModel = model;
        }
    }

    /**
     * Read by getComponentList when it converts the model, so it has to be set before that call to
     * take effect.
     */
    public void setCheckResult(CheckShowResult result) {
        mCheckResult = result;
    }
}
