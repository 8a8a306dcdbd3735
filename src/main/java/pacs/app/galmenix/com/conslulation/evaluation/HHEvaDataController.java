/*
 * Loads feedback tags for a role and submits an evaluation, both through the base HHDataController
 * request methods. getShowTaglist reads per-star tags from the base class's mData and returns null
 * while mData is null. The submit result reaches the caller only through the listener it passes
 * in.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Context;

import androidx.annotation.NonNull;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

public class HHEvaDataController extends HHDataController<HHEvaTaglistModel> {
    public HHEvaDataController(@NonNull Context context) {
        super(context);
    }

    /**
     * 获取标签列表
     */
    public void requestTagList(int role) {
        ImmutableMap<String, Object> params = ImmutableMap.of("role", role);
        HHRequestConfig config = new HHEvaTagConfig(params);
        request(config, (succeed, msg) -> {
        });
    }

    /**
     * 提交评价内容
     */
    public void submit(ImmutableMap<String, Object> params, HHDataControllerListener listener){
        HHRequestConfig config = new HHEvaSubmitConfig(params);
        emptyModelRequest(config, listener);
    }

    /**
     * Returns null both when no data is present and when the star is outside 1 to 5, so callers
     * must accept a null list.
     */
    public ArrayList<HHEvaTagModel> getShowTaglist(int star){
        return mData != null ? mData.getForStar(star) : null;
    }
}
