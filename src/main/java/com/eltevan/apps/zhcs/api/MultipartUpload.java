/*
 * Sends a form as a multipart HTTP POST, with optional files, and returns the response body as
 * text. The three-argument doPost first turns each image into a 400x400 square JPEG through
 * cropImage. cropImage writes the JPEG under the "zhcs" folder of external storage and records its
 * path in the static arPath list. Those paths then go to the four-argument doPost under the part
 * name "myfile". That overload builds the entity, posts it to the address RequestManager.serverUrl
 * gives, shuts the client down and deletes the files listed in arPath.
 */
package com.eltevan.apps.zhcs.api;

import com.eltevan.apps.zhcs.communication.web.RequestManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ParseException;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

@SuppressWarnings("deprecation")
public class MultipartUpload {
	/**
	 * Holds paths of temporary files that cropImage writes; it is static, so every call in the
	 * process shares one list.
	 */
	static ArrayList<String> arPath; //上传结束后删除的临时文件
	/**
	 * Size in pixels of the square bitmap that cropImage draws; any source is scaled to exactly
	 * this size.
	 */
	private static final int OUTPUT_WIDTH = 400;   
	private static final int OUTPUT_HEIGHT = 400; 

	 //post方式提交表单（带图片上传功能）
	public static String doPost(String httpUrl,Map<String,String> map,ArrayList<String> filepath, String filedir) {
		// Replaced with a fresh list on every call, so the cleanup below sees only paths recorded
		// after this point.
		arPath = new ArrayList<String>(); 
		HttpClient httpClient = new DefaultHttpClient();
		// Returned as is when an exception is caught before a body is read, so callers can get the
		// literal "Post" instead of a server reply.
		String retStr = "Post";
		try {
			Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
			MultipartEntity reqEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE);
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				// 带字符编码
				reqEntity.addPart(key, new StringBody(value, Charset.forName("UTF-8")));
			}
			//若有图像数据则开启图像数据的上传
			for (int z = 0; z < filepath.size(); z++) {
				// 把文件加到HTTP的post请求中
				File mFile = new File(filepath.get(z));				
				FileBody fileBody = new FileBody(mFile);
		        reqEntity.addPart(filedir, fileBody);
			}
	         
			HttpPost httpPost = new HttpPost(RequestManager.serverUrl(httpUrl));
			
			httpPost.setEntity(reqEntity);

			String response = "";
			HttpResponse res = httpClient.execute(httpPost);
			int sCode = res.getStatusLine().getStatusCode();
			// Both branches read the body as UTF-8, so the text of a non-200 reply is returned
			// just like a success.
			if (sCode == 200) {
				response = EntityUtils.toString(res.getEntity(), "UTF-8");
				retStr = response;
			} else {
				response = EntityUtils.toString(res.getEntity(), "UTF-8");
				retStr = response;
			}
		} catch (UnsupportedEncodingException e) {
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after any caught exception as well as after success.
		httpClient.getConnectionManager().shutdown();
    try {
      // Deletes each path in arPath; a failed delete returns false and is ignored.
      if (arPath.size() > 0) {
        for (int z = 0; z < arPath.size(); z++) {
          File sd = new File(arPath.get(z));
          sd.delete();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
		return retStr;
	} 
    
	//post方式提交表单，图片先裁成400x400再上传，上传后删除裁剪的临时文件
	public static String doPost(String httpUrl,Map<String,String> map,ArrayList<String> filepath) {
		arPath = new ArrayList<String>();
		// Images that fail to decode are dropped (cropImage returns null), so the upload can carry
		// fewer files than were given.
		ArrayList<String> cropped = new ArrayList<String>();
		for (String path : filepath) {
			String c = cropImage(path);
			if (c != null) {
				cropped.add(c);
			}
		}
		// The cropped files are sent under the fixed part name "myfile".
		String retStr = doPost(httpUrl, map, cropped, "myfile");
		// Deletes its own cropped copies once the post returns, whatever the result.
		for (String path : cropped) {
			new File(path).delete();
		}
		return retStr;
	}

	/**
	 * Decodes the file, takes the largest centred square from it, scales that square to 400x400
	 * and writes it as a JPEG at quality 100. It records the path in arPath and returns it, or
	 * returns null if the file can't be decoded.
	 */
	private static String cropImage(String filepath) {  
	    // load the origial Bitmap  
	    Bitmap BitmapOrg = BitmapFactory.decodeFile(filepath);  
	    if (BitmapOrg == null) {
	    	return null;
	    }
	      
	    int width = BitmapOrg.getWidth();  
	    int height = BitmapOrg.getHeight();  
	      
	    int newWidth = OUTPUT_WIDTH;  
	    int newHeight = OUTPUT_HEIGHT;  
	  
	    int x=0 , y=0, cropW=0, cropH=0;
	    
	    // Resize to crop the longer   
	    if (((double)width / (double)height) > 1) {  
	        //crop left & right  
	        cropH = height;  
	        cropW = height;  
	        x=(width - height) / 2;  
	    } else {  
	        //crop top & bottom  
	        cropH = width;  
	        cropW = width;  
	        y=(height - width) / 2;  
	    }    
	    
	    Bitmap cropImg = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);;  
	    final Canvas canvas = new Canvas();
	    canvas.setBitmap(cropImg);
	    // Drawing the source square into the full 400x400 destination rectangle scales it, so
	    // smaller sources are scaled up.
	    canvas.drawBitmap(BitmapOrg, new Rect(x,y,x + cropW,y + cropH), new Rect(0,0,cropImg.getWidth(),cropImg.getHeight()), new Paint());
	      
	    //图片命名
	    int num = (int)(Math.random() * 900000) + 100000;
	    Date now = Calendar.getInstance().getTime();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	    String curdate = sdf.format(now);
	    String filep = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/" + curdate + "_" + num + ".jpg";
	    File pf = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
	    // Creates the folder if it is missing; the result is not checked.
	    pf.mkdirs();
	    FileOutputStream out = null;
	    try {
	    	out = new FileOutputStream(filep);
	    	cropImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
	    } catch(Exception e){
	    	e.printStackTrace();
	    }finally{
	    	try {
	    		out.flush();
	    		out.close();
	    		out = null;
	    	} catch (Exception e1) {
				e1.printStackTrace();
			}
	    }
	    // The path is recorded even if writing the JPEG failed.
	    arPath.add(filep);  //add to arrayList, later for cleaning
	    try{
	    	// Both bitmaps are recycled to free their pixel memory once the JPEG has been written.
	    	if (!BitmapOrg.isRecycled()) {
	    		BitmapOrg.recycle();
	    	}
        if (!cropImg.isRecycled()) {
        	cropImg.recycle();
        }
	    }catch(Exception e) {
        e.printStackTrace();
	    }	    
	    return filep;  
	}  
}
