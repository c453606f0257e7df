/*
 * Sends the request map as a JSON object over GET and parses a JSON object reply with json-simple
 * into nested HashMaps and ArrayLists. connect() keeps the unwrapped raw text in response,
 * readable through getString(), and then fills responseData. connectFake() parses a given string
 * the same way without the network or unwrapping. Errors are reported through HttpData's setError,
 * and the named getters return defaults for missing keys.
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class JsonToJson extends HttpData {
    private String requestCharset;
    private String responseCharset = "gb2312";

    protected Map<String, Object> responseData = new HashMap<String, Object>();
    /**
     * Raw reply text after callback unwrapping. It is null until connect() reaches its success
     * branch and "" after a read failure.
     */
    String response;

    public JsonToJson() {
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
        // The data map is sent as JSON text; a=1 becomes {"a":1}.
        final JSONObject json = new JSONObject();
        json.putAll(data);
        if (requestCharset == null)
            outStream.write(json.toJSONString().getBytes());
        else
            outStream.write(json.toJSONString().getBytes(requestCharset));
        Log.d("API", "Request: " + json.toJSONString());
    }

    public String getString() {
        return response;
    }

    @SuppressLint("NewApi")
    @Override
    public void connect() {
        super.connect();

        if (super.isSuccess()) {
            try {
                // Strips a callback(...) wrapper with both its parentheses. Parentheses inside
                // values are kept.
                response = unwrapCallback(getResponseString(responseCharset));
            } catch (Exception e1) {
                // A read failure becomes "", which the check below handles as an empty body.
                response = "";
                e1.printStackTrace();
            }

            Log.d("API", "Response: " + response);

            if (response.isEmpty()) {
                // An empty body becomes NO_DATA only when no error was recorded earlier; otherwise
                // the existing error is set again and kept.
                if (getError() == Error.NONE)
                    setError(Error.NO_DATA);
                else {
                    setError(getError());
                }
            } else {
                try {
                    // Unparseable text gives null and INVALID_DATA. A top-level array makes the
                    // cast throw, and the empty catch then leaves responseData unchanged with no
                    // error set.
                    JSONObject json = (JSONObject) JSONValue.parse(response);
                    if (json == null) {
                        setError(Error.INVALID_DATA);
                    } else {
                        responseData = getObject(json);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @SuppressLint("NewApi")
    public void connectFake(String strResponse) {
        super.connectFake();

        if (strResponse.isEmpty()) {
            setError(Error.NO_DATA);
        } else {

            // A top-level array here throws ClassCastException out of this method, because there
            // is no catch.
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
     * Unlike the no-argument getString(), this one reads responseData. A missing or null value
     * yields "".
     */
    public String getString(String name) {
        try {
            return responseData.get(name).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A Long 12 gives "12" and then 12; a Double 1.5 fails parseInt and gives 0.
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
     * Recursively turns json-simple objects into HashMaps and arrays into ArrayLists;
     * {"a":[{"b":1}]} becomes a map whose a is a list holding one map. Other values are stored as
     * they are.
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
     * Converts each element the same way, keeping order and nulls.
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
