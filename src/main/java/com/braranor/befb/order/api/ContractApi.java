/*
 * Declares the contract operations that ContractModel implements. Each operation reports its
 * outcome asynchronously through a ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

public interface ContractApi {
    void uploadImage(String filePath, ResultCallback<String> callback);

    void getCompleteContract(String uuid, String serviceType, ResultCallback<LawyerInfo> callback);

    /**
     * Arguments are taken by position: ContractModel sends the seventh as tail_money and the
     * eighth as mobile, whatever the names here.
     */
    void postCompleteContract(String serial, String serviceType, String lawyerName, String lawyerAddress, String lawyerCompany, List<String> payMoneyImg, String tailRequirement, String Num, ResultCallback<String> resultCallback);
}
