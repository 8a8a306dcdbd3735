/*
 * Fetches the detail of the selected path, which holds studies that each hold series, and turns it
 * into view models for the study list and the image windows. requestDetail sends the request
 * through the base controller. bindData must then be called to copy the base's mData into mModel
 * and build the flat study/series list. While mModel is null, the getters return empty or default
 * values. A series is addressed by column (the study's index) and row (its index within that
 * study), the pair both the list items and the window getters use. Localizer data comes from a
 * separate request and is kept in mLocalizerDatas.
 */
package pacs.app.galmenix.com.dicom.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestQueue;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomDetailModel;
import pacs.app.galmenix.com.dicom.model.HHDicomLocalizerModel;
import pacs.app.galmenix.com.dicom.model.HHDicomSeriesModel;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyModel;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyViewModel;
import pacs.app.galmenix.com.dicom.model.HHDsaVideo;
import pacs.app.galmenix.com.dicom.request.HHDicomDetailConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomLocalizerConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

public class HHDetailDataController extends HHDataController<HHDicomDetailModel> {
    /**
     * Held by reference, so the caller's mSelectedPath at request time decides which path is
     * fetched.
     */
    private HHDicomRequestParam mRequestparam;

    private HHDicomDetailModel mModel;

    private ArrayList<HHDicomStudyViewModel> mShowStudyInfo;

    public ArrayList<HHDicomLocalizerModel> mLocalizerDatas;

    public boolean showDsa;

    public HHDetailDataController(Context context, HHDicomRequestParam param) {
        super(context);
        mRequestparam = param;
    }

    public void requestDetail(HHDataControllerListener listener) {
        // If building the parameters or the config throws, the exception is only printed and the
        // listener is never called.
        try {
            HHDicomDetailConfig config = new HHDicomDetailConfig(
                    mRequestparam.getRequestParams("listall", mRequestparam.mSelectedPath));
            request(config, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindData() {
        // Call after requestDetail succeeds; until then mModel is null and the getters below
        // return empty results.
        mModel = mData;
        mShowStudyInfo = convertStudyInfo();
    }

    public ArrayList<HHDicomStudyViewModel> getStudyViewModel() {
        return mShowStudyInfo;
    }

    public int getStudyNumber() {
        if (mModel == null)
            return 0;
        return mModel.study.size();
    }

    public ArrayList<HHDsaVideo> getAllDsaUrl(int serIndex) {
        ArrayList<HHDsaVideo> videos = new ArrayList<>();
        if (mModel == null) return videos;
        // break leaves only the inner loop, so a DSA series with id serIndex in each of studies 0
        // and 2 adds both video lists.
        for (HHDicomStudyModel study : mModel.study) {
            for (HHDicomSeriesModel series : study.series) {
                if (!series.isDsa())
                    continue;
                if (serIndex == series.seriesid) {
                    videos.addAll(series.video);
                    break;
                }
            }
        }
        return videos;
    }

    public ArrayList<HHDsaVideo> getAllDsaUrl(int position1, int position2) {
        ArrayList<HHDsaVideo> list = Lists.newArrayList();
        if (mModel == null) return list;
        // Unlike the overload above, this picks the series by study and series position and does
        // not check isDsa.
        HHDicomSeriesModel dsa = mModel.study.get(position1).series.get(position2);
        list.addAll(dsa.video);
        return list;
    }

    public HHDicomWindowViewModel getDicomWindowVMByIndex(int position1, int position2, Context context) {
        if (mModel == null) {
            return new HHDicomWindowViewModel(context);
        }
        HHDicomStudyModel study = mModel.study.get(position1);
        HHDicomSeriesModel series = study.series.get(position2);
        HHDicomWindowViewModel windowViewModel = createViewModel(context, study, series);
        // Column and row record which series this window shows, matching the column and row that
        // convertStudyInfo gives list items.
        windowViewModel.column = position1;
        windowViewModel.row = position2;
        return windowViewModel;
    }

    private HHDicomWindowViewModel createViewModel(Context context, HHDicomStudyModel study, HHDicomSeriesModel series) {
        HHDicomWindowViewModel model = new HHDicomWindowViewModel(context);
        // DSA series get only the isDsa flag; none of the image fields below are filled.
        if (series.isDsa()) {
            model.isDsa = true;
            return model;
        }
        model.mLocalizerName = study.getLocalizerName();
        model.mSpaces = series.dcmlist;

        HHDicomParamViewModel paramRight = new HHDicomParamViewModel();
        paramRight.mParam1.set(mModel.hospital);
        paramRight.mParam2.set(mModel.patient);
        paramRight.mParam3.set(mModel.patientsex + mModel.patientage);
        paramRight.mParam4.set(study.studydesc);
        paramRight.mTextLeft = false;
        model.mParams.right.set(paramRight);

        HHDicomParamViewModel paramBottomRight = new HHDicomParamViewModel();
        paramBottomRight.mParam4.set(study.studydate);
        paramBottomRight.mTextLeft = false;
        model.mParams.bottom_right.set(paramBottomRight);


        HHDicomParamViewModel paramBottomLeft = new HHDicomParamViewModel();
        model.mParams.bottom_left.set(paramBottomLeft);

        model.files = series.dcm;
        model.mDicomDir = mModel.getDicomDirInServer();
        HHDicomParamViewModel paramLeft = new HHDicomParamViewModel();
        model.mParams.left.set(paramLeft);
        model.serId = series.seriesid;
        //默认只有当有dcm数据并且dcm文件不超过指定大小后才会自动下载
        model.canAutoDownloadDicom = !series.isSuperSizeFile()
                && study.havedcm == 1;
        String configKey = createConfigKey(study, series);
        model.mDicomViewModel.dicomConfigKey = configKey;
        model.isHaveDicom = study.havedcm > 0;
        // When the view model returns a cached window setting, its WW/WL replace the series' own
        // ww/wl.
        HHDicomWL wl = model.mDicomViewModel.getCacheConfig();
        if (wl != null) {
            model.ww = wl.WW;
            model.wl = wl.WL;
        } else {
            model.ww = series.ww;
            model.wl = series.wl;
        }
        model.initLoadingViewModel();
        return model;
    }

    public String createConfigKey(HHDicomStudyModel study, HHDicomSeriesModel series) {
        // Non-null fields are appended with no separator; hospital "H", patient "P", no age, study
        // id "7", instance "X" and series id 3 give "HP7X3". mModel must already be set.
        StringBuilder builder = new StringBuilder();
        if (mModel.hospital != null)
            builder.append(mModel.hospital);
        if (mModel.patient != null)
            builder.append(mModel.patient);
        if (mModel.patientage != null)
            builder.append(mModel.patientage);
        if (study.studyid != null)
            builder.append(study.studyid);
        if (study.studyinstanceid != null)
            builder.append(study.studyinstanceid);
        if (series != null)
            builder.append(series.seriesid);
        return builder.toString();
    }

    public HHDicomWindowViewModel getDicomWindowViewModel(Context context) {
        HHDicomWindowViewModel model = new HHDicomWindowViewModel(context);
        if (mModel == null)
            return model;
        // Always the first series of the first study, and unlike getDicomWindowVMByIndex it leaves
        // column and row unset.
        HHDicomStudyModel study = mModel.study.get(0);
        HHDicomSeriesModel series = study.series.get(0);
        return createViewModel(context, study, series);
    }

    public int getDefaultLoadSid() {
        if (mModel == null)
            return 0;
        // The id of the same first series that getDicomWindowViewModel opens.
        return mModel.study.get(0).series.get(0).seriesid;
    }


    /**
     * Flattens the studies in order: two studies with 2 and 1 series give [study0, (0,0), (0,1),
     * study1, (1,0)], each study header followed by its own series.
     */
    public ArrayList<HHDicomStudyViewModel> convertStudyInfo() {
        ArrayList<HHDicomStudyViewModel> datas = new ArrayList<>();
        if (mModel == null)
            return datas;
        for (HHDicomStudyModel study : mModel.study) {
            HHDicomStudyViewModel vm = new HHDicomStudyViewModel();
            vm.type = 0;
            vm.studyid = study.studyid;
            vm.studydate = study.studydate;
            datas.add(vm);
            int column = mModel.study.indexOf(study);
            //创建SeriesInfo数据
            for (HHDicomSeriesModel series : study.series) {
                HHDicomStudyViewModel seriesInfoVM = new HHDicomStudyViewModel();
                seriesInfoVM.row = study.series.indexOf(series);
                seriesInfoVM.column = column;
                seriesInfoVM.type = 1;
                seriesInfoVM.iconUrl = series.thumbnail;
                // A DSA series shows its DSA count; any other series shows its DICOM file count.
                if (series.isDsa()) {
                    seriesInfoVM.number = series.getDsaNumber();
                } else {
                    seriesInfoVM.number = series.getDcmCount();
                }
                seriesInfoVM.seriesId = series.seriesid;
                datas.add(seriesInfoVM);
            }
        }
        return datas;
    }

    public void requestLocalizers(String studyInstancId, Context context, HHDataControllerListener listener) {
        mRequestparam.getLocalizerParams(studyInstancId);
        HHDicomLocalizerConfig config = new HHDicomLocalizerConfig(mRequestparam.getLocalizerParams(studyInstancId));
        // On success the localizers are stored before the listener gets true; on failure the
        // listener gets false and the error message.
        HHGsonRequest request = new HHGsonRequest<ArrayList<HHDicomLocalizerModel>>(config, response -> {
            mLocalizerDatas = response;
            listener.onResult(true, null);
        }, error -> listener.onResult(false, HHNetErrorHelper.getMessage(error)));
        // The request goes on the application-wide queue, which sends it.
        HHRequestQueue.getApplactionQueue(context)
                .add(request);
    }

    public boolean haveLocalizerData() {
        // True only after a localizer request has returned a non-empty list.
        return mLocalizerDatas != null && !mLocalizerDatas.isEmpty();
    }


}
