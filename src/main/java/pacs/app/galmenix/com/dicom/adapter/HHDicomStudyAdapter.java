/*
 * Shows one flat list that mixes study header rows (type 0: id and date) with series rows (type 1:
 * thumbnail and image count), and highlights one series. getItemViewType returns each item's type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder to the
 * same class. The highlighted series is kept as an id string. A tap on a row, or a call to
 * updateSelectId, changes that id and redraws the whole list. A tap also reports the series'
 * column and row to the listener.
 */
package pacs.app.galmenix.com.dicom.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyViewModel;
import pacs.app.galmenix.com.uikit.adapter.HHRecyclerAdapter;

public class HHDicomStudyAdapter extends HHRecyclerAdapter<HHDicomStudyViewModel> {
    private SeriesSelectListener mListener;
    /**
     * Null until a series is tapped, updateSelectId runs, or the first series row is bound; a row
     * is highlighted when its createId() equals this value.
     */
    private String mSelectedSeriesId;

    public interface SeriesSelectListener {
        void onSelectedSeries(int column, int row);
    }

    public HHDicomStudyAdapter(ArrayList<HHDicomStudyViewModel> items, SeriesSelectListener listener) {
        super(items);
        mListener = listener;
    }

    public void updateSelectId(int column, int row) {
        // Column 1, row 2 gives "1/2"; a row is highlighted only if its createId() yields exactly
        // the same string.
        mSelectedSeriesId = column + "/" + row;
        // The whole list is redrawn because both the old and the new highlighted rows change
        // colour, and neither position is tracked.
        notifyDataSetChanged();
    }

    @Override
    protected int getResourceId() {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 gets the study-info layout.
        if (viewType != 1) {
            holder = onCreateItemHolderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hh_dicom_study_info_item, parent, false));
        } else {
            holder = onCreateSeriesHolderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hh_dicom_series_info_item, parent, false));
        }

        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolderViewHolder(View view) {
        return new HHStudyInfoViewHolder(view);
    }

    protected RecyclerView.ViewHolder onCreateSeriesHolderViewHolder(View view) {
        return new HHSeriesInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HHDicomStudyViewModel item = getItem(position);
        // Each cast relies on getItemViewType returning this same item.type, so the holder made
        // for this position has the matching class.
        switch (item.type) {
            case 0:
                bindStudyInfo(item, (HHStudyInfoViewHolder) holder);
                break;
            case 1:
                bindSeriesInfo(item, (HHSeriesInfoViewHolder) holder);
        }
    }

    private void bindSeriesInfo(HHDicomStudyViewModel item, HHSeriesInfoViewHolder holder) {
        Glide.with(holder.mIcon.getContext())
                .load(item.iconUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.hh_loading_icon))
                .into(holder.mIcon);
        holder.mNumber.setText(String.valueOf(item.number));
        // The listener hears the column and row before the highlight moves; the redraw then
        // repaints every series row against the new id.
        holder.mSeriesLayout.setOnClickListener(v -> {
            mListener.onSelectedSeries(item.column, item.row);
            mSelectedSeriesId = item.createId();
            notifyDataSetChanged();
        });

        // With no selection yet, the first series row to be bound takes the highlight.
        if (mSelectedSeriesId == null) {
            mSelectedSeriesId = item.createId();
        }

        int color;
        // The colour is set on every bind, not only on selection, so a recycled row cannot keep
        // another row's blue background.
        if (TextUtils.equals(mSelectedSeriesId, item.createId()))
            color = ContextCompat.getColor(holder.mSeriesLayout.getContext(), R.color.hh_blue);
        else
            color = ContextCompat.getColor(holder.mSeriesLayout.getContext(), R.color.dicom_study_info_bg);
        holder.mSeriesLayout.setBackgroundColor(color);
    }

    private void bindStudyInfo(HHDicomStudyViewModel item, HHStudyInfoViewHolder holder) {
        holder.mStudyId.setText(item.studyid);
        holder.mStudyDate.setText(holder.mStudyDate.getContext().getString(R.string.dicom_date, item.studydate));
    }

    @Override
    public int getItemViewType(int position) {
        HHDicomStudyViewModel item = getItem(position);
        return item.type;
    }

    class HHStudyInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView mStudyDate;
        public TextView mStudyId;

        public HHStudyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mStudyDate = itemView.findViewById(R.id.study_date);
            mStudyId = itemView.findViewById(R.id.study_id);
        }
    }

    class HHSeriesInfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mNumber;
        public View mSeriesLayout;

        public HHSeriesInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.series_icon);
            mNumber = itemView.findViewById(R.id.number);
            mSeriesLayout = itemView.findViewById(R.id.series_layout);
        }
    }
}
