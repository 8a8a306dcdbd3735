/*
 * Time range form item whose value is the string its view model converts. A required item passes
 * only when that string is non-empty. The view type is TIME_RANGE, and time_rang explains a
 * failure.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;

public class HHTimeRangeEntity extends HHCreateEntity {

    public HHTimeRangeEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.TIME_RANGE;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        if (isMust) {
            // TextUtils.isEmpty treats null and "" alike, so a required item with no bound view
            // model fails here.
            return !TextUtils.isEmpty(getContent());
        }
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.time_rang;
    }

    public HHTimeRangeVM mViewModel;

    /**
     * Returns null until a view model is bound, and the view model's converted string afterwards.
     */
    public String getContent(){
        if (mViewModel == null) return null;
        return mViewModel.convert();
    }
}
