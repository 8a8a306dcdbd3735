/*
 * Shows the signed-in doctor's home screen: a header view with the user card, a list of entry rows
 * built from the cached doctor info, and a footer that signs out after confirmation. Each onResume
 * rebinds the header and asks HHAccount to refresh the doctor info. On success initData rebuilds
 * the list, creating the adapter with header and footer once and swapping only the data
 * afterwards. Row taps open other screens. The online and same-hospital switches go through one
 * lazily created HHUserStatusDataController, and on success they copy its mCacheStatus back into
 * the cached doctor info so later rebuilds show the new state.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.account.HHLoginModel;
import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.Lists;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import java.util.ArrayList;
import java.util.HashMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.dicom.HHDicomHomeAct;
import pacs.app.galmenix.com.item.MyItemAct;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.data.HHUserStatusDataController;
import pacs.app.galmenix.com.user.sign.SignAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;
import pacs.app.galmenix.com.user.viewModel.HHUserViewModel;
import pacs.app.galmenix.com.user.widget.HHUserView;

public class HHUserFragment extends HHRecyclerFragment<HHUserHomeAdapter> {
    private HHUserStatusDataController mDataController;
    private HHUserView mUserView;

    public static HHUserFragment newInstance() {
        return new HHUserFragment();
    }

    @Override
    protected void initView(View layout) {
        super.initView(layout);
        setCenterTitle(getString(R.string.hh_user_home_title));
    }

    /**
     * Runs at first set-up and again after each successful doctor-info refresh. Header and footer
     * are added only when a new adapter is made, so later calls replace just the list data and
     * keep them.
     */
    @Override
    protected void initData() {
        mSwipeRefreshLayout.setEnabled(false);
        ArrayList<HHUserHomeSetion> listData = getHomeData();
        if (needCreateAdapter()) {
            HHUserHomeAdapter adapter = new HHUserHomeAdapter(listData, this::onUpdateSet);
            adapter.addHeaderView(getHeaderView());
            adapter.addFooterView(getFooterView());
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(listData);
        }
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    /**
     * Runs on every return to the screen, so the header and list pick up account changes made
     * while the fragment was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUserView();
        loadFromNet();
    }

    /**
     * Preferences are initialised before the cached login model is read. Without a login model the
     * hosting activity is closed and an error is shown instead of sending a request. The listener
     * rebuilds the list on success or shows the error message on failure.
     */
    private void loadFromNet() {
        HHSharedPreferences.init(getContext());
        HHLoginModel model = HHAccountCache.getLoginModel();
        if (model == null && getActivity() != null) {
            getActivity().finish();
            errorTips("帐号错误，需要重新登录");
            return;
        }
        HHAccount.getInstance(getContext()).autoRequestDoctorInfo(model, new HHLoginListener() {
            @Override
            public void onSuccess() {
                initData();
            }

            @Override
            public void onFail(String error) {
                errorTips(error);
            }
        });
    }

    /**
     * Builds the row list from the cached doctor info, and with no info it returns an empty list
     * so only the header and footer show. Entries made with (true, "") are empty header entries
     * separating groups. The inner row appears only when the doctor has the
     * KEYAN_HOSPTIAL_INTERNAL property. The online and same-hospital switches appear only when
     * normalDoctor() is false.
     */
    private ArrayList<HHUserHomeSetion> getHomeData() {
        HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
        if (info == null) return Lists.newArrayList();
        ArrayList<HHUserHomeSetion> result = Lists.newArrayList();
        result.add(new HHUserHomeSetion(true, ""));
        HHUserHomeItem broker = new HHUserHomeItem(getString(R.string.hh_user_broker), HHUserItemType.broker);
        broker.notify = getString(R.string.hh_user_broker_notify);
        result.add(new HHUserHomeSetion(broker));
        result.add(new HHUserHomeSetion(true, ""));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_my_item), HHUserItemType.item)));
        result.add(new HHUserHomeSetion(true, ""));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_money), HHUserItemType.money)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_coupon), HHUserItemType.coupon)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_card), HHUserItemType.card)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_my_qr), HHUserItemType.qr)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_sign), HHUserItemType.sign)));
        result.add(new HHUserHomeSetion(true, ""));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_recruit_title), HHUserItemType.clinical)));

        result.add(new HHUserHomeSetion(true, ""));
        if (info.containsProperties("KEYAN_HOSPTIAL_INTERNAL")) {
            result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_inner), HHUserItemType.inner)));
        }
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_dicom), HHUserItemType.dicom)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_bingli), HHUserItemType.bingli)));
        result.add(new HHUserHomeSetion(true, ""));
        if (!info.normalDoctor()) {
            HHUserHomeItem onLine = new HHUserHomeItem(getString(R.string.hh_user_online), HHUserItemType.online);
            // An expertstatus of 0 counts as online here: 0 gives an open switch and any other
            // value a closed one.
            boolean open = info.expertstatus == 0;
            onLine.updateState(open);
            onLine.openSwitch = open;
            result.add(new HHUserHomeSetion(onLine));
            HHUserHomeItem same = new HHUserHomeItem(getString(R.string.hh_user_same_hospital), HHUserItemType.sameHospital);
            same.openSwitch = info.sameHospitalVisible();
            same.updateState(same.openSwitch);
            result.add(new HHUserHomeSetion(same));
            result.add(new HHUserHomeSetion(true, ""));
        }
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_set), HHUserItemType.setting)));
        result.add(new HHUserHomeSetion(true, ""));
        return result;
    }

    private View getHeaderView() {
        // Inflated against the RecyclerView's parent for layout params without attaching it.
        // mUserView is kept so updateUserView can rebind it on resume.
        View result = LayoutInflater.from(getContext()).inflate(R.layout.hh_user_home_header_view, (ViewGroup) mRecyclerView.getParent(), false);
        mUserView = (HHUserView) result.findViewById(R.id.header);
        updateUserView();
        return result;
    }

    private View getFooterView() {
        View result = LayoutInflater.from(getContext()).inflate(R.layout.hh_user_home_footer, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping anywhere on the footer starts the sign-out confirmation.
        result.setOnClickListener(v -> exitClick());
        return result;
    }

    private void exitClick() {
        // The fragment may already be detached when the click arrives, and the dialog needs a
        // context.
        if (getContext() == null) return;
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_exit_login_notify)
                .setPositiveButton(R.string.hh_ok, (dialog, which) -> sendLoginOut())
                .setNegativeButton(R.string.hh_cancel, null)
                .show();
    }

    private void sendLoginOut() {
        HHAppUtils.reLogin(getContext());
    }

    @Override
    protected void onItemClick(int position) {
        // Header entries have no item, so taps on them end at the null check. The online and
        // sameHospital switch rows are not handled here; onUpdateSet drives them.
        HHUserHomeItem item = mAdapter.getItem(position).t;
        if (item == null) return;
        switch (item.type) {
            case setting:
                HHUserRoute.setting(getContext());
                break;
            case bingli:
                HHUserRoute.pathology(getContext());
                break;
            case coupon:
                HHUserRoute.coupon(getContext());
                break;
            case money:
                HHUserRoute.wallet(getContext());
                break;
            case inner:
                HHUserRoute.inner(getContext());
                break;
            case dicom:
                dicom();
                break;
            case broker:
                HHUserRoute.broker(getContext());
                break;
            case card:
                DoctorAuthAct.Companion.forAuth(getContext());
                break;
            case item:
                MyItemAct.Companion.start(getContext());
                break;
            case qr:
                MyQrAct.Companion.create(getContext());
                break;
            case sign:
                HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
                // Passes the current signature to the sign screen, or null when no doctor info is
                // cached.
                String sign = info != null ? info.signature : null;
                SignAct.Companion.start(getContext(), sign, true);
                break;
            case clinical:
                clinical();
                break;
        }
    }

    /**
     * Receives switch changes from the adapter. Only the online and same-hospital rows send
     * requests; other types are ignored.
     */
    private void onUpdateSet(boolean open, HHUserHomeItem item) {
        switch (item.type) {
            case online:
                updateOnLine(open);
                break;
            case sameHospital:
                updateSameHospital(open);
                break;
        }
    }

    private void updateOnLine(boolean open) {
        showProgress();
        // The progress dialog stays until the callback runs. On failure the cached doctor info is
        // left untouched, so the next list rebuild shows the previous state.
        createStatusData().online(open, (success, msg) -> {
            dismissProgress();
            if (success) {
                updateOnLineCache();
            } else {
                errorTips(msg);
            }
        });
    }

    private void updateSameHospital(boolean open) {
        showProgress();
        createStatusData().sameHospital(open, (success, msg) -> {
            dismissProgress();
            if (success) {
                updateCache();
            } else {
                errorTips(msg);
            }
        });
    }

    /**
     * Reads mCacheStatus from the shared controller made by createStatusData, the same instance
     * whose sameHospital call just succeeded.
     */
    private void updateCache() {
        HHDoctorInfo doctor = HHAccount.getInstance(getContext()).getmDoctorInfo();
        doctor.ishospitalvisible = createStatusData().mCacheStatus;
    }

    /**
     * Works like updateCache but writes expertstatus, which getHomeData reads for the online
     * switch, where 0 means open.
     */
    private void updateOnLineCache() {
        HHDoctorInfo doctor = HHAccount.getInstance(getContext()).getmDoctorInfo();
        doctor.expertstatus = createStatusData().mCacheStatus;
    }

    /**
     * Creates the controller on first use and reuses it afterwards, so the requests and the
     * mCacheStatus they leave behind share one instance.
     */
    private HHUserStatusDataController createStatusData() {
        if (mDataController == null) {
            mDataController = new HHUserStatusDataController(getContext());
        }
        return mDataController;
    }

    private void dicom() {
        startActivity(new Intent(getContext(), HHDicomHomeAct.class));
    }

    /**
     * Opens the Flutter page registered as mainPage through FlutterBoost. Its arguments are the
     * doctor id (an empty string when null), the app PID and isTest set to false.
     */
    private void clinical() {
        HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("doctorId", info.doctorid != null ? info.doctorid : "");
        map.put("pid", HHConfig.PID);
        map.put("isTest", false);
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("mainPage")
                .arguments(map)
                .build();
        FlutterBoost.instance().open(options);
    }

    /**
     * Builds a fresh view model each time so the header shows current account data. Before the
     * header is inflated mUserView is null and this does nothing.
     */
    private void updateUserView() {
        if (mUserView != null) {
            HHUserViewModel model = new HHUserViewModel(getContext());
            mUserView.bindModel(model);
        }
    }
}
