/*
 * Shows a two-column picker: departments on one side and the chosen department's sub-department
 * directions on the other, each a RecyclerView with its own adapter. setData fills both columns
 * from an HHAllDepartModel, and setSelect moves the selection from code. Both paths keep
 * mDepeartIndex and mDirectIndex in step with the adapters' highlighted rows. Choosing a
 * department clears the direction, and only a direction tap or a setSelect call reports the pair
 * to the Callback given to setSelected.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.adapter.HHSelectDepartAdapter;
import pacs.app.galmenix.com.expert.select.adapter.HHSelectDirectionAdapter;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHDepartDirectView extends RelativeLayout {
    /**
     * This is the department row that setData highlights. getDefaultDept sets it; otherwise it
     * keeps its earlier value, which starts at 0.
     */
    private int mDefaultIndex;
    private int mDepeartIndex;
    /**
     * -1 means no direction is chosen; getDefaultDept treats any value of 0 or above as a
     * selection to restore.
     */
    private int mDirectIndex = -1;


    private RecyclerView mDepartRecycle;
    private HHSelectDepartAdapter mAdapter;

    private RecyclerView mDirectionRecycle;
    private HHSelectDirectionAdapter mDirectAdapter;

    private HHAllDepartModel mDeptModel;

    private Callback mSelectedDirect;

    public HHDepartDirectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.hh_depart_direct_view, this);
        mDepartRecycle = findViewById(R.id.hh_select_depart_recycle);
        mDepartRecycle.setLayoutManager(new LinearLayoutManager(context));
        mDirectionRecycle = findViewById(R.id.hh_select_direction_recycle);
        mDirectionRecycle.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Builds both adapters; a direction chosen earlier through setSelect is kept, otherwise direction
     * selection is none. A null model is ignored and leaves any earlier state in place.
     */
    public void setData(HHAllDepartModel data) {
        if (data == null) return;
        mDeptModel = data;
        mAdapter = new HHSelectDepartAdapter(data.deptList);
        mDepartRecycle.setAdapter(mAdapter);
        // This call must come after mDeptModel is assigned, because getDefaultDept reads it and
        // also sets mDefaultIndex for the highlight at the end.
        mDirectAdapter = new HHSelectDirectionAdapter(getDefaultDept(data.selectDeptId));
        mDirectionRecycle.setAdapter(mDirectAdapter);
        // A department tap resets the direction to -1 and swaps in that department's sub list
        // without calling back, so the pair is reported only once a direction is picked.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.hh_select_depart_item_btn) {
                mDepeartIndex = position;
                mDirectIndex = -1;
                mAdapter.updateSelect(position);
                mDirectAdapter.updateData(getSubDept(position));
                mDirectAdapter.updateSelect(-1);
            }
        });
        mDirectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.hh_select_direciton_item_btn) {
                mDirectIndex = position;
                mDirectAdapter.updateSelect(mDirectIndex);
                doCallBack(true);
            }
        });
        // Example: if selectDeptId matches the third department, mDefaultIndex is 2, so that row
        // is highlighted and, with mDirectIndex -1, no direction row is.
        mAdapter.updateSelect(mDefaultIndex);
        mDirectAdapter.updateSelect(mDirectIndex);
    }

    /**
     * This may be called before setData; the indices are then only stored, and setData restores
     * this department when directIndex is 0 or above. The callback fires on every call with
     * fromUser false, even when there are no adapters yet.
     */
    public void setSelect(int deptIndex, int directIndex) {
        int oldDeptIndex = mDepeartIndex;
        mDepeartIndex = deptIndex;
        mDirectIndex = directIndex;
        if (mAdapter != null) {
            mAdapter.updateSelect(mDepeartIndex);
            // The direction list is reloaded only when the department really changed. For example,
            // setSelect(1, 3) after setSelect(1, 0) just moves the highlight.
            if (oldDeptIndex != mDepeartIndex) {
                mDirectAdapter.updateData(getSubDept(mDepeartIndex));
            }
            mDirectAdapter.updateSelect(mDirectIndex);
        }
        doCallBack(false);
    }

    private void doCallBack(boolean selectFromUser) {
        if (mSelectedDirect != null) {
            mSelectedDirect.doSelectDirect(mDepeartIndex, mDirectIndex, selectFromUser);
        }
    }

    /**
     * Picks the direction list shown first. A stored direction with a department index below the
     * list size wins. Otherwise the department whose id equals selectId is found, and both indices
     * point at it. When no id matches, it returns null and leaves both indices unchanged.
     */
    private ArrayList<HHSubDept> getDefaultDept(int selectId) {
        if (mDirectIndex >= 0 && mDeptModel.deptList.size() > mDepeartIndex) {
            mDefaultIndex = mDepeartIndex;
            return mDeptModel.deptList.get(mDepeartIndex).deptList;
        }
        for (HHDeptModel dept : mDeptModel.deptList) {
            if (selectId == dept.id) {
                mDefaultIndex = mDeptModel.deptList.indexOf(dept);
                mDepeartIndex = mDefaultIndex;
                return dept.deptList;
            }
        }
        return null;
    }

    private ArrayList<HHSubDept> getSubDept(int index) {
        return mDeptModel.deptList.get(index).deptList;
    }

    public int getMDepeartIndex() {
        return mDepeartIndex;
    }

    public int getmDirectIndex() {
        return mDirectIndex;
    }

    public void setSelected(Callback callback) {
        this.mSelectedDirect = callback;
    }

    public interface Callback {
        void doSelectDirect(int depart, int direct, boolean fromUser);
    }
}
