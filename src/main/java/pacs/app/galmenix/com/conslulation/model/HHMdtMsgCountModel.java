/*
 * Serializable message count; haveNewMsg is true only for a count above zero.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

public class HHMdtMsgCountModel implements Serializable {
    public int count;

    public boolean haveNewMsg(){
        return count > 0;
    }
}
