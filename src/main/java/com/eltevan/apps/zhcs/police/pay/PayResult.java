/*
 * Splits the raw string on ';' and stores each part by its key prefix. A null or empty input
 * leaves all three fields null, and parts with an unknown key are ignored.
 */
package com.eltevan.apps.zhcs.police.pay;

import android.text.TextUtils;

/**
 * 支付宝返回结果：resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private static String value(String content, String key) {
        String prefix = key + "={";
        // Takes the text between "key={" and the last '}', so "resultStatus={9000}" gives "9000".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
