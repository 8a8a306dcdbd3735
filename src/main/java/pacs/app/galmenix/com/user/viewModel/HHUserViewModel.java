/*
 * Supplies the signed-in doctor's profile header: name, hospital, department with title, photo
 * URL, and whether the edit entry shows. All of it is read once from HHAccount when the object is
 * built.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.user.HHUserRoute;

public class HHUserViewModel  {
    public String name;
    public ObservableField<String> mHospital = new ObservableField<>();
    public ObservableField<String> mDepatAndTitle = new ObservableField<>();
    public String mIconUrl;

    private final Context mContext;

    public boolean showEdit = false;
    public HHUserViewModel(Context context) {
        mContext = context;
        // With no doctor info, every field keeps its default and showEdit stays false. Nothing is
        // refreshed after construction.
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        if (info != null) {
            name = info.name;
            mHospital.set(info.hospital);
            // Joined with three spaces, for example "Radiology   Attending".
            mDepatAndTitle.set(info.department + "   " + info.title);
            mIconUrl = info.photourl;
            showEdit = !info.normalDoctor();
        }
    }

    public View.OnClickListener mEditClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.editUser(mContext);
        }
    };
}
