/*
 * Plain data holder with two strings and a boolean, with no behaviour.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

public class HHComponentTypeViewModel {
    public String mTitle;
    public String mDes;
    public boolean isMust;
}
