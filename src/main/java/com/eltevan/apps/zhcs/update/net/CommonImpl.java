/*
 * Builds HTTP requests from parameter lists or maps and hands them to HttpUtil, returning response
 * strings or Gson-parsed beans. GET paths append URL-encoded name=value pairs to the URL through
 * addURL and call HttpUtil.getRequest. Form POST paths pass the list to HttpUtil.postData. The
 * JSON paths turn the parameters into a request body for HttpUtil.sendRequest. The class keeps no
 * request state, and callers reach it through the lazily created singleton from getInstance.
 */
package com.eltevan.apps.zhcs.update.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonImpl {

    public static CommonImpl instance = null;

    private CommonImpl() {
    }

    /**
     * Creates the instance at most once under the class lock; once it is set, later calls return
     * the stored field without locking.
     */
    public static CommonImpl getInstance() {
        if (instance == null) {
            synchronized (CommonImpl.class) {
                if (instance == null)
                    instance = new CommonImpl();
            }
        }
        return instance;
    }

    /**
     * 获取数据的接口
     *
     * @param url    请求的URL
     * @param paslist 请求所带的参数
     * @return请求返回的结果
     */
    public String getString(String url, Context context, List<NameValuePair> paslist) {
        String result = "";
        // Sends a form-encoded POST; postData returns a RequestError JSON string rather than null
        // when no 200 reply arrives.
        result = HttpUtil.postData(url, paslist);
        return result;
    }

    /**
     * 获取数据的接口
     *
     * @param url 请求的URL
     * @param map 请求所带的参数
     * @return请求返回的结果
     */
    public String getString(String url, Context context, Map<String, String> map) {
        String jsonString = "";
        try {
            // Any exception from building the URL or from the GET becomes an empty string, so
            // callers cannot tell a failure from an empty body.
            jsonString = HttpUtil.getRequest(addURL(url, context, map));
        } catch (Exception e) {
            jsonString = "";
            e.printStackTrace();
        }
        return jsonString;
    }

    // 添加URL参数
    public String addURL(String url, Context context, Map<String, String> map)
            throws Exception {
        StringBuilder sbufRequestURL = new StringBuilder();
        // An empty map returns url unchanged.
        if (map.size() == 0) {
            return url;
        }
        try {
            sbufRequestURL.append(url);
            if (map != null) {
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    sbufRequestURL.append(URLEncoder.encode(entry.getKey(),
                            "UTF-8"));
                    sbufRequestURL.append('=');
                    sbufRequestURL.append(URLEncoder.encode(entry.getValue(),
                            "UTF-8"));
                    if (iterator.hasNext()) {
                        sbufRequestURL.append('&');
                    }
                }
            }
        } catch (Exception e) {
        }
        return sbufRequestURL.toString();
    }

    /**
     * 将请求的数据转成bean实体类
     *
     * @param url    请求的URL
     * @param paslist   请求所带的参数
     * @param classOfT 转换目的类型
     * @return 请求返回的结果
     */
    public <T> T GsonToBeanPost(String url, List<NameValuePair> paslist,
                                Class<T> classOfT) {
        String postData = HttpUtil.postData(url, paslist);

        Gson gson = new Gson();
        T t = null;
        // On a failed POST, postData returns the RequestError JSON, and that is parsed into
        // classOfT like any other reply.
        if (!"".equals(postData) && postData != null) {
            t = gson.fromJson(postData, classOfT);
        }
        return t;
    }

    /**
     * 将请求的数据转成bean实体类
     *
     * @param url    请求的URL
     * @param paslist   请求所带的参数
     * @param classOfT 转换目的类型
     * @return 请求返回的结果
     */
    public <T> T GsonToBeanGet(String url, List<NameValuePair> paslist, Class<T> classOfT) {

        T t = null;
        String jsonString = "";
        try {
            // getRequest turns I/O errors into RequestError JSON, which is then parsed; any other
            // exception gives a null return.
            jsonString = HttpUtil.getRequest(addURL(url, paslist));

            Gson gson = new Gson();
            if (!"".equals(jsonString) && jsonString != null) {
                t = gson.fromJson(jsonString, classOfT);
            }
        } catch (Exception e) {
            t = null;
            e.printStackTrace();
        }
        return t;
    }

    // 添加URL参数
    public String addURL(String url, List<NameValuePair> paslist)
            throws Exception {
        StringBuilder sbufRequestURL = new StringBuilder();
        url += "?";
        // paslist must be non-null, since its size is read before anything else.
        if (paslist.size() == 0) {
            return url;
        }
        try {
            sbufRequestURL.append(url);
            if (paslist != null) {
                Iterator<NameValuePair> iterator = paslist.iterator();
                while (iterator.hasNext()) {
                    NameValuePair entry = iterator.next();
                    sbufRequestURL.append(URLEncoder.encode(entry.getName(), "UTF-8"));
                    sbufRequestURL.append('=');
                    sbufRequestURL.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                    if (iterator.hasNext()) {
                        sbufRequestURL.append('&');
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        }
        return sbufRequestURL.toString();
    }

    /**
     * 获取数据的接口
     *
     * @param url    请求的URL
     * @param paslist 请求所带的参数
     * @return请求返回的结果
     */
    public String getStringGet(String url,List<NameValuePair> paslist) {
        String res = null;

        try {
            // Returns null when URL encoding or getRequest throws; AsyncDataLoading passes that
            // null on to its callback.
            res = HttpUtil.getRequest(addURL(url, paslist));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 获取数据的接口
     *
     * @param url    请求的URL
     * @param paslist 请求所带的参数
     * @return请求返回的结果
     */
    public String getStringPost(String url,List<NameValuePair> paslist) {
        String result = "";
        result = HttpUtil.postData(url, paslist);
        return result;
    }

    /**
     * 获取数据的接口
     *
     * @param url    请求的URL
     * @param paslist 请求所带的参数
     * @return请求返回的结果
     */
    public String getStringPost_json(String url,List<NameValuePair> paslist) {

        JSONObject json = new JSONObject();
        for (int i = 0; i < paslist.size(); i++) {
            NameValuePair entry = paslist.get(i);
            try {
                // A parameter named "fileList" must carry JSON array text, and it is embedded as a
                // real array rather than a string. If that text fails to parse, the entry is left
                // out with only a stack trace, and the other entries still go in.
                if(entry.getName().equals("fileList")){
                    JSONArray array = new JSONArray(entry.getValue());
                    json.put(entry.getName(), array);
                }else {
                    json.put(entry.getName(), entry.getValue());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Gson str = new Gson();
        String req = "";
        Log.e("json", json.toString());
        // Sent with an empty tokenId, so sendRequest adds no tokenid header; a null reply from a
        // non-200 status or an error is returned as is.
        req = HttpUtil.sendRequest(url, "POST", json.toString(), "");

        return req;
    }

    /**
     * 获取数据的接口
     *
     * @param url    请求的URL
     * @param paslist 请求所带的参数
     * @return请求返回的结果
     */
    public String getStringPost_jsonArray(String url,
                                          List<NameValuePair> paslist) {

        Gson str = new Gson();
        String req = "";
        // Only the first entry's value is used, as the raw body under a JSON content type; an
        // empty list throws IndexOutOfBoundsException.
        req = HttpUtil.sendRequest(url, "POST", paslist.get(0).getValue(), "");
        return req;
    }
}
