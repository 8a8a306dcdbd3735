/*
 * Copies an SDK HHDoctorInfo into display fields for an expert row and works out which price to
 * show across three channels (normal, video, feidao), each with a list price and a discount price
 * that counts only when positive. A provide type given at construction pins pricing to one
 * channel; without one, pricing follows the types split from the doctor's providetype via a lazily
 * built TypeViewModel. The price and type view models are cached on first call, so later field
 * changes are not reflected. initTags must run before getmTagModels, because getmTagModels
 * installs an empty list that makes a later initTags do nothing.
 */
package pacs.app.galmenix.com.expert.list.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHExpButtonItemModel;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;
import pacs.app.galmenix.com.uikit.tagView.Tag;

public class HHExpertInfo {
    public String name;
    public String mDepartment;
    public String mCategory;
    public float price;
    public String expertId;
    public boolean available;
    public int subDeptId;
    public String mSkill = "";
    public String mHospital;
    private float discountPrice;
    public String photoURL;
    public String agentManagerName;
    public int deptId;
    private ArrayList<Tag> mTagModels;
    private String[] mTypes;
    public String specialIcon;
    public String expertStatusDesc;
    public int activityNumber = 0;
    public String mReplyAverage;
    public String todayReply = "";
    public boolean showToday = false;
    public float videoDiscountPrice;
    public float feidaoDiscountPrice;
    private String mShowProvideType = null;
    public float videoprice;
    public float feidaoprice;
    private ArrayList<String> mTags;
    public String mHospitalPro;
    public boolean hidePrice = false;
    public boolean isMDT;
    public String priceAlias;
    public ArrayList<HHExpButtonItemModel> buttonList;
    private final static String MDT = "MDT";

    /**
     * Only available is set; every other field keeps its default.
     */
    public HHExpertInfo() {
        available = true;
    }

    public HHExpertInfo(HHDoctorInfo doctor) {
        convertDoctor(doctor);
    }

    public HHExpertInfo(HHDoctorInfo doctor, String type) {
        // A non-empty type here restricts price display to that channel.
        mShowProvideType = type;
        convertDoctor(doctor);
    }


    private void convertDoctor(HHDoctorInfo doctor) {
        name = doctor.name;
        mDepartment = doctor.department;
        mCategory = doctor.title;
        // Only an expertstatus of 0 counts as available.
        available = doctor.expertstatus == 0;
        price = doctor.price;
        // The id falls back from doctorid to MDTId, and below to doctor.id if still empty.
        expertId = TextUtils.isEmpty(doctor.doctorid) ? doctor.MDTId : doctor.doctorid;
        mSkill = TextUtils.isEmpty(doctor.brief) ? doctor.speciality : doctor.brief;
        // Without a hospital, a fixed text label is shown instead.
        mHospital = TextUtils.isEmpty(doctor.hospital) ? "多学科会诊团队" : doctor.hospital;
        discountPrice = doctor.discountprice;
        photoURL = doctor.expertListPhoto();
        if(null != doctor.agentManager)
            agentManagerName = doctor.agentManager.name;
        if (TextUtils.isEmpty(expertId))
            expertId = doctor.id;
        if (TextUtils.isEmpty(photoURL))
            photoURL = doctor.logo;
        // For example, "video,feidao" becomes two entries; mTypes stays null when providetype is
        // empty.
        if (!TextUtils.isEmpty(doctor.providetype))
            mTypes = doctor.providetype.split(",");
        specialIcon = doctor.specialIcon;
        expertStatusDesc = doctor.expertStatusDesc;
        activityNumber = doctor.activityNumber;
        mReplyAverage = doctor.replyaverage;
        // Ids starting with "MDT" blank the hospital line; otherwise department "A" with title "B"
        // gives "A | B", and an empty title gives just "A".
        isMDT = !TextUtils.isEmpty(expertId) && expertId.startsWith(MDT);
        if (isMDT) {
            mHospitalPro = "";
        } else {
            mHospitalPro = TextUtils.isEmpty(mCategory) ? mDepartment :
                    (mDepartment + " | " + mCategory);
        }
        videoDiscountPrice = doctor.videodiscountprice;
        feidaoDiscountPrice = doctor.feidaodiscountprice;
        videoprice = doctor.videoprice;
        feidaoprice = doctor.feidaoprice;
        // A non-empty today reply replaces the average reply (set to null) and turns on showToday.
        if (!TextUtils.isEmpty(doctor.todayreply)) {
            todayReply = doctor.todayreply;
            showToday = true;
            mReplyAverage = null;
        }
        mTags = doctor.diseaseList;
        hidePrice = doctor.hidePrice;
        priceAlias = doctor.priceAlias;
        buttonList = doctor.buttonList;
    }

    /**
     * Zero or negative discountPrice means no discount.
     */
    public boolean haveDiscount() {
        return discountPrice > 0;
    }

    /**
     * Empty or unrecognised types give false.
     */
    private boolean isDiscountByType(String type) {
        if (TextUtils.isEmpty(type)) return false;
        switch (type) {
            case "normal":
                return haveDiscount();
            case "video":
                return haveVideoDiscount();
            case "feidao":
                return haveFeidaoDiscount();
            default:
                break;
        }
        return false;
    }

    /**
     * Returns the channel's list price, not its discount, truncated to an int (99.9 becomes "99");
     * it fills mOldPrice for the struck-through price.
     */
    private String getDiscountByType(String type) {
        if (TextUtils.isEmpty(type)) return String.valueOf((int) price);
        switch (type) {
            case "normal":
                return String.valueOf((int) price);
            case "video":
                return String.valueOf((int) videoprice);
            case "feidao":
                return String.valueOf((int) feidaoprice);
            default:
                break;
        }
        return String.valueOf((int) price);
    }

    public boolean haveVideoDiscount() {
        return videoDiscountPrice > 0;
    }

    public boolean haveFeidaoDiscount() {
        return feidaoDiscountPrice > 0;
    }

    /**
     * Uses the normal channel's price and discount.
     */
    public String getShowPrice() {
        return getShowPrice(this.price, this.discountPrice);
    }

    private HHPriceViewModel mPriceInfo;

    /**
     * When hidePrice is set, only priceAlias is shown. Otherwise the shown price comes from
     * getPriceByType. With no pinned type and several types, the view shows a minimum price with
     * no discount mark; with one type, the discount flag and old price come from that type's
     * string. With a pinned type, the old price is filled only when that channel is discounted.
     */
    public HHPriceViewModel getPriceViewModel() {
        if (mPriceInfo == null) {
            if (hidePrice) {
                mPriceInfo = new HHPriceViewModel();
                mPriceInfo.mShowPrice = priceAlias;
                mPriceInfo.haveDiscountPrice = false;
                mPriceInfo.hidePrice = hidePrice;
                mPriceInfo.mOldPrice = null;
            } else {
                mPriceInfo = new HHPriceViewModel();
                mPriceInfo.mShowPrice = getPriceByType(mShowProvideType);
                if (showAllType()) {
                    if (haveMinprice()) {
                        mPriceInfo.haveDiscountPrice = false;
                        mPriceInfo.showMinPrice = true;
                    } else {
                        // getTypeStr's result only matters here if it is "normal", "video" or
                        // "feidao"; anything else gives no discount and the normal list price.
                        mPriceInfo.haveDiscountPrice = isDiscountByType(getTypeViewmodel().getTypeStr());
                        mPriceInfo.mOldPrice = getDiscountByType(getTypeViewmodel().getTypeStr());
                    }
                } else {
                    mPriceInfo.haveDiscountPrice = isDiscountByType(mShowProvideType);
                    if (mPriceInfo.haveDiscountPrice)
                        mPriceInfo.mOldPrice = getDiscountByType(mShowProvideType);
                }
            }
        }
        return mPriceInfo;
    }

    private boolean showAllType() {
        return TextUtils.isEmpty(mShowProvideType);
    }

    private HHExpertTypeView.TypeViewModel typeViewmodel;

    public HHExpertTypeView.TypeViewModel getTypeViewmodel() {
        if (typeViewmodel == null) {
            typeViewmodel = new HHExpertTypeView.TypeViewModel(mTypes);
        }
        return typeViewmodel;
    }

    /**
     * Starts from the normal channel's effective price, lowers it with video's effective price
     * when video is flagged, and with feidao's only when feidaoprice is positive. For example,
     * normal 100 with discount 80, video 60 with no discount, and feidao 0 gives 80, then 60,
     * skips feidao, and returns "60".
     */
    private String getMinPrice() {
        HHExpertTypeView.TypeViewModel model = getTypeViewmodel();
        // With a single type, that type's price is shown directly instead of a minimum.
        if (!model.haveMultiTypes) return getPriceByType(model.getTypeStr());
        float res = haveDiscount() ? discountPrice : price;
        if (model.mVideo.get()) {
            float v = haveVideoDiscount() ? videoDiscountPrice : videoprice;
            res = Math.min(res, v);
        }
        if (model.mFeidao.get() && feidaoprice > 0) {
            float f = haveFeidaoDiscount() ? Math.min(feidaoprice, feidaoDiscountPrice) : feidaoprice;
            res = Math.min(res, f);
        }
        return String.valueOf((int) res);
    }

    private String getPriceByType(String type) {
        // Without a type, the minimum across the parsed types is shown.
        if (TextUtils.isEmpty(type)) return getMinPrice();
        switch (type) {
            case "video":
                return getShowPrice(videoprice, videoDiscountPrice);
            case "feidao":
                return getShowPrice(feidaoprice, feidaoDiscountPrice);
            default:
                break;
        }
        // "normal" and any unrecognised type use the normal channel.
        return getShowPrice();
    }

    private String getShowPrice(float price, float discount) {
        // A positive discount wins and is truncated, so (100, 79.9) gives "79".
        if (discount > 0) return String.valueOf((int) discount);
        return String.valueOf((int) price);
    }

    private boolean haveMinprice() {
        return getTypeViewmodel().haveMultiTypes;
    }

    /**
     * Creates an empty list when tags were never built, which blocks initTags from building them
     * later.
     */
    public ArrayList<Tag> getmTagModels() {
        if (mTagModels == null)
            mTagModels = Lists.newArrayList();
        return mTagModels;
    }

    public void initTags(Context context) {
        // Builds tags once, and only when diseaseList was non-null at conversion; every tag shares
        // the same border colour, border width, corner radius and text colour from resources, with
        // text size 13.
        if (null == mTagModels && null != mTags) {
            int tagColor = ContextCompat.getColor(context, R.color.hh_expert_tag_border);
            int textColor = ContextCompat.getColor(context, R.color.hh_expert_tag_text);
            float size = context.getResources().getDimension(R.dimen.hh_border_width);
            float radios = context.getResources().getDimension(R.dimen.hh_radius);
            mTagModels = Lists.newArrayList();
            for (String tag : mTags) {
                Tag tagmodel = new Tag(tag);
                tagmodel.layoutBorderColor = tagColor;
                tagmodel.layoutBorderSize = size;
                tagmodel.radius = radios;
                tagmodel.tagTextColor = textColor;
                tagmodel.tagTextSize = 13;
                mTagModels.add(tagmodel);
            }
        }
    }

    /**
     * True only for a non-null list with at least one button.
     */
    public boolean hasExpertButtons() {
        return buttonList!=null &&  buttonList.size() > 0;
    }
}
