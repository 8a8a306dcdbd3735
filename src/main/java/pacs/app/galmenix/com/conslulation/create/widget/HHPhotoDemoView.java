/*
 * Shows a horizontal strip of sample case images and opens an image browser at the tapped
 * position. The recycler is found by ButterKnife after inflation. bindViewModel makes the view
 * visible, remembers the list, and either creates the adapter on the first bind or swaps the new
 * data into the existing adapter.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.create.adapter.HHPhotoItemAdapter;

public class HHPhotoDemoView extends FrameLayout {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ArrayList<HHCaseImageModel> mDemoImages;

    public HHPhotoDemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this view as root attaches the layout at once, so ButterKnife.bind can
        // find the recycler on the next line.
        inflate(context, R.layout.hh_create_photo_demo, this);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
    }

    public void bindViewModel(ArrayList<HHCaseImageModel> demoImages) {
        // Each bind makes the view visible again, which undoes the GONE that parent sections set
        // when they have no demo images.
        setVisibility(VISIBLE);
        mDemoImages = demoImages;
        // Only the first bind creates the adapter and its click listener. Later binds reuse both
        // and replace the data through setNewData.
        if(mRecyclerView.getAdapter() == null){
            HHPhotoItemAdapter adapter = new HHPhotoItemAdapter(demoImages);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The listener reads the list from the latest bind, so taps open the current list.
                HHConsulationRoute.forwardImageBrowser(getContext(),mDemoImages,position);
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            ((BaseQuickAdapter)mRecyclerView.getAdapter()).setNewData(demoImages);
        }
    }
}
