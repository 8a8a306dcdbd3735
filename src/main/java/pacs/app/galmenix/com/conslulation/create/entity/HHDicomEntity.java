/*
 * Form item for DICOM data that hands all validation to its view model and reports the dicom error
 * code.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;

public class HHDicomEntity extends HHCreateEntity {
    public HHDicomViewModel mViewModel;

    public HHDicomEntity(int id, boolean must){
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Dicom;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        // A required item uses the strict must-check. An optional item still runs
        // checkDataIfHaveInfo, so it can block submission even though it is not required.
        if(isMust){
           return mViewModel.canSubmitIfMust();
        }
        return mViewModel.checkDataIfHaveInfo();
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.dicom;
    }

    /**
     * Does nothing until a view model is bound, so it can be called at any time.
     */
    public void updateInnerTips(){
        if(mViewModel != null){
            mViewModel.setInnerTips();
        }
    }
}
