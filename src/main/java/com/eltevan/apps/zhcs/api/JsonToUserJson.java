/*
 * Sends a POST request through the inherited HttpData methods, decodes the reply with the response
 * charset, parses it as one JSON object and keeps a small flattened map of it. connect must run
 * before the getters. The getters read responseData and return null, "" or 0 instead of throwing
 * when a key is missing or a value does not parse. writeBody writes nothing, so this class adds no
 * request body.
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

/**
 * 返回json 类型和 request json
 */
public class JsonToUserJson extends HttpData {

    /**
     * Stays an empty map until connect parses a reply, so getters called before connect, or after
     * a failed one, see missing keys rather than a null map.
     */
    protected Map<String, Object> responseData = new HashMap<String, Object>();
    private String requestCharset;
    /**
     * Charset used to decode the reply; setResponseCharset only has an effect if it is called
     * before connect.
     */
    private String responseCharset = "gb2312";

    /**
     * 指定 request 请求的编码 eg：utf-8 gb2312
     *
     * @param requestCharset
     */
    public void setRequestCharset(String requestCharset) {
        this.requestCharset = requestCharset;
    }

    /**
     * 指定 response 请求的编码 eg：utf-8 gb2312
     *
     * @param responseCharset
     */
    public void setResponseCharset(String responseCharset) {
        this.responseCharset = responseCharset;
    }

    public JsonToUserJson() {
        setMethod(Method.POST);
    }

    @SuppressLint("NewApi")
    @Override
    public void connect() {
        super.connect();
        if (super.isSuccess()) {
            String jsonString = "";
            try {
                // Any failure while decoding or unwrapping becomes an empty string, so it is
                // reported below as NO_DATA instead of being thrown.
                jsonString = this.getResponseString(responseCharset);
                jsonString = unwrapCallback(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
                jsonString = "";
            }
            Log.d("API", "Response: " + jsonString);

            if (jsonString.isEmpty()) {
                this.setError(Error.NO_DATA);
                return;
            }

						/* Parsing JSON */
            JSONTokener jsonParser = new JSONTokener(jsonString);
            JSONObject rootJson = new JSONObject();
            try {
                // A parse error sets rootJson to null and ends as INVALID_DATA; the object created
                // above is only a placeholder that gets overwritten.
                rootJson = (JSONObject) jsonParser.nextValue();
            } catch (JSONException exc) {
                exc.printStackTrace();
                rootJson = null;
            }
            if (rootJson == null) {
                this.setError(Error.INVALID_DATA);
                return;
            }

            // Replaces the whole map, so values from an earlier connect on the same object are
            // dropped.
            responseData = getObject(rootJson);
        }
    }

    @Override
    protected void writeBody(OutputStream out, Map<String, Object> args) throws IOException {
    }

    public Object get(String key) {
        try {
            return responseData.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing key yields null, whose toString throws; the catch turns that into an empty string.
     */
    public String getString(String key) {
        try {
            return responseData.get(key).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses the result of getString, so a missing key gives "" and then 0; for example "42" gives
     * 42, while "4.2" fails to parse and gives 0.
     */
    public int getInt(String key) {
        try {
            return Integer.parseInt(getString(key));
        } catch (Exception e) {
            return 0;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (Exception e) {
            return 0.0;
        }
    }

    public Map<String, Object> getObject(String key) {
        return (Map<String, Object>) get(key);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getArray(String key) {
        return (List<Object>) get(key);
    }

    /**
     * Copies only paradetail. If it is absent, getString throws JSONException and the map stays
     * empty, so getString("result") returns "" instead of "OK". Example: {"paradetail":"x"} gives
     * {result=OK, paradetail=x}.
     */
    private Map<String, Object> getObject(JSONObject obj) {
        Map<String, Object> ret = new HashMap<String, Object>();
        String paradetail;
        try {
            paradetail = obj.getString("paradetail");
            ret.put("result", "OK");
            ret.put("paradetail", paradetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
