/*
 * Form item mixing photos and text. It forwards image and upload events to its view model and
 * takes its validity from it. Every method calls the view model without a null check, so it must
 * be bound first.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoTextEntity extends HHCreateEntity {
    public HHPhotoTextViewModel mViewModel;

    public HHPhotoTextEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.PhotoText;
    }

    @Override
    public boolean canSubmit() {
        if (isMust) {
            // Optional items always pass; required ones pass only if the view model's canSubmit
            // does.
            return mViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Voice problems are reported before image uploads. For example, a failed voice upload
        // with images also pending yields uploadVoice.
        if (mViewModel.voiceError()) {
            return HHCreateErrorCode.uploadVoice;
        }

        if (mViewModel.haveUploading()) {
            return HHCreateErrorCode.imageError;
        }

        return HHCreateErrorCode.unkown;
    }

    public boolean valueChange(){
        return mViewModel.valueChange;
    }

    /**
     * Only clears the change flag; unlike HHPhotoEntity, it resets no video state.
     */
    public void resumeValueChange(){
        mViewModel.valueChange = false;
    }

    @Override
    public void updateContent(ArrayList<HHCaseImageModel> images) {
        mViewModel.updateContent(images);
    }

    @Override
    public void removeContent(ArrayList<String> paths) {
        mViewModel.removeImageModel(paths);
    }

    @Override
    public void updateContent(HHUploadResponse response) {
        mViewModel.updateUpload(response);
    }

    @Override
    public boolean setError(String path) {
        return mViewModel.setError(path);
    }

    @Override
    public boolean uploading() {
        return mViewModel.haveUploading();
    }
}
