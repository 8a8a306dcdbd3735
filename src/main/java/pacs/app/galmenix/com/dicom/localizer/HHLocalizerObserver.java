/*
 * Callback that takes the localizer entry name whose line should be redrawn; HHDicomlocalizersView
 * implements it.
 */
package pacs.app.galmenix.com.dicom.localizer;

public interface HHLocalizerObserver {
    void updateLine(String name);
}
