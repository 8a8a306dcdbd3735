/*
 * Form item for the Feidao section. When required, it hands the submit check to its bound view
 * model; otherwise it always passes. It never flags a pending change.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;

public class HHFeidaoEntity extends HHCreateEntity {
    public HHFeidaoInfoViewModel mViewModel;
    public HHFeidaoEntity(int id, boolean must){
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Feidao;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        // The required path needs mViewModel bound, because it is called without a null check.
        if(isMust) {
            return mViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.feidao;
    }
}
