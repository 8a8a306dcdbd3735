/*
 * Coordinates a group of DICOM viewer windows. The constructor tags each window with an id
 * counting up from 1000 and registers itself as that window's sync listener, so selection, scroll
 * and space events come back here through the HHDicomWindowSyncListener callbacks. Toggle methods
 * flip the lock, multi-window, localizer and space flags, and the callbacks read those flags to
 * decide whether an event goes to the other windows or to the localizer observer. The first window
 * in the list is the primary one: multi-window setup selects it and clones its view model, and the
 * localizer lookups read its file list. Actions such as window level editing, autoplay and drawing
 * go to the window whose tag matches the current window id.
 */
package pacs.app.galmenix.com.dicom.multiwindow;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.localizer.HHLocalizerObserver;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.widget.HHDicomChangeConfig;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowSyncListener;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowViewListener;

public class HHDicomWindowManager implements HHDicomWindowSyncListener {
    /**
     * Windows in tag order; index 0 is the primary window used by multi-window setup and by the
     * localizer methods.
     */
    private ArrayList<HHDicomWindowViewListener> mWindows;
    /**
     * While true, onScroll does not mirror scrolls to the other windows; the constructor starts it
     * as true.
     */
    private boolean isLock;
    private boolean isShowMultiWindow;
    /**
     * Set by localizersClick and cleared by multiWindowClick; while set, onScroll moves the
     * localizer line instead of syncing windows.
     */
    private boolean isLocalizer;
    private boolean isSpace;

    private HHDicomChangeConfig mChangeConfig;


    public HHLocalizerObserver mLocalizerListener;
    /**
     * Tag of the selected window, matched by getSelectedWindow; it starts at the first constructor
     * tag, 1000.
     */
    private int mCureentWindowId;

    public HHDicomWindowManager(ArrayList<HHDicomWindowViewListener> views) {
        mWindows = Lists.newArrayList();
        isLock = true;
        // Ids are consecutive, so three views get 1000, 1001 and 1002, and each one reports its
        // own id back through the callbacks.
        int id = 1000;
        mCureentWindowId = id;
        for (HHDicomWindowViewListener listener : views) {
            listener.setTagId(id);
            listener.addListener(this);
            mWindows.add(listener);
            id++;
        }
    }

    public void addWindowView(ArrayList<HHDicomWindowViewListener> views) {
        mWindows.addAll(views);
    }

    /**
     * Toggles space mode, pushes the new flag to every window and returns the new value.
     */
    public boolean space() {
        isSpace = !isSpace;
        updateSpaceState();
        return isSpace;
    }

    private void updateSpaceState() {
        for (HHDicomWindowViewListener item : mWindows) {
            item.spaceModel(isSpace);
        }
    }

    /**
     * Only flips the flag; onScroll checks it on each event.
     */
    public boolean lock() {
        isLock = !isLock;
        return isLock;
    }

    public boolean multiWindowClick() {
        isShowMultiWindow = !isShowMultiWindow;
        isLocalizer = false;
        setWindowState();
        // Leaving multi-window mode also turns space mode off on every window.
        if (!isShowMultiWindow) {
            isSpace = false;
            updateSpaceState();
        }
        return isShowMultiWindow;
    }

    /**
     * Forces the multi-window and localizer flags on and selects the primary window. It does not
     * call setWindowState, so the visibility and view model binding of the other windows stay as
     * they are.
     */
    public boolean localizersClick() {
        isShowMultiWindow = true;
        isLocalizer = true;
        mWindows.get(0).seleted();
        return isShowMultiWindow;
    }

    /**
     * Both localizer getters read index 0, so the list must hold at least one window.
     */
    public String getLocalizerName() {
        return mWindows.get(0).syncViewModel().mLocalizerName;
    }

    public String getLocalizerUrl() {
        return mWindows.get(0).syncViewModel().getLocalizerUrl();
    }

    /**
     * Does nothing with a single window. Otherwise it selects the primary window and makes it
     * current, then shows or hides every other window, and any of them without a view model is
     * bound to a clone of the primary window's model.
     */
    private void setWindowState() {
        if (mWindows.size() > 1) {
            HHDicomWindowViewListener first = mWindows.get(0);
            HHDicomWindowViewModel viewmodel = first.syncViewModel();
            first.seleted();
            mCureentWindowId = first.tagId();
            int state = View.GONE;
            if (isShowMultiWindow) {
                state = View.VISIBLE;
            }
            for (int i = 1; i < mWindows.size(); i++) {
                HHDicomWindowViewListener view = mWindows.get(i);
                view.setViewVisibility(state);
                if (!view.haveBindViewmodel()) {
                    HHDicomWindowViewModel temp = viewmodel.cloneSelf();
                    view.bindViewModel(temp);
                }
            }
        }
    }

    @Override
    public void syncViewModel() {

    }

    /**
     * Binds the model to the selected window; it is ignored when no window's tag matches the
     * current id.
     */
    public void setDicomWindowModel(HHDicomWindowViewModel model) {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            selectedWindow.bindViewModel(model);
        }
    }

    public HHDicomWindowViewModel getSelectedViewModel() {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            return selectedWindow.syncViewModel();
        }
        return null;
    }

    /**
     * Linear search by tag; returns null when the current id matches no window, for example after
     * destroy has cleared the list.
     */
    private HHDicomWindowViewListener getSelectedWindow() {
        for (HHDicomWindowViewListener item : mWindows) {
            if (item.tagId() == mCureentWindowId) {
                return item;
            }
        }
        return null;
    }

    public HHDicomWL getSelectedDicomConfig() {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            return selectedWindow.syncViewModel().getCurrentDicomConfig();
        }
        // Fallback when no window is selected, so getInputView still receives a config object.
        return new HHDicomWL(0, 0);
    }

    public void updateDicomConfig(HHDicomWL config) {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            selectedWindow.syncViewModel().updateDicomConfig(config);
        }
    }

    /**
     * The editor is kept in mChangeConfig because the OK handler in editWC reads the typed values
     * from it after the dialog closes.
     */
    public View getInputView(Context mContext) {
        HHDicomWL wl = getSelectedDicomConfig();
        mChangeConfig = new HHDicomChangeConfig(mContext, wl);
        return mChangeConfig.getView();
    }

    public void editWC(Context mContext) {
        View view = getInputView(mContext);
        new AlertDialog.Builder(mContext).setTitle(R.string.dicom_edit_wc_title)
                .setView(view)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The values are read only on OK, since cancel has no handler. They go to
                    // whichever window is selected at the moment OK is pressed.
                    HHDicomWL inputCofig = mChangeConfig.getInputConfig();
                    updateDicomConfig(inputCofig);
                })
                .show();
    }

    /**
     * Returns the view model's autoPlay result, or false when nothing is selected.
     */
    public boolean autoPlayClick() {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            HHDicomWindowViewModel model = selectedWindow.syncViewModel();
            return model.autoPlay();
        }
        return false;
    }

    public void clickRoi() {
        if (getSelectedWindow() != null) {
            if (getSelectedWindow().syncViewModel().mDicomViewModel != null) {
                // The first click turns the drawer on; once it is showing, further clicks ask the
                // window to redraw instead.
                if (getSelectedWindow().syncViewModel().mDicomViewModel.mShowDrawer.get() == true) {
                    getSelectedWindow().reDraw();
                } else {
                    getSelectedWindow().syncViewModel().mDicomViewModel.mShowDrawer.set(true);
                }
            }

        }
    }

    public void clearDraw() {
        HHDicomWindowViewListener selectedWindow = getSelectedWindow();
        if (selectedWindow != null) {
            selectedWindow.clearDraw();
        }
    }


    public boolean isShowMultiWindow() {
        return isShowMultiWindow;
    }

    @Override
    public void onSelected(int id) {
        // The id is recorded in both modes, but the other windows are unselected only in
        // multi-window mode.
        mCureentWindowId = id;
        if (!isShowMultiWindow) return;

        for (HHDicomWindowViewListener item : mWindows) {
            if (item.tagId() != id) {
                item.unSelected();
            }
        }
    }

    @Override
    public void onScroll(int id, int pos, boolean smooth) {
        // Localizer mode takes priority: the scroll position moves the localizer line and no
        // window is synced.
        if (isLocalizer) {
            onLocalizer(pos);
            return;
        }
        if (isShowMultiWindow) {
            // Scrolls are mirrored only in unlocked multi-window mode, to every window except the
            // sender; window 1000 scrolling to 12 moves 1001 and 1002 to 12.
            if (isLock) return;

            for (HHDicomWindowViewListener item : mWindows) {
                if (item.tagId() != id) {
                    item.scroll(pos, smooth);
                }
            }
        }
    }

    @Override
    public void onSpace(int id, Coordinate coordinate) {
        // Unlike scrolling, space coordinates are forwarded to every other window whatever the
        // lock and multi-window flags are.
        for (HHDicomWindowViewListener item : mWindows) {
            if (item.tagId() != id) {
                item.syncSpace(coordinate);
            }
        }
    }

    private void onLocalizer(int pos) {
        HHDicomWindowViewListener listener = mWindows.get(0);
        HHDicomWindowViewModel viewmodel = listener.syncViewModel();
        // pos indexes the primary window's file list and must be in range, and mLocalizerListener
        // must be set before localizer mode is used.
        String fileName = viewmodel.files.get(pos);
        mLocalizerListener.updateLine(fileName);
    }

    /**
     * Same as onLocalizer, but takes the primary window's current file name instead of a scroll
     * position.
     */
    public void autoSyncLocalizer() {
        HHDicomWindowViewListener listener = mWindows.get(0);
        HHDicomWindowViewModel viewmodel = listener.syncViewModel();
        mLocalizerListener.updateLine(viewmodel.getCurrentFileName());
    }

    /**
     * True only if every window has a view model with spaces set; an empty window list yields
     * true.
     */
    public boolean haveSpaceInfo() {
        for (HHDicomWindowViewListener item : mWindows) {
            if (item.syncViewModel() == null || item.syncViewModel().mSpaces == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Afterwards the list is empty, so the methods that read index 0 would throw until windows are
     * added again.
     */
    public void destroy() {
        mLocalizerListener = null;
        for (HHDicomWindowViewListener item : mWindows) {
            item.destroy();
        }
        mWindows.clear();
    }
}
