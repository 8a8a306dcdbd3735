/*
 * Fills one expert row from an HHExpertInfo: it binds the model, loads the avatar, hands the type
 * and price view models to their child views and adds the tags. It then sizes the name text to fit
 * the screen width left over after the today-reply text, the price, the type icons and fixed
 * margins. That space caps the name width, but the width never grows past the measured name.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertInfoViewBinding;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.uikit.tagView.TagView;
import pacs.app.galmenix.com.utils.HHDisplayHelper;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertView extends FrameLayout {

    HhExpertInfoViewBinding mBindding;

    public HHExpertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        mBindding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hh_expert_info_view, this, false);
        addView(mBindding.getRoot());
    }

    public void bindData(HHExpertInfo info, boolean isSource) {
        mBindding.setModel(info);
        ImageLoader.getInstance().displayImage(info.photoURL, mBindding.avator, HImageUtils.getUserOptions());
        // The type and price views must receive their models here, before their getShowWidth calls
        // below read them.
        mBindding.type.bindModel(info.getTypeViewmodel());
        mBindding.priceView.setModel(info.getPriceViewModel());
        info.initTags(getContext());
        TagView tags = mBindding.tags;
        tags.maxNumber = 2;
        tags.addTags(info.getmTagModels());

        int today = 0;
        int todayPadding = 0;
        if (info.showToday){
            today = HHDisplayHelper.getStringWidth(info.todayReply, 11, 0);
            todayPadding = QMUIDisplayHelper.dpToPx(16);
        }

        int name = HHDisplayHelper.getStringWidth(info.name, 15, 1);

        int type = QMUIDisplayHelper.dpToPx(8);
        int right = QMUIDisplayHelper.dpToPx(70);

        // When isSource is true the icons are not measured, and a fixed 8 dp is reserved instead.
        if (!isSource) {
            type = mBindding.type.getShowWidth();
        }

        int nameWidth = QMUIDisplayHelper.dpToPx(14) + //limit pading
                QMUIDisplayHelper.dpToPx(14) + //icon pading
                todayPadding + QMUIDisplayHelper.dpToPx(14); //img and name

        // Example at density 3 on a 1080 px screen, with showToday false, isSource true and a 150
        // px price: 1080 - 0 - 150 - 24 - 210 - 126 = 570. A 600 px name is therefore limited to
        // 570 px.
        int all = QMUIDisplayHelper.getScreenWidth(getContext()) -
                today - mBindding.priceView.getShowWidth() - type -
                right - nameWidth;

        int showName = name >= all ? all : name;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                showName,
                QMUIDisplayHelper.dpToPx(25));
        mBindding.hhExpertListNameText.setLayoutParams(param);
    }


    public void hiddenPrice(){
        mBindding.priceView.setVisibility(GONE);
    }

}
