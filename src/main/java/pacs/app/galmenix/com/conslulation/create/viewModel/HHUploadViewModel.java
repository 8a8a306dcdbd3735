/*
 * Plain holder of one upload item's bindable state: error, video and edit flags, a progress value,
 * and its thumbnail and full image addresses; it has no logic.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class HHUploadViewModel extends BaseObservable {
    public ObservableBoolean error = new ObservableBoolean();
    public ObservableBoolean video = new ObservableBoolean();
    public ObservableInt progress = new ObservableInt();

    public ObservableBoolean edit = new ObservableBoolean();

    public String smallImage;
    public String imageUrl;
}
