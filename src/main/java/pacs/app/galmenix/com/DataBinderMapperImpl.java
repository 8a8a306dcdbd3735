/*
 * Resolves the app's Android layout resource ids to data-binding classes for 73 layouts, and
 * answers the reverse lookups a DataBinderMapper is asked for. A call to getDataBinder first turns
 * the R.layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then sends that
 * number to one of two helper switches, and each helper checks the root view's tag before
 * constructing the matching *BindingImpl. getLayoutId goes the other way, from tag string back to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static and filled in static initializers, so instances hold no
 * state of their own.
 */
package pacs.app.galmenix.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.databinding.ActivityDoctorAuthBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityDoctorSignLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityEditPasswordBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityEditPhotoLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhCommitSignBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhPdfReaderBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhconsulationFeedbackBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHheditUserBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhevaluationBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhfindPasswordBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhpayBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhreceiptBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhuserInfoBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhuserRegisteBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhvisitConfirmBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityInsuranceLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityItemDetailLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityLoginBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityPatientEvaluateLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivitySelectOrderBindingImpl;
import pacs.app.galmenix.com.databinding.ActivitySubmitItemDataSuccessLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhBusinessDialogLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCerPicViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhConsulationItemUrlBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateCheckboxViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateDetectionItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateDetectionLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateFeidaoInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneItemViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneSimpleInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateHeaderInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateImmunoItemInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateItemInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePathologyInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePatientInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePhotoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePhotoTextBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateTextInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateTimeRangeViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomLoadingLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomParamChildViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomTimeNumberBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomWindowViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDoctorAuthPicBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertDetailPriceBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertInfoHeaderBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertTypeViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhIdCardPicViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhImmunoSelectedViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhMyQrLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientCompleteSectionBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientEvaluateItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientListItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicBaseInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicDetailTextLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicFollowLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicInputBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicPhotoLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPdfOrderItemBindingImpl;
import pacs.app.galmenix.com.databinding.HhPriceViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhSelectDicomBindingImpl;
import pacs.app.galmenix.com.databinding.HhSelectDicomUploadInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhShareBottomLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhThumbnailViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhUploadImageListItemBindingImpl;
import pacs.app.galmenix.com.databinding.HhUserHeaderLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhWalletHomeLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhWidgetSectionTitleBindingImpl;
import pacs.app.galmenix.com.databinding.ListLoginHistoryItemBindingImpl;

/**
 * The layout constants, the INTERNAL_LAYOUT_ID_LOOKUP puts, the helper cases, the tag literals and
 * the InnerLayoutIdLookup keys all describe the same 73 layouts, so they must change together. A
 * layout missing from the lookup puts or from its helper's switch makes getDataBinder return null.
 * A tag literal that differs from the tag on the inflated view makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 73 with no gaps. 0 is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats anything not above 0
   * as an unknown layout. The numbers follow the order of the put calls in the static block, not
   * the order in which the fields are declared here.
   */
  private static final int LAYOUT_ACTIVITYDOCTORAUTH = 1;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYEDITPHOTOLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYHHCOMMITSIGN = 5;

  /**
   * The value is 7, not 6, because activity_hh_pdf_reader is put between activity_hh_commit_sign
   * and this layout. The field numbered 6 is declared further down.
   */
  private static final int LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHHEDITUSER = 8;

  private static final int LAYOUT_ACTIVITYHHEVALUATION = 9;

  private static final int LAYOUT_ACTIVITYHHFINDPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHHPAY = 11;

  /**
   * This field is declared out of sequence but numbered 6, matching its place between
   * activity_hh_commit_sign (5) and activity_hhconsulation_feedback (7) in the put order. Only the
   * value matters to the switches, not where the field sits.
   */
  private static final int LAYOUT_ACTIVITYHHPDFREADER = 6;

  private static final int LAYOUT_ACTIVITYHHRECEIPT = 12;

  private static final int LAYOUT_ACTIVITYHHUSERINFO = 13;

  private static final int LAYOUT_ACTIVITYHHUSERREGISTE = 14;

  private static final int LAYOUT_ACTIVITYHHVISITCONFIRM = 15;

  private static final int LAYOUT_ACTIVITYINSURANCELAYOUT = 16;

  private static final int LAYOUT_ACTIVITYITEMDETAILLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 21;

  private static final int LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT = 22;

  /**
   * The first hh_ layout is numbered 23, straight after the 22 activity_ layouts. The prefix
   * change has no effect on dispatch.
   */
  private static final int LAYOUT_HHBUSINESSDIALOGLAYOUT = 23;

  private static final int LAYOUT_HHCERPICVIEW = 24;

  private static final int LAYOUT_HHCONSULATIONITEMURL = 25;

  private static final int LAYOUT_HHCREATECHECKBOXVIEW = 26;

  private static final int LAYOUT_HHCREATEDETECTIONITEMLAYOUT = 27;

  private static final int LAYOUT_HHCREATEDETECTIONLAYOUT = 28;

  private static final int LAYOUT_HHCREATEFEIDAOINFOVIEW = 29;

  private static final int LAYOUT_HHCREATEGENEINFO = 30;

  private static final int LAYOUT_HHCREATEGENEITEMVIEW = 31;

  private static final int LAYOUT_HHCREATEGENESIMPLEINFO = 32;

  private static final int LAYOUT_HHCREATEHEADERINFO = 33;

  private static final int LAYOUT_HHCREATEIMMUNOITEMINFOVIEW = 34;

  private static final int LAYOUT_HHCREATEITEMINFO = 35;

  private static final int LAYOUT_HHCREATEPATHOLOGYINFO = 36;

  private static final int LAYOUT_HHCREATEPATIENTINFO = 37;

  private static final int LAYOUT_HHCREATEPHOTO = 38;

  private static final int LAYOUT_HHCREATEPHOTOTEXT = 39;

  private static final int LAYOUT_HHCREATETEXTINFO = 40;

  private static final int LAYOUT_HHCREATETIMERANGEVIEW = 41;

  private static final int LAYOUT_HHDICOMLOADINGLAYOUT = 42;

  private static final int LAYOUT_HHDICOMPARAMCHILDVIEW = 43;

  private static final int LAYOUT_HHDICOMTIMENUMBER = 44;

  private static final int LAYOUT_HHDICOMWINDOWVIEW = 45;

  private static final int LAYOUT_HHDOCTORAUTHPIC = 46;

  private static final int LAYOUT_HHEXPERTDETAILPRICE = 47;

  private static final int LAYOUT_HHEXPERTINFOHEADER = 48;

  private static final int LAYOUT_HHEXPERTINFOVIEW = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HHEXPERTTYPEVIEW = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HHIDCARDPICVIEW = 51;

  private static final int LAYOUT_HHIMMUNOSELECTEDVIEW = 52;

  private static final int LAYOUT_HHMYQRLAYOUT = 53;

  private static final int LAYOUT_HHPATIENTCOMPLETESECTION = 54;

  private static final int LAYOUT_HHPATIENTEVALUATEITEMLAYOUT = 55;

  private static final int LAYOUT_HHPATIENTLISTITEMLAYOUT = 56;

  private static final int LAYOUT_HHPATIENTMEDICBASEINFO = 57;

  private static final int LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT = 58;

  private static final int LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT = 59;

  private static final int LAYOUT_HHPATIENTMEDICINPUT = 60;

  private static final int LAYOUT_HHPATIENTMEDICPHOTOLAYOUT = 61;

  private static final int LAYOUT_HHPDFORDERITEM = 62;

  private static final int LAYOUT_HHPRICEVIEW = 63;

  private static final int LAYOUT_HHSELECTDICOM = 64;

  private static final int LAYOUT_HHSELECTDICOMUPLOADINFO = 65;

  private static final int LAYOUT_HHSHAREBOTTOMLAYOUT = 66;

  private static final int LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT = 67;

  private static final int LAYOUT_HHTHUMBNAILVIEW = 68;

  private static final int LAYOUT_HHUPLOADIMAGELISTITEM = 69;

  private static final int LAYOUT_HHUSERHEADERLAYOUT = 70;

  private static final int LAYOUT_HHWALLETHOMELAYOUT = 71;

  private static final int LAYOUT_HHWIDGETSECTIONTITLE = 72;

  /**
   * 73 is the highest number, and it matches the initial capacity of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout numbered 74 to 100 would still
   * reach internalGetViewDataBinding1. Number 101 or above gives methodIndex (101 - 1) / 50 = 2,
   * and getDataBinder's switch has no case for that value.
   */
  private static final int LAYOUT_LISTLOGINHISTORYITEM = 73;

  /**
   * Maps each R.layout resource id to its local number, turning large resource ids into the
   * compact range 1 to 73 that the helper switches use. Its capacity of 73 equals the number of
   * puts in the static block, so the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // The table is filled once during class initialization, before any getDataBinder call can read
    // it. Each put pairs an R.layout id with the constant whose name matches the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_doctor_auth, LAYOUT_ACTIVITYDOCTORAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_doctor_sign_layout, LAYOUT_ACTIVITYDOCTORSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_edit_photo_layout, LAYOUT_ACTIVITYEDITPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hh_commit_sign, LAYOUT_ACTIVITYHHCOMMITSIGN);
    // activity_hh_pdf_reader is put sixth, so its constant is 6 even though that field is declared
    // after LAYOUT_ACTIVITYHHPAY.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader, LAYOUT_ACTIVITYHHPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback, LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhedit_user, LAYOUT_ACTIVITYHHEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhevaluation, LAYOUT_ACTIVITYHHEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhfind_password, LAYOUT_ACTIVITYHHFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhpay, LAYOUT_ACTIVITYHHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhreceipt, LAYOUT_ACTIVITYHHRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhuser_info, LAYOUT_ACTIVITYHHUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhuser_registe, LAYOUT_ACTIVITYHHUSERREGISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_hhvisit_confirm, LAYOUT_ACTIVITYHHVISITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_insurance_layout, LAYOUT_ACTIVITYINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_item_detail_layout, LAYOUT_ACTIVITYITEMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_patient_evaluate_layout, LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_patient_write_medic_layout, LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.activity_submit_item_data_success_layout, LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT);
    // From this put onward come the hh_ layouts, numbered 23 to 72. list_login_history_item at 73
    // closes the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_business_dialog_layout, LAYOUT_HHBUSINESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_cer_pic_view, LAYOUT_HHCERPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_consulation_item_url, LAYOUT_HHCONSULATIONITEMURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_checkbox_view, LAYOUT_HHCREATECHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout, LAYOUT_HHCREATEDETECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_detection_layout, LAYOUT_HHCREATEDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_feidao_info_view, LAYOUT_HHCREATEFEIDAOINFOVIEW);
    // hh_create_gene_info is put thirtieth, so its constant is 30 and it is handled by the first
    // helper: (30 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_gene_info, LAYOUT_HHCREATEGENEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_gene_item_view, LAYOUT_HHCREATEGENEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info, LAYOUT_HHCREATEGENESIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_header_info, LAYOUT_HHCREATEHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_immuno_item_info_view, LAYOUT_HHCREATEIMMUNOITEMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_item_info, LAYOUT_HHCREATEITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_pathology_info, LAYOUT_HHCREATEPATHOLOGYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_patient_info, LAYOUT_HHCREATEPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_photo, LAYOUT_HHCREATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_photo_text, LAYOUT_HHCREATEPHOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_text_info, LAYOUT_HHCREATETEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_create_time_range_view, LAYOUT_HHCREATETIMERANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_dicom_loading_layout, LAYOUT_HHDICOMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_dicom_param_child_view, LAYOUT_HHDICOMPARAMCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_dicom_time_number, LAYOUT_HHDICOMTIMENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_dicom_window_view, LAYOUT_HHDICOMWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_doctor_auth_pic, LAYOUT_HHDOCTORAUTHPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_expert_detail_price, LAYOUT_HHEXPERTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_expert_info_header, LAYOUT_HHEXPERTINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_expert_info_view, LAYOUT_HHEXPERTINFOVIEW);
    // Number 50 is the last put served by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_expert_type_view, LAYOUT_HHEXPERTTYPEVIEW);
    // Number 51 is the first put served by internalGetViewDataBinding1. Moving a line above or
    // below this boundary without renumbering would send the layout to a helper that has no case
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_id_card_pic_view, LAYOUT_HHIDCARDPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_immuno_selected_view, LAYOUT_HHIMMUNOSELECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_my_qr_layout, LAYOUT_HHMYQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_complete_section, LAYOUT_HHPATIENTCOMPLETESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_evaluate_item_layout, LAYOUT_HHPATIENTEVALUATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_list_item_layout, LAYOUT_HHPATIENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_medic_base_info, LAYOUT_HHPATIENTMEDICBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_medic_detail_text_layout, LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_medic_follow_layout, LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_medic_input, LAYOUT_HHPATIENTMEDICINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_patient_medic_photo_layout, LAYOUT_HHPATIENTMEDICPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_pdf_order_item, LAYOUT_HHPDFORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_price_view, LAYOUT_HHPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_select_dicom, LAYOUT_HHSELECTDICOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info, LAYOUT_HHSELECTDICOMUPLOADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_share_bottom_layout, LAYOUT_HHSHAREBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout, LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_thumbnail_view, LAYOUT_HHTHUMBNAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_upload_image_list_item, LAYOUT_HHUPLOADIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_user_header_layout, LAYOUT_HHUSERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_wallet_home_layout, LAYOUT_HHWALLETHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.hh_widget_section_title, LAYOUT_HHWIDGETSECTIONTITLE);
    // This is the last put, bringing the count to 73, the capacity the table was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pacs.app.galmenix.com.R.layout.list_login_history_item, LAYOUT_LISTLOGINHISTORYITEM);
  }

  /**
   * Binds a layout that has a single root view; layoutId is an R.layout id. For an id the table
   * does not know, nothing is checked and null is returned. For a known id, the root view must
   * carry a tag, and the chosen helper then requires that tag to equal the layout's own tag
   * string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read back as 0, which is never a local number, so the test below separates known
    // layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because both helpers compare it against their
      // expected string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException instead of
      // returning null, so an untagged view never receives a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers 50 layout ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: hh_id_card_pic_view is 51, so (51 - 1) / 50 = 1 and it goes to
      // internalGetViewDataBinding1. hh_expert_type_view is 50, giving 49 / 50 = 0 and
      // internalGetViewDataBinding0. The largest number, 73, gives 72 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, or for a methodIndex other than 0 or 1. With numbers capped
    // at 73, and every number having a case in its helper, only unknown ids end here.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array gives null
   * at once; otherwise a known layout with an untagged first view still throws. The switch below
   * has no cases, so every call that passes the tag check returns null, and none of the 73 layouts
   * binds through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so an empty array returns null instead of failing
    // on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, so unknown ids again read as 0 and skip
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverses the tag check in the helpers: given a tag such as "layout/activity_login_0", it
   * returns the R.layout id stored for that string in InnerLayoutIdLookup. Null tags and unknown
   * tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also means a null tag never causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 73-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is required, because unboxing a missing Integer to int would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric BR id into its name through InnerBrLookup; as with getLayoutId, the first
   * call initializes the nested table. Only ids 0 to 14 have entries. Any other id, such as 15 or
   * -1, gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one: the base adapters mapper from
   * the androidx data binding library and the mapper in the com.chad.library package. A new list
   * holding new instances is built on every call, and its capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the view's tag with the one string its
   * layout expects and builds the matching binding on a match. A mismatch throws
   * IllegalArgumentException carrying the received tag. equals is called on the string literal, so
   * a tag that is not a String fails the comparison and reaches the throw rather than a cast
   * error.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases appear in number order from 1 to 50, so the LAYOUT_ACTIVITYHHPDFREADER case sits
    // between 5 and 7, even though its field is declared after LAYOUT_ACTIVITYHHPAY.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDOCTORAUTH: {
        // Example: a view inflated from activity_doctor_auth must carry exactly
        // "layout/activity_doctor_auth_0". The same string is this layout's key in
        // InnerLayoutIdLookup, so getLayoutId of that tag gives the R.layout id that maps back to
        // 1 here.
        if ("layout/activity_doctor_auth_0".equals(tag)) {
          return new ActivityDoctorAuthBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a known layout with the wrong tag from
        // passing silently as an unknown one.
        throw new IllegalArgumentException("The tag for activity_doctor_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORSIGNLAYOUT: {
        if ("layout/activity_doctor_sign_layout_0".equals(tag)) {
          return new ActivityDoctorSignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_sign_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPASSWORD: {
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new ActivityEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPHOTOLAYOUT: {
        if ("layout/activity_edit_photo_layout_0".equals(tag)) {
          return new ActivityEditPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHCOMMITSIGN: {
        if ("layout/activity_hh_commit_sign_0".equals(tag)) {
          return new ActivityHhCommitSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hh_commit_sign is invalid. Received: " + tag);
      }
      // Number 6. The tag string and the binding class follow the layout name, the same as in
      // every other case.
      case  LAYOUT_ACTIVITYHHPDFREADER: {
        if ("layout/activity_hh_pdf_reader_0".equals(tag)) {
          return new ActivityHhPdfReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hh_pdf_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK: {
        if ("layout/activity_hhconsulation_feedback_0".equals(tag)) {
          return new ActivityHhconsulationFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhconsulation_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHEDITUSER: {
        if ("layout/activity_hhedit_user_0".equals(tag)) {
          return new ActivityHheditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhedit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHEVALUATION: {
        if ("layout/activity_hhevaluation_0".equals(tag)) {
          return new ActivityHhevaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhevaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHFINDPASSWORD: {
        if ("layout/activity_hhfind_password_0".equals(tag)) {
          return new ActivityHhfindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhfind_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHPAY: {
        if ("layout/activity_hhpay_0".equals(tag)) {
          return new ActivityHhpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhpay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHRECEIPT: {
        if ("layout/activity_hhreceipt_0".equals(tag)) {
          return new ActivityHhreceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhreceipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHUSERINFO: {
        if ("layout/activity_hhuser_info_0".equals(tag)) {
          return new ActivityHhuserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhuser_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHUSERREGISTE: {
        if ("layout/activity_hhuser_registe_0".equals(tag)) {
          return new ActivityHhuserRegisteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhuser_registe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHHVISITCONFIRM: {
        if ("layout/activity_hhvisit_confirm_0".equals(tag)) {
          return new ActivityHhvisitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hhvisit_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCELAYOUT: {
        if ("layout/activity_insurance_layout_0".equals(tag)) {
          return new ActivityInsuranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMDETAILLAYOUT: {
        if ("layout/activity_item_detail_layout_0".equals(tag)) {
          return new ActivityItemDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_detail_layout is invalid. Received: " + tag);
      }
      // Number 18 gives (18 - 1) / 50 = 0, so the login layout is bound in this helper.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT: {
        if ("layout/activity_patient_evaluate_layout_0".equals(tag)) {
          return new ActivityPatientEvaluateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_evaluate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT: {
        if ("layout/activity_patient_write_medic_layout_0".equals(tag)) {
          return new ActivityPatientWriteMedicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_write_medic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTORDER: {
        if ("layout/activity_select_order_0".equals(tag)) {
          return new ActivitySelectOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT: {
        if ("layout/activity_submit_item_data_success_layout_0".equals(tag)) {
          return new ActivitySubmitItemDataSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_item_data_success_layout is invalid. Received: " + tag);
      }
      // This case holds the first hh_ layout, number 23; the tag check works the same way as for
      // the activity_ layouts.
      case  LAYOUT_HHBUSINESSDIALOGLAYOUT: {
        if ("layout/hh_business_dialog_layout_0".equals(tag)) {
          return new HhBusinessDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_business_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCERPICVIEW: {
        if ("layout/hh_cer_pic_view_0".equals(tag)) {
          return new HhCerPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_cer_pic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCONSULATIONITEMURL: {
        if ("layout/hh_consulation_item_url_0".equals(tag)) {
          return new HhConsulationItemUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_consulation_item_url is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATECHECKBOXVIEW: {
        if ("layout/hh_create_checkbox_view_0".equals(tag)) {
          return new HhCreateCheckboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_checkbox_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEDETECTIONITEMLAYOUT: {
        if ("layout/hh_create_detection_item_layout_0".equals(tag)) {
          return new HhCreateDetectionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_detection_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEDETECTIONLAYOUT: {
        if ("layout/hh_create_detection_layout_0".equals(tag)) {
          return new HhCreateDetectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_detection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEFEIDAOINFOVIEW: {
        if ("layout/hh_create_feidao_info_view_0".equals(tag)) {
          return new HhCreateFeidaoInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_feidao_info_view is invalid. Received: " + tag);
      }
      // Number 30. The tag must match the string keyed to hh_create_gene_info in
      // InnerLayoutIdLookup, or this case throws.
      case  LAYOUT_HHCREATEGENEINFO: {
        if ("layout/hh_create_gene_info_0".equals(tag)) {
          return new HhCreateGeneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_gene_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEGENEITEMVIEW: {
        if ("layout/hh_create_gene_item_view_0".equals(tag)) {
          return new HhCreateGeneItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_gene_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEGENESIMPLEINFO: {
        if ("layout/hh_create_gene_simple_info_0".equals(tag)) {
          return new HhCreateGeneSimpleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_gene_simple_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEHEADERINFO: {
        if ("layout/hh_create_header_info_0".equals(tag)) {
          return new HhCreateHeaderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_header_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEIMMUNOITEMINFOVIEW: {
        if ("layout/hh_create_immuno_item_info_view_0".equals(tag)) {
          return new HhCreateImmunoItemInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_immuno_item_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEITEMINFO: {
        if ("layout/hh_create_item_info_0".equals(tag)) {
          return new HhCreateItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEPATHOLOGYINFO: {
        if ("layout/hh_create_pathology_info_0".equals(tag)) {
          return new HhCreatePathologyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_pathology_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEPATIENTINFO: {
        if ("layout/hh_create_patient_info_0".equals(tag)) {
          return new HhCreatePatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_patient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEPHOTO: {
        if ("layout/hh_create_photo_0".equals(tag)) {
          return new HhCreatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATEPHOTOTEXT: {
        if ("layout/hh_create_photo_text_0".equals(tag)) {
          return new HhCreatePhotoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_photo_text is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATETEXTINFO: {
        if ("layout/hh_create_text_info_0".equals(tag)) {
          return new HhCreateTextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_text_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHCREATETIMERANGEVIEW: {
        if ("layout/hh_create_time_range_view_0".equals(tag)) {
          return new HhCreateTimeRangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_create_time_range_view is invalid. Received: " + tag);
      }
      // Number 42 gives (42 - 1) / 50 = 0, so it stays in the first helper.
      case  LAYOUT_HHDICOMLOADINGLAYOUT: {
        if ("layout/hh_dicom_loading_layout_0".equals(tag)) {
          return new HhDicomLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_dicom_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHDICOMPARAMCHILDVIEW: {
        if ("layout/hh_dicom_param_child_view_0".equals(tag)) {
          return new HhDicomParamChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_dicom_param_child_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHDICOMTIMENUMBER: {
        if ("layout/hh_dicom_time_number_0".equals(tag)) {
          return new HhDicomTimeNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_dicom_time_number is invalid. Received: " + tag);
      }
      case  LAYOUT_HHDICOMWINDOWVIEW: {
        if ("layout/hh_dicom_window_view_0".equals(tag)) {
          return new HhDicomWindowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_dicom_window_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHDOCTORAUTHPIC: {
        if ("layout/hh_doctor_auth_pic_0".equals(tag)) {
          return new HhDoctorAuthPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_doctor_auth_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_HHEXPERTDETAILPRICE: {
        if ("layout/hh_expert_detail_price_0".equals(tag)) {
          return new HhExpertDetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_expert_detail_price is invalid. Received: " + tag);
      }
      case  LAYOUT_HHEXPERTINFOHEADER: {
        if ("layout/hh_expert_info_header_0".equals(tag)) {
          return new HhExpertInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_expert_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HHEXPERTINFOVIEW: {
        if ("layout/hh_expert_info_view_0".equals(tag)) {
          return new HhExpertInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_expert_info_view is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper owns. getDataBinder sends 51 and above to
      // internalGetViewDataBinding1.
      case  LAYOUT_HHEXPERTTYPEVIEW: {
        if ("layout/hh_expert_type_view_0".equals(tag)) {
          return new HhExpertTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_expert_type_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case. getDataBinder passes only 1 to 50 here, and every
    // one of those has a case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 73, using the same tag-then-construct steps and the same
   * IllegalArgumentException on a mismatch as the first helper. New layouts numbered up to 100
   * would belong in this switch, because (100 - 1) / 50 is still 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first value that routes here, because (51 - 1) / 50 = 1.
      case  LAYOUT_HHIDCARDPICVIEW: {
        if ("layout/hh_id_card_pic_view_0".equals(tag)) {
          return new HhIdCardPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_id_card_pic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHIMMUNOSELECTEDVIEW: {
        if ("layout/hh_immuno_selected_view_0".equals(tag)) {
          return new HhImmunoSelectedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_immuno_selected_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHMYQRLAYOUT: {
        if ("layout/hh_my_qr_layout_0".equals(tag)) {
          return new HhMyQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_my_qr_layout is invalid. Received: " + tag);
      }
      // Number 54 gives (54 - 1) / 50 = 1. A tag other than "layout/hh_patient_complete_section_0"
      // makes this case throw.
      case  LAYOUT_HHPATIENTCOMPLETESECTION: {
        if ("layout/hh_patient_complete_section_0".equals(tag)) {
          return new HhPatientCompleteSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_complete_section is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTEVALUATEITEMLAYOUT: {
        if ("layout/hh_patient_evaluate_item_layout_0".equals(tag)) {
          return new HhPatientEvaluateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_evaluate_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTLISTITEMLAYOUT: {
        if ("layout/hh_patient_list_item_layout_0".equals(tag)) {
          return new HhPatientListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTMEDICBASEINFO: {
        if ("layout/hh_patient_medic_base_info_0".equals(tag)) {
          return new HhPatientMedicBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_medic_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT: {
        if ("layout/hh_patient_medic_detail_text_layout_0".equals(tag)) {
          return new HhPatientMedicDetailTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_medic_detail_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT: {
        if ("layout/hh_patient_medic_follow_layout_0".equals(tag)) {
          return new HhPatientMedicFollowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_medic_follow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTMEDICINPUT: {
        if ("layout/hh_patient_medic_input_0".equals(tag)) {
          return new HhPatientMedicInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_medic_input is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPATIENTMEDICPHOTOLAYOUT: {
        if ("layout/hh_patient_medic_photo_layout_0".equals(tag)) {
          return new HhPatientMedicPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_patient_medic_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPDFORDERITEM: {
        if ("layout/hh_pdf_order_item_0".equals(tag)) {
          return new HhPdfOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_pdf_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HHPRICEVIEW: {
        if ("layout/hh_price_view_0".equals(tag)) {
          return new HhPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_price_view is invalid. Received: " + tag);
      }
      // Number 64. Both hh_select_dicom and hh_select_dicom_upload_info (65) need their own full
      // tag strings; the shared prefix of their tags does not make them interchangeable.
      case  LAYOUT_HHSELECTDICOM: {
        if ("layout/hh_select_dicom_0".equals(tag)) {
          return new HhSelectDicomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_select_dicom is invalid. Received: " + tag);
      }
      case  LAYOUT_HHSELECTDICOMUPLOADINFO: {
        if ("layout/hh_select_dicom_upload_info_0".equals(tag)) {
          return new HhSelectDicomUploadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_select_dicom_upload_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HHSHAREBOTTOMLAYOUT: {
        if ("layout/hh_share_bottom_layout_0".equals(tag)) {
          return new HhShareBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_share_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT: {
        if ("layout/hh_system_bind_toolbar_layout_0".equals(tag)) {
          return new HhSystemBindToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_system_bind_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHTHUMBNAILVIEW: {
        if ("layout/hh_thumbnail_view_0".equals(tag)) {
          return new HhThumbnailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_thumbnail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HHUPLOADIMAGELISTITEM: {
        if ("layout/hh_upload_image_list_item_0".equals(tag)) {
          return new HhUploadImageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_upload_image_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HHUSERHEADERLAYOUT: {
        if ("layout/hh_user_header_layout_0".equals(tag)) {
          return new HhUserHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_user_header_layout is invalid. Received: " + tag);
      }
      // Number 71 gives (71 - 1) / 50 = 1, well inside this helper's range.
      case  LAYOUT_HHWALLETHOMELAYOUT: {
        if ("layout/hh_wallet_home_layout_0".equals(tag)) {
          return new HhWalletHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_wallet_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HHWIDGETSECTIONTITLE: {
        if ("layout/hh_widget_section_title_0".equals(tag)) {
          return new HhWidgetSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hh_widget_section_title is invalid. Received: " + tag);
      }
      // Number 73 is the last layout. Its tag "layout/list_login_history_item_0" is also the final
      // key in InnerLayoutIdLookup.
      case  LAYOUT_LISTLOGINHISTORYITEM: {
        if ("layout/list_login_history_item_0".equals(tag)) {
          return new ListLoginHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_login_history_item is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder never reaches this line, because each number from 51
    // to 73 has a case.
    return null;
  }

  /**
   * Holds the BR-id-to-name table read by convertBrIdToString. Being a static nested class, it is
   * initialized only when sKeys is first read, so no table is built until an id is converted.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 covers the 15 entries, ids 0 to 14, so the puts fit without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is named "_all", and ids 1 to 14 carry the names put below, for example "viewModel"
      // at 11 and "model" at 12.
      sKeys.put(0, "_all");
      sKeys.put(1, "hideEndText");
      sKeys.put(2, "mainContext");
      sKeys.put(3, "typeViewModel");
      sKeys.put(4, "headerModel");
      sKeys.put(5, "loadingModel");
      sKeys.put(6, "loginModel");
      sKeys.put(7, "patient");
      sKeys.put(8, "vm");
      sKeys.put(9, "textViewModel");
      sKeys.put(10, "context");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "model");
      sKeys.put(13, "patientViewModel");
      sKeys.put(14, "paramModel");
    }
  }

  /**
   * The tag-string-to-R.layout-id table behind getLayoutId, holding the same strings the helpers
   * accept as tags. Like InnerBrLookup, it is built on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 gives a HashMap table of 128 slots with a resize threshold of 96
     * at the default load factor, so the 73 puts never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key must be the exact string the matching helper case compares against. If the two
      // differ, getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_doctor_auth_0", pacs.app.galmenix.com.R.layout.activity_doctor_auth);
      sKeys.put("layout/activity_doctor_sign_layout_0", pacs.app.galmenix.com.R.layout.activity_doctor_sign_layout);
      sKeys.put("layout/activity_edit_password_0", pacs.app.galmenix.com.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_photo_layout_0", pacs.app.galmenix.com.R.layout.activity_edit_photo_layout);
      sKeys.put("layout/activity_hh_commit_sign_0", pacs.app.galmenix.com.R.layout.activity_hh_commit_sign);
      sKeys.put("layout/activity_hh_pdf_reader_0", pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader);
      sKeys.put("layout/activity_hhconsulation_feedback_0", pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback);
      sKeys.put("layout/activity_hhedit_user_0", pacs.app.galmenix.com.R.layout.activity_hhedit_user);
      sKeys.put("layout/activity_hhevaluation_0", pacs.app.galmenix.com.R.layout.activity_hhevaluation);
      sKeys.put("layout/activity_hhfind_password_0", pacs.app.galmenix.com.R.layout.activity_hhfind_password);
      sKeys.put("layout/activity_hhpay_0", pacs.app.galmenix.com.R.layout.activity_hhpay);
      sKeys.put("layout/activity_hhreceipt_0", pacs.app.galmenix.com.R.layout.activity_hhreceipt);
      sKeys.put("layout/activity_hhuser_info_0", pacs.app.galmenix.com.R.layout.activity_hhuser_info);
      sKeys.put("layout/activity_hhuser_registe_0", pacs.app.galmenix.com.R.layout.activity_hhuser_registe);
      sKeys.put("layout/activity_hhvisit_confirm_0", pacs.app.galmenix.com.R.layout.activity_hhvisit_confirm);
      sKeys.put("layout/activity_insurance_layout_0", pacs.app.galmenix.com.R.layout.activity_insurance_layout);
      sKeys.put("layout/activity_item_detail_layout_0", pacs.app.galmenix.com.R.layout.activity_item_detail_layout);
      sKeys.put("layout/activity_login_0", pacs.app.galmenix.com.R.layout.activity_login);
      sKeys.put("layout/activity_patient_evaluate_layout_0", pacs.app.galmenix.com.R.layout.activity_patient_evaluate_layout);
      sKeys.put("layout/activity_patient_write_medic_layout_0", pacs.app.galmenix.com.R.layout.activity_patient_write_medic_layout);
      sKeys.put("layout/activity_select_order_0", pacs.app.galmenix.com.R.layout.activity_select_order);
      sKeys.put("layout/activity_submit_item_data_success_layout_0", pacs.app.galmenix.com.R.layout.activity_submit_item_data_success_layout);
      sKeys.put("layout/hh_business_dialog_layout_0", pacs.app.galmenix.com.R.layout.hh_business_dialog_layout);
      sKeys.put("layout/hh_cer_pic_view_0", pacs.app.galmenix.com.R.layout.hh_cer_pic_view);
      sKeys.put("layout/hh_consulation_item_url_0", pacs.app.galmenix.com.R.layout.hh_consulation_item_url);
      sKeys.put("layout/hh_create_checkbox_view_0", pacs.app.galmenix.com.R.layout.hh_create_checkbox_view);
      sKeys.put("layout/hh_create_detection_item_layout_0", pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout);
      sKeys.put("layout/hh_create_detection_layout_0", pacs.app.galmenix.com.R.layout.hh_create_detection_layout);
      sKeys.put("layout/hh_create_feidao_info_view_0", pacs.app.galmenix.com.R.layout.hh_create_feidao_info_view);
      sKeys.put("layout/hh_create_gene_info_0", pacs.app.galmenix.com.R.layout.hh_create_gene_info);
      sKeys.put("layout/hh_create_gene_item_view_0", pacs.app.galmenix.com.R.layout.hh_create_gene_item_view);
      sKeys.put("layout/hh_create_gene_simple_info_0", pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info);
      sKeys.put("layout/hh_create_header_info_0", pacs.app.galmenix.com.R.layout.hh_create_header_info);
      sKeys.put("layout/hh_create_immuno_item_info_view_0", pacs.app.galmenix.com.R.layout.hh_create_immuno_item_info_view);
      sKeys.put("layout/hh_create_item_info_0", pacs.app.galmenix.com.R.layout.hh_create_item_info);
      sKeys.put("layout/hh_create_pathology_info_0", pacs.app.galmenix.com.R.layout.hh_create_pathology_info);
      sKeys.put("layout/hh_create_patient_info_0", pacs.app.galmenix.com.R.layout.hh_create_patient_info);
      sKeys.put("layout/hh_create_photo_0", pacs.app.galmenix.com.R.layout.hh_create_photo);
      sKeys.put("layout/hh_create_photo_text_0", pacs.app.galmenix.com.R.layout.hh_create_photo_text);
      sKeys.put("layout/hh_create_text_info_0", pacs.app.galmenix.com.R.layout.hh_create_text_info);
      sKeys.put("layout/hh_create_time_range_view_0", pacs.app.galmenix.com.R.layout.hh_create_time_range_view);
      sKeys.put("layout/hh_dicom_loading_layout_0", pacs.app.galmenix.com.R.layout.hh_dicom_loading_layout);
      sKeys.put("layout/hh_dicom_param_child_view_0", pacs.app.galmenix.com.R.layout.hh_dicom_param_child_view);
      sKeys.put("layout/hh_dicom_time_number_0", pacs.app.galmenix.com.R.layout.hh_dicom_time_number);
      sKeys.put("layout/hh_dicom_window_view_0", pacs.app.galmenix.com.R.layout.hh_dicom_window_view);
      sKeys.put("layout/hh_doctor_auth_pic_0", pacs.app.galmenix.com.R.layout.hh_doctor_auth_pic);
      sKeys.put("layout/hh_expert_detail_price_0", pacs.app.galmenix.com.R.layout.hh_expert_detail_price);
      sKeys.put("layout/hh_expert_info_header_0", pacs.app.galmenix.com.R.layout.hh_expert_info_header);
      sKeys.put("layout/hh_expert_info_view_0", pacs.app.galmenix.com.R.layout.hh_expert_info_view);
      sKeys.put("layout/hh_expert_type_view_0", pacs.app.galmenix.com.R.layout.hh_expert_type_view);
      // This entry belongs to a layout numbered 51 or above, but the map is keyed by string and
      // never uses the local numbers.
      sKeys.put("layout/hh_id_card_pic_view_0", pacs.app.galmenix.com.R.layout.hh_id_card_pic_view);
      sKeys.put("layout/hh_immuno_selected_view_0", pacs.app.galmenix.com.R.layout.hh_immuno_selected_view);
      sKeys.put("layout/hh_my_qr_layout_0", pacs.app.galmenix.com.R.layout.hh_my_qr_layout);
      sKeys.put("layout/hh_patient_complete_section_0", pacs.app.galmenix.com.R.layout.hh_patient_complete_section);
      sKeys.put("layout/hh_patient_evaluate_item_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_evaluate_item_layout);
      sKeys.put("layout/hh_patient_list_item_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_list_item_layout);
      sKeys.put("layout/hh_patient_medic_base_info_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_base_info);
      sKeys.put("layout/hh_patient_medic_detail_text_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_detail_text_layout);
      sKeys.put("layout/hh_patient_medic_follow_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_follow_layout);
      sKeys.put("layout/hh_patient_medic_input_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_input);
      sKeys.put("layout/hh_patient_medic_photo_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_photo_layout);
      sKeys.put("layout/hh_pdf_order_item_0", pacs.app.galmenix.com.R.layout.hh_pdf_order_item);
      sKeys.put("layout/hh_price_view_0", pacs.app.galmenix.com.R.layout.hh_price_view);
      sKeys.put("layout/hh_select_dicom_0", pacs.app.galmenix.com.R.layout.hh_select_dicom);
      sKeys.put("layout/hh_select_dicom_upload_info_0", pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info);
      sKeys.put("layout/hh_share_bottom_layout_0", pacs.app.galmenix.com.R.layout.hh_share_bottom_layout);
      sKeys.put("layout/hh_system_bind_toolbar_layout_0", pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout);
      sKeys.put("layout/hh_thumbnail_view_0", pacs.app.galmenix.com.R.layout.hh_thumbnail_view);
      sKeys.put("layout/hh_upload_image_list_item_0", pacs.app.galmenix.com.R.layout.hh_upload_image_list_item);
      sKeys.put("layout/hh_user_header_layout_0", pacs.app.galmenix.com.R.layout.hh_user_header_layout);
      sKeys.put("layout/hh_wallet_home_layout_0", pacs.app.galmenix.com.R.layout.hh_wallet_home_layout);
      sKeys.put("layout/hh_widget_section_title_0", pacs.app.galmenix.com.R.layout.hh_widget_section_title);
      // This is the last of the 73 entries, one for each local layout number from 1 to 73.
      sKeys.put("layout/list_login_history_item_0", pacs.app.galmenix.com.R.layout.list_login_history_item);
    }
  }
}
