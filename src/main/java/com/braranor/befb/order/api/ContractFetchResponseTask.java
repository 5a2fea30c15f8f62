/*
 * Builds a LawyerInfo from the contract fetch reply on the main thread, or reports why it could
 * not.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.LawyerInfo;

import org.json.JSONException;
import org.json.JSONObject;

class ContractFetchResponseTask implements Runnable {
    final ContractFetchCallback model;
    final String body;

    ContractFetchResponseTask(ContractFetchCallback model, String body) {
        this.model = model;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // Tested before 200 so that an expired login gives the login prompt instead of an
            // attempt to read data.
            if (jsonObject.getInt("code") == 4601) {
                model.resultCallback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {
                // getString coerces a nested object to its JSON text, so data may arrive either as
                // an object or as a JSON string, and both are parsed here.
                JSONObject object = new JSONObject(jsonObject.getString("data"));
                LawyerInfo lawyerInfo = new LawyerInfo();
                lawyerInfo.setUuid(object.getString("uuid"));
                lawyerInfo.setServiceType(object.getString("service_type"));
                // getInt coerces the value and drops any fraction, so 1500 becomes "1500" and 12.5
                // becomes "12".
                lawyerInfo.setAdvanceMoney(object.getInt("advance_money") + "");
                lawyerInfo.setLawFirm(object.getString("law_firm"));
                // The key is read exactly as spelled. If any of these five keys is missing,
                // getString throws and the whole fetch fails through the catch.
                lawyerInfo.setMobile(object.getString("moblie"));
                model.resultCallback.onSuccess(lawyerInfo);
            } else {
                // For codes other than 200 and 4601, the server's msg becomes the failure text.
                String msg = jsonObject.getString("msg");
                model.resultCallback.onFailure(msg);
            }
        } catch (JSONException e) {
            // A malformed body, or a missing code, data or field, reports the parser's message.
            e.printStackTrace();
            model.resultCallback.onFailure(e.getMessage());
        }
    }
}
