/*
 * Shows an expert's service-type icons through data binding and reports how wide that icon row
 * will be. A caller turns a string array of type keys into a TypeViewModel, whose observable flags
 * drive the layout's icons, and passes it to bindModel. getShowWidth measures one icon and asks
 * the model to scale that width by the number of visible icons. The model also picks a single type
 * key for a request and records whether the expert has more than one consultation type.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertTypeViewBinding;

/**
 * 专家列表
 */

public class HHExpertTypeView extends FrameLayout {

    private HhExpertTypeViewBinding mBind;
    private TypeViewModel mViewModel;

    public HHExpertTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching to this view, so addView adds the binding root explicitly.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hh_expert_type_view, this, false);
        addView(mBind.getRoot());
    }

    public void bindModel(TypeViewModel model) {
        mViewModel = model;
        mBind.setModel(mViewModel);
    }

    /**
     * Must follow bindModel, otherwise mViewModel is null and this call throws.
     */
    public int getShowWidth() {
        // UNSPECIFIED specs let the icon report its natural width even before this view has been
        // laid out.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height= View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBind.typeIcon.measure(width,height);
        return mViewModel.getShowWidth(mBind.typeIcon.getMeasuredWidth());
    }

    public static class TypeViewModel extends BaseObservable {
        public ObservableBoolean mNormal = new ObservableBoolean();
        public ObservableBoolean mVideo = new ObservableBoolean();
        public ObservableBoolean mFeidao = new ObservableBoolean();
        public ObservableBoolean mChuzhen = new ObservableBoolean();
        public ObservableBoolean mGene = new ObservableBoolean();
        public ObservableBoolean mImmuno = new ObservableBoolean();
        public ObservableBoolean mShuzhong = new ObservableBoolean();

        /**
         * True when at least two of normal, video and feidao are counted.
         */
        public boolean haveMultiTypes;
        /**
         * Counts the keys whose icons take space in the row: normal, video, feidao, chuzhen and
         * shuzhong_bingli.
         */
        private int showIconCount = 0;

        /**
         * Unknown keys are ignored, and a null array leaves every flag false. A null element makes
         * the switch throw NullPointerException. Duplicate keys are counted again, so
         * {"video","video"} gives showIconCount 2 and haveMultiTypes true.
         */
        public TypeViewModel(String[] name) {
            int typeCount = 0;
            if (name != null) {
                for (String str : name) {
                    switch (str) {
                        case "normal":
                            mNormal.set(true);
                            typeCount++;
                            showIconCount++;
                            break;
                        case "video":
                            mVideo.set(true);
                            typeCount++;
                            showIconCount++;
                            break;
                        case "feidao":
                            mFeidao.set(true);
                            typeCount++;
                            showIconCount++;
                            break;
                        case "chuzhen":
                            mChuzhen.set(true);
                            showIconCount++;
                            break;
                        case "shuzhong_bingli":
                            mShuzhong.set(true);
                            showIconCount++;
                            break;
                        // immuno and gene_test only set their flags and count toward neither
                        // total.
                        case "immuno":
                            mImmuno.set(true);
                            break;
                        case "gene_test":
                            mGene.set(true);
                            break;
                    }
                }
            }
            haveMultiTypes = typeCount > 1;
        }

        /**
         * Picks one key by a fixed priority with video first. For example
         * {"normal","video","gene_test"} gives "video", and an array with none of the checked
         * flags gives "normal".
         */
        public String getTypeStr() {
            if (mVideo.get()) {
                return "video";
            }
            if (mFeidao.get()) {
                return "feidao";
            }
            if (mImmuno.get()) {
                return "immuno";
            }
            if (mGene.get()) {
                return "gene_test";
            }
            if (mChuzhen.get()) {
                return "shuzhong_bingli";
            }
            return "normal";
        }

        /**
         * 普通咨询对应的类型
         */
        public String getNormalType() {
            // immuno wins over gene_test when both are set.
            if (mImmuno.get()) {
                return "immuno";
            }

            if (mGene.get()) {
                return "gene_test";
            }

            return "normal";
        }


        public boolean checkType() {
            return mGene.get() || mImmuno.get();
        }

        /**
         * Adds the icon widths plus a 2 dp gap between each pair of icons. For example, three 40
         * px icons at density 2 give 3*40 + 2*4 = 128 px.
         */
        public int getShowWidth(int itemWidth) {
            int width = 0;
            width += showIconCount * itemWidth;
            width += (showIconCount - 1) * QMUIDisplayHelper.dpToPx(2);
            return width;
        }
    }
}
