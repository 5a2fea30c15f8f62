package com.braranor.befb.entity;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus ("9000" paid, "8000" pending, "4000" failed,
 * "6001" cancelled) and result.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
