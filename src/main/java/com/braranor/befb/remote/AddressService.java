/*
 * Declares the asynchronous address operations (listing, deleting by id, adding and updating),
 * each reporting its outcome through a ResultCallback instead of a return value.
 */
package com.braranor.befb.remote;

import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.AddressEntity;

public interface AddressService {

    void getAddressList(ResultCallback<List<AddressEntity>> callback);

    void deleteAddress(String addressUid, ResultCallback<String> callback);

    void addAddress(String name, String mobile, String address, String addressDetail, ResultCallback<String> callback);

    void updateAddress(String addressUid, String name, String mobile, String address, String addressDetail, ResultCallback<String> callback);
}
