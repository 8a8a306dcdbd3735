package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import standin.Orders;

/** Opening a detail screen as the list does, and reading and tapping what it shows. */
public class DetailScreens {
    /** The order's detail, opened through HHConsulationRoute.forward2Detail (which picks type) and loaded. */
    public static <T extends Activity> T open(Class<T> type, Orders.Order order) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HHConsulationRoute.forward2Detail(host, order.orderid, order.provideType, false);
        Intent intent = nextStarted(host);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T detail = Robolectric.buildActivity(type, intent).setup().get();
        await(() -> !menu(detail).isEmpty() || keyboardShown(detail));
        return detail;
    }

    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The views of a type under the view, in order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The bottom menu's entries as shown. */
    public static List<String> menu(Activity detail) {
        return texts(detail.findViewById(R.id.menu));
    }

    /** Whether the chat keyboard shows (with its send button) instead of the menu. */
    public static boolean keyboardShown(Activity detail) {
        return texts(detail.findViewById(R.id.keyboard_bar)).contains("发送");
    }

    /** Taps the bottom menu's entry with this title. */
    public static void tapMenu(Activity detail, String title) {
        ViewGroup items = detail.findViewById(R.id.menu_layout);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = items.getChildAt(i).findViewById(R.id.menu_item);
            if (item.getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title + " in " + menu(detail));
    }
}
