/*
 * Posts an image as multipart/form-data through MultipartToJson, with a 30-second timeout. The
 * target is uploadMyPhoto by default, or the URL passed to uploadFile. writeFile supplies the file
 * part's bytes: a Bitmap set by upload() is JPEG-encoded at quality 100; otherwise the file at
 * localPath is copied in 8 KB chunks. Success requires both a completed request and a reply whose
 * "success" value is Boolean.TRUE.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * 以 multipart 方式上传图片：upload() 上传头像等位图，uploadFile() 把本地文件传到指定地址。
 * 两者都在调用线程上同步完成。
 */
public class ImageUpload extends MultipartToJson {

	private static final String API_URL = "https://api.example/service/%s.action";
	private static final String BOUNDARY = "----ImageUploadBoundary";

	private Bitmap image;
	private String localPath;

	public ImageUpload() {
		setURL(String.format(API_URL, "uploadMyPhoto"));
		setTimeout(30 * 1000);
		setBoundary(BOUNDARY);
		// The boundary in this header must match the one given to setBoundary, because it is what
		// separates the body parts.
		putHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
	}

	/**
	 * 文件名为 fileName 的 MD5 加 ".jpge"，与 downloadMyPhoto 取头像时的文件名一致。
	 */
	public static ImageUpload upload(String customerId, Bitmap image, String fileName, Context context, String type) {
		ImageUpload api = new ImageUpload();
		api.image = image;
		api.putParameter("customerid", customerId);
		api.putParameter("type", type);
		api.putParameter("y0105", "ANDROID");
		api.putFile("myfile", fileName, "image/jpeg");
		api.connect();
		return api;
	}

	/**
	 * 上传完成后以服务器返回的信息回调 setUploadImgResult，失败时为空串。
	 */
	public void uploadFile(String path, String fileKey, String url, Map<String, String> params) {
		localPath = path;
		setURL(url);
		for (Map.Entry<String, String> entry : params.entrySet()) {
			putParameter(entry.getKey(), entry.getValue());
		}
		putFile(fileKey, path, "image/jpeg");
		connect();
		// On success the value passed on is the raw reply from getMyresponseData; otherwise it is
		// "". setUploadImgResult is empty here, so a subclass overrides it to receive that value.
		setUploadImgResult(getError() == Error.NONE ? getMyresponseData() : "");
	}

	public void setUploadImgResult(String path) {
	}

	public String getMyResponse() {
		return getMyresponseData();
	}

	@Override
	public boolean isSuccess() {
		// Boolean.TRUE.equals means a missing value, or the string "true", both count as failure.
		return getError() == Error.NONE && Boolean.TRUE.equals(get("success"));
	}

	@Override
	protected void writeFile(OutputStream out, String filePath) throws IOException {
		if (image != null) {
			image.compress(Bitmap.CompressFormat.JPEG, 100, out);
			return;
		}
		InputStream in = new FileInputStream(localPath);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();
		}
	}
}
