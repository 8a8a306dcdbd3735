/*
 * Fills the About layout: the toolbar and title, the version text from HHAppUtils.getVersionStr,
 * and a protocol row that opens the protocol screen.
 */
package pacs.app.galmenix.com.user.more;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;

/**
 * About: the app's name and version, and the user protocol.
 */
public class HHAboutAct extends HHActivity {

    @Override
    protected void initView() {
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_set_about);
        ((TextView) findViewById(R.id.version)).setText(HHAppUtils.getVersionStr(this));
        // Passes ProtocolType.user, so this row opens the user protocol rather than another type.
        findViewById(R.id.protocol).setOnClickListener(v ->
                HHUserRoute.protocol(this, HHProtocolDataController.ProtocolType.user));
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_user_about_layout;
    }
}
