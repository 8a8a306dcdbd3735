/*
 * Connects an HHPlayer to its layout. It looks up the required player view by id into mPlayer and
 * routes debounced clicks on the close view to onClose. unbind reverses both steps. It throws if
 * called a second time, because target has already been nulled.
 */
package pacs.app.galmenix.com.media.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;

import pacs.app.galmenix.com.R;

public class HHPlayer_ViewBinding implements Unbinder {
    private HHPlayer target;

    private View closeView;

    public HHPlayer_ViewBinding(HHPlayer target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HHPlayer_ViewBinding(final HHPlayer target, View source) {
        this.target = target;

        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayer'", VideoView.class);
        closeView = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
        // A debouncing listener drops rapid repeat taps, so onClose is not run several times for
        // one gesture.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        HHPlayer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayer = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
