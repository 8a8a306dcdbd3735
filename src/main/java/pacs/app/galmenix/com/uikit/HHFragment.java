/*
 * Base fragment that inflates its layout once and returns the same view object each time the
 * fragment view is recreated, calling initView the first time and reloadView after that. Lazy
 * loading is gated by two flags: isPrepared is set once a view exists, and isVisible follows
 * setUserVisibleHint. checkLazy calls lazyLoadData whenever both are true, from whichever side
 * completes them. initData runs in onActivityCreated, after the view exists.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

public abstract class HHFragment extends Fragment {
    /**
     * 是否初始化了所有View
     */
    protected boolean isPrepared;
    /**
     * 是否对用户可见
     */
    protected boolean isVisible;
    private View view;
    public String TAG = getClass().getSimpleName();
    protected KProgressHUD mHud;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        isPrepared = true;
        // The view field survives onDestroyView, so a later onCreateView reuses the old view and
        // runs only reloadView.
        if (view == null) {
            view = inflater.inflate(getLayoutId(),
                    container, false);
            //第一次创建
            initView(view);
        } else {
            //view存在，根据需要是否要刷新数据
            reloadView(view);
        }
        //复用的view需要先从原父布局中移除
        ViewGroup vg = (ViewGroup) view.getParent();
        // Returning a view that still has a parent makes the framework throw when it adds the
        // view, so a reused view is detached from its former container first.
        if (vg != null) {
            vg.removeView(view);
        }
        Logger.e(TAG + "onCreateView end");
        // This runs on every onCreateView while the fragment is visible, so lazyLoadData can be
        // called repeatedly and must tolerate that.
        checkLazy();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.e("onAttach");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.e("onActivityCreated");
        //所有view都创建好才能进行绑定数据
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after it is set. A true hint marks the fragment visible and tries
        // to lazy load, which happens only if the view already exists.
        if (getUserVisibleHint()) {
            isVisible = true;
            checkLazy();
        } else {
            isVisible = false;
        }
    }

    protected abstract void initView(View view);


    protected abstract void initData();

    protected abstract int getLayoutId();

    protected void reloadView(View view) {

    }

    protected void checkLazy() {
        //当前可见才回调lazyLoadData
        if (isPrepared && isVisible) {
            lazyLoadData();
        }
    }

    protected void lazyLoadData() {

    }

    /**
     * Unlike HHBindActivity, this clears the label each time and does not check whether the dialog
     * is already showing. With no context, createHud leaves mHud null and the call ends in the
     * catch block without showing anything.
     */
    protected void showProgress() {
        try {
            if (mHud == null) {
                createHud();
            }
            mHud.setLabel(null);
            mHud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createHud() {
        if (getContext() == null) return;
        mHud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    /**
     * mHud is kept after dismissal, so the next showProgress reuses the same dialog.
     */
    protected void dismissProgress() {
        try {
            if (mHud != null && mHud.isShowing()) {
                mHud.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearView() {

    }

    /**
     * Shows a short toast, skipped when the fragment has no context, for example while detached.
     */
    protected void errorTips(String tips) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
    }
}
