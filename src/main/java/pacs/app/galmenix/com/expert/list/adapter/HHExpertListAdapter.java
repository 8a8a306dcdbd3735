/*
 * Displays experts grouped under section headers and tracks one selected row by its position in
 * the adapter data. updateSelect stores the position and redraws every row; each bind then
 * compares the row's getData index with that position to toggle the highlight. Body rows show text
 * details, the avatar, an optional special icon and an unavailable overlay. The intro view is
 * registered for child clicks.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertListAdapter extends BaseSectionQuickAdapter<HHExpertSectionEntity, BaseViewHolder> {
    /**
     * Position of the selected row, counting headers, with -1 meaning none. getSelectInfo indexes
     * with this value directly, so check haveSelect before calling it.
     */
    private int mSelectIndex = -1;

    public HHExpertListAdapter(ArrayList<HHExpertSectionEntity> data) {
        super(R.layout.hh_expert_section_view, data);
        setNormalLayout(R.layout.hh_expert_list_item);
        addChildClickViewIds(R.id.hh_expert_list_intro);
    }

    public void updateSelect(int index){
        mSelectIndex = index;
        this.notifyDataSetChanged();
    }

    public void resetSelect(){
        // Unlike updateSelect, this does not redraw, so the old highlight stays on screen until
        // the next refresh.
        mSelectIndex = -1;
    }

    public boolean haveSelect() {
        return mSelectIndex >= 0;
    }

    public HHExpertInfo getSelectInfo() {
        return getItem(mSelectIndex).t;
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull HHExpertSectionEntity item) {
        // indexOf finds the first equal element, so only the header at data position 0 shows the
        // top view.
        boolean top = (getData().indexOf(item)) == 0;
        helper.setVisible(R.id.top, top);
        helper.setText(R.id.section, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHExpertSectionEntity item) {
        HHExpertInfo info = item.t;

        holder.setText(R.id.hh_expert_list_name_text, info.name);
        holder.setText(R.id.hh_expert_list_skill_text, info.mSkill);
        holder.setText(R.id.hh_expert_list_hospital, info.mHospital);
        holder.setText(R.id.hh_expert_list_department, info.mDepartment);
        holder.setVisible(R.id.hh_expert_list_intro, true);

        holder.setVisible(R.id.price_view, false);
        holder.setText(R.id.hh_expert_list_ratio, info.mReplyAverage);
        holder.setText(R.id.hh_expert_list_category, info.mCategory);

        ImageView specialIcon = holder.getView(R.id.hh_expert_list_special_icon);
        // An empty or null URL hides the icon explicitly, so a reused holder does not keep another
        // expert's image.
        if (TextUtils.isEmpty(info.specialIcon))
            specialIcon.setVisibility(View.GONE);
        else {
            specialIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.specialIcon, specialIcon, HImageUtils.getImageloadOptions());
        }

        ImageView photo = holder.getView(R.id.hh_expert_list_avator);
        ImageLoader.getInstance().displayImage(info.photoURL, photo, HImageUtils.getUserOptions());

        TextView unableText = holder.getView(R.id.hh_expert_list_unable_text);
        TextView unableBack = holder.getView(R.id.hh_expert_list_unable_back);
        // Both branches set visibility because holders are reused across rows.
        if (info.available) {
            unableText.setVisibility(View.GONE);
            unableBack.setVisibility(View.GONE);
        } else {
            unableText.setText(info.expertStatusDesc);
            unableText.setVisibility(View.VISIBLE);
            unableBack.setVisibility(View.VISIBLE);
        }

        // For example, after updateSelect(3) only the entity at data index 3 gets the background
        // and lines; with -1 no row matches.
        boolean selected = getData().indexOf(item) == mSelectIndex;
        holder.setVisible(R.id.hh_expert_list_bg, selected);
        holder.setVisible(R.id.top_line, selected);
        holder.setVisible(R.id.bottom_line, selected);

        holder.setVisible(R.id.type, true);
        HHExpertTypeView typeView = holder.getView(R.id.type);
        typeView.bindModel(info.getTypeViewmodel());
    }
}
