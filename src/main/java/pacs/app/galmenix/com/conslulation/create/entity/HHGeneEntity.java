/*
 * Gene form item whose view model is created on demand. Validation, error lookup and gene
 * selection therefore work even before a view binds one. The error code comes from the view model,
 * so it can vary with that model's state.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.List;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneEntity extends HHCreateEntity {
    public HHGeneViewModel mViewModel;
    public HHGeneEntity(int id, boolean must){
        super(id, must);
    }
    @Override
    public int getItemType() {
        return HHEntityType.Gene;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        if(isMust) {
           // Goes through getBindViewModel, so a required item with nothing bound yet checks a
           // fresh placeholder instead of failing on null.
           return getBindViewModel().canSubmit();
        }
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return getBindViewModel().checkData();
    }

    /**
     * Creates a placeholder view model with null and false arguments if none is bound. Assigning
     * mViewModel later replaces it, and any genes selected on the placeholder are then no longer
     * reachable here.
     */
    public HHGeneViewModel getBindViewModel(){
        if(mViewModel == null){
            mViewModel = new HHGeneViewModel(null, false);
        }
        return mViewModel;
    }

    public void updateSelectGenes(List<HHGeneItemModel> models){
        getBindViewModel().updateSelectGenes(models);
    }
}
