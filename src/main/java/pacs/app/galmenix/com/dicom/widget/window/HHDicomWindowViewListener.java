/*
 * Contract between one image window and the manager driving it: the manager tags the window, binds
 * a view model, redraws or clears it and pushes scroll positions and patient coordinates, while
 * the window reports its own selection, scrolls and space points back through the sync listener it
 * is given.
 */
package pacs.app.galmenix.com.dicom.widget.window;

import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

/**
 * One image window of the viewer, as HHDicomWindowManager drives it.
 */
public interface HHDicomWindowViewListener {
    void setTagId(int id);

    int tagId();

    /**
     * The window reports its selection, scrolls and space points to this listener.
     */
    void addListener(HHDicomWindowSyncListener listener);

    void spaceModel(boolean model);

    /**
     * Marks this window selected and tells the listener.
     */
    void seleted();

    void unSelected();

    /**
     * The bound view model, or null before bindViewModel.
     */
    HHDicomWindowViewModel syncViewModel();

    void setViewVisibility(int visibility);

    /**
     * Lets the manager skip windows that have no model to sync yet.
     */
    boolean haveBindViewmodel();

    void bindViewModel(HHDicomWindowViewModel viewModel);

    void reDraw();

    void clearDraw();

    /**
     * Moves to image pos because another window moved; smooth animates the slider.
     */
    void scroll(int pos, boolean smooth);

    /**
     * Shows the image nearest to the patient coordinate and marks the point on it.
     */
    void syncSpace(Coordinate coordinate);

    void destroy();
}
