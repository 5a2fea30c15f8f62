package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

/*
*
* 登出 service
*
* */
public interface LogoutService {
    /*
    * 登出
    *
    * */
    void logout(ResultCallback<String> callback);
}
