// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (not served by any registry). Billing is
// not available here: every payment comes back unpaid, as when the user leaves the cashier
// (resultStatus "6001"). Nothing makes it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
