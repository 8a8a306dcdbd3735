/*
 * Shows a swipeable, zoomable gallery of case images and videos passed in through the launching
 * Intent, with a "current/total" counter and a save button. initData reads the model list and
 * start index, hands the list to the inner pager adapter, and keeps the counter and save button in
 * step on every page change. Each page loads its picture with Glide, with a spinner, a
 * tap-to-retry failure view and, for videos, a play icon that opens the player. Saving a still
 * image starts from the save button or a long press, goes through a bottom sheet, then
 * re-downloads the current page's image as a bitmap and hands it to a shared Save helper.
 */
package pacs.app.galmenix.com.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.image.widget.HHackyViewPager;
import pacs.app.galmenix.com.media.player.HHPlayer;
import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;

public class HHImageBrowser extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys: the first carries a serializable ArrayList of image models and the second
     * the page to open first, which defaults to 0 when absent.
     */
    public static final String HH_IMAGE_BROWSER = "hh_images_browser";
    public static final String HH_IMAGE_BROWSER_INDEX = "hh_images_browser_index";
    @BindView(R.id.pageView)
    HHackyViewPager mViewPager;
    @BindView(R.id.pages_number)
    TextView mNumberPages;
    @BindView(R.id.save)
    ImageButton mSaveBtn;

    /**
     * Set once from the model list size and used only as the denominator of the page counter.
     */
    private int mTotalSize;
    private ImagePagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_hhimage_browser);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initData must follow binding because it uses the bound pager, counter and
        // save button.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @SuppressWarnings("unchecked")
    protected void initData() {
        // The extra must have been put as an ArrayList of models, since the cast is unchecked.
        ArrayList<HHCaseImageModel> _models = (ArrayList<HHCaseImageModel>) getIntent().getSerializableExtra(HH_IMAGE_BROWSER);
        int index = getIntent().getIntExtra(HH_IMAGE_BROWSER_INDEX, 0);
        mTotalSize = _models.size();
        mAdapter = new ImagePagerAdapter(this, _models);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        // The listener is attached before jumping to the start page so that a change of page
        // updates the counter.
        mViewPager.setCurrentItem(index);
        // Called directly because ViewPager only reports onPageSelected when the item actually
        // changes, so opening at index 0 would otherwise leave the counter empty.
        showNumbers(index);
    }

    /**
     * Hides the save button on video pages and shows a 1-based counter; for example, position 2 of
     * 5 models shows "3/5".
     */
    private void showNumbers(int position) {
        if (mAdapter != null) {
            mSaveBtn.setVisibility(mAdapter.isVideo(position) ? View.GONE : View.VISIBLE);
        }
        mNumberPages.setText((position + 1) + "/" + mTotalSize);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showNumbers(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.close)
    protected void onClose() {
        finish();
    }

    @OnClick(R.id.save)
    protected void onSave() {
        if (mAdapter != null) {
            mAdapter.saveAlert();
        }
    }

    /**
     * Builds one page view per model and owns the image loading, the save sheet and the lazily
     * created Save helper shared by every page.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<HHCaseImageModel> images;

        private LayoutInflater inflater;

        private Context mContext;

        private Save mSave;


        public ImagePagerAdapter(Context context, ArrayList<HHCaseImageModel> imageModels) {
            this.mContext = context;
            this.images = imageModels;
            inflater = getLayoutInflater();
        }

        /**
         * Video pages display their small preview image, while still images display the
         * original-size URL; the player and the save path use the model's imageurl field instead.
         */
        public String getImageUrl(int position) {
            HHCaseImageModel model = images.get(position);
            if (model.isVideo()) {
                return model.getSmallUrl();
            } else {
                return model.getOrgUrl();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object removed here is the page layout returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching so the layout gets the container's layout params; it is
            // added explicitly once it is set up.
            View imageLayout = inflater.inflate(R.layout.hh_image_browser_item, view, false);
            final GestureImageView imageView = imageLayout.findViewById(R.id.image);
            final ProgressBar spinner = imageLayout.findViewById(R.id.loading);
            final ImageView videoIcon = imageLayout.findViewById(R.id.video_icon);
            final View failLayout = imageLayout.findViewById(R.id.fail_layout);
            boolean isVideo = images.get(position).isVideo();
            videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // The listener is set on every page, but the icon is visible only on video pages, so
            // only those can open the player.
            videoIcon.setOnClickListener(v -> {
                String url = images.get(position).imageurl;
                HHPlayer.forward2Play(HHImageBrowser.this, url, "");
            });
            // Tapping the failure view retries the same load into the same views.
            failLayout.setOnClickListener(v -> {
                loadImage(getImageUrl(position), spinner, failLayout, imageView);
            });
            loadImage(getImageUrl(position), spinner, failLayout, imageView);
            // Long press is enabled only for still images, and it opens the same save sheet as the
            // save button.
            if (isVideo) {
                imageView.setLongClickable(false);
            } else {
                imageView.setLongClickable(true);
                imageView.getController().setOnGesturesListener(new GestureController.OnGestureListener() {
                    @Override
                    public void onDown(MotionEvent motionEvent) {
                    }

                    @Override
                    public void onUpOrCancel(MotionEvent motionEvent) {
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                        return false;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent motionEvent) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent motionEvent) {
                        saveAlert();
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {
                        return false;
                    }
                });
            }
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        boolean isVideo(int position) {
            return images.get(position).isVideo();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page layout itself, so the page view and its key object
            // are the same instance.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No pager state is kept; pages are rebuilt from the model list.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * Needs at least two entries in the string array; choosing the first one saves, and any
         * other choice only closes the sheet.
         */
        private void saveAlert() {
            String[] items = mContext.getResources().getStringArray(R.array.hp_save_photo);
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                    .addItem(items[0])
                    .addItem(items[1]);
            builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                if (position == 0) {
                    saveImage();
                }
            }).build().show();
        }

        void saveImage() {
            try {
                // Saves whichever page the pager currently shows, reading the model's imageurl
                // rather than the URL shown on screen.
                int position = mViewPager.getCurrentItem();
                String url = images.get(position).imageurl;
                // The loading indicator is shown before the fetch; a failed load closes it.
                createSave().showLoading();
                Glide.with(mViewPager.getContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    createSave().save2Gallery(bitmap);
                                } catch (Exception e) {
                                    Logger.e(e.getMessage());
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                createSave().dismiss();
                                Toast.makeText(mViewPager.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

        /**
         * One Save instance is created on first use and reused, so showLoading, save2Gallery and
         * dismiss all act on the same helper.
         */
        private Save createSave() {
            if (mSave == null) {
                mSave = new Save(mViewPager.getContext());
            }
            return mSave;
        }

        private void loadImage(String url, View spinner, View errorView, ImageView image) {
            // Visibility is reset before every load so that a retry hides the failure view and
            // shows the spinner again.
            spinner.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // thumbnail(0.1f) shows a tenth-size version of the same image first; both listener
            // callbacks return false so Glide still delivers the result or error to the image
            // view.
            Glide.with(mContext).asBitmap().thumbnail(0.1f).load(url).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Bitmap> target, boolean isFirstResource) {
                    spinner.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    spinner.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                    return false;
                }
            }).into(image);
        }
    }
}
