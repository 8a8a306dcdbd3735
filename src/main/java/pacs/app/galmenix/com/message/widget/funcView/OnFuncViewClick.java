/*
 * Callback receiving the model of the tapped function item.
 */
package pacs.app.galmenix.com.message.widget.funcView;

public interface OnFuncViewClick {
    void onClick(HHFuncViewModel model);
}
