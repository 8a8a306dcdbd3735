/*
 * Serializable set of payment parameters, all strings, carried on a consultation order's
 * payParamte field.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

public class HHPayParamte implements Serializable {
    public String subject;
    public String extra_body;
    public String paySellerId;//阿里云支付
    public String coopId;
    public String sign;//阿里云支付
    public String feePay;//易宝支付和拉卡拉支付
    public String transId;//阿里云和易宝支付
    public String notify_url;
}
