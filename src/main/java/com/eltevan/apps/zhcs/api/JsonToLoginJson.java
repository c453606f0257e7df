/*
 * POSTs the request map as text and reads a login reply as an org.json object. connect() unwraps a
 * callback wrapper, reports NO_DATA or INVALID_DATA, and passes a parsed object to getObject.
 * getObject copies msg, success and a fixed list of account fields into responseData as strings,
 * and the getters read that map with defaults.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;

import com.eltevan.apps.zhcs.log.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonToLoginJson extends HttpData {
    private String requestCharset;
    private String responseCharset = "gb2312";
    protected Map<String, Object> responseData = new HashMap<String, Object>();

    public JsonToLoginJson() {
        setMethod(Method.POST);
    }

    public void setRequestCharset(String requestCharset) {
        this.requestCharset = requestCharset;
    }

    public void setResponseCharset(String responseCharset) {
        this.responseCharset = responseCharset;
    }

    @Override
    protected void writeBody(OutputStream outStream, Map<String, Object> data)
            throws IOException {
        // The body is data.toString(), for example {a=1} for a HashMap holding a=1. A null
        // requestCharset uses the platform default charset.
        if (requestCharset == null)
            outStream.write(data.toString().getBytes());
        else
            outStream.write(data.toString().getBytes(requestCharset));
        Log.d("API", "Request: " + data.toString());
    }

    @SuppressLint("NewApi")
    @Override
    public void connect() {
        super.connect();

        if (super.isSuccess()) {
            String strResponse;
            try {
                // Strips a callback(...) wrapper. Parentheses inside values are kept.
                strResponse = unwrapCallback(getResponseString(responseCharset));
            } catch (Exception e1) {
                // Any read or unwrap failure is reported below as NO_DATA.
                strResponse = "";
                e1.printStackTrace();
            }

            Log.d("API", "Response: " + strResponse);

            if (strResponse.isEmpty()) {
                setError(Error.NO_DATA);
            } else {
                org.json.JSONTokener jsonParser = new org.json.JSONTokener(
                        strResponse);
                // Set to null when nextValue throws, so INVALID_DATA is set.
                // A top-level array throws ClassCastException out of connect().
                org.json.JSONObject jObject = new org.json.JSONObject();
                try {
                    jObject = (org.json.JSONObject) jsonParser.nextValue();
                } catch (JSONException e) {
                    e.printStackTrace();
                    jObject = null;
                }
                if (jObject == null) {
                    // On INVALID_DATA, responseData keeps whatever it held before.
                    setError(Error.INVALID_DATA);
                } else {
                    responseData = getObject(jObject);
                }
            }
        }
    }

    public Object get(String name) {
        try {
            return responseData.get(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing key or a null value yields "".
     */
    public String getString(String name) {
        try {
            return responseData.get(name).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * "7" gives 7; a missing key or non-integer text gives 0.
     */
    public int getInt(String name) {
        try {
            return Integer.parseInt(getString(name));
        } catch (Exception e) {
            return 0;
        }
    }

    public double getDouble(String name) {
        try {
            return Double.parseDouble(getString(name));
        } catch (Exception e) {
            return 0d;
        }
    }

    public Map<String, Object> getObject(String name) {
        return (Map<String, Object>) get(name);
    }

    public List<Object> getArray(String name) {
        return (List<Object>) get(name);
    }

    /**
     * Reads the keys in order and stops at the first missing one, because getString throws
     * JSONException for an absent key; everything put before it stays in the map. For a reply
     * without isclock, the map holds result, msg, success and customerid through ispolice. If msg
     * or success is missing, the map is empty.
     */
    private Map<String, Object> getObject(org.json.JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        try {
            String msg = json.getString("msg");
            boolean success = json.getBoolean("success");
            object.put("result", "OK");
            object.put("msg", msg);
            object.put("success", success);

            object.put("customerid", json.getString("customerid"));
            object.put("username", json.getString("username"));
            object.put("userid", json.getString("userid"));
            object.put("ac0125", json.getString("ac0125"));
            object.put("fileName", json.getString("fileName"));
            object.put("ispolice", json.getString("ispolice"));
            object.put("isclock", json.getString("isclock"));
            object.put("isreporter", json.getString("isreporter"));
            object.put("isinoutmanager", json.getString("isinoutmanager"));
            object.put("ac0133", json.getString("ac0133"));
            object.put("ac0132", json.getString("ac0132"));
            // The output key attestation is read from the input key attestationn.
            object.put("attestation", json.getString("attestationn"));
            object.put("graden", json.getString("graden"));
            // ac0132name is the only field checked with has(), so its absence does not stop the
            // copy; it is read last, after all required keys.
            if (json.has("ac0132name")) {
                object.put("ac0132name", json.getString("ac0132name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
