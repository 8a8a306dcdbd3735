/*
 * Form item for the chosen gene test list. It hands data updates, the current selection, JSON
 * output and the required check to its view model.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import java.util.List;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneItemEntity extends HHCreateEntity {
    public HHGeneItemViewModel mViewModel;
    public HHGeneItemEntity(int id, boolean must) {
        super(id, must);
    }

    /**
     * Updates sent before a view model is bound are dropped, not queued.
     */
    public void updateDatas(List<HHGeneItemModel> models) {
        if(mViewModel != null){
            mViewModel.updateDatas(models);
        }
    }

    /**
     * Returns null, not an empty list, when no view model is bound, so callers must check for
     * null.
     */
    public List<HHGeneItemModel> getSelected(){
        if(mViewModel != null) {
            return mViewModel.mSelected;
        }
        return null;
    }

    /**
     * Unlike updateDatas and getSelected, this needs a bound view model, because it calls it
     * without a null check.
     */
    public String jsonStr(){
        return mViewModel.jsonStr();
    }

    @Override
    public int getItemType() {
        return HHEntityType.GENE_TEST_SELECTED_LIST;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        // Optional items always pass; required ones need mViewModel bound.
        if(isMust){
            return mViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public void resumeValueChange() {
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.geneItems;
    }
}
