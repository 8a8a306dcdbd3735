// Stand-in for the XhsEmoticonsKeyboard library's function panel (sj.keyboard.widget): the area
// under the input bar that shows one of the panels added under an int key at a time, hidden when
// none is shown.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {
    private static final int DEF_KEY = Integer.MIN_VALUE;

    public interface OnFuncKeyBoardListener {
        /** A panel was shown; height is the panel area's height. */
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentFuncKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    /** Adds a panel under key; a key that already has a panel keeps it. */
    public void addFuncView(int key, View view) {
        if (funcViews.get(key) != null) return;
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the panel of key alone; a key without a panel shows nothing. */
    public void showFuncView(int key) {
        if (funcViews.get(key) == null) return;
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        setVisibility(VISIBLE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        int height = lp != null && lp.height > 0 ? lp.height : getHeight();
        for (OnFuncKeyBoardListener l : new ArrayList<>(listeners)) l.OnFuncPop(height);
    }

    public void hideAllFuncView() {
        boolean wasShown = isFuncShown();
        for (int i = 0; i < funcViews.size(); i++) funcViews.valueAt(i).setVisibility(GONE);
        currentFuncKey = DEF_KEY;
        setVisibility(GONE);
        if (wasShown) {
            for (OnFuncKeyBoardListener l : new ArrayList<>(listeners)) l.OnFuncClose();
        }
    }

    public boolean isFuncShown() {
        return getVisibility() == VISIBLE && currentFuncKey != DEF_KEY;
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public void updateHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        if (listener != null) listeners.add(listener);
    }
}
