/*
 * Sends the telephone number, the verify code and a hashed new password with GET. It stores the
 * reply's success flag and message as a single AddLogHistory. getInstance calls connect before
 * returning, so the result can be read at once.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 用验证码修改密码
 */
@SuppressLint("UseValueOf")
public class ModPasswordByVerifyCode extends CSData {
    // 存放返回的值
    private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

    private ModPasswordByVerifyCode() {
        super("ModPasswordByVerifyCode");
    }

    public static ModPasswordByVerifyCode getInstance(Context context,
                                                      String telephone, String verifyCode, String newPassword) {
        ModPasswordByVerifyCode addLog = new ModPasswordByVerifyCode();
        addLog.putParameter("telephone", telephone);
        addLog.putParameter("verifyCode", verifyCode);
        // The hash is taken over the telephone number, a fixed string and the new password. Unlike
        // ModCustomer, no caller-supplied encodeString is involved.
        addLog.putParameter("newpassword", MD5.md5(telephone + "z1h2c3s4"
                + newPassword));
        addLog.putParameter("y0105", "ANDROID");
        addLog.setMethod(Method.GET);
        addLog.setContext(context);
        addLog.connect();
        return addLog;
    }

    @Override
    public void connect() {
        super.connect();
        // On a failed request nothing is added and size() stays 0.
        if (isSuccess() && responseData != null) {
            AddLogHistory item = new AddLogHistory();

            try {
                // Only "true" in any letter case gives true. A missing key throws, and the item is
                // still added with the fields set before the failure.
                item.setSuccess(new Boolean(responseData.get("success")
                        .toString()));
                item.setMessage(responseData.get("msg").toString());
            } catch (Exception e) {
                System.err.println("AddLog Pasing error: " + e);
            }
            histories.add(item);
        }
    }

    public Integer getStartRow() {
        return super.getInt("startRowNo");
    }

    public Integer size() {
        return histories.size();
    }

    /**
     * Valid only for index 0, and only after a successful connect.
     */
    public AddLogHistory get(int index) {
        return histories.get(index);
    }

}
