/*
 * Renders the header of a consultation detail screen as a list of three kinds of rows, chosen by
 * each entity's item type: a plain text row, an info row with optional voice and content, and a
 * row holding a nested four-column grid of image groups. The grid's adapter comes from the row's
 * view model. A tap on a group posts an HHConsulationEvent on the default EventBus, carrying an
 * event type derived from the group's HHHeaderImageType and the tapped position, so whoever
 * handles that event decides what opens.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsDetailHeaderViewModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.model.HHContentInfo;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHConsDetailHeaderAdapter extends BaseMultiItemQuickAdapter<HHConsHeaderMultiEntity, BaseViewHolder> {

    /**
     * Column count for the nested grid. HHConsHeaderImageAdapter sizes its cells with its own
     * divisor of 4, so the two must change together.
     */
    private static final int COLUMN = 4;

    public HHConsDetailHeaderAdapter(ArrayList<HHConsHeaderMultiEntity> list) {
        super(list);
        addItemType(HHConsHeaderMultiEntity.Entity_TEXT_info, R.layout.hh_consulation_detail_header_info);
        addItemType(HHConsHeaderMultiEntity.Entity_TEXT_doctor, R.layout.hh_consulation_detail_header_patient);
        addItemType(HHConsHeaderMultiEntity.Entity_Image_List, R.layout.hh_consulation_detail_header_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HHConsHeaderMultiEntity entity) {
        HHConsDetailHeaderViewModel model = entity.getModel();
        // A view type with no case here leaves the row unbound.
        switch (baseViewHolder.getItemViewType()) {
            case HHConsHeaderMultiEntity.Entity_TEXT_doctor:
                baseViewHolder.setText(R.id.hh_cons_detail_header_patient_text, model.mText);
                break;
            case HHConsHeaderMultiEntity.Entity_Image_List:
                convertGroup(baseViewHolder, model);
                break;
            case HHConsHeaderMultiEntity.Entity_TEXT_info:
                setContentInfo(baseViewHolder, model.mInfo);
                break;
        }
    }

    private void setContentInfo(BaseViewHolder baseViewHolder, HHContentInfo info) {
        // With no info, a recycled row keeps whatever it last showed.
        if (info == null) return;
        baseViewHolder.setText(R.id.title, info.mTitle);
        // Visibility is set in both branches because rows are recycled; without the else, a
        // previous row's voice view or content would stay visible.
        if (info.haveVoice()) {
            baseViewHolder.setGone(R.id.voiceView, false);
            HHVoiceView voiceView = baseViewHolder.getView(R.id.voiceView);
            voiceView.loadVoiceUrl(info.mVoice);
            voiceView.setLeftBlue();
        } else {
            baseViewHolder.setGone(R.id.voiceView, true);
        }
        if (info.haveContent()) {
            baseViewHolder.setGone(R.id.content, false);
            baseViewHolder.setText(R.id.content, info.mContent);
            HHCommonUI.interceptHyperLink(getContext(), baseViewHolder.getView(R.id.content));
        } else {
            baseViewHolder.setGone(R.id.content, true);
        }
    }

    private void convertGroup(BaseViewHolder helper, HHConsDetailHeaderViewModel model) {
        RecyclerView mRecycler = helper.getView(R.id.hh_detail_header_image_recycleView);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), COLUMN));
        // getAdapter reuses one adapter per view model and swaps in the current image list, so the
        // listener set next replaces any earlier one rather than stacking.
        HHConsHeaderImageAdapter mAdapter = model.getAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> clickGroup(((HHConsHeaderImageAdapter) adapter).getItem(position), position));
        mRecycler.setAdapter(mAdapter);
    }

    private void clickGroup(HHConsHeaderImageModel imageModel, int position) {
        // Group is the fallback for NORMAl and any type without a case below; e.g. a NORMAl group
        // tapped at position 1 posts (Group, 1).
        HHCEventType emType = HHCEventType.Group;
        switch (imageModel.mType) {
            case DICOM:
                emType = HHCEventType.Dicom;
                break;
            case BINGLI:
                emType = HHCEventType.Pathology;
                break;
            case METER:
                emType = HHCEventType.Meter;
                break;
            case HISINFO:
                emType = HHCEventType.HisInfo;
                break;
        }
        EventBus.getDefault().post(new HHConsulationEvent(emType, position));
    }
}
