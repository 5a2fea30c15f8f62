/*
 * Parcelable value for one saved address, so an address can travel between screens in an Intent or
 * Bundle. The Parcel constructor and writeToParcel must visit the seven string fields in the same
 * order; adding or reordering a field means changing both, or values land in the wrong fields. The
 * getters use other names than the fields: getId, getPhone, getRegion and getDetail return
 * addrUid, mobile, address and addressDetail.
 */
package com.braranor.befb.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved address of the user (api/user/user_address). address is the region picked in the
 * city picker, addressDetail the street address typed by the user.
 */
public class AddressEntity implements Parcelable {

    private String addrUid;
    private String mobile;
    private String address;
    private String name;
    private String addressDetail;
    private String createTime;
    private String updateTime;

    public AddressEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: uid, mobile, address, name, detail, create
     * time, update time; a null string comes back as null.
     */
    protected AddressEntity(Parcel in) {
        addrUid = in.readString();
        mobile = in.readString();
        address = in.readString();
        name = in.readString();
        addressDetail = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    /**
     * Required by Parcelable; the platform looks it up by this name to rebuild single instances
     * and arrays.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addrUid);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(addressDetail);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }

    public String getId() {
        return addrUid;
    }

    public void setAddrUid(String addrUid) {
        this.addrUid = addrUid;
    }

    public String getPhone() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegion() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * The two timestamps have only setters; they are kept and carried along in the parcel.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
