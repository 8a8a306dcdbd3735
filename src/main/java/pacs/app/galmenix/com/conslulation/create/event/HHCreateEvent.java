/*
 * Carries one change raised while building a consultation, tagged with an HHCreateEventType. Each
 * constructor fills only the fields its case needs and leaves the rest null or zero, so readers
 * must check mType before reading a field.
 */
package pacs.app.galmenix.com.conslulation.create.event;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHCreateEvent {
    public HHCreateEventType mType;
    public String url;
    public String content;
    public int componentId;
    public List<HHGeneItemModel> mGenes;
    public HashMap<String, HHImmunoTag> mImmnuos;
    public ArrayList<String> delImage;


    public HHCreateEvent(String url,String content){
        this.url = url;
        this.content = content;
        // The type is fixed to url here, whatever the content holds.
        this.mType = HHCreateEventType.url;
    }

    public HHCreateEvent(HHCreateEventType type,int componentId){
        this.mType = type;
        this.componentId = componentId;
    }

    public HHCreateEvent(HHCreateEventType type,HashMap<String, HHImmunoTag> immnuos){
        this.mType = type;
        this.mImmnuos = immnuos;
    }

    public HHCreateEvent(HHCreateEventType type,List<HHGeneItemModel> genes){
        this.mType = type;
        this.mGenes = genes;
    }

    public HHCreateEvent(HHCreateEventType type,ArrayList<String> data){
        this.mType = type;
        // Copies the caller's list into a new mutable list, so later changes to the caller's list
        // do not reach the event; a null list makes addAll throw NullPointerException.
        this.delImage = Lists.newArrayList();
        delImage.addAll(data);
    }
}
