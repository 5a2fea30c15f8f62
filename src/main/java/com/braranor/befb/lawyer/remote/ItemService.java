package com.braranor.befb.lawyer.remote;

import com.braranor.befb.base.ResultCallback;

/**
 * Law-firm certification requests: one image upload, and the certification form itself.
 */
public interface ItemService {
    void uploadImage(String filepath, ResultCallback<String> callback);

    void registerLawFirm(String law_firm, String law_type, String person_num, String address, String date, String tel, String field, String describe, String licence, String id_photo0, String id_photo1, String law_cert, String id_photo, String partner_photo, String partner_law, ResultCallback<String> callback);
}
