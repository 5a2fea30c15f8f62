/*
 * Parcelable row for several order lists, storing thirteen fields but exposing them through
 * aliases: several getters return one field, e.g. getUid, getNum and getOrderId all return uuid,
 * and getOrderType, getType and getTips all return serviceName. The Parcel constructor and
 * writeToParcel move the fields in one fixed order, with process as the only int, so both must
 * change together.
 */
package com.braranor.befb.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order or case row of the order lists, the order-taking centre and the contract form. The
 * parsers fill it under one set of names and the screens read it under another; each getter
 * returns the value its matching setter stores.
 */
public class LawyerInfo implements Parcelable {
    private String uuid;
    private String orderNumber;
    private String serviceType;
    private String serviceName;
    private String createTime;
    private String price;
    /**
     * Status code of the order, read through getStatus; zero when never set.
     */
    private int process;
    private String tailMoney;
    private String advanceMoney;
    private String lawFirm;
    private String mobile;
    private String statusText;
    private String remark;

    public LawyerInfo() {
    }

    protected LawyerInfo(Parcel in) {
        uuid = in.readString();
        orderNumber = in.readString();
        serviceType = in.readString();
        serviceName = in.readString();
        createTime = in.readString();
        price = in.readString();
        // process is read with readInt in its fixed slot between price and tailMoney; reading it
        // as a string would shift every later field.
        process = in.readInt();
        tailMoney = in.readString();
        advanceMoney = in.readString();
        lawFirm = in.readString();
        mobile = in.readString();
        statusText = in.readString();
        remark = in.readString();
    }

    public static final Creator<LawyerInfo> CREATOR = new Creator<LawyerInfo>() {
        @Override
        public LawyerInfo createFromParcel(Parcel in) {
            return new LawyerInfo(in);
        }

        @Override
        public LawyerInfo[] newArray(int size) {
            return new LawyerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(orderNumber);
        dest.writeString(serviceType);
        dest.writeString(serviceName);
        dest.writeString(createTime);
        dest.writeString(price);
        dest.writeInt(process);
        dest.writeString(tailMoney);
        dest.writeString(advanceMoney);
        dest.writeString(lawFirm);
        dest.writeString(mobile);
        dest.writeString(statusText);
        dest.writeString(remark);
    }

    /** uuid of the order */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Writes the same field as setUuid, so whichever of the two is called last wins.
     */
    public void setOrderId(String orderId) {
        this.uuid = orderId;
    }

    public String getUid() {
        return uuid;
    }

    /**
     * Returns the uuid, not orderNumber; the order number text is read with getOrderNo.
     */
    public String getNum() {
        return uuid;
    }

    public String getOrderId() {
        return uuid;
    }

    /** display text "订单编号: uuid" */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNo() {
        return orderNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    /** service name, e.g. 律师函 */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getOrderType() {
        return serviceName;
    }

    public String getType() {
        return serviceName;
    }

    public String getTips() {
        return serviceName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderTime() {
        return createTime;
    }

    public String getTime() {
        return createTime;
    }

    /** advance money in yuan, formatted */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return price;
    }

    public String getPrice() {
        return price;
    }

    /** order status code (process) */
    public void setProcess(int process) {
        this.process = process;
    }

    /**
     * Returns the int process code, not statusText.
     */
    public int getStatus() {
        return process;
    }

    /** tail money text, e.g. "15.0元" */
    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getExtraMoney() {
        return tailMoney;
    }

    /**
     * advanceMoney has no getter; it is kept and carried in the parcel.
     */
    public void setAdvanceMoney(String advanceMoney) {
        this.advanceMoney = advanceMoney;
    }

    public void setLawFirm(String lawFirm) {
        this.lawFirm = lawFirm;
    }

    /**
     * Returns the law firm value stored by setLawFirm.
     */
    public String getSerial() {
        return lawFirm;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return mobile;
    }

    /**
     * statusText and remark are filled only by the Parcel constructor; an instance built with the
     * no-argument constructor returns null from both.
     */
    public String getStatusText() {
        return statusText;
    }

    public String getRemark() {
        return remark;
    }
}
