/*
 * Base activity with a fixed start-up order: the parent's onCreate, a light status bar, the
 * subclass's layout, ButterKnife binding, then initView and finally initData.
 */
package pacs.app.galmenix.com.uikit;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 自绑定基类
 */
public abstract class HHActivity extends HHBindActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The layout must be set before ButterKnife.bind, or the annotated views cannot be found
        // in the window.
        setContentView(bindContentLayout());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract int bindContentLayout();

    protected void initData() {

    }

}
