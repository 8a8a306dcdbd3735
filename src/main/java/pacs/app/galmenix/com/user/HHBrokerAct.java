package pacs.app.galmenix.com.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.utils.HHImageLoader;

/**
 * The doctor's broker, the account manager who helps with consultations (the doctor info's
 * agentManager): photo, name and phone, with a call button. Without one, a notice says so.
 */
public class HHBrokerAct extends HHActivity {

    @Override
    protected void initView() {
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_user_broker);
    }

    @Override
    protected void initData() {
        super.initData();
        HHDoctorInfo info = HHAccount.getInstance(this).getmDoctorInfo();
        HHDoctorInfo broker = info != null ? info.agentManager : null;
        TextView name = findViewById(R.id.name);
        TextView phone = findViewById(R.id.phone);
        Button call = findViewById(R.id.call);
        if (broker == null) {
            name.setText(R.string.hh_user_broker_empty);
            phone.setVisibility(View.GONE);
            call.setVisibility(View.GONE);
            return;
        }
        HHImageLoader.INSTANCE.commonLoad(broker.photourl, (ImageView) findViewById(R.id.icon), R.drawable.hh_loading_user_icon);
        name.setText(broker.name);
        phone.setText(broker.phoneno);
        call.setVisibility(TextUtils.isEmpty(broker.phoneno) ? View.GONE : View.VISIBLE);
        call.setOnClickListener(v -> HHAppUtils.call(this, broker.phoneno));
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_user_broker_layout;
    }
}
