/*
 * Renders a consultation-creation form as one RecyclerView list, where each entry is a different
 * kind of form component. The constructor maps each numeric item type to a row layout. convert
 * uses the same number to cast the entry to its entity class and send it to a private setter. Most
 * setters find one custom view in the row by id and hand it the entity's view model. The tips
 * setter writes text directly, and the URL setter attaches a click action that opens the first
 * meter image. The stored context is used only by that click action.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.create.entity.HHBingliEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCheckBoxEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHFeidaoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoTextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHRadioEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTimeRangeEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHTipEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TypeEntity;
import pacs.app.galmenix.com.conslulation.create.widget.HHBingliView;
import pacs.app.galmenix.com.conslulation.create.widget.HHCheckBoxView;
import pacs.app.galmenix.com.conslulation.create.widget.HHComponentTypeView;
import pacs.app.galmenix.com.conslulation.create.widget.HHFeidaoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneItemView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneSimpleView;
import pacs.app.galmenix.com.conslulation.create.widget.HHGeneView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPatientInfoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoTextView;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHRadioView;
import pacs.app.galmenix.com.conslulation.create.widget.HHSelectDicomView;
import pacs.app.galmenix.com.conslulation.create.widget.HHTextView;
import pacs.app.galmenix.com.conslulation.create.widget.HHTimeRangeView;
import pacs.app.galmenix.com.conslulation.create.widget.HHUrlView;
import pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView;
import pacs.app.galmenix.com.conslulation.create.widget.immuno.HHImmunoView;

/**
 * Each entry's item type must match its entity class, because convert casts on that number alone.
 * For example, an entry of type 7 that is not an HHDicomEntity fails with a ClassCastException
 * when its row is bound.
 */
public class HHCreateAdapter extends BaseMultiItemQuickAdapter<HHCreateEntity, BaseViewHolder> {
    /**
     * Kept for the click action built in setMeterView, which passes it to
     * HHConsulationRoute.editMeter.
     */
    private final Context mContext;
    /**
     * Registers one layout per item type before any row is bound. The library inflates each row
     * from the layout registered under the entry's getItemType value.
     */
    public HHCreateAdapter(Context context, List<HHCreateEntity> data) {
        super(data);
        mContext = context;
        addItemType(1, R.layout.hh_create_component_type);
        addItemType(2, R.layout.hh_create_component_patient);
        addItemType(3, R.layout.hh_create_component_text);
        // Types 3 and 12 share the plain text layout, while 4 and 5 have their own layouts. All
        // four are still bound by setTextInfo, so each of those layouts needs an HHTextView with
        // id text.
        addItemType(12, R.layout.hh_create_component_text);
        addItemType(5, R.layout.hh_create_component_current_des);
        addItemType(4, R.layout.hh_create_component_objective);
        addItemType(6, R.layout.hh_create_component_photo_text);
        addItemType(7, R.layout.hh_create_component_dicom);
        addItemType(8, R.layout.hh_create_component_photo);
        addItemType(9, R.layout.hh_create_component_bingli);
        addItemType(10, R.layout.hh_create_component_tips);
        addItemType(11, R.layout.hh_create_commponent_feidao);
        addItemType(13, R.layout.hh_create_component_gene);
        addItemType(14, R.layout.hh_create_component_gene_simple);
        addItemType(15, R.layout.hh_create_component_immuno);
        addItemType(16, R.layout.hh_create_component_time_range);
        addItemType(17, R.layout.hh_create_item_url);
        addItemType(18, R.layout.hh_create_component_gene_item);
        addItemType(19, R.layout.hh_create_commponent_checkbox);
        addItemType(20, R.layout.hh_create_commponent_radio);
        addItemType(21, R.layout.hh_create_component_detection);
    }
    @Override
    protected void convert(BaseViewHolder helper, HHCreateEntity item) {
        // A type with no case here leaves the row as inflated, with nothing bound to it.
        switch (item.getItemType()) {
            case 1: {
                setTypeInfo(helper, (TypeEntity) item);
            }
            break;
            case 2: {
                setPatientInfo(helper, (PatientEntity) item);
            }
            break;
            // These four types are all cast to TextEntity and bound the same way; only the layout
            // chosen in the constructor differs.
            case 3:
            case 4:
            case 12:
            case 5:
                setTextInfo(helper, (TextEntity) item);
                break;
            case 6:
                setPhotoText(helper, (HHPhotoTextEntity) item);
                break;
            case 7:
                setDicomInfo(helper, (HHDicomEntity) item);
                break;
            case 8:
                setPhoto(helper, (HHPhotoEntity) item);
                break;
            case 9:
                setBingliInfo(helper, (HHBingliEntity) item);
                break;
            case 10:
                setTips(helper, (HHTipEntity) item);
                break;
            case 11:
                setFeidaoInfo(helper, (HHFeidaoEntity) item);
                break;
            // Types 13 and 14 both carry an HHGeneEntity and pass the same getBindViewModel
            // result, but the item type alone decides whether HHGeneView or HHGeneSimpleView draws
            // it.
            case 13:
                setGene(helper, (HHGeneEntity) item);
                break;
            case 14:
                setGeneSimple(helper, (HHGeneEntity) item);
                break;
            case 15:
                setImmuno(helper, (HHImmunoEntity) item);
                break;
            case 16:
                setTimeRange(helper, (HHTimeRangeEntity) item);
                break;
            case 17:
                setMeterView(helper, (HHUrlEntity) item);
                break;
            case 18:
                setGeneItem(helper, (HHGeneItemEntity) item);
                break;
            case 19:
                setCheckBox(helper, (HHCheckBoxEntity) item);
                break;
            case 20:
                setRadio(helper, (HHRadioEntity) item);
                break;
            case 21:
                setDetection(helper, (HHDetectionEntity) item);
                break;
        }
    }

    /**
     * The click action is attached only when mMeters has at least one entry; with a null or empty
     * list, bind is never called. On click, it reads the first entry at that moment and passes its
     * imageurl and content to HHConsulationRoute.editMeter with the adapter's context. Later
     * entries in the list are not used.
     */
    private void setMeterView(BaseViewHolder helper, HHUrlEntity item) {
        HHUrlView view = (HHUrlView) helper.getView(R.id.hh_url);
        if (item.mMeters != null && !item.mMeters.isEmpty()) {
            view.bind((v) -> {
                HHCaseImageModel m = item.mMeters.get(0);
                HHConsulationRoute.editMeter(mContext, m.imageurl, m.content);
            });
        }
    }

    private void setTimeRange(BaseViewHolder helper, HHTimeRangeEntity item) {
        HHTimeRangeView view = (HHTimeRangeView) helper.getView(R.id.time_range);
        view.bindData(item.mViewModel);
    }

    private void setImmuno(BaseViewHolder helper, HHImmunoEntity item) {
        HHImmunoView view = (HHImmunoView) helper.getView(R.id.immune);
        view.bindData(item.mViewModel);
    }

    /**
     * Unlike the other setters, this one reads the view model through getMViewModel() rather than
     * the mViewModel field, and hands over whatever that getter returns.
     */
    private void setDetection(BaseViewHolder helper, HHDetectionEntity item) {
        HHDetectionView view = (HHDetectionView) helper.getView(R.id.detection);
        view.bindData(item.getMViewModel());
    }

    private void setGeneSimple(BaseViewHolder helper, HHGeneEntity item) {
        HHGeneSimpleView view = (HHGeneSimpleView) helper.getView(R.id.gene_simple);
        view.bindViewModel(item.getBindViewModel());
    }

    private void setGene(BaseViewHolder helper, HHGeneEntity item) {
        HHGeneView view = (HHGeneView) helper.getView(R.id.gene);
        view.bindViewModel(item.getBindViewModel());
    }

    private void setFeidaoInfo(BaseViewHolder helper, HHFeidaoEntity item) {
        HHFeidaoView view = (HHFeidaoView) helper.getView(R.id.feidao);
        view.bindViewModel(item.mViewModel);
    }

    /**
     * The tips row has no custom view: the library's setText writes mTipStr straight into the
     * TextView with id tips.
     */
    private void setTips(BaseViewHolder helper, HHTipEntity item) {
        helper.setText(R.id.tips, item.mTipStr);
    }

    private void setBingliInfo(BaseViewHolder helper, HHBingliEntity item) {
        HHBingliView view = (HHBingliView) helper.getView(R.id.bingli);
        view.bindViewModel(item.mViewModel);
    }

    /**
     * Type 1 row; everything shown for it comes from the view model handed to HHComponentTypeView.
     */
    private void setTypeInfo(BaseViewHolder helper, TypeEntity item) {
        HHComponentTypeView view = (HHComponentTypeView) helper.getView(R.id.type);
        view.bindViewModel(item.mViewModel);
    }

    private void setPatientInfo(BaseViewHolder helper, PatientEntity item) {
        HHPatientInfoView view = (HHPatientInfoView) helper.getView(R.id.patient_info);
        view.bindViewModel(item.mViewModel);
    }

    /**
     * Shared by types 3, 4, 5 and 12. The view is looked up by the same id in every one of their
     * layouts, so one binding path serves all four.
     */
    private void setTextInfo(BaseViewHolder helper, TextEntity item) {
        HHTextView view = (HHTextView) helper.getView(R.id.text);
        view.bindViewModel(item.mViewModel);
    }

    private void setPhotoText(BaseViewHolder helper, HHPhotoTextEntity item) {
        HHPhotoTextView view = (HHPhotoTextView) helper.getView(R.id.photo_text);
        view.bindViewModel(item.mViewModel);
    }

    private void setPhoto(BaseViewHolder helper, HHPhotoEntity item) {
        HHPhotoView view = (HHPhotoView) helper.getView(R.id.photo);
        view.bindViewModel(item.mViewModel);
    }

    private void setDicomInfo(BaseViewHolder helper, HHDicomEntity item) {
        HHSelectDicomView view = (HHSelectDicomView) helper.getView(R.id.select_dicom);
        view.bindViewModel(item.mViewModel);
    }

    private void setGeneItem(BaseViewHolder helper, HHGeneItemEntity item) {
        HHGeneItemView view = (HHGeneItemView) helper.getView(R.id.gene_item);
        view.bindData(item.mViewModel);
    }
    /**
     * Checkbox and radio rows hand over the entity's mViewModel through setData instead of
     * bindViewModel.
     */
    private void setCheckBox(BaseViewHolder helper, HHCheckBoxEntity item) {
        HHCheckBoxView view = (HHCheckBoxView) helper.getView(R.id.checkbox_view);
        view.setData(item.mViewModel);
    }

    private void setRadio(BaseViewHolder helper, HHRadioEntity item) {
        HHRadioView view = (HHRadioView) helper.getView(R.id.radio);
        view.setData(item.mViewModel);
    }
}
