/*
 * Wraps HHUserHomeItem as a section entity, so one list can mix header rows with item rows.
 */
package pacs.app.galmenix.com.user.viewModel;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHUserHomeSetion extends HHSectionEntity<HHUserHomeItem> {
    public HHUserHomeSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHUserHomeSetion(HHUserHomeItem model) {
        super(model);
    }
}
