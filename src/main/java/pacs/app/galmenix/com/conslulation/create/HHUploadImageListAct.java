package pacs.app.galmenix.com.conslulation.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.create.adapter.HHUploadImageAdapter;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.uikit.HHBindActivity;

/**
 * The media of one form row ("hh_images_browser", titled "hh_title"): shows each upload's
 * progress, retries a failed one, and in edit mode deletes the selected ones (the form learns of
 * it through HHCreateEvent.delMedia).
 */
public class HHUploadImageListAct extends HHBindActivity implements HHUploadListener {

    private static final int MENU_EDIT = 1;
    private static final int SPAN = 3;

    private HHUploadImageAdapter mAdapter;
    private ArrayList<HHCaseImageModel> mImages;
    private View mEditLayout;
    private Button mDeleteBtn;
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhupload_image_list);
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        String title = getIntent().getStringExtra("hh_title");
        if (!TextUtils.isEmpty(title)) setTitle(title);

        Serializable data = getIntent().getSerializableExtra("hh_images_browser");
        mImages = data instanceof ArrayList ? (ArrayList<HHCaseImageModel>) data : Lists.newArrayList();

        mEditLayout = findViewById(R.id.edit_layout);
        mDeleteBtn = findViewById(R.id.delete);
        findViewById(R.id.select_all).setOnClickListener(v -> mDeleteBtn.setEnabled(mAdapter.selectAll()));
        mDeleteBtn.setOnClickListener(v -> delete());

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN));
        mAdapter = new HHUploadImageAdapter(convert(mImages));
        mAdapter.setOnItemClickListener((adapter, view, position) -> clickItem(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.select) {
                clickItem(position);
            } else if (view.getId() == R.id.error_tips) {
                retry(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        updateEdit(false);
        HHUploader.getUploader().addListener(this);
    }

    private ArrayList<HHUploadViewModel> convert(ArrayList<HHCaseImageModel> images) {
        ArrayList<HHUploadViewModel> list = Lists.newArrayList();
        for (HHCaseImageModel image : images) {
            HHUploadViewModel model = new HHUploadViewModel();
            model.smallImage = image.getSmallUrl();
            model.imageUrl = image.imageurl;
            model.video.set(image.isVideo());
            model.progress.set(image.haveUpload() ? 100 : 0);
            list.add(model);
        }
        return list;
    }

    /**
     * Selects in edit mode, opens the media otherwise.
     */
    private void clickItem(int position) {
        if (isEdit) {
            mDeleteBtn.setEnabled(mAdapter.checkIndex(position));
            mAdapter.notifyItemChanged(position);
        } else {
            HHConsulationRoute.forwardImageBrowser(this, mImages, position);
        }
    }

    private void retry(int position) {
        HHUploadViewModel model = mAdapter.getData().get(position);
        mAdapter.updateProgress(0, model.imageUrl);
        HHUploader.getUploader().upload(Lists.newArrayList(model.imageUrl));
    }

    private void delete() {
        if (!mAdapter.haveSelect()) return;
        mAdapter.doDelAction();
        // Keeps the browsed list in step with the remaining rows.
        ArrayList<HHCaseImageModel> remain = Lists.newArrayList();
        for (HHCaseImageModel image : mImages) {
            for (HHUploadViewModel model : mAdapter.getData()) {
                if (TextUtils.equals(model.imageUrl, image.imageurl)) {
                    remain.add(image);
                    break;
                }
            }
        }
        mImages = remain;
        if (mAdapter.emptyData()) {
            finish();
            return;
        }
        updateEdit(false);
    }

    private void updateEdit(boolean edit) {
        isEdit = edit;
        if (edit) mAdapter.setEditModel();
        mEditLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        mDeleteBtn.setEnabled(mAdapter.haveSelect());
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isEdit && !mAdapter.emptyData()) {
            menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.hh_cc_edit)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_EDIT) {
            updateEdit(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress(int progress, String path) {
        mAdapter.updateProgress(progress, path);
    }

    @Override
    public void onSuccess(HHUploadResponse response) {
        mAdapter.updateSuccess(response.filePath);
    }

    @Override
    public void onFail(String error, String path) {
        mAdapter.updateError(path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HHUploader.getUploader().removeListener(this);
    }
}
