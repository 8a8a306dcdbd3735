/*
 * Serializable so HHQrUtils can put it in an Intent extra and HHScanAct can read it back with
 * getSerializableExtra.
 */
package pacs.app.galmenix.com.qr;

import java.io.Serializable;

/**
 * What a scan is for: the screen shows mTitle and mNotifyStr, and HHScanDataController sends the
 * scanned text with mOderId to the request chosen by mType.
 */
public class HHScanParam implements Serializable {

    public String mTitle;
    public String mOderId;
    public String mNotifyStr;
    public HHScanType mType;

    public enum HHScanType {
        // 电脑端回复：扫码登录网页版后回复该订单
        pcReply,
        // 打印：扫码在电脑端打印该订单
        print
    }
}
