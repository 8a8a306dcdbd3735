/*
 * Plain carrier with public fields, read and written directly by the expert screens; being
 * Serializable is what lets it travel as an intent extra.
 */
package pacs.app.galmenix.com.expert;

import java.io.Serializable;

/**
 * Order context passed along the expert screens under the "expert_param" extra: the order whose
 * expert is being changed, or the old order being submitted again, and the service type the list
 * is limited to.
 */
public class HHExpertParam implements Serializable {
    /**
     * Order whose expert is changed; null when a new consultation is being created.
     */
    public String orderId;
    /**
     * Order submitted again; order creation keeps the link to it.
     */
    public String oldOrderId;
    /**
     * Service type (HHProvideType); null or empty means every type.
     */
    public String type;
    /**
     * Set when the caller waits for the chosen expert, so the expert screens close themselves once
     * one is picked.
     */
    public boolean autoFinish;

    public HHExpertParam() {
    }

    /**
     * Only the order is set: type stays null, so every service type is listed, and autoFinish
     * stays false.
     */
    public HHExpertParam(String orderId) {
        this.orderId = orderId;
    }
}
