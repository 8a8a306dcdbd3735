/*
 * Shows a photo of the user's card and lets the user choose a new one. An image is loaded either
 * from a remote URL or from a local file path, and the notice view is shown once any image has
 * been set. Tapping the photo opens a bottom sheet built from R.array.hh_select_photo. The row
 * chosen there is passed to the single registered listener: the first row calls onPick and the
 * second calls onTake. The view only reports the choice; the caller must fetch the image and pass
 * it back through setLocalFile.
 */
package pacs.app.galmenix.com.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHUserCardView extends FrameLayout {
    @BindView(R.id.photo)
    ImageView mPhoto;
    @BindView(R.id.notify_title)
    View mNotifyView;

    /**
     * Holds at most one listener; addOnSelectListener replaces any earlier one.
     */
    private OnSelectPhotoWay mListener;

    public HHUserCardView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.hh_wallet_cer_photo_layout, this);
        // Binding must follow the inflate, because the annotated views exist only once the layout
        // is added.
        ButterKnife.bind(this);
    }

    public void setUrl(String url){
        // An empty URL changes nothing, so any earlier image and the notice stay as they are.
        if(!TextUtils.isEmpty(url)){
            mNotifyView.setVisibility(VISIBLE);
            ImageLoader.getInstance().displayImage(url, mPhoto, HImageUtils.getImageloadOptions());
        }
    }

    public void setLocalFile(String path){
        if(!TextUtils.isEmpty(path)){
            mNotifyView.setVisibility(VISIBLE);
            ImageLoader.getInstance().displayImage("file://" + path, mPhoto, HImageUtils.getImageloadOptions());
        }
    }

    @OnClick(R.id.photo)
    protected void onPhotoClick(){
        photoSheet();
    }

    private void photoSheet() {
        DialogPlus photoSheet = DialogPlus.newDialog(getContext())
                .setContentHolder(new ListHolder())
                .setCancelable(true)
                .setExpanded(false)
                .setAdapter(new HHBottomSheetAdapter(getContext(), getResources().getStringArray(R.array.hh_select_photo)))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener((dialogPlus, o, view, i) -> {
                    // The sheet is dismissed before the listener runs, so the callback can open
                    // another screen.
                    dialogPlus.dismiss();
                    // Only the first two rows are handled; a tap on any other row just closes the
                    // sheet.
                    switch (i){
                        case 0:
                            if(mListener != null){
                                mListener.onPick();
                            }
                            break;
                        case 1:
                            if(mListener != null){
                                mListener.onTake();
                            }
                            break;
                    }
                })
                .create();
        photoSheet.show();
    }

    public void addOnSelectListener(OnSelectPhotoWay listener){
        this.mListener = listener;
    }

    public interface OnSelectPhotoWay{
        void onPick();
        void onTake();
    }
}
