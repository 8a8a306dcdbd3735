/*
 * The request targets; HHUrl.host maps each one and treats null as normal.
 */
package app.galmenix.com.hhsdk.net;

/**
 * Which server a request goes to; HHUrl holds the host of each.
 */
public enum HHRequestType {
    normal,
    follow,
    pay,
    dicom,
    weixin
}
