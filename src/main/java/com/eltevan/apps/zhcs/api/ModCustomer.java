/*
 * Sends the customer's id, user name and hashed passwords with GET, then reads success and msg
 * from the reply into one AddLogHistory. getInstance calls connect before returning, so size is 0
 * after a failed request and 1 after a successful one.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class ModCustomer extends CSData {
    /**
     * Gets at most one entry, added by connect when the request succeeds.
     */
    private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

    private ModCustomer() {
        super("ModCustomer");
    }

    public static ModCustomer getInstance(Context context,
                                          String encodeString, String customerID, String telephone,
                                          String password, String newpassword, String responseCharset) {
        ModCustomer addLog = new ModCustomer();

        // password, and newpassword when it is given, are each sent as the MD5 of encodeString, a
        // fixed string and the plain value. Both therefore depend on the encodeString passed in.
        addLog.putParameter("customerid",customerID);
        addLog.putParameter("username",telephone);
        // 加密
        addLog.putParameter("password",
                MD5.md5(encodeString + "z1h2c3s4" + password));
        addLog.putParameter("y0105","ANDROID");
        // TextUtils.isEmpty treats both null and "" as empty, so in either case no newpassword
        // parameter is sent.
        if (!TextUtils.isEmpty(newpassword)) {
            addLog.putParameter("newpassword",
                    MD5.md5(encodeString + "z1h2c3s4" + newpassword));
        }
        // The value passed as responseCharset is used here as the request charset.
        addLog.setRequestCharset(responseCharset);
        addLog.setContext(context);
        addLog.setMethod(Method.GET);
        addLog.connect();
        return addLog;
    }

    @SuppressLint("UseValueOf")
    @Override
    public void connect() {
        super.connect();
        if (isSuccess() && responseData != null) {
            AddLogHistory item = new AddLogHistory();

            try {
                // new Boolean(String) is true only for "true" in any letter case. A missing
                // success throws, and the item is still added with neither field set; a missing
                // msg leaves only the message unset.
                item.setSuccess(new Boolean(responseData.get("success")
                        .toString()));
                item.setMessage(responseData.get("msg").toString());
            } catch (Exception e) {
                System.err.println("AddLog Pasing error: " + e);
            }
            histories.add(item);
        }
    }

    /**
     * Delegates to CSData.getInt with the key startRowNo.
     */
    public Integer getStartRow() {
        return super.getInt("startRowNo");
    }

    public Integer size() {
        return histories.size();
    }

    public AddLogHistory get(int index) {
        return histories.get(index);
    }
}
