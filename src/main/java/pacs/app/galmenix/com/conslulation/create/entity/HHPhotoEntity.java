/*
 * Photo form item that passes image additions, removals, upload responses and upload failures
 * straight to its view model. It works out its error and change state from the images that view
 * model holds. None of its methods check for null, so the view model must be bound before any of
 * them is called.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoEntity extends HHCreateEntity {
    public HHPhotoViewModel mViewModel;
    public HHPhotoEntity(int id,boolean must){
        super(id,must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Photo;
    }

    @Override
    public boolean canSubmit() {
        // Required items pass only when complateImages reports the images are done; optional items
        // return false.
        if(isMust) {
            return mViewModel.complateImages();
        }
        return false;
    }

    /**
     * Checks in order. With no images it reports emptyData; with, say, three images and one still
     * uploading it reports imageError; otherwise it reports unkown.
     */
    @Override
    public HHCreateErrorCode getErrorCode() {
        if(!mViewModel.haveImages()){
            return HHCreateErrorCode.emptyData;
        }

        if(mViewModel.haveUploading()){
            return HHCreateErrorCode.imageError;
        }

        return HHCreateErrorCode.unkown;
    }

    public boolean valueChange(){
        return mViewModel.valueChange;
    }

    /**
     * Clears the change flag and also resets the view model's small video state, so a change is
     * not reported twice.
     */
    public void resumeValueChange(){
        mViewModel.valueChange = false;
        mViewModel.resumeVideoSmall();
    }

    @Override
    public void updateContent(ArrayList<HHCaseImageModel> images) {
        mViewModel.updateContent(images);
    }

    @Override
    public void removeContent(ArrayList<String> paths) {
        // Logs how many paths are being removed; a null list throws here before the view model is
        // reached.
        Logger.e("Entity do removeContent ---->" + paths.size());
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
        // Reports whether any image in the view model is still uploading.
        return mViewModel.haveUploading();
    }
}
