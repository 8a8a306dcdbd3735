package pacs.app.galmenix.com.conslulation.create.entity;

/**
 * Gene item with the same on-demand view model and validation as HHGeneEntity; only the view type
 * it reports differs.
 */
public class HHGeneSimpleEntity extends HHGeneEntity {
    public HHGeneSimpleEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.GeneSimple;
    }
}
