/*
 * Item that shows the component type selector. It reports the Type view type, never flags a
 * change, returns false from canSubmit, and reports unkown.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;

public class TypeEntity extends HHCreateEntity {
    /**
     * The no-argument form uses component id 0 and marks the item as not required.
     */
    public TypeEntity(){
        super(0, false);
    }
    public TypeEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Type;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }

    public HHComponentTypeViewModel mViewModel;
}
