/*
 * Adapts the consultation creation view model for inner discussions. It swaps the objective title,
 * and each time the component list is built it switches the DICOM entry to its inner tips. Both
 * constructors defer to the base class.
 */
package pacs.app.galmenix.com.conslulation.inner.viewModel;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDicomEntity;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateInnerViewModel extends HHCreateViewModel {
    public HHCreateInnerViewModel(Activity activity, Intent intent) {
        super(activity, intent);
    }

    public HHCreateInnerViewModel(Activity activity, HHConsulationModel model) {
        super(activity, model);
    }

    @Override
    protected String getObjectiveTitle() {
        return getString(R.string.hh_objective_inner_title);
    }

    @Override
    public ArrayList<HHCreateEntity> getComponentList() {
        // The result is stored in mCacheList before updateDicomEntity runs because that method
        // walks mCacheList, not a local copy.
        mCacheList = super.getComponentList();
        updateDicomEntity();
        return mCacheList;
    }

    private void updateDicomEntity() {
        // Only the first entity of item type 7 is updated, and the cast relies on that type being
        // an HHDicomEntity; if none exists the list is returned unchanged.
        for (HHCreateEntity entity : mCacheList) {
            // item type 7 is the dicom entry
            if (entity.getItemType() == 7) {
                ((HHDicomEntity) entity).updateInnerTips();
                break;
            }
        }
    }


}
