/*
 * Display-only tip item holding a string. It always passes validation, never flags a change, and
 * reports unkown.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHTipEntity extends HHCreateEntity {
    public String mTipStr;

    public HHTipEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Tip;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }
}
