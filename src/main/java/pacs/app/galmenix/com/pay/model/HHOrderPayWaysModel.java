/*
 * Gateway trade response: the trade and payment numbers plus the offered payment types.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOrderPayWaysModel implements Serializable {
    public HHPayTransInfo order;
    public ArrayList<HHPayTypeInfo> paylist;
}
