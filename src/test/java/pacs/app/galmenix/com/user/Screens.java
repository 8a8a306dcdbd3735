package pacs.app.galmenix.com.user;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** What the user does on a screen: finds views by their text or hint, types, taps, goes on. */
public final class Screens {
    private Screens() {
    }

    /** The view showing exactly this text, once it shows (in a dialog over the screen, or on it). */
    public static View text(Activity screen, String text) {
        View[] found = new View[1];
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) found[0] = find(dialog.getWindow().getDecorView(), text);
            return found[0] != null || (found[0] = find(screen.getWindow().getDecorView(), text)) != null;
        });
        return found[0];
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (text.equals(String.valueOf(textView.getText())) || view instanceof EditText && text.equals(String.valueOf(textView.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the field with this hint. */
    public static void type(Activity screen, String hint, String value) {
        ((EditText) text(screen, hint)).setText(value);
    }

    /** Taps the view with this text: itself, the row of a list holding it, or its clickable parent. */
    public static void tap(Activity screen, String text) {
        View view = text(screen, text);
        while (!view.isClickable() && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The screen this one started, opened with the intent the app gave it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Hands the result of a screen that finished back to the screen that started it. */
    public static void back(Activity finished, Activity starter) {
        await(finished::isFinishing);
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }
}
