/*
 * One entry of HHOperationsResult, holding only a mobile number string.
 */
package pacs.app.galmenix.com.expert.invite.data;

import java.io.Serializable;

public class HHOperations implements Serializable {
     public String mobile;
}
