/*
 * One component of an order form, with defaults for an empty, required photo component and helpers
 * that read its type, images and JSON text.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.handler.HHComponentType;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单compent
 */
public class HHOrderComponent implements Serializable {
    public String templateId = "0";
    public int componentId = 0;
    public String descn = "";
    public String name = "";
    public int isMust = 1;
    public int isColorful = 1;
    public int isCompress = 1;
    public String type = "photo";// text video text photoText
    public String expertId = "";
    public String placeholder = "";
    public String tipText = "";
    public String text = "";
    public String attributes = "";

    public ArrayList<HHCaseImageModel> contentCaseImageList;
    public ArrayList<HHCaseImageModel> caseImageList;

    /**
     * Parses text as JSON into HHPathologyModel and formats part and count; for example,
     * {"part":"lung","count":3} gives 病理信息: lung,共有3张. Empty text or a null parse result returns
     * null, and malformed JSON throws from Gson without being caught here.
     */
    public String pathologyInfo() {
        String result = null;
        if(TextUtils.isEmpty(text)) {

        }
        else {
            Gson gson = new Gson();
            HHPathologyModel model = gson.fromJson(text, HHPathologyModel.class);
            if(model != null) {
                result = "病理信息: " + model.part + ",共有" + model.count + "张";
            }
        }
        return result;
    }

    public boolean isMeter() {
        if (TextUtils.isEmpty(type)) return false;
        // True only for type "url".
        return (HHComponentType.URL.isSame(type));
    }

    public boolean haveContent() {
        return contentCaseImageList != null && !contentCaseImageList.isEmpty();
    }

    public boolean must() {
        // isMust defaults to 1, so a component is required unless the data sets another value.
        return isMust == 1;
    }

}
