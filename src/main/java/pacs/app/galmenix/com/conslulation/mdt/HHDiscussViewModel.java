/*
 * Turns one fetched talk model into the flat message list the discussion screen shows, with an
 * optional notice placed first. It also handles per-row actions, copying text and opening media,
 * where positions are indexes into that list.
 */
package pacs.app.galmenix.com.conslulation.mdt;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.mdt.data.HHMdtTalkModel;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;

class HHDiscussViewModel {
    private Context mContext;
    private ArrayList<HHMessageMultiEntity> mMessageList;

    HHDiscussViewModel(Context context, HHMdtTalkModel model, String tips) {
        this.mContext = context;
        // Built from model.orderaskList; model must not be null.
        mMessageList = HHMessageUtils.getMessageList(model.orderaskList, context);
        if (!TextUtils.isEmpty(tips))
            mMessageList.add(0, HHMessageUtils.createNotify(tips));
    }

    ArrayList<HHMessageMultiEntity> getmMessageList() {
        return mMessageList;
    }

    int getMessageSize() {
        if (mMessageList != null) return mMessageList.size();
        return 0;
    }

    void copyText(int position) {
        // A non-empty content string is copied; rows without text do nothing.
        String content = mMessageList.get(position).getModel().mContent;
        if (!TextUtils.isEmpty(content)) {
            HHAppUtils.copy(content, mContext);
        }
    }

    void clickMessageImage(int position) {
        if (mMessageList == null) return;
        HHMessageMultiEntity entity = mMessageList.get(position);
        // A video message with exactly one media entry plays that URL directly instead of opening
        // the image browser.
        if (entity.getModel().isVideo() && entity.getModel().mImages.size() == 1) {
            String path = entity.getModel().mImages.get(0).imageurl;
            HHPlayer.forward2Play(mContext, path, "");
            return;
        }
        // page counts images in image messages before the clicked row, so the browser opens at the
        // clicked message's first image. Example: rows [image with 2, text, image with 3], click
        // position 2 → page 2, tmpList holds 5 images.
        int page = 0;
        ArrayList<HHCaseImageModel> tmpList = Lists.newArrayList();
        for (HHMessageMultiEntity entity1 : mMessageList) {
            if (entity1.getModel() != null && (entity1.getModel().isImage())) {
                if (mMessageList.indexOf(entity1) < position) {
                    page += entity1.getModel().mImages.size();
                }
                tmpList.addAll(entity1.getModel().mImages);
            }
        }
        // Every image in the thread is passed, so the browser can page across messages.
        HHConsulationRoute.forwardImageBrowser(mContext, tmpList, page);
    }
}
