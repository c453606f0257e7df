/*
 * Fetches weather data and icons over HTTP and parses the reply. getJsonStr and getImage both go
 * through get, which redirects the URL via toServer, reads the whole body and returns null on a
 * non-200 status or any exception. fromJson maps the text to WeatherEntry with Gson. Each failure
 * comes back as null instead of an exception, so callers must null-check every step. These calls
 * block on network I/O, so they must run off the Android main thread.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.ui.main.weather.WeatherEntry;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 天气查询（SearchWeatherByCity）、解析与天气图标下载
 */
public class WeatherHttpUtils {

    private static final String WEATHER_URL = "https://city-server.example/csserver/SearchWeatherByCity.action?weathercity=%s";

    public static String getURl(String city) {
        try {
            // The city name is URL-encoded so spaces and non-ASCII text survive in the query; if
            // encoding throws, the raw name is used.
            return String.format(WEATHER_URL, URLEncoder.encode(city, "UTF-8"));
        } catch (Exception e) {
            return String.format(WEATHER_URL, city);
        }
    }

    /** 服务器地址取系统属性 app.server.url（未设置时用代码中的地址） */
    private static String toServer(String url) {
        String server = System.getProperty("app.server.url");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        Uri target = Uri.parse(server);
        // Only the scheme and authority are swapped; the original URL's path and query are kept.
        return Uri.parse(url).buildUpon().scheme(target.getScheme())
                .encodedAuthority(target.getEncodedAuthority()).build().toString();
    }

    private static byte[] get(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(toServer(url)).openConnection();
            // Connect and read each time out after 10 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                // Disconnecting in finally releases the connection on success, on a non-200 status
                // and on exceptions alike.
                conn.disconnect();
            }
        }
    }

    public static String getJsonStr(String url) {
        byte[] data = get(url);
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static Bitmap getImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        byte[] data = get(url);
        // BitmapFactory returns null when the bytes are not a decodable image, so this method can
        // return null even after a successful download.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static WeatherEntry fromJson(String json) {
        try {
            return new Gson().fromJson(json, WeatherEntry.class);
        } catch (Exception e) {
            return null;
        }
    }
}
