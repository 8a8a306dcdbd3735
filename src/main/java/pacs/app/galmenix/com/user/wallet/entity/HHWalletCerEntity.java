/*
 * Row of the certificate form list, used either as a field row or as a section header with an
 * optional description.
 */
package pacs.app.galmenix.com.user.wallet.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHWalletCerEntity extends HHSectionEntity<String> {

    /**
     * Starts as Default, so getDefaultHint returns app_name until a caller sets a real type.
     */
    public HHCerInputType mType = HHCerInputType.Default;
    public String mSectionDes;
    public boolean canEdit;
    public boolean haveSectionDes;

    /**
     * Field row: the title is the shown text and canEdit marks whether the user may change it.
     */
    public HHWalletCerEntity(String title, boolean canEdit) {
        super(title);
        this.canEdit = canEdit;
    }

    public HHWalletCerEntity(boolean isHeader, String header, String mSectionDes){
        super(isHeader, header);
        this.mSectionDes = mSectionDes;
        // A null or empty description marks the header as having none.
        this.haveSectionDes = !TextUtils.isEmpty(mSectionDes);
    }

    public int getDefaultHint(){
        return this.mType.getHint();
    }


}
