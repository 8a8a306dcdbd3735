/*
 * Test helpers that move through the app's screens as a user does, built on Robolectric shadows
 * and StandInRule.await. Navigation works from intents: next waits for the intent an activity
 * started, open builds the named activity from it, openNext checks the class in between, and back
 * passes a finished screen's result to its starter. Lookups walk the view tree for texts or hints,
 * searching a showing dialog before the screen behind it, and taps climb to the nearest clickable
 * view. Most helpers idle the main looper before or after acting, so posted work and delivered
 * replies have run before the next check.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.user.HHUserFragment;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

/**
 * Following the app from screen to screen as a user does: the screen an action started, the texts,
 * rows and menus the user sees, and the taps and typing on them.
 */
public class Screens {
    /** The intent of the next screen started, here by the activity (Robolectric keeps one list for the app). */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polls for. getNextStartedActivity
        // removes the intent it returns, so each call hands out a different one.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Puts an app taking the filter's intents (the system picker, a dialer, a browser) on the device, as a phone has. */
    public static void deviceApp(IntentFilter filter) {
        // The fake component is named after the filter's first action, so there is one device app
        // per action.
        ComponentName app = new ComponentName("device.app", filter.getAction(0));
        // An implicit startActivity resolves only activities whose filter has CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Opens the screen of the intent as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name its component. A class that cannot be loaded fails the test as
            // an AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the activity starts, which must be of this type. */
    public static <T extends Activity> T openNext(Activity activity, Class<T> type) {
        Intent intent = next(activity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Hands the result of a screen that finished back to the screen that started it. */
    public static void back(Activity finished, Activity starter) {
        await(finished::isFinishing);
        // The finished screen's own intent tells Robolectric which startActivityForResult call
        // this result answers. The idle then runs the starter's onActivityResult work.
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order's detail, opened as the lists do (HHConsulationRoute.forward2Detail picks its type), and loaded. */
    public static <T extends Activity> T detail(Class<T> type, Orders.Order order) {
        // A bare Activity is enough as a host, since forward2Detail only needs something to start
        // the detail from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HHConsulationRoute.forward2Detail(host, order.orderid, order.provideType, false);
        T detail = openNext(host, type);
        // The detail counts as loaded once either its bottom menu has entries or the chat keyboard
        // shows its send button.
        await(() -> !menu(detail).isEmpty() || keyboardShown(detail));
        return detail;
    }

    /** The first fragment of the type the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Fragments are searched in the manager's order and the first instance of the type wins;
        // with none, the test fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the main screen's me tab, the tab shown. */
    public static RecyclerView meTab(HHMainAct main) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(3, false);
        // Switching pages without smooth scrolling and then idling lets the pager create the tab's
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, HHUserFragment.class).requireView().findViewById(R.id.recycler);
    }

    /** The me tab's row with that name scrolled into view, or null when the list has none. */
    public static View meRow(RecyclerView list, String name) {
        HHUserHomeAdapter adapter = (HHUserHomeAdapter) list.getAdapter();
        List<HHUserHomeSetion> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Section headers are skipped, and rows are matched by the name on their item.
            if (data.get(i).isHeader() || !name.equals(data.get(i).t.name)) continue;
            // Adapter positions include the adapter's header views, so data index 2 with one
            // header is position 3.
            list.scrollToPosition(i + adapter.getHeaderLayoutCount());
            shadowOf(Looper.getMainLooper()).idle();
            // Scrolling and idling first lay the row out; only a laid-out row has a view holder to
            // return.
            return list.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView;
        }
        return null;
    }

    /** Opens the main screen and taps the row with that name on its me tab. */
    public static HHMainAct fromMeTab(String row) {
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        // The row must exist; meRow returns null for a missing row, and the click would then
        // throw.
        meRow(meTab(main), row).performClick();
        return main;
    }

    /** Every text shown under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        // The ViewGroup test in the loop condition makes a plain view end the walk at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The texts shown under the view, one a line. */
    public static String text(View view) {
        return String.join("\n", texts(view));
    }

    /** The views of a type under the view, in order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The detail's bottom menu entries as shown. */
    public static List<String> menu(Activity detail) {
        // Moving the looper clock 50 ms lets short delayed posts update the menu before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(detail.findViewById(R.id.menu));
    }

    /** Whether the detail's chat keyboard shows (with its send button). */
    public static boolean keyboardShown(Activity detail) {
        // Returns true only when the bar's shown texts include the send label.
        return texts(detail.findViewById(R.id.keyboard_bar)).contains("发送");
    }

    /** The shown view whose text (or hint) is the text, in the dialog over the screen or on it; null if none. */
    public static TextView find(Activity screen, String text) {
        List<TextView> found = all(screen, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The view showing the text (or hint), once it shows. */
    public static TextView shown(Activity screen, String text) {
        TextView[] found = new TextView[1];
        await(() -> (found[0] = find(screen, text)) != null);
        return found[0];
    }

    private static List<TextView> all(Activity screen, String text) {
        // Each lookup moves the clock 50 ms, so delayed UI changes can show up between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<TextView> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and only while it shows. Its matches come first, so
        // find and tap prefer the dialog over the screen behind it.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), text, found);
        collect(screen.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // isShown needs the view and every ancestor visible. A missing hint goes through
        // String.valueOf and is compared as "null".
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            if (text.equals(textView.getText().toString()) || text.equals(String.valueOf(textView.getHint()))) found.add(textView);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Taps what shows the text (its first clickable view), once it shows. */
    public static void tap(Activity screen, String text) {
        tap(screen, text, 0);
    }

    /** Taps the nth view showing the text (counting from 0), once it shows. */
    public static void tap(Activity screen, String text, int nth) {
        View[] view = new View[1];
        // The search is repeated on every poll, since views may be rebuilt, until at least nth + 1
        // matches exist; dialog matches count first.
        await(() -> {
            List<TextView> found = all(screen, text);
            return found.size() > nth && (view[0] = found.get(nth)) != null;
        });
        while (!view[0].isClickable() && view[0].getParent() instanceof View) view[0] = (View) view[0].getParent();
        view[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field showing the hint, once it shows. */
    public static void type(Activity screen, String hint, String text) {
        shown(screen, hint).setText(text);
    }

    /** Picks an item of the list dialog last shown. */
    public static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // Idling after the click runs whatever the item's listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the dialog last shown. */
    public static void confirm() {
        // button1 is the platform's id for a dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the first field under the view and presses the keyboard's search key. */
    public static void search(View view, String text) {
        // The first EditText found depth first is used; the call throws if the view holds none.
        EditText edit = views(view, EditText.class).get(0);
        edit.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action handling as
        // the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The row of the list whose texts hold the text, once it shows. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        await(() -> {
            // Only the children currently laid out are searched, without scrolling. The loop does
            // not stop at a match, so the last matching row wins.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }
}
