/*
 * POSTs the request map as text and reads a JSON object reply with org.json, keeping a fixed set
 * of fields in responseData. connect() unwraps a callback wrapper, sets NO_DATA for an empty body
 * and INVALID_DATA when parsing fails, and otherwise passes the object to getObject. The public
 * getters then read responseData, returning defaults instead of throwing.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;

import com.eltevan.apps.zhcs.log.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonToCallJson extends HttpData {
    private String requestCharset;
    private String responseCharset = "utf-8";
    protected Map<String, Object> responseData = new HashMap<String, Object>();

    public JsonToCallJson() {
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
                // Unwraps a JSONP body, so callback({"msg":"ok"}) becomes {"msg":"ok"}. Parentheses
                // inside values are kept.
                strResponse = unwrapCallback(getResponseString(this.responseCharset));
            } catch (Exception e1) {
                // A read or unwrap failure becomes "", which is reported below as NO_DATA.
                strResponse = "";
                e1.printStackTrace();
            }

            Log.d("API", "Response: " + strResponse);

            if (strResponse.isEmpty()) {
                setError(Error.NO_DATA);
            } else {
                org.json.JSONTokener jsonParser = new org.json.JSONTokener(
                        strResponse);
                // If nextValue throws, jObject is set to null and INVALID_DATA is set. A top-level
                // array makes the cast throw ClassCastException out of connect().
                org.json.JSONObject jObject = new org.json.JSONObject();
                try {
                    jObject = (org.json.JSONObject) jsonParser.nextValue();
                } catch (JSONException e) {
                    jObject = null;
                }
                if (jObject == null) {
                    setError(Error.INVALID_DATA);
                } else {
                    // responseData is replaced only when an object was parsed; on errors it keeps
                    // its previous contents.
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
     * A missing key or a null value throws inside and yields "".
     */
    public String getString(String name) {
        try {
            return responseData.get(name).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * "12" gives 12; "abc", "1.5" or a missing key gives 0.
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
     * msg and success are required: if either read fails, nothing is put and the map is returned
     * empty. The inner try means a failure among the optional fields keeps every entry stored
     * before it.
     */
    private Map<String, Object> getObject(org.json.JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        try {
            String msg = json.getString("msg");
            boolean success = json.getBoolean("success");
            object.put("result", "OK");
            object.put("msg", msg);
            object.put("success", success);
            try {

                // isNull is true both for a missing key and for an explicit null, so absent fields
                // are simply left out of the map.
                if (!json.isNull("customerid")) {
                    object.put("customerid", json.getString("customerid"));
                }
                if (!json.isNull("username")) {
                    object.put("username", json.getString("username"));
                }
                if (!json.isNull("userid")) {
                    object.put("userid", json.getString("userid"));
                }
                if (!json.isNull("ac0125")) {
                    object.put("ac0125", json.getString("ac0125"));
                }
                if (!json.isNull("fileName")) {
                    object.put("fileName", json.getString("fileName"));
                }

                // The array is stored as an org.json JSONArray, not converted, and it goes under
                // the key list rather than ROOT.
                if (!json.isNull("ROOT")) {
                    JSONArray list = json.getJSONArray("ROOT");
                    object.put("list", list);
                }

                // Lowercase root keeps its own name, so a reply holding both ROOT and root fills
                // both list and root.
                if (!json.isNull("root")) {
                    JSONArray list = json.getJSONArray("root");
                    object.put("root", list);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
