/*
 * Carries one event type from the image windows to subscribers such as the viewer activity, which
 * switches on mType.
 */
package pacs.app.galmenix.com.dicom;

/**
 * Posted on EventBus by the viewer's windows. It may be posted from a timer thread.
 */
public class HHDicomEvent {
    public HHDicomEventType mType;

    public HHDicomEvent(HHDicomEventType type) {
        mType = type;
    }

    public enum HHDicomEventType {
        // auto play reached the last image and stopped
        dicomAutoStopPlay,
        // an ROI shape was drawn on an image
        dicomDrawSuccess
    }
}
