package pacs.app.galmenix.com.conslulation.reply.feedback;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;

/**
 * The doctor's feedback on an order: the text, the picked images, and whether there are images
 * to show (the image strip is hidden until then).
 */
public class FeedbackVM extends BaseObservable {
    public final ObservableField<String> mContent = new ObservableField<>();
    public final ObservableBoolean haveContent = new ObservableBoolean();
    public View.OnClickListener mCameraClick;
    public final HHThumbnailViewModel mImages = new HHThumbnailViewModel(null, false);
}
