/*
 * Loads the immuno item list and turns it into rows for display and for the selection summary. The
 * constructor reads the launching intent's extras. requestImmunoList picks which request fills the
 * controller's mData. getShowList flattens mData into header and item sections. getSelectedItems
 * turns a map of chosen tags into summary items and appends a base service row built from mData.
 * Both read mData, so they are meant to be called after a request has filled it.
 */
package pacs.app.galmenix.com.conslulation.immuno.data;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detection.HHDetectionRequest;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoCatogery;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;
import pacs.app.galmenix.com.conslulation.immuno.widget.HHSelectedItem;

public class HHImmunoListDC extends HHDataController<HHImmunoList>{

    public HashMap<String, HHImmunoTag> mSelected;
    private boolean isImmuno = true;
    private String orderId;
    /**
     * Reads the extras "data" (a map of already chosen tags), "immuno" (defaults to true) and
     * "orderId". A missing order id becomes "" rather than null.
     */
    public HHImmunoListDC(Context context, Intent data) {
        super(context);
        if (data != null){
            mSelected = (HashMap<String, HHImmunoTag>) data.getSerializableExtra("data");
            isImmuno = data.getBooleanExtra("immuno", true);
            orderId = data.getStringExtra("orderId");
            if (orderId == null) orderId = "";
        }
    }

    public void requestImmunoList(HHDataControllerListener listener){
        // With isImmuno true, the plain item list config is used. Otherwise a detection request
        // carrying the order id is sent.
        request(isImmuno ? new HHGetImmunoConfig() : new HHDetectionRequest(ImmutableMap.of("orderId", orderId)), listener);
    }

    /**
     * Example: categories A with two tags and B with one tag give five rows in order: header A,
     * tag, tag, header B, tag. The list is empty when nothing has loaded.
     */
    public ArrayList<HHImmunoSection> getShowList(){
        ArrayList<HHImmunoSection> data = Lists.newArrayList();
        if (mData == null || mData.immuno == null) return data;
        for (HHImmunoCatogery catogery : mData.immuno){
            data.add(new HHImmunoSection(true, catogery.indexName));
            for (HHImmunoTag tag : catogery.imCatogery){
                data.add(new HHImmunoSection(tag));
            }
        }
        return data;
    }

    /**
     * HashMap values come back in no fixed order, but the base service row is always appended
     * last.
     */
    public ArrayList<HHSelectedItem> getSelectedItems(HashMap<String, HHImmunoTag> data){
        ArrayList<HHSelectedItem> items = Lists.newArrayList();
        for (HHImmunoTag tag : data.values()){
            items.add(convertTag(tag));
        }
        items.add(getBaseService());
        return items;
    }

    private HHSelectedItem getBaseService(){
        // Concatenating a float gives text such as "30.0" for a base price of 30.
        String price = mData.baseServicePrice + "";
        HHSelectedItem item = new HHSelectedItem(mContext.getString(R.string.hh_immuno_base_name), price);
        item.canDel = false;
        return item;
    }

    private HHSelectedItem convertTag(HHImmunoTag tag){
        // The cast drops the fraction: a price of 12.9 shows as "12".
        HHSelectedItem item = new HHSelectedItem(tag.name, String.valueOf((int) tag.price));
        item.mId = tag.id;
        return item;
    }
}
