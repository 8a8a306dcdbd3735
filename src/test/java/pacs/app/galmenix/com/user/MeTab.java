package pacs.app.galmenix.com.user;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

/** The me tab of the main screen as the user reaches it, and its rows scrolled into view. */
public final class MeTab {
    private MeTab() {
    }

    public static RecyclerView open(HHMainAct main) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HHUserFragment) return fragment.requireView().findViewById(R.id.recycler);
        }
        throw new AssertionError("no me tab");
    }

    /** The row with that name, or null when the list has none. */
    public static View row(RecyclerView list, String name) {
        HHUserHomeAdapter adapter = (HHUserHomeAdapter) list.getAdapter();
        List<HHUserHomeSetion> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader() && name.equals(data.get(i).t.name)) return shown(list, i + adapter.getHeaderLayoutCount());
        }
        return null;
    }

    /** The footer's view (the adapter holds it in a footer layout). */
    public static View footer(RecyclerView list) {
        return ((ViewGroup) shown(list, list.getAdapter().getItemCount() - 1)).getChildAt(0);
    }

    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
