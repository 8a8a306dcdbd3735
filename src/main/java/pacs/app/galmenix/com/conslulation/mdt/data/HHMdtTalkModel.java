package pacs.app.galmenix.com.conslulation.mdt.data;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;

/**
 * The experts' discussion of one order, oldest message first.
 */
public class HHMdtTalkModel implements Serializable {
    public ArrayList<HHOrderAskModel> orderaskList;
}
