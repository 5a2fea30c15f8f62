package com.braranor.befb.api.account;

import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

/*
*
* 修改手机号码 service ，还可以获取手机验证码
*
* */
public interface TelUpdateService extends RequestCallback{

    /*
    * 更改手机号码
    *
    * */
    void changeTel(String tel, String code, ResultCallback<String> callback);
}
