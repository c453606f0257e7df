/*
 * Downloads the user's photo on a background thread as soon as an instance is built. It reports
 * progress to the given Handler through empty messages. The query carries device, push, OS, app
 * version, network, install source and location values, plus a key derived from a timestamp. The
 * response bytes are written to an MD5-named file in the cache directory and then decoded from
 * that file to check that they form an image. When decoding fails or any exception occurs, the
 * abstract loadImageUrl is called as a fallback, so subclasses decide how to show an image in that
 * case.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.communication.web.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public abstract class ImageDownloadUtils {

  /**
   * Must be non-null, because run sends messages on it both inside the try block and in its
   * finally block.
   */
  private Handler mHandler = null;
  /**
   * Used for package info, the cache directory and a string resource. It is also cast to Activity
   * when decoding fails, so in that case it must be an Activity.
   */
  private Context mContext = null;
  private String mCustomerid = null;
  MyActApplicationLike appS;

  /**
   * The thread starts inside the constructor, so loadImageUrl can run before a subclass
   * constructor has finished setting its own fields.
   */
  public ImageDownloadUtils(Context context, String customerid, Handler handler) {
    this.mHandler = handler;
    mContext = context;
    appS = MyActApplicationLike.getInstance();
    mCustomerid = customerid;
    new ImageDownload().start();
  }

  private class ImageDownload extends Thread {

    @Override public void run() {
      try {
        // download started
        mHandler.sendEmptyMessage(6);
        // Holds the encoded id on its own, because the key is computed from it separately from the
        // query string.
        String y0102 = "";
        StringBuffer serverSb = new StringBuffer();
        // channelId is preferred, and the device ID is used only when channelId is empty.
        if (TextUtils.isEmpty(appS.channelId)) {
          serverSb.append("y0102="
              + URLEncoder.encode(appS.getDeviceID(), "UTF-8"));
          serverSb.append("&");
          y0102 = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
        } else {
          serverSb.append("y0102="
              + URLEncoder.encode(appS.channelId, "UTF-8"));
          serverSb.append("&");
          y0102 = URLEncoder.encode(appS.channelId, "UTF-8");
        }
        // When there is no push id, the fixed value "000000" is sent in its place.
        if (TextUtils.isEmpty(appS.userPushId)) {
          serverSb.append("y0103=" + URLEncoder.encode("000000", "UTF-8"));
          serverSb.append("&");
        } else {
          serverSb.append("y0103="
              + URLEncoder.encode(appS.userPushId, "UTF-8"));
          serverSb.append("&");
        }
        serverSb.append("y0105="
            + URLEncoder.encode("ANDROID", "UTF-8"));
        serverSb.append("&");

        // The same timestamp goes into the query and into the key, so the two always agree.
        long timestamp = System.currentTimeMillis();
        serverSb.append("timestamp=" + timestamp);
        serverSb.append("&");

        String key = Utils.getGeneralKey(timestamp + "", "YOUR_KEY_SALT", y0102);
        serverSb.append("key=" + key);
        serverSb.append("&");

        String osversion =
            "android" + Build.VERSION.RELEASE;

        // Both values stay empty strings if their lookups throw, and are then sent as empty
        // parameters.
        String myversion = "";
        String connecttype = "";
        try {
          PackageManager manager = mContext.getPackageManager();
          PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
          myversion = info.versionName;
        } catch (Exception e) {
          try {
            e.printStackTrace();
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }

        try {
          connecttype = appS.getCurrentNetworkType();
        } catch (Exception e) {
          try {
            e.printStackTrace();
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }

        serverSb.append("osversion="
            + URLEncoder.encode(osversion, "UTF-8"));
        serverSb.append("&");

        serverSb.append("appversion=" + URLEncoder.encode(myversion, "UTF-8"));
        serverSb.append("&");

        serverSb.append("connecttype=" + URLEncoder.encode(connecttype, "UTF-8"));
        serverSb.append("&");

        serverSb.append("phonetype="
            + URLEncoder.encode(android.os.Build.MODEL, "UTF-8"));
        serverSb.append("&");

        serverSb.append("setupsource="
            + URLEncoder.encode(appS.getSetupSource(mContext.getString(R.string.item_setup_source)),
            "UTF-8"));
        serverSb.append("&");

        // Each missing or empty location preference is replaced by the same fixed fallback text
        // before encoding.
        String localprovince = appS.getPrefString("localprovince", "");
        if (TextUtils.isEmpty(localprovince)) {
          localprovince = "未知";
        }
        String localcity = appS.getPrefString("localcity", "");
        if (TextUtils.isEmpty(localcity)) {
          localcity = "未知";
        }
        String localcounty = appS.getPrefString("localcounty", "");
        if (TextUtils.isEmpty(localcounty)) {
          localcounty = "未知";
        }

        serverSb.append("localprovince="
            + URLEncoder.encode(localprovince, "UTF-8"));
        serverSb.append("&");

        serverSb.append("localcity=" + URLEncoder.encode(localcity, "UTF-8"));
        serverSb.append("&");

        // This is the last parameter and has no trailing "&", because serverSb is appended after
        // an "&" that is already in the URL.
        serverSb.append("localcounty=" + URLEncoder.encode(localcounty, "UTF-8"));

        // The final URL is built as customerid, then the serverSb parameters, then fileName set to
        // md5(sIconFileName) plus ".jpge". RequestManager.serverUrl then processes it.
        String StringUrl = "https://app-server.example/csserver/" +
            String.format("%s.action", "downloadMyPhoto") + "?customerid=" + mCustomerid;
        StringUrl += "&" + serverSb.toString();
        StringUrl = StringUrl + "&fileName=" + MD5.md5(appS.sIconFileName) + ".jpge";
        URL url = new URL(RequestManager.serverUrl(StringUrl));
        HttpURLConnection conn =
            (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");

        try {
        // Only status 200 is handled. Any other code skips saving and the fallback, leaving just
        // the finish message from the outer finally block.
        if (conn.getResponseCode() == 200) {
          InputStream inStream = conn.getInputStream();

          byte[] data;
          try {
            data = readStream(inStream);
          } finally {
            inStream.close();
          }

          FileOutputStream outStream = null;
          // This uses the same MD5 name as the requested fileName, so an earlier cached copy is
          // overwritten.
          File saveFile = new File(mContext.getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge");
          outStream = new FileOutputStream(saveFile);

          try {
            outStream.write(data);
          } finally {
            outStream.close();
          }

          FileInputStream bstream = null;
          File mfile = new File(mContext.getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge");
          bstream = new FileInputStream(mfile);
          Bitmap bitmap;
          try {
            // A null bitmap means the saved bytes did not decode as an image, which sends control
            // into the fallback branch.
            bitmap = BitmapFactory.decodeStream(bstream);
          } finally {
            bstream.close();
          }
          if (bitmap != null) {
            // download succeeded
            mHandler.sendEmptyMessage(10);
          } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
              @Override public void run() {
                if (!TextUtils.isEmpty(appS.sFileName)
                    && appS.sFileName != null) {
                  String fileUrl = "";
                  if (appS.sFileName.startsWith("http")) {
                    fileUrl = appS.sFileName;
                  } else {
                    fileUrl = appS.sFileName;
                  }
                  loadImageUrl(fileUrl);
                } else {
                  loadImageUrl("");
                }
              }
            });
          }
        }
        } finally {
          conn.disconnect();
        }
      } catch (Exception e) {
        // Unlike the decode fallback, this call runs on the download thread itself.
        loadImageUrl("");
        e.printStackTrace();
      } finally {
        // download finished
        mHandler.sendEmptyMessage(7);
      }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1. It closes both
     * streams, and the caller closes inStream again in its own finally block.
     */
    public byte[] readStream(InputStream inStream) throws Exception {
      ByteArrayOutputStream outstream = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int len = 0;
      while ((len = inStream.read(buffer)) != -1) {
        outstream.write(buffer, 0, len);
      }
      outstream.close();
      inStream.close();
      return outstream.toByteArray();
    }
  }

  /**
   * Receives either a fallback file URL or "" when no photo could be obtained.
   */
  public abstract void loadImageUrl(String url);
}
