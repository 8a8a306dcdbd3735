/*
 * Patient number text item that needs content whatever isMust says, and reports patientNumber when
 * that content is missing.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHPatientNumberEntity extends TextEntity{
    public HHPatientNumberEntity(int id, boolean must){
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.PatientNumber;
    }

    @Override
    public boolean canSubmit() {
        return mViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.patientNumber;
    }
}
