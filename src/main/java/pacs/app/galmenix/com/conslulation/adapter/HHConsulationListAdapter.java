/*
 * Binds a sectioned consultation list: header rows show a section title and an optional more
 * control, and item rows show one model's patient, doctor, status badge, type icon and tip texts.
 * The base adapter calls convertHeader for header entries and convert for normal entries, and each
 * row's fields are read from the model's t member.
 */
package pacs.app.galmenix.com.conslulation.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;

public class HHConsulationListAdapter extends BaseSectionQuickAdapter<HHConsListSectionModel, BaseViewHolder> {

    public HHConsulationListAdapter(List<HHConsListSectionModel> data) {
        super(R.layout.hh_consulation_list_section, data);
        setNormalLayout(R.layout.hh_consulation_list_item);
        // Registering the more view lets a child-click listener fire when a header's more control
        // is tapped; convertHeader hides that control when isHiddenHistory is set.
        addChildClickViewIds(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHConsListSectionModel item) {
        helper.setText(R.id.cons_list_name, item.t.patientName);
        helper.setText(R.id.cons_list_detail, item.t.doctorInfo);
        if (!item.t.isHiddenStatusTips()) {
            // Drawables come from a cache keyed by color, so every badge of the same color shares
            // one instance.
            GradientDrawable mDrawable = HHConsulationTips.Background.getBackground(item.t.statusColor());
            helper.getView(R.id.cons_list_status).setBackground(mDrawable);
            helper.setGone(R.id.cons_list_status, false);
        } else {
            helper.setGone(R.id.cons_list_status, true);
        }

        int icon_res = HHProvideType.getTypeIcon(item.t.provideType);
        // A zero resource id means the provide type has no icon, so the view is hidden and
        // setImageResource is skipped.
        boolean isGone = icon_res == 0;
        helper.setGone(R.id.icon, isGone);
        if (!isGone) {
            helper.setImageResource(R.id.icon, icon_res);
        }
        helper.setText(R.id.cons_list_status, item.t.statusTips);
        helper.setText(R.id.tips, item.t.provideTips);
        helper.setGone(R.id.tips, !item.t.needProvideTips);
        // Message tips and the detail line are exclusive: when haveMessageTips is true, msg_tips
        // shows and cons_list_detail is hidden.
        helper.setGone(R.id.msg_tips, !item.t.haveMessageTips);
        // 有消息时不要
        helper.setGone(R.id.cons_list_detail, item.t.haveMessageTips);
        // 转小程序
        helper.setGone(R.id.hh_mini_tips, !item.t.forwardToMini);

        helper.setText(R.id.msg_tips, item.t.messageTips);
        helper.setTextColor(R.id.msg_tips, item.t.colorRes);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHConsListSectionModel item) {
        helper.setText(R.id.cons_section_txt, item.header);
        helper.setGone(R.id.more, item.isHiddenHistory);
    }
}
