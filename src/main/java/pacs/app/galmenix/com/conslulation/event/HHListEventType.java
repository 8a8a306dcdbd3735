/*
 * Kinds of list change carried in HHListEvent.mType: Update, Add, Del and Reload.
 */
package pacs.app.galmenix.com.conslulation.event;

public enum HHListEventType {
    Update,
    Add,
    Del,
    Reload
}
