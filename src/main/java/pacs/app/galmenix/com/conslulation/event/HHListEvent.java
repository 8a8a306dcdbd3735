/*
 * Serializable event that pairs an HHListEventType with the affected HHConsulationModel and tags
 * where it came from. fromNormal tests that tag, which stays normal unless a caller reassigns
 * mEventSource.
 */
package pacs.app.galmenix.com.conslulation.event;

import java.io.Serializable;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHListEvent implements Serializable {
    public enum Source {
        normal,
        inner,
    }

    public HHListEventType mType;
    public HHConsulationModel mModel;
    public Source mEventSource = Source.normal;

    public HHListEvent(HHListEventType type, HHConsulationModel model) {
        mType = type;
        mModel = model;
    }

    public boolean fromNormal() {
        return mEventSource == Source.normal;
    }
}
