/*
 * Lets a window tell its owner when it is bound, selected, scrolled or given a space point, so the
 * owner can pass the change on to the other windows.
 */
package pacs.app.galmenix.com.dicom.widget.window;

import pacs.app.galmenix.com.dicom.service.parser.Coordinate;

/**
 * What a window reports; id is the window's tag id.
 */
public interface HHDicomWindowSyncListener {
    /**
     * The window was given a new view model.
     */
    void syncViewModel();

    void onSelected(int id);

    /**
     * The window moved to image pos on its own (slider or auto play).
     */
    void onScroll(int id, int pos, boolean smooth);

    /**
     * A point was set in space mode, as a patient coordinate.
     */
    void onSpace(int id, Coordinate coordinate);
}
