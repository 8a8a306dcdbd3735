/*
 * Row kinds for the user screens; the adapters choose switch, arrow or content widgets by these
 * values.
 */
package pacs.app.galmenix.com.user.config;

public enum HHUserItemType {
    money,
    coupon,
    dicom,
    bingli,
    setting,
    online,
    sameHospital,
    about,
    feedback,
    password,
    cache,
    inner,
    broker,
    innerPathology,
    card,
    image,
    service,
    item,
    qr,
    sign,
    clinical,
    removeAccount,//账号注销
    ad,
}
