/*
 * Inflates the change-password layout with data binding, sets up its toolbar and title, and binds
 * a new HHEditPasswordViewModel that gets this screen as its argument.
 */
package pacs.app.galmenix.com.user.more;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityEditPasswordBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

/**
 * Change password; HHEditPasswordViewModel checks and sends the form.
 */
public class HHEditPasswordAct extends HHBindActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password);
        initActionBar(binding.toolbar);
        setTitle(R.string.hh_set_password);
        binding.setViewModel(new HHEditPasswordViewModel(this));
    }
}
