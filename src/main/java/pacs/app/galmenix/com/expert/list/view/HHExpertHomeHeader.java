/*
 * Builds the header above an expert list: it inflates its layout into itself, binds views through
 * ButterKnife, and turns clicks into calls on the OnHeaderClickListener. Those clicks come from
 * three department buttons, a department popup, a row of sub-department tags, a tag popup and a
 * search button. Callers feed it through setData for departments, setTags for tags and
 * setupBannerView for the banner. mDeparts and mTagModel are shared with the popups, and picking
 * an item there moves it to the front so it lands on the first button or tag. mDepartIndex tracks
 * which button is highlighted.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import app.galmenix.com.hhsdk.model.HHSubDept;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.expert.AdBannerConfig;
import pacs.app.galmenix.com.expert.list.model.HHBannerList;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.tagView.Tag;
import pacs.app.galmenix.com.uikit.tagView.TagView;
import pacs.app.galmenix.com.utils.HHBannerUtils;

public class HHExpertHomeHeader extends FrameLayout {

    @BindView(R.id.grid_layout)
    GridLayout mGridLayout;
    @BindView(R.id.tags)
    TagView mTagView;
    @BindView(R.id.close_ad)
    View mCloseAd;
    @BindView(R.id.first)
    Button mFirstBtn;
    @BindView(R.id.second)
    Button mSecondBtn;
    @BindView(R.id.third)
    Button mThirdBtn;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.depart_layout)
    View mDepartLayout;
    @BindView(R.id.top_depart)
    View mTopDepart;
    @BindView(R.id.more_depart)
    View mMoreBtn;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_container)
    RelativeLayout mBannerContainer;

    /**
     * Own copy made by cloneDepart; setSelectDepart reorders this copy in place, so the list
     * object passed to setData is not modified.
     */
    private ArrayList<HHDeptModel> mDeparts;
    private final ArrayList<Button> mButtons = Lists.newArrayList();
    /**
     * Position in mDeparts and mButtons of the highlighted button; it starts at 0, so the first
     * button turns blue once updateBtnText runs.
     */
    private int mDepartIndex = 0;
    private HHTagListPopView mAllTagListView;
    /**
     * Tags built by setTags; the tag popup binds this same list, and updateUIFromMoreTag reorders
     * it.
     */
    private ArrayList<Tag> mTagModel;
    private HHDepartListPopView mDepartView;

    private OnHeaderClickListener mListener;

    public interface OnHeaderClickListener {
        void onDepart(HHDeptModel model);

        void onTag(Tag tag);

        void onSearch();
    }

    /**
     * Read only when createTagPop or createDepartPop first builds its popup, so it must be set
     * before the first popup opens to take effect.
     */
    private int offset = 0;
    /**
     * Seeded from AdBannerConfig in initView and set true by the close-ad menu; once true,
     * setupBannerView hides the banner container.
     */
    private boolean isBannerHidden = false;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Hides both the tag row and the department row and leaves the banner as it is.
     */
    public void hiddenSwitch() {
        mTagView.setVisibility(View.GONE);
        mDepartLayout.setVisibility(View.GONE);
    }

    public HHExpertHomeHeader(Context context) {
        super(context, null);
        initView();
    }

    public HHExpertHomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The hidden flag is read before anything is bound, so a stored close-forever choice
        // already applies when setupBannerView runs. The buttons go into mButtons in order, so a
        // list position matches the index passed to onDepart. A tag with isMore set opens the full
        // tag popup instead of being selected.
        isBannerHidden = AdBannerConfig.Companion.isHideAdBanner();
        LayoutInflater.from(getContext()).inflate(R.layout.hh_expert_home_header, this);
        ButterKnife.bind(this);
        mButtons.add(mFirstBtn);
        mButtons.add(mSecondBtn);
        mButtons.add(mThirdBtn);
        mTagView.setOnTagClickListener((tag, i) -> {
            if (tag.isMore()) {
                showMoreTags();
            } else {
                selectTag(tag);
            }
        });
    }

    @OnClick(R.id.search)
    protected void onSearch() {
        if (null != mListener) {
            mListener.onSearch();
        }
    }

    @OnClick(R.id.more_depart)
    protected void onMoreDepart() {
        showDepartSelect(false);
    }

    /**
     * Does nothing until setData has given mDeparts a list. With delay true, the popup is posted
     * to open 100 ms later on this view's message queue.
     */
    public void showDepartSelect(boolean delay) {
        if (null == mTopDepart || null == mDeparts) {
            return;
        }
        if (delay) {
            postDelayed(() -> {
                createDepartPop().show(mTopDepart);
            }, 100);
        } else {
            createDepartPop().show(mTopDepart);
        }
    }

    @OnClick(R.id.first)
    protected void onFirstClick() {
        onDepart(0);
    }

    @OnClick(R.id.second)
    protected void onSecondClick() {
        onDepart(1);
    }

    @OnClick(R.id.third)
    protected void onThirdClick() {
        onDepart(2);
    }

    @OnClick(R.id.close_ad)
    protected void onCloseAddClick() {
        // Picking any menu item hides the banner for this view. Only forever_close also records
        // the choice in AdBannerConfig and reports the click as handled by returning true.
        PopupMenu menu = new PopupMenu(getContext(), mCloseAd);
        menu.setOnMenuItemClickListener(item -> {
            if (mBannerContainer != null) mBannerContainer.setVisibility(View.GONE);
            isBannerHidden = true;
            if (item.getItemId() == R.id.forever_close) {
                AdBannerConfig.Companion.hideAdBanner();
                return true;
            }
            return false;
        });
        menu.inflate(R.menu.hh_menu_close_add);
        menu.show();
    }

    /**
     * A click on the already selected index is ignored; only buttons with a department show.
     */
    private void onDepart(int index) {
        if (index == mDepartIndex)
            return;
        // The listener gets the department before mDepartIndex changes, and updateBtnText then
        // recolours the buttons to match.
        if (null != mListener) {
            mListener.onDepart(mDeparts.get(index));
        }
        mDepartIndex = index;
        updateBtnText();
    }

    public void setListener(OnHeaderClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Each sub-department becomes one Tag with grey text on a light background, and the TagView is
     * limited with maxNumber 3 and needMore. Only the first tag is recoloured blue, so with depts
     * A, B, C only A starts blue.
     */
    public void setTags(ArrayList<HHSubDept> depts) {
        final int bgColor = ContextCompat.getColor(getContext(), R.color.hh_bg_f6);
        int tagColor = ContextCompat.getColor(getContext(), R.color.hh_black_646464);
        mTagView.maxNumber = 3;
        mTagView.needMore = true;
        final ArrayList<Tag> tags = Lists.newArrayList();
        for (HHSubDept dept : depts) {
            Tag tag = new Tag(dept.name);
            tag.layoutColor = bgColor;
            tag.radius = 3;
            tag.id = dept.id;
            tag.tagTextColor = tagColor;
            tags.add(tag);
        }
        if (!tags.isEmpty()) {
            tags.get(0).tagTextColor = ContextCompat.getColor(getContext(), R.color.hh_blue);
        }
        mTagModel = tags;
        mTagView.addTags(tags);
    }

    /**
     * Copies depts, then either hides all three buttons when the list is empty or fills their
     * labels and highlight. mDepartIndex is kept from before, so a new list keeps the same button
     * position highlighted.
     */
    public void setData(ArrayList<HHDeptModel> depts) {
        cloneDepart(depts);
        if (depts.isEmpty()) {
            mFirstBtn.setVisibility(View.GONE);
            mSecondBtn.setVisibility(View.GONE);
            mThirdBtn.setVisibility(View.GONE);
        } else {
            showDepart();
            updateBtnText();
        }
    }

    private void showDepart() {
        // The "more" button only appears when there are more departments than the three buttons
        // can hold; a button without a department is hidden.
        mMoreBtn.setVisibility(mDeparts.size() > 3 ? VISIBLE : GONE);
        // For example, two departments show the first and second buttons and hide the third.
        for (int i = 0; i < mButtons.size(); i++) mButtons.get(i).setVisibility(i < mDeparts.size() ? VISIBLE : GONE);
        if (mDeparts.isEmpty())
            return;
        // Labels are set only for positions that exist; a hidden button keeps its old text.
        mFirstBtn.setText(mDeparts.get(0).name);
        if (mDeparts.size() > 1) {
            mSecondBtn.setText(mDeparts.get(1).name);
        }
        if (mDeparts.size() > 2) {
            mThirdBtn.setText(mDeparts.get(2).name);
        }
    }

    private void cloneDepart(ArrayList<HHDeptModel> depts) {
        mDeparts = Lists.newArrayList();
        if (null != depts) {
            mDeparts.addAll(depts);
        }
    }

    private void updateBtnText() {
        for (Button btn : mButtons) {
            // The button whose position in mButtons equals mDepartIndex turns blue, and every
            // other button turns black.
            if (mDepartIndex == mButtons.indexOf(btn)) {
                btn.setTextColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
            } else {
                btn.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            }
        }
    }

    private void showMoreTags() {
        HHTagListPopView view = createTagPop();
        view.show(mLine);
    }

    private void selectTag(Tag tag) {
        if (null != mListener) {
            mListener.onTag(tag);
        }
        mTagView.select(tag);
    }

    /**
     * Built once and reused, and each call rebinds it to the current mTagModel so it lists tags in
     * their latest order. Picking a tag there selects it and moves it to the front of the row.
     */
    private HHTagListPopView createTagPop() {
        if (null == mAllTagListView) {
            mAllTagListView = new HHTagListPopView(getContext());
            mAllTagListView.setOffset(offset);
            mAllTagListView.setTagClickListener((tag, position) -> {
                selectTag(tag);
                updateUIFromMoreTag(tag);
            });
        }
        mAllTagListView.bindData(mTagModel);
        return mAllTagListView;
    }

    /**
     * Colours the picked tag blue, moves it from its old place to position 0 of mTagModel and
     * re-adds the whole list to the TagView, so the tag now shows first in the row.
     */
    private void updateUIFromMoreTag(Tag tag) {
        tag.tagTextColor = ContextCompat.getColor(getContext(), R.color.hh_blue);
        mTagModel.remove(tag);
        mTagModel.add(0, tag);
        mTagView.addTags(mTagModel);
    }

    /**
     * Built once and reused; each call passes the current list and the highlighted index.
     */
    private HHDepartListPopView createDepartPop() {
        if (null == mDepartView) {
            mDepartView = new HHDepartListPopView(getContext());
            mDepartView.setOffset(offset);
            mDepartView.setListener(model -> setSelectDepart(model));
        }
        mDepartView.bindData(mDeparts, mDepartIndex);
        return mDepartView;
    }

    /**
     * Moves the chosen department to the front and fires onDepart(0). mDepartIndex is set to 1
     * first because onDepart ignores the index already selected, so without it nothing would be
     * reported while button 0 was highlighted. Example: A, B, C, D with D chosen becomes D, A, B,
     * C, the listener gets D, and the first button shows D in blue.
     */
    private void setSelectDepart(HHDeptModel model) {
        mDeparts.remove(model);
        mDeparts.add(0, model);
        mDepartIndex = 1;
        onDepart(0);
        showDepart();
    }

    private HHBannerList mBannerList;

    /**
     * The banner shows only when a list with banners exists and the user has not closed it;
     * otherwise the container is hidden. mBannerList is kept in a field so clicks read the latest
     * list, and a click opens that position's forward URL in HHBrowser when one exists. Images are
     * set before HHBannerUtils configures the banner, and start is called last.
     */
    public void setupBannerView(HHBannerList bannerList) {
        if (bannerList == null || !bannerList.isHaveBanner() || isBannerHidden) {
            mBannerContainer.setVisibility(View.GONE);
            return;
        }
        mBannerContainer.setVisibility(View.VISIBLE);
        mBannerList = bannerList;

        // 设置图片集合
        List<String> bigBannerImags = bannerList.getBigBanners();
        if (bigBannerImags != null) mBanner.setImages(bigBannerImags);

        HHBannerUtils.Companion.config(mBanner);
        mBanner.setOnBannerListener(position -> {
            if (mBannerList == null) return;
            String to = mBannerList.getForwardUrl(position);
            if (to != null) HHBrowser.web(getContext(), to);
        });

        mBanner.start();
    }
}
