/*
 * Collects gene-test sample details: body-region, HE slice and EDTA blood numbers, the organ, and
 * one of three sample types. The three type flags are kept exclusive by the click listeners. The
 * constructor restores these from JSON through the private GeneInfoModel, and getJsonStr writes
 * them back. Call updateSelectGenes with the chosen gene items before checkData, because both the
 * count labels and the required-field rules come from that list. The static helpers turn saved
 * JSON into display text.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneViewModel extends BaseObservable {

    public ObservableField<String> mBodyNumber;
    public ObservableField<String> mHeNumber;
    public ObservableField<String> mEdtaNumber;
    public ObservableField<String> mOrgan;

    public ObservableField<String> mPunctureblock;
    public ObservableField<String> mWaxblock;
    public ObservableField<String> mBlood;

    public ObservableBoolean mTypeFirst;
    public ObservableBoolean mTypeSecond;
    public ObservableBoolean mTypeThird;

    public boolean isHiddenBlood = false;

    public View.OnClickListener mTypeFirstClick;
    public View.OnClickListener mTypeSecondClick;
    public View.OnClickListener mTypeThirdClick;

    private boolean isSimple;

    /**
     * The json is parsed as GeneInfoModel; isSimple is only stored.
     */
    public HHGeneViewModel(String json, boolean isSimple) {
        this.mBodyNumber = new ObservableField<>();
        this.mHeNumber = new ObservableField<>();
        this.mEdtaNumber = new ObservableField<>();
        this.mOrgan = new ObservableField<>();

        this.mTypeFirst = new ObservableBoolean();
        this.mTypeSecond = new ObservableBoolean();
        this.mTypeThird = new ObservableBoolean();

        this.mWaxblock = new ObservableField<>();
        this.mPunctureblock = new ObservableField<>();
        this.mBlood = new ObservableField<>();

        this.mTypeFirstClick = (view) -> {
            mTypeFirst.set(true);
            mTypeSecond.set(false);
            mTypeThird.set(false);
        };
        this.mTypeSecondClick = (view) -> {
            mTypeFirst.set(false);
            mTypeSecond.set(true);
            mTypeThird.set(false);
        };
        this.mTypeThirdClick = (view) -> {
            mTypeFirst.set(false);
            mTypeSecond.set(false);
            mTypeThird.set(true);
        };

        this.isSimple = isSimple;

        if(!TextUtils.isEmpty(json)) {
            init(new Gson().fromJson(json,GeneInfoModel.class));
        }
    }

    private void init(GeneInfoModel model) {
        if(model != null) {
            mBodyNumber.set(model.serialRegion);
            mHeNumber.set(model.sliceSerial);
            mEdtaNumber.set(model.bloodSerial);
            mOrgan.set(model.organRegin);
            // An unknown type string leaves all three flags false, which getSampleType maps back
            // to null.
            if(!TextUtils.isEmpty(model.geneSampleType)) {
                switch (model.geneSampleType) {
                    // Code-to-flag pairing: Parafifn to third, ParafifnSection to first, Puncture
                    // to second. getSampleType uses the same pairing in reverse, so change both
                    // together.
                    case SampleType.Parafifn:
                        mTypeThird.set(true);
                        break;
                    case SampleType.ParafifnSection:
                        mTypeFirst.set(true);
                        break;
                    case SampleType.Puncture:
                        mTypeSecond.set(true);
                        break;
                }
            }

        }
    }

    private static class SampleType{

        static final String Parafifn = "Parafifn";
        static final String ParafifnSection = "ParafifnSection";
        static final String Puncture = "Puncture";

        /**
         * Returns the display label for a stored type code; an empty or unknown code gives "".
         */
        static String typeName(String type) {
            if(TextUtils.isEmpty(type)) {
                return "";
            }
            String str = "";
            switch (type) {
                case Parafifn:
                    str = "石蜡包埋块";
                    break;
                case ParafifnSection:
                    str = "石蜡切片";
                    break;
                case Puncture:
                    str = "穿刺切片";
                    break;
            }
            return str;
        }
    }

    /**
     * Checks the flags in the order first, second, third; the listeners keep at most one true.
     */
    private String getSampleType() {
        String type = null;
        if(mTypeFirst.get()) {
            type = SampleType.ParafifnSection;
        } else if(mTypeSecond.get()) {
            type = SampleType.Puncture;
        } else if(mTypeThird.get()) {
            type = SampleType.Parafifn;
        }
        return type;
    }

    public String getJsonStr() {
        GeneInfoModel model = new GeneInfoModel();
        model.serialRegion = mBodyNumber.get();
        model.sliceSerial = mHeNumber.get();
        model.bloodSerial = mEdtaNumber.get();
        model.organRegin = mOrgan.get();
        model.geneSampleType = getSampleType();
        return new Gson().toJson(model);
    }

    public boolean canSubmit() {
        // A null error code means every required field is present.
        HHCreateErrorCode errorCode = checkData();
        return errorCode == null;
    }

    /**
     * Field names are the JSON keys written by getJsonStr and read by init and the static helpers,
     * so renaming one breaks previously stored JSON.
     */
    private class GeneInfoModel implements Serializable{
        String serialRegion;
        String streckNumber;
        String geneSampleType;
        String sliceSerial;
        String bloodSerial;
        String organRegin;
    }

    private ArrayList<HHGeneItemModel> mSelectGenes = new ArrayList<>();

    /**
     * Copies the items, sums the per-item counts, then applies floors: at least 5 wax sections, at
     * least 15 puncture sections, and blood at least 0. Example: wax counts 2 and 4 sum to 6 and
     * show 6, while a single item with 2 shows 5; puncture counts summing to 10 show 15.
     */
    public void updateSelectGenes(List<HHGeneItemModel> items) {
        mSelectGenes.clear();
        if(items != null && !items.isEmpty()) {
            mSelectGenes.addAll(items);
        }
        GeneCountModel model = new GeneCountModel();
        // A null or empty argument leaves the list empty, so the labels show just the minimums.
        for(HHGeneItemModel item : mSelectGenes) {
            model.waxSection += item.waxblockSectionCount;
            model.punctureSection += item.punctureSectionCount;
            model.waxBag += item.waxblockBagCount;
            model.blood += item.bloodCount;
        }
        model.waxSection = Math.max(model.waxSection, 5);
        model.punctureSection = Math.max(model.punctureSection,15);
        model.blood = Math.max(model.blood,0);
        // Labels are rebuilt on each call, so they follow the latest selection.
        mWaxblock.set("石蜡切片(" + model.waxSection + "张，厚度不低于5um)");
        mPunctureblock.set("穿刺切片(" + model.punctureSection + "张)");
        mBlood.set("（每管不少于10ml的外周血，" + model.blood + " 管）");
    }

    private class GeneCountModel {
        int waxSection = 0;
        int punctureSection = 0;
        int waxBag = 0;
        int blood = 0;
    }

    /**
     * 校验数据
     */
    public HHCreateErrorCode checkData() {
        // Counts items needing wax samples (needtype "2" or "4") and blood ("1" or "4"); "3",
        // empty and unknown codes add nothing. Returns the first missing field as an error code,
        // or null when complete.
        int waxCount = 0;
        int blood = 0;
        for(HHGeneItemModel model : mSelectGenes) {
            if(TextUtils.isEmpty(model.needtype)) {
                continue;
            }
            switch (model.needtype) {
                case "1":
                    blood++;
                    break;
                case "2":
                    waxCount++;
                    break;
                case "3":
                    break;
                case "4":
                    waxCount++;
                    blood++;
                    break;
            }
        }
        // If any item needs wax, a sample type is checked first, then the body-region number.
        if(waxCount > 0) {
            if(TextUtils.isEmpty(getSampleType())) {
                return HHCreateErrorCode.geneSampleType;
            }
            if(TextUtils.isEmpty(mBodyNumber.get())) {
                return HHCreateErrorCode.geneSerialRegion;
            }
        }
        // If any item needs blood, the EDTA number is required.
        if(blood > 0) {
            if(TextUtils.isEmpty(mEdtaNumber.get())) {
                return HHCreateErrorCode.geneBloodSerial;
            }

        }
        // The organ is always required, even with an empty gene list.
        if(TextUtils.isEmpty(mOrgan.get())) {
            return HHCreateErrorCode.geneOrganRegion;
        }
        return null;
    }

    /**
     * Joins the type label and a comma with the body-region number, then ";"-prefixed HE slice,
     * blood and organ parts for each non-empty field. Returns null for empty input or a null
     * parse.
     */
    public static String getGeneInfoDes(String json) {
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        GeneInfoModel model = new Gson().fromJson(json, GeneInfoModel.class);
        if(model != null) {
            StringBuilder e = new StringBuilder();
            // typeName gives "" for a missing code, so the text then begins with the comma.
            e.append(SampleType.typeName(model.geneSampleType));
            e.append(",");
            if(!TextUtils.isEmpty(model.serialRegion)) {
                e.append(model.serialRegion);
            }
            if(!TextUtils.isEmpty(model.sliceSerial)) {
                e.append(";HE染色切片");
                e.append(model.sliceSerial);
            }
            if(!TextUtils.isEmpty(model.bloodSerial)) {
                e.append(";外周血");
                e.append(model.bloodSerial);
            }

            if(!TextUtils.isEmpty(model.organRegin)) {
                e.append(";原发肿瘤");
                e.append(model.organRegin);
            }
            return e.toString();
        }
        return null;
    }

    /**
     * Returns only the organ part, or "" when organRegin is empty; null only for empty input or a
     * null parse.
     */
    public static String getSimpleInfos(String json) {
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        GeneInfoModel model = new Gson().fromJson(json, GeneInfoModel.class);
        if(model != null) {
            StringBuilder e = new StringBuilder();
            if(!TextUtils.isEmpty(model.organRegin)) {
                e.append("原发肿瘤");
                e.append(model.organRegin);
            }
            return e.toString();
        }
        return null;
    }


}
