/*
 * Immunology form item that holds a view model of immuno tags and passes tag updates and the
 * required check to it. A required item with no view model fails validation instead of throwing.
 * getBindViewModel can create a placeholder view model.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.Collection;

import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;

public class HHImmunoEntity extends HHCreateEntity {
    public HHImmunoViewModel mViewModel;

    public HHImmunoEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.Immuno;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        if (isMust) {
            // The null check makes an unbound required item report immuno instead of crashing.
            return mViewModel != null && mViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.immuno;
    }

    /**
     * Null or empty collections are skipped, so this method cannot clear existing tags. Calls made
     * before binding are also dropped.
     */
    public void updateImmnuo(Collection<HHImmunoTag> immunos){
        if(mViewModel != null && immunos != null && !immunos.isEmpty()){
            mViewModel.updateImmnuo(immunos);
        }
    }

    /**
     * Creates a view model with a null argument when none exists. canSubmit reads mViewModel
     * directly, so a required item fails until this method runs or a view binds one.
     */
    public HHImmunoViewModel getBindViewModel(){
        if(mViewModel == null){
            mViewModel = new HHImmunoViewModel(null);
        }
        return mViewModel;
    }
}
