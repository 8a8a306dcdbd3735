/*
 * Shared string keys for passing values between screens, plus the integer request codes used when
 * starting activities for a result.
 */
package pacs.app.galmenix.com.application;

public class HHRouteKeys {
    public final static String HTML_CONTENT = "html_content";

    //用户自定义标记的key值
    public static final String SELECT_EXPERT = "select_expert";//viewModel类型选中自动返回(空数据)

    public static final String PAGE_TITLE = "hh_title";//标题头部

    public static final String URL = "url";//网址

    public static final String SELECT_AUTO_BACK = "auto_back";//选择后返回的flag, 'uuid'

    public static final String WEB_URL = "web_url"; //临时网页路由key

    public static final String AUTO_UPDATE = "need_auto_update";

    public static final String ORDER_ID_KEY = "orderId";//老订单：orderId

    public static final String OLD_ORDER_ID_KEY = "old_orderId";//临时的老订单：oldOrderId

    public static final String ORDER_ITEM_ID = "order.item.id";

    public static final String ORDER_IS_MANY = "order.item.many";

    public static final String ORDER_MODEL = "hh_order_model";//临时订单key

    public static final String LIVE_ICON = "live_icon";//实时临时值key

    public static final String LIVE_TIME = "live_time";//实时临时值key

    public static final String EXPERT_ID = "expertId";//专家user.id

    public static final String EXPERT_PARAM = "expert_param";//专家view model paramModel

    public static final String FOR_EDIT_ITEM_DATA = "for_edit_item_data";//临时数据(编辑)

    public static final String FOR_SUBMIT_ITEM_DATE = "for_submit_item_date";//临时数据
    public static final String FOR_USER_SIGN = "for_submit_user_sign";//患者签名

    public static final String IGNORE_PARAMS = "ignore_params";//临时数据

    /**
     * The three codes are distinct so one onActivityResult can tell a gallery pick, a photo
     * capture and a video capture apart; TAKE_PHOTO and TAKE_VIDEO are the codes HHAppUtils passes
     * when it starts the camera.
     */
    public static final int SELECT_PHOTO = 100;
    public static final int TAKE_PHOTO = 101;
    public static final int TAKE_VIDEO = 102;
}
