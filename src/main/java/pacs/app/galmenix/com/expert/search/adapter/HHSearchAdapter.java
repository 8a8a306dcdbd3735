/*
 * Binds search results, held as section entities, into a sectioned RecyclerView list. Header
 * entities show a title, and every other entity shows one expert's card. Each expert row fills in
 * name, skill, hospital, department, price, reply rate and category. It loads the avatar and an
 * optional special icon through Universal Image Loader, and overlays unavailable experts with
 * their status text. A flag set through hiddenType decides whether the expert-type badge is drawn.
 */
package pacs.app.galmenix.com.expert.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceView;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHSearchAdapter extends BaseSectionQuickAdapter<HHExpertSectionEntity, BaseViewHolder> {
    public HHSearchAdapter(List<HHExpertSectionEntity> data) {
        // Header entities inflate the section layout passed to super, and expert entities inflate
        // the normal layout set next.
        super(R.layout.hh_expert_section_view, data);
        setNormalLayout(R.layout.hh_expert_list_item);
        addChildClickViewIds(R.id.hh_expert_list_intro);
    }

    /**
     * Read on every bind, so a change shows only on rows bound afterwards unless the adapter is
     * refreshed.
     */
    private boolean hiddenTypeIcon = false;

    public void hiddenType(boolean hidden) {
        hiddenTypeIcon = hidden;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHExpertSectionEntity item) {
        helper.setText(R.id.section, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHExpertSectionEntity item) {
        HHExpertInfo model = item.t;
        helper.setText(R.id.hh_expert_list_name_text, model.name);
        helper.setText(R.id.hh_expert_list_skill_text, model.mSkill);
        helper.setText(R.id.hh_expert_list_hospital, model.mHospital);
        helper.setText(R.id.hh_expert_list_department, model.mDepartment);
        helper.setVisible(R.id.hh_expert_list_intro, false);
        HHPriceView mPriceView = helper.getView(R.id.price_view);
        mPriceView.setModel(model.getPriceViewModel());
        helper.setText(R.id.hh_expert_list_ratio, model.mReplyAverage);
        helper.setText(R.id.hh_expert_list_category, model.mCategory);

        ImageView mSpecialIcon = helper.getView(R.id.hh_expert_list_special_icon);
        // Rows are recycled, so both branches set visibility explicitly: an empty or null icon URL
        // hides the icon instead of leaving a previous row's image showing.
        if (TextUtils.isEmpty(model.specialIcon)) {
            mSpecialIcon.setVisibility(View.GONE);
        } else {
            mSpecialIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(model.specialIcon, mSpecialIcon, HImageUtils.getImageloadOptions());
        }

        ImageView mImage = helper.getView(R.id.hh_expert_list_avator);
        ImageLoader.getInstance().displayImage(model.photoURL, mImage, HImageUtils.getUserOptions());

        TextView mUnableText = helper.getView(R.id.hh_expert_list_unable_text);
        TextView mUnableBackground = helper.getView(R.id.hh_expert_list_unable_back);
        // For the same recycling reason, available experts hide both the overlay text and its
        // background, while unavailable ones show them with expertStatusDesc as the text.
        if (model.available) {
            mUnableText.setVisibility(View.GONE);
            mUnableBackground.setVisibility(View.GONE);
        } else {
            mUnableText.setText(model.expertStatusDesc);
            mUnableText.setVisibility(View.VISIBLE);
            mUnableBackground.setVisibility(View.VISIBLE);
        }

        // The row background and the top and bottom divider lines are hidden on every search row.
        helper.setVisible(R.id.hh_expert_list_bg, false);
        helper.setVisible(R.id.top_line, false);
        helper.setVisible(R.id.bottom_line, false);

        helper.setVisible(R.id.type, !hiddenTypeIcon);
        // The type view is bound only while it is shown, so a hidden badge never calls
        // getTypeViewmodel.
        if (!hiddenTypeIcon) {
            HHExpertTypeView type = helper.getView(R.id.type);
            type.bindModel(model.getTypeViewmodel());
        }
    }
}
