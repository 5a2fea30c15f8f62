/*
 * Service request operations: five submissions that each send a description, a category or type
 * and an advance amount, two of them also an address, plus a query that lists services by type.
 * Every result comes back as a String through a ResultCallback.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;

public interface ServiceApi {
    /**
     * 产权权益
     *
     * @param content      内容
     * @param advance_money 预付金额
     * @param category     类别
     * @param service_type 申请服务类型
     * @param callback     监听
     */
    void submitEquityAndProperty(String content, int advance_money, String category, String service_type, ResultCallback<String> callback);

    /**
     * Takes the same fields as submitEquityAndProperty plus an address.
     */
    void submitLawyerService(String content, int advance_money, String category, String serviceType, String address, ResultCallback<String> callback);

    void getServices(String serviceType, ResultCallback<String> resultCallback);

    void submitLitigationGuidance(String content, String caseType, int advanceMoney, ResultCallback<String> callback);

    void submitLawyerLetter(String content, String lawType, int advanceMoney, String address, ResultCallback<String> callback);

    void submitLawDocument(String content, String contractType, int advanceMoney, ResultCallback<String> callback);
}
