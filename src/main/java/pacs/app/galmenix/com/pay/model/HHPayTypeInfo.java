/*
 * One offered payment type: its pay code, do_type string and icon image URL.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

public class HHPayTypeInfo implements Serializable {
    public String pay_code;
    public String do_type;
    public String icon_url;
}
