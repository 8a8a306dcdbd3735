/*
 * Form item for the Bingli section. It reports the Bingli view type and never flags a pending
 * change. When required, it passes the submit check to its bound view model; otherwise it always
 * allows submission.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

public class HHBingliEntity extends HHCreateEntity {
    public HHBingliViewModel mViewModel;

    public HHBingliEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Bingli;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        // A required item needs mViewModel bound before this runs, because the call is made
        // without a null check; the bingli error code explains a failure.
        if (isMust) {
            return mViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.bingli;
    }
}
