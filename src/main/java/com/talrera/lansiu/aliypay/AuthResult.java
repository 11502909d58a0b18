/*
 * Copies resultStatus, result and memo from the raw map, then scans result for the result_code and
 * auth_code fields. A null map leaves every field null; an empty result leaves both codes null.
 */
package com.talrera.lansiu.aliypay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 AuthTask.authV2 的结果. result 形如 "success=true&result_code=200&auth_code=xxx&..."; resultCode
 * 与 authCode 从中取出, removeBrackets 时去掉值两边的引号或花括号
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Fields are matched by prefix; if a key appears twice, the later value wins.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            }
        }
    }

    private static String getValue(String header, String data, boolean removeBrackets) {
        // Example: header result_code= and data result_code=200 give 200.
        String value = data.substring(header.length());
        // Quotes and braces mix freely: either opener with either closer is stripped, so a value
        // of "ab} gives ab; the length check leaves a lone quote as it is.
        if (removeBrackets && value.length() >= 2
                && (value.startsWith("\"") || value.startsWith("{"))
                && (value.endsWith("\"") || value.endsWith("}"))) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
