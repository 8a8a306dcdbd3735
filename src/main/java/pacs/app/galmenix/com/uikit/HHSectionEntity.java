/*
 * Item for a sectioned list that is either a header with a title and no data, or a data row that
 * holds t; isHeader() tells the JSectionEntity adapter which one it is.
 */
package pacs.app.galmenix.com.uikit;

import com.chad.library.adapter.base.entity.JSectionEntity;

public abstract class HHSectionEntity<T> extends JSectionEntity {
    public boolean isHeader;
    public T t;
    public String header;
    public HHSectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;

    }

    /**
     * A data row is never a header and has no header text.
     */
    public HHSectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
