/*
 * Runs a GET request through HttpData and turns the reply into either a map or a json-simple
 * array. connect() first rewrites a {"data":...} wrapper into a bracketed array, then tries
 * json-simple. If that gives null, it unwraps a callback and reads msg and success with org.json.
 * A top-level array ends up in jArray through the ClassCastException handler. responseData and
 * jArray are filled only by connect() or connectFake(), so the typed getters return defaults until
 * one of them has run.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;

import com.eltevan.apps.zhcs.log.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONTokener;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * JSON字符串转换为Map
 *
 */
public class JosnToJdcInfo extends HttpData {
    /**
     * When null, the request body is encoded with the platform default charset.
     */
    private String requestCharset;
    private String responseCharset = "gb2312";
    private JSONArray jArray;

    /**
     * Starts as an empty map, so getters called before a successful parse return null, "" or 0
     * rather than throwing.
     */
    private Map<String, Object> responseData = new HashMap<String, Object>();

    public JosnToJdcInfo() {
        setMethod(Method.GET);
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
        // The request body is the data map written as a json-simple object; a map holding a=1 is
        // sent as {"a":1}.
        final JSONObject json = new JSONObject();
        json.putAll(data);
        if (requestCharset == null)
            outStream.write(json.toJSONString().getBytes());
        else
            outStream.write(json.toJSONString().getBytes(requestCharset));
        Log.d("API", "Request: " + json.toJSONString());
    }

    @SuppressLint("NewApi")
    @Override
    public void connect() {
        super.connect();

        if (super.isSuccess()) {
            String strResponse;
            try {
                // Turns a {"data":...} wrapper into an array. For example {"data":{"a":1},{"a":2}}
                // becomes [{"a":1},{"a":2}]. Only the first wrapper's own braces change; objects
                // and strings inside its rows stay as they are.
                strResponse = getResponseString(responseCharset);
                // open is where the wrapper starts. close becomes the index of its matching brace
                // once depth falls back to zero. close stays -1 when no wrapper or no match is
                // found, and the text is then left unchanged.
                int open = strResponse.indexOf("{\"data\":"), close = -1, depth = 0;
                boolean quoted = false;
                for (int i = open; open >= 0 && close < 0 && i < strResponse.length(); i++) {
                    char c = strResponse.charAt(i);
                    // A backslash inside a string skips the next char, so an escaped quote does
                    // not end the string and braces inside values are not counted.
                    if (quoted && c == '\\')
                        i++;
                    else if (c == '"')
                        quoted = !quoted;
                    else if (!quoted && c == '{')
                        depth++;
                    else if (!quoted && c == '}' && --depth == 0)
                        close = i;
                }
                // open+8 skips the eight chars of {"data": . For {"data":{"a":1}}, open is 0 and
                // close is 15, so substring(8,15) gives {"a":1} and the result is [{"a":1}].
                if (close > 0)
                    strResponse = strResponse.substring(0, open) + "["
                            + strResponse.substring(open + 8, close) + "]" + strResponse.substring(close + 1);
            } catch (Exception e1) {
                // A failure while reading or rewriting the body is treated like an empty body:
                // parsing is skipped and no error is set.
                strResponse = "";
                e1.printStackTrace();
            }

            Log.d("API", "Response: " + strResponse);

            if (!strResponse.isEmpty()) {
                try {
                    // If json-simple parses the text as an array, this cast throws and control
                    // jumps to the ClassCastException handler.
                    JSONObject json = (JSONObject) JSONValue
                            .parse(strResponse);
                    if (json != null) {
                        responseData = getObject(json);
                        return;
                    }

                    // This fallback handles a callback(...) wrapper that json-simple could not
                    // read. Parentheses inside string values are kept.
                    String responseString = unwrapCallback(strResponse);
                    // strResponse is overwritten with the unwrapped text, so the array handler
                    // below parses the same text the org.json parser saw.
                    strResponse = responseString;
                    JSONTokener jsonParser = new JSONTokener(responseString);
                    org.json.JSONObject jObject = new org.json.JSONObject();
                    try {
                        // On JSONException, INVALID_DATA is set and nothing is parsed.
                        jObject = (org.json.JSONObject) jsonParser.nextValue();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        setError(Error.INVALID_DATA);
                        return;
                    }
                    if (jObject == null) {
                        setError(Error.INVALID_DATA);
                        return;
                    }
                    // Only msg and success survive this path; any other fields in the reply are
                    // dropped.
                    responseData = getObject1(jObject);
                    return;
                } catch (ClassCastException e) {
                    // 不是JSON对象时按数组解析
                    jArray = (JSONArray) JSONValue.parse(strResponse);
                } catch (Exception e2) {
                    // Any other exception is printed, and connect returns with responseData
                    // unchanged and no error set.
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Non-null only after connect() took the array path, and even then JSONValue.parse can yield
     * null.
     */
    public JSONArray getJarray() {
        return jArray;
    }

    /**
     * Both msg and success are read before anything is put. If either key is missing or has the
     * wrong type, the map comes back empty; otherwise it holds result "OK", msg and success.
     */
    private Map<String, Object> getObject1(org.json.JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        try {
            String msg = json.getString("msg");
            boolean success = json.getBoolean("success");
            object.put("result", "OK");
            object.put("msg", msg);
            object.put("success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @SuppressLint("NewApi")
    public void connectFake(String strResponse) {
        // Parses the given text as if it were the server reply, without the data-wrapper or
        // callback rewriting. A top-level array makes the cast below throw ClassCastException out
        // of this method.
        super.connectFake();
        Log.d("API", "Response: " + strResponse);

        if (strResponse.isEmpty()) {
            setError(Error.NO_DATA);
        } else {

            JSONObject json = (JSONObject) JSONValue.parse(strResponse);

            if (json == null)
                setError(Error.INVALID_DATA);
            else
                responseData = getObject(json);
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
     * A missing key or a null value throws NullPointerException inside and yields "". json-simple
     * numbers are Long or Double, so 5 gives "5".
     */
    public String getString(String name) {
        try {
            return responseData.get(name).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Works from getString, so a Double such as 2.0 becomes "2.0", fails parseInt and returns 0,
     * as does a missing key.
     */
    public int getInt(String name) {
        try {
            return Integer.parseInt(getString(name));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses the string form, so "3" gives 3.0 and a missing key gives 0.
     */
    public double getDouble(String name) {
        try {
            return Double.parseDouble(getString(name));
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * Returns null for a missing key. A value that is not a Map throws ClassCastException at the
     * cast.
     */
    public Map<String, Object> getObject(String name) {
        return (Map<String, Object>) get(name);
    }

    public List<Object> getArray(String name) {
        return (List<Object>) get(name);
    }

    /**
     * Recursively copies a json-simple object into plain HashMaps and ArrayLists. The exact class
     * check converts only JSONObject and JSONArray; strings, numbers and booleans are stored as
     * they are. For example, {"a":{"b":[1]}} becomes a map whose a is a map whose b is the list
     * [1].
     */
    private Map<String, Object> getObject(JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        for (Object key : json.keySet()) {
            Object val = json.get(key);
            if (val == null)
                object.put(key.toString(), null);
            else if (val.getClass() == JSONObject.class)
                object.put(key.toString(), getObject((JSONObject) val));
            else if (val.getClass() == JSONArray.class)
                object.put(key.toString(), getArray((JSONArray) val));
            else
                object.put(key.toString(), val);
        }
        return object;
    }

    /**
     * Applies the same conversion to array elements, keeping their order and any null entries.
     */
    private List<Object> getArray(JSONArray json) {
        List<Object> object = new ArrayList<Object>();
        for (Object key : json) {
            if (key == null)
                object.add(null);
            else if (key.getClass() == JSONObject.class)
                object.add(getObject((JSONObject) key));
            else if (key.getClass() == JSONArray.class)
                object.add(getArray((JSONArray) key));
            else
                object.add(key);
        }
        return object;
    }
}
