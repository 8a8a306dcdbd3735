/*
 * Holds process-wide SDK settings as mutable static fields, so any code can change them at
 * runtime; isTest simply reports the mTestModel flag, which starts false.
 */
package app.galmenix.com.hhsdk.config;

public class HHConfig {
    public static final String DEFAULT_ID = "YOUR_COOP_ID";
    // 业务id
    public static String COOP_ID = DEFAULT_ID;
    public static String PID = "1004";
    public static String ActionSource = "Android";
    public static String mVersion = "6.3.6";
    public static boolean DEBUG = true;
    public static boolean mTestModel = false;


    // SDK类型
    public static String SDK_PRODUCT_ID = "10356";


    /**
     * 是否是自测试模式
     */
    public static boolean isTest() {
        return mTestModel;
    }
}
