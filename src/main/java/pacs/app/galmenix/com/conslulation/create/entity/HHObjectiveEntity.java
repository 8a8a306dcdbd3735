/*
 * Objective text item that needs content whether or not it is required. It reports a voice upload
 * problem before reporting missing text.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHObjectiveEntity extends TextEntity {
    public HHObjectiveEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Objective;
    }

    @Override
    public boolean canSubmit() {
        return mViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // A pending voice path takes priority, so the user hears about the voice upload instead of
        // the missing objective text.
        if(mViewModel != null && mViewModel.haveVoicePath()){
            return HHCreateErrorCode.uploadVoice;
        }
        return HHCreateErrorCode.objective;
    }
}
