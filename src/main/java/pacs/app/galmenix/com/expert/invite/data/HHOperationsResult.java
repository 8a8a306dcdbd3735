/*
 * Reply body of the operations search: a list of HHOperations entries.
 */
package pacs.app.galmenix.com.expert.invite.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOperationsResult implements Serializable {
    public ArrayList<HHOperations> operations;
}
