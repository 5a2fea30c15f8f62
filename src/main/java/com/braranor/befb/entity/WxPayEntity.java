/*
 * Plain bean of eight string fields, each with one getter and one setter and no checks; any field
 * left unset reads as null.
 */
package com.braranor.befb.entity;

/**
 * The WeChat pay order returned by api/pay/payment: the fields of a PayReq, plus qm, the
 * out_trade_no of the order.
 */
public class WxPayEntity {

    private String wxAppId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Holds the request's package field; the name differs because package is a Java keyword.
     */
    private String packageValue;
    /**
     * Kept as text, so it passes to the request as given, without number conversion.
     */
    private String timeStamp;
    private String sign;
    private String qm;

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getQm() {
        return qm;
    }

    public void setQm(String qm) {
        this.qm = qm;
    }
}
