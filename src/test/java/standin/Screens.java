package standin;

import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Following the app from screen to screen as a user does: the screen an action started, and the
 * texts and rows the user sees.
 */
public class Screens {
    /** The intent of the next screen started, here by the activity (Robolectric keeps one list for the app). */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen of the intent as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the activity starts, which must be of this type. */
    public static <T extends Activity> T openNext(Activity activity, Class<T> type) {
        Intent intent = next(activity);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent.getComponent().getClassName());
        }
        return open(intent);
    }

    /** Every text shown under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps what shows the text (its first clickable view), once it shows. */
    public static void tap(Activity activity, String text) {
        tap(activity, text, 0);
    }

    /** Taps the nth view showing the text (counting from 0), once it shows. */
    public static void tap(Activity activity, String text, int nth) {
        List<TextView> found = new ArrayList<>();
        await(() -> {
            found.clear();
            find(activity.getWindow().getDecorView(), text, found);
            return found.size() > nth;
        });
        View view = found.get(nth);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Types into the field showing the hint, once it shows. */
    public static void type(Activity activity, String hint, String text) {
        List<TextView> found = new ArrayList<>();
        await(() -> {
            find(activity.getWindow().getDecorView(), hint, found);
            return !found.isEmpty();
        });
        found.get(0).setText(text);
    }

    /** The shown views whose text or hint is the text, in order. */
    private static void find(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            boolean hint = textView.getText().length() == 0 && textView.getHint() != null && text.equals(textView.getHint().toString());
            if (hint || text.equals(textView.getText().toString())) found.add(textView);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Picks an item of the list dialog last shown. */
    public static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Types the text into the first field under the view and presses the keyboard's search key. */
    public static void search(View view, String text) {
        EditText edit = field(view);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = field(((ViewGroup) view).getChildAt(i));
            if (field != null) return field;
        }
        return null;
    }

    /** The row of the list showing the text, once it shows. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }
}
