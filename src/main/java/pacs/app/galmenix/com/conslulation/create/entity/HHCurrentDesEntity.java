/*
 * Text item for the current description. Its canSubmit ignores isMust, so it needs content even
 * when the item is optional, and it reports currentDes when that content is missing.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHCurrentDesEntity extends TextEntity {
    public HHCurrentDesEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.CurrentDes;
    }

    @Override
    public boolean canSubmit() {
        return mViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.currentDes;
    }
}
