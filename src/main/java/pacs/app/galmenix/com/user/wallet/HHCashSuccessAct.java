/*
 * Final screen of the withdrawal flow: pressing its button sets RESULT_OK and finishes, and
 * HHCashConfirmAct treats that result as its own signal to finish.
 */
package pacs.app.galmenix.com.user.wallet;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;

/**
 * 提现成功提示页面
 */
public class HHCashSuccessAct extends HHActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initView() {
        initActionBar(mToolbar);
    }

    @OnClick(R.id.success)
    protected void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhcash_success;
    }
}
