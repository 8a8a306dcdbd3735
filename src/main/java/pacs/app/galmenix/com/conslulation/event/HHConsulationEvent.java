/*
 * Carries an HHCEventType plus, depending on the constructor used, an order id or a list position;
 * a field left unset keeps null or 0.
 */
package pacs.app.galmenix.com.conslulation.event;

public class HHConsulationEvent {
    public HHCEventType mType;
    public String mOrderId;
    public int position;

    public HHConsulationEvent(HHCEventType type, String orderId) {
        mType = type;
        mOrderId = orderId;
    }

    public HHConsulationEvent(HHCEventType type) {
        mType = type;
    }

    public HHConsulationEvent(HHCEventType type, int position) {
        mType = type;
        this.position = position;
    }
}
