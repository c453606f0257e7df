/*
 * Uploads a picture or video file to OSS, starting a new thread for each call. That thread first
 * asks the server for the endpoint, the bucket and the access key pair as system parameters, then
 * builds an OSSClient and passes a generated object key to PutObjectSamples. Every callback
 * carries the caller's index so parallel uploads can be told apart. On success the caller receives
 * the object's URL, built from the endpoint, bucket and key.
 */
package com.eltevan.apps.zhcs.aliupload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.update.util.OSSUploadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 私信、话题的图片和视频上传到 OSS。OSS 参数（密钥、endpoint、bucket）在上传线程上向服务器查询，
 * 回调都在工作线程上，调用方自行切回主线程。
 */
public class UploadUtils {

	private final UploadFileInterface uploadFileInterface;
	/**
	 * Chooses the object-name prefix; it is read when the upload thread builds the key, not when
	 * uploadFile is called.
	 */
	private boolean isQQ = false;

	public UploadUtils(Context context, UploadFileInterface uploadFileInterface) {
		this.uploadFileInterface = uploadFileInterface;
	}

	/**
	 * 标记是否为私信（对象名用私信前缀）
	 */
	public void setQQ(boolean isQQ) {
		this.isQQ = isQQ;
	}

	public void uploadFile(boolean isVideo, String filePath, Context context) {
		// Single-file form; the callbacks report index 0.
		uploadFile(isVideo, filePath, 0, context);
	}

	/**
	 * 视频传到爆料 bucket，图片传到用户 bucket；成功回调的 path 为文件的访问地址。
	 */
	public void uploadFile(final boolean isVideo, final String filePath, final int index, final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Each paraValue call is a separate server request, so four lookups run one after
				// another before the upload starts.
				final String endPoint = paraValue(context, "oss_endpoint");
				final String bucket = paraValue(context, isVideo ? "baoliao_bucket" : "userinf_bucket");
				OSS oss = new OSSClient(context.getApplicationContext(), endPoint, new OSSPlainTextAKSKCredentialProvider(
						paraValue(context, "OSS_AccessKeyID"), paraValue(context, "OSS_AccessKeySecret")));
				// The key is the prefix, then "yyyyMM/dd/" folders, then an MD5 of the time, a
				// random number and a fixed suffix, then the file's extension. A path ending
				// "clip.mp4" gives a key ending ".mp4". A path with no dot makes lastIndexOf
				// return -1, so the whole path is used as the extension.
				String objectKey = (isQQ ? OSSUploadUtils.CHAT_OBJECTNAME_PRE : OSSUploadUtils.OBJECTNAME_PRE)
						+ new SimpleDateFormat("yyyyMM/dd/").format(new Date())
						+ MD5.md5(System.currentTimeMillis() + new Random().nextInt(100000) + "andriod")
						+ "." + filePath.substring(filePath.lastIndexOf(".") + 1);
				new PutObjectSamples(oss, bucket, objectKey, filePath, new PutObjectSamples.PutObjectCallBack() {
					@Override
					public void uploadOnSuccess(PutObjectRequest request, PutObjectResult result) {
						String host = endPoint.substring(endPoint.indexOf("://") + 3);
						String scheme = endPoint.substring(0, endPoint.indexOf("://") + 3);
						uploadFileInterface.onSuccuess(scheme + bucket + "." + host + "/" + request.getObjectKey(), request,
								result, index);
					}

					@Override
					public void uploadFail(PutObjectRequest request, ClientException clientException,
							ServiceException serviceException) {
						uploadFileInterface.onError(request, clientException, serviceException, index);
					}

					@Override
					public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
						uploadFileInterface.onProgress(request, currentSize, totalSize, index);
					}
				}).asyncPutObjectFromLocalFile();
			}
		}).start();
	}

	private static String paraValue(Context context, String paracode) {
		SearchSysParaValue para = SearchSysParaValue.getInstance(context, paracode, "");
		// The value is the first result's share link; with no result it is the empty string.
		return para.size() > 0 ? para.get(0).getShareLink() : "";
	}

	public interface UploadFileInterface {
		void onSuccuess(String path, PutObjectRequest request, PutObjectResult result, int index);

		void onProgress(PutObjectRequest request, long currentSize, long totalSize, int index);

		void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int index);
	}
}
