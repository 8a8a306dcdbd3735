/*
 * Base text item that reads and clears its change flag and handles voice upload results and
 * failures through its view model. Those three paths skip the work when no view model is bound,
 * while canSubmit and getErrorCode need one.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class TextEntity extends HHCreateEntity {
    public HHTextViewModel mViewModel;

    public TextEntity(int id, boolean must){
        super(id,must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Text;
    }

    @Override
    public boolean valueChange() {
        if(mViewModel != null) {
            return mViewModel.valueChange;
        }
        return false;
    }

    @Override
    public void resumeValueChange() {
        if(mViewModel != null) {
            mViewModel.valueChange = false;
        }
    }

    @Override
    public boolean canSubmit() {
        // Optional text always passes; required text needs content in the view model.
        if(isMust){
            return mViewModel.haveContent();
        }
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // The view model chooses the error code, so subclasses override this method when they want
        // a fixed code.
        return mViewModel.getErrorCode();
    }

    @Override
    public void updateContent(HHUploadResponse response) {
        if(mViewModel != null) {
            mViewModel.updateUpload(response);
        }
    }

    /**
     * Treats the failed path as a voice upload failure; returns false when no view model is bound.
     */
    @Override
    public boolean setError(String path) {
        if(mViewModel != null){
            return mViewModel.voiceUploadFail(path);
        }
        return false;
    }
}
