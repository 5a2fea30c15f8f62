package com.braranor.befb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.braranor.befb.app.MyApplication;

/**
 * The signed-in user's session as saved by CommonMethod.saveLoginUserInfo: the login flag in the "system" file,
 * the token and the user's data in the "userInfo" file.
 */
public class UserSession {

    private static UserSession instance;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /** The "userInfo" file. */
    public SharedPreferences getPreferences() {
        return MyApplication.getAppContext().getSharedPreferences(PrefKeys.userInfoKey, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    public SharedPreferences getUserPrefs() {
        return getPreferences();
    }

    public SharedPreferences getExperiencePrefs() {
        return getPreferences();
    }

    /** The "system" file. */
    public SharedPreferences getAppPrefs() {
        return MyApplication.getAppContext().getSharedPreferences(PrefKeys.systemKey, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSettingPrefs() {
        return getAppPrefs();
    }

    /** Never null: "" when nobody is signed in. */
    public String getToken() {
        return getPreferences().getString("token", "");
    }

    public String getAuthToken() {
        return getToken();
    }

    public String getUserToken() {
        return getToken();
    }

    /** "1" when signed in. */
    public String getLoginState() {
        return getAppPrefs().getString("state", "0");
    }

    public String getLoginStatus() {
        return getLoginState();
    }

    /** 1 when the user is a FaBao (VIP) member. */
    public int getVipState() {
        return getPreferences().getInt("vip_status", 0);
    }

    public int getVipStatus() {
        return getVipState();
    }

    public int getVipType() {
        return getVipState();
    }

    public int getFaBaoStatus() {
        return getVipState();
    }

    /** 1 when a service card is bound. */
    public int getCardStatus() {
        return getPreferences().getInt("card_status", 0);
    }

    /** The enterprise adviser plan, "" when none. */
    public String getMemberType() {
        return getPreferences().getString("member_type", "");
    }

    /** "1" for a lawyer. */
    public String getUserType() {
        return getPreferences().getString("userType", "");
    }

    public int getExpNums() {
        return getPreferences().getInt("exp_nums", 0);
    }

    public int getExperienceCount() {
        return getExpNums();
    }

    public String getNickname() {
        return getPreferences().getString("name", "");
    }

    public String getAvatar() {
        return getPreferences().getString("picture", "");
    }
}
