/*
 * Hosts the consultation detail header: a vertical RecyclerView list with a shared divider between
 * rows, plus an MDT icon. The constructor inflates the layout and binds the views. After that,
 * bindData can be called any number of times. Each call installs a fresh adapter over the given
 * entities and shows or hides the icon.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsDetailHeaderAdapter;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHConsulationDetailView extends FrameLayout {
    @BindView(R.id.consulation_detail_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mdt_icon)
    ImageView mMdtIcon;
    public HHConsulationDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout's children directly to the FrameLayout.
     * ButterKnife.bind must therefore run after it, or the bound ids would not be found.
     */
    private void initView(Context context){
        inflate(context, R.layout.hh_consulation_detail_view,this);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
    }

    public void bindData(ArrayList<HHConsHeaderMultiEntity> datas,boolean isMDT){
        HHConsDetailHeaderAdapter adaper = new HHConsDetailHeaderAdapter(datas);
        mRecyclerView.setAdapter(adaper);
        mMdtIcon.setVisibility(isMDT ? VISIBLE : GONE);
    }
}
