/*
 * Adds DICOM content to a doctor message body: the patient directories JSON goes under patientDirs
 * and contentType is set to dicom.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

public class HHAddDicom extends HHDoctorMessage {

    private static final String DICOM = "dicom";

    public HHAddDicom(Context context, String orderId, String doctorId) {
        super(context, orderId, doctorId);
    }

    /**
     * Must be set before getBody, because ImmutableMap.Builder rejects a null value.
     */
    public String mDicomjson;

    @Override
    public ImmutableMap<String, Object> getBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getDoctorBody(status);
        builder.put("patientDirs", mDicomjson);
        builder.put("contentType", DICOM);
        return builder.build();
    }
}
