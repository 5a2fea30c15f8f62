package com.braranor.befb.entity;

/**
 * Detail of one order (order_info / order_service_info). The parsers fill it under one set of
 * names and the detail screens read it under another; each getter returns the value its matching
 * setter stores. Amounts are cents as text.
 */
public class OrderDetail {
    private String orderOn;
    private String advanceMoney;
    private String payOrderNo;
    private String tailMoney;
    private String tailMoneyOrder;
    private String serviceName;
    private String lawFirm;
    private String address;
    private String lawyer;
    private String userMobile;
    private String createTime;
    private String content;
    private String status;
    private String payType;

    /** order number (order_on) */
    public void setOrderOn(String orderOn) {
        this.orderOn = orderOn;
    }

    public String getOrderNumber() {
        return orderOn;
    }

    public String getOrderNum() {
        return orderOn;
    }

    /** advance money in cents */
    public void setAdvanceMoney(String advanceMoney) {
        this.advanceMoney = advanceMoney;
    }

    public String getPrepayAmount() {
        return advanceMoney;
    }

    /** pay order number of the advance money */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPrepayNo() {
        return payOrderNo;
    }

    /** tail money in cents */
    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getOrderAmount() {
        return tailMoney;
    }

    /** pay order number of the tail money */
    public void setTailMoneyOrder(String tailMoneyOrder) {
        this.tailMoneyOrder = tailMoneyOrder;
    }

    public String getOrderPayNo() {
        return tailMoneyOrder;
    }

    /** service name, e.g. 律师函 */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getOrderType() {
        return serviceName;
    }

    public void setLawFirm(String lawFirm) {
        this.lawFirm = lawFirm;
    }

    public String getLawFirm() {
        return lawFirm;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return address;
    }

    /** lawyer name (lawer) */
    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getLawyerName() {
        return lawyer;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getPhone() {
        return userMobile;
    }

    /** order time, "yyyy-MM-dd HH:mm:ss" */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLawNo() {
        return createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContactTel() {
        return content;
    }

    /** status label, e.g. 进行中 */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeName() {
        return status;
    }

    /** pay channel label, e.g. 余额 */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getArea() {
        return payType;
    }
}
