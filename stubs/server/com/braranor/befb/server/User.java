/*
 * A user account of the backend stand-in (BackendServer).
 */
package com.braranor.befb.server;

import com.google.gson.JsonObject;

public class User {
    public String phone;
    public String password;
    public String name = "";
    public String avatar = "";
    /** "0" person, "1" lawyer. */
    public String userType = "0";
    /** 0 under review, 1 certified, 2 failed, 3 not applied. */
    public int lawyerStatus = 3;
    public int paperStatus;
    public String payPassword = "";
    public int vipStatus;
    public int cardStatus;
    public String memberType = "";
    public int expNums = 3;
    public String wxOpenId = "";
    public String qqOpenId = "";
    public float balance;
    /** The name of the verified identity (paperStatus 1). */
    public String realName = "";

    public User(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    /** The "data" of a sign-in reply, as CommonMethod.saveLoginUserInfo reads it. */
    public JsonObject session(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("mobile", phone);
        data.addProperty("username", name);
        data.addProperty("avatar", avatar);
        data.addProperty("user_type", userType);
        data.addProperty("lawyer_status", lawyerStatus);
        data.addProperty("paper_status", paperStatus);
        data.addProperty("have_pay_pwd", payPassword.isEmpty() ? 0 : 1);
        data.addProperty("vip_status", vipStatus);
        data.addProperty("card_status", cardStatus);
        data.addProperty("member_type", memberType);
        data.addProperty("exp_nums", expNums);
        return data;
    }
}
