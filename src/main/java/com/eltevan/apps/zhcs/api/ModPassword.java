/*
 * Sends a telephone number, a verify code and a new password with GET, then records the reply's
 * success flag and message in one AddLogHistory. getInstance calls connect before returning.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseValueOf")
public class ModPassword extends CSData {

    private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

    private ModPassword() {
        super("SendCustomerPwd");
    }

    public static ModPassword getInstance(Context context, String telephone,
                                          String verifycode, String password) {
        ModPassword addLog = new ModPassword();
        addLog.putParameter("telephone", telephone);
        // The verifycode argument is sent under "password" and the password argument under
        // "newpassword", both without hashing.
        addLog.putParameter("password", verifycode);
        addLog.putParameter("newpassword", password);
        addLog.putParameter("y0105", "ANDROID");
        addLog.setMethod(Method.GET);
        addLog.setContext(context);
        addLog.connect();
        return addLog;
    }

    @Override
    public void connect() {
        super.connect();
        // Nothing is recorded if the request fails or no responseData exists, so size() is then 0.
        if (isSuccess() && responseData != null) {
            AddLogHistory item = new AddLogHistory();

            try {
                // Only "true" in any letter case gives true. If success or msg is missing, the
                // item is still added with the fields set before the failure.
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
