/*
 * Two constants with no fields or behaviour; callers branch on them.
 */
package pacs.app.galmenix.com.uikit.widget;

/**
 * Where a share goes: a chat message or the timeline.
 */
public enum ShareType {
    MESSAGE,
    TIMELINE
}
