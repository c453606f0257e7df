/*
 * Fetches a news detail reply over GET and flattens the first record of its ViewNewsDetail array
 * into responseData as strings. connect() removes a callback wrapper and CRLF line breaks, parses
 * with org.json, and reports NO_DATA or INVALID_DATA. getObject then copies a fixed set of fields,
 * filling optional ones with empty strings, and the getters read that map with defaults instead of
 * throwing.
 */
package com.eltevan.apps.zhcs.api;

import android.text.TextUtils;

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

public class JsonToNewsDetailJson extends HttpData {
    private String requestCharset;
    private String responseCharset = "gb2312";
    protected Map<String, Object> responseData = new HashMap<String, Object>();

    public JsonToNewsDetailJson() {
        setMethod(Method.GET);
    }

    public void setRequestCharset(String requestCharset) {
        this.requestCharset = requestCharset;
    }

    public void setResponseCharset(String responseCharset) {
        this.responseCharset = responseCharset;
    }

    /**
     * Writes nothing, so this class sends no request body of its own.
     */
    @Override
    protected void writeBody(OutputStream outStream, Map<String, Object> data)
            throws IOException {
    }

    @Override
    public void connect() {
        super.connect();

        if (super.isSuccess()) {
            String strResponse;

            try {
                strResponse = getResponseString(this.responseCharset);
                // TextUtils.isEmpty also covers null. A null body then fails at trim below and
                // ends up as "" through the catch.
                if (!TextUtils.isEmpty(strResponse)) {
                    // Only the prefix is stripped here. The closing ")" is removed on the next step.
                    strResponse = strResponse.replace("callback(", "");
                    // Removes every CRLF pair in the text; a lone CR or LF stays.
                    strResponse = strResponse.replace("\r\n", "");
                }

                // Removes only the final ")", so one inside a field value stays.
                strResponse = strResponse.trim();
                // For callback({"a":1})\r\n, the replaces give {"a":1}), and after trim the final
                // ")" is cut, leaving {"a":1}.
                if (strResponse.endsWith(")")) {
                    strResponse = strResponse.substring(0, strResponse.length() - 1);
                }
            } catch (Exception e1) {
                strResponse = "";
                e1.printStackTrace();
            }

            Log.d("API", "Response: " + strResponse);

            if (strResponse.isEmpty()) {
                setError(Error.NO_DATA);
            } else {
                org.json.JSONTokener jsonParser = new org.json.JSONTokener(
                        strResponse);
                // jObject starts as an empty object, so after a parse error the null check below
                // passes. responseData then becomes an empty map while INVALID_DATA stays set.
                org.json.JSONObject jObject = new JSONObject();

                try {
                    // A top-level value that is not an object is reported as invalid data.
                    jObject = (org.json.JSONObject) jsonParser.nextValue();
                } catch (JSONException e) {
                    e.printStackTrace();
                    setError(Error.INVALID_DATA);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    setError(Error.INVALID_DATA);
                }

                if (jObject == null) {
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
     * "3" gives 3; a missing key or text like "3.5" gives 0.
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
     * Copies fields from ViewNewsDetail into a flat map of strings. If that key is missing or the
     * array is empty, the map stays empty with no result entry. A non-array value under
     * ViewNewsDetail throws ClassCastException, which the JSONException handler does not catch.
     */
    private Map<String, Object> getObject(org.json.JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        // Optional fields start as "", so once a record is read each of them is present in the map
        // even when the reply omits it.
        String ab0117Value = "";
        String ab0102Value = "";
        String ab0104Value = "";
        String ab0109Value = "";
        String ab0110Value = "";
        String aa0007Value = "";
        String ab0203Value = "";
        String ab0204Value = "";
        String ab0205Value = "";
        String subjectSign = "";
        String shareTitle = "";
        String shareLink = "";
        String sharePic = "";
        String outline = "";
        // 是否收藏
        String isFavorites = "";
        String webLink = "";
        String newsType = "";
        try {
            if (json.has("ViewNewsDetail")) {
                JSONArray array = (JSONArray) json.get("ViewNewsDetail");
                for (int i = 0; i < array.length(); i++) {
                    // 每次都读取第一条记录
                    JSONObject subjsonObject = (JSONObject) array.get(0);
                    // These eight fields, plus isfavorites and share_link, are required. A
                    // JSONException on any of them skips every put for the record and leaves the
                    // map empty.
                    ab0102Value = subjsonObject.getString("ab0102");
                    ab0104Value = subjsonObject.getString("ab0104");
                    ab0109Value = subjsonObject.getString("ab0109");
                    ab0110Value = subjsonObject.getString("ab0110");
                    aa0007Value = subjsonObject.getString("aa0007");
                    ab0203Value = subjsonObject.getString("ab0203");
                    ab0204Value = subjsonObject.getString("ab0204");
                    ab0205Value = subjsonObject.getString("ab0205");
                    // isNull treats absent keys and explicit nulls alike, so these fields keep
                    // their "" default in both cases.
                    if (!subjsonObject.isNull("ab0117")) {
                        ab0117Value = subjsonObject.getString("ab0117");
                    }

                    if (!subjsonObject.isNull("subject_sign")) {
                        subjectSign = subjsonObject.getString("subject_sign");
                    }

                    isFavorites = subjsonObject.getString("isfavorites");

                    shareLink = subjsonObject.getString("share_link");

                    if (!subjsonObject.isNull("web_link")) {
                        webLink = subjsonObject.getString("web_link");
                    }

                    if (!subjsonObject.isNull("newstype")) {
                        newsType = subjsonObject.getString("newstype");
                    }

                    if (!subjsonObject.isNull("outline")) {
                        outline = subjsonObject.getString("outline");
                    }

                    if (!subjsonObject.isNull("sharetitle")) {
                        shareTitle = subjsonObject.getString("sharetitle");
                    }

                    if (!subjsonObject.isNull("sharepic")) {
                        sharePic = subjsonObject.getString("sharepic");
                    }

                    // The puts run only after every read for the record has succeeded, so result
                    // is "OK" only when all required fields were found.
                    object.put("result", "OK");
                    object.put("ab0117", ab0117Value);
                    object.put("subject_sign", subjectSign);
                    object.put("ab0102", ab0102Value);
                    object.put("ab0104", ab0104Value);
                    object.put("ab0109", ab0109Value);
                    object.put("ab0110", ab0110Value);

                    object.put("aa0007", aa0007Value);
                    object.put("ab0203", ab0203Value);
                    // ab0110 and aa0007 are put again with the same values, which leaves the map
                    // unchanged.
                    object.put("ab0110", ab0110Value);
                    object.put("aa0007", aa0007Value);
                    object.put("ab0204", ab0204Value);
                    object.put("ab0205", ab0205Value);

                    object.put("isfavorites", isFavorites);
                    object.put("share_link", shareLink);

                    object.put("web_link", webLink);

                    object.put("newstype", newsType);

                    object.put("sharepic", sharePic);
                    object.put("sharetitle", shareTitle);
                    object.put("outline", outline);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
