/*
 * Response holding the link the app opens after choosing a payment type.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

public class HHPaySelectTypeModel implements Serializable {
    public String pay_url;
}
