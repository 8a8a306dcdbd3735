/*
 * Binds each home-list entry to an hh_dicom_home_item row: its name, a formatted study-count
 * label, a Glide-loaded thumbnail, and a nested vertical list of study names. The base quick
 * adapter calls convert for each bound row, and convert passes the study names to bindStudy, which
 * gives the nested list a new layout manager and adapter on every bind.
 */
package pacs.app.galmenix.com.dicom.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDicomHomeItemModel;
import pacs.app.galmenix.com.privacy.utils.HHStringUtils;

public class HHDicomListAdapter extends BaseQuickAdapter<HHDicomHomeItemModel, BaseViewHolder> {
    private final Context mContext;

    public HHDicomListAdapter(Context context, ArrayList<HHDicomHomeItemModel> datas) {
        super(R.layout.hh_dicom_home_item, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDicomHomeItemModel item) {
        helper.setText(R.id.dicom_name, item.name);
        // The else branch clears the label because row views are recycled; without it, a row with
        // no studies would still show an earlier entry's count.
        if (item.hasStudy()) {
            helper.setText(R.id.study_name, HHStringUtils.formatHtml(mContext.getString(R.string.hh_dicom_study_name, item.studyCount())));
        } else {
            helper.setText(R.id.study_name, "");
        }

        ImageView view = helper.getView(R.id.dicom_icon);
        // The thumbnail is centre-cropped, and the loading icon shows until the image arrives.
        Glide.with(view.getContext())
                .load(item.url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.hh_loading_icon))
                .into(view);
        bindStudy(helper.getView(R.id.study_list), item.studyData());
    }

    private void bindStudy(RecyclerView view, List<String> data) {
        // A new manager and adapter on every bind make a reused row show this entry's study names
        // rather than the previous entry's.
        view.setLayoutManager(new LinearLayoutManager(mContext));
        HHDicomStudyNameAdapter adapter = new HHDicomStudyNameAdapter(data);
        view.setAdapter(adapter);
    }
}
