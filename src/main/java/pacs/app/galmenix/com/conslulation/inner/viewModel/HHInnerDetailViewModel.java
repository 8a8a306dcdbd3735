/*
 * Sets up the consultation detail screen for inner discussions. Replies use the Discuss type, the
 * evaluation section is hidden, and the order is not treated as an expert MDT.
 */
package pacs.app.galmenix.com.conslulation.inner.viewModel;

import android.app.Activity;

import pacs.app.galmenix.com.conslulation.inner.HHInnerDetailMenu;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;

public class HHInnerDetailViewModel extends HHConsDetailViewModel {
    public HHInnerDetailViewModel(Activity context, HHConsulationDetailModel model) {
        super(context, model);
        // Replaces the menu control left by the base constructor with one built from the order
        // state and isRequest(); model.order must not be null.
        mMenuControl = new HHInnerDetailMenu(model.order.state, isRequest());
    }

    @Override
    public HHReplyType getReplyType() {
        return HHReplyType.Discuss;
    }

    @Override
    protected boolean needShowEvalute() {
        return false;
    }

    @Override
    public boolean isExpertMdt() {
        return false;
    }
}
