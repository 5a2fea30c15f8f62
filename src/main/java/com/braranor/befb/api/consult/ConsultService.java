package com.braranor.befb.api.consult;

import com.braranor.befb.base.ResultCallback;

/*
*
* 咨询系统 service
*
* */
public interface ConsultService {

    /*
    * 结束本次会话
    * */
    void endConsult(ResultCallback<String> callback);
}
