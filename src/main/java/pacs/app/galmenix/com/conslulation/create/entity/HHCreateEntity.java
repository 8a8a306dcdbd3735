/*
 * Abstract base for every item in the case-creation form list. Each item holds a component id and
 * a required flag, and gives its view type through MultiItemEntity so a multi-type adapter can
 * choose its layout. Subclasses answer whether they can be submitted and which error code explains
 * a failure.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import pacs.app.galmenix.com.media.HHUploadResponse;

public abstract class HHCreateEntity implements MultiItemEntity {
    public int mComponentId;
    public boolean isMust;

    public HHCreateEntity(int id,boolean must){
        setmComponentId(id);
        isMust = must;
    }

    public void setmComponentId(int id) {
        mComponentId = id;
    }

    /**
     * Lets callers find the item that matches an incoming component id.
     */
    public boolean sameId(int c){
        return mComponentId == c;
    }

    abstract public boolean valueChange();
    abstract public boolean canSubmit();
    abstract public void resumeValueChange();
    abstract public HHCreateErrorCode getErrorCode();

    /**
     * Media hooks do nothing or return false by default, so items without media can ignore them;
     * photo and text items override them.
     */
    public void updateContent(ArrayList<HHCaseImageModel> images){

    }

    public void removeContent(ArrayList<String> paths){

    }

    public void updateContent(HHUploadResponse response){

    }

    public boolean setError(String path){
        return false;
    }

    public boolean uploading(){
        return false;
    }

    /**
     * True only for the Objective, PhotoText and Photo view types; every other type returns false.
     */
    public boolean filterMedia(){
        int t = getItemType();
        return t == HHEntityType.Objective || t == HHEntityType.PhotoText || t == HHEntityType.Photo;
    }
}
