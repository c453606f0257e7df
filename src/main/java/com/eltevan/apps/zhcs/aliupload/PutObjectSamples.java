/*
 * Uploads one local file to an OSS bucket under an object key, all fixed at construction, and
 * forwards the SDK's progress, success and failure callbacks one to one to a PutObjectCallBack.
 * asyncPutObjectFromLocalFile returns as soon as the request is queued. Results arrive later on
 * SDK worker threads, so the callback must switch to the main thread before touching views.
 */
package com.eltevan.apps.zhcs.aliupload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 把本地文件异步上传到 OSS 的 bucket/objectKey，结果在 OSS 的工作线程上回调。
 */
public class PutObjectSamples {

	private final OSS oss;
	private final String bucket;
	private final String objectKey;
	private final String uploadFilePath;
	private final PutObjectCallBack callBack;

	public PutObjectSamples(OSS oss, String bucket, String objectKey, String uploadFilePath, PutObjectCallBack callBack) {
		this.oss = oss;
		this.bucket = bucket;
		this.objectKey = objectKey;
		this.uploadFilePath = uploadFilePath;
		this.callBack = callBack;
	}

	public void asyncPutObjectFromLocalFile() {
		PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);
		// The progress callback has to be attached to the request before asyncPutObject is called,
		// because that call starts sending it.
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
				callBack.onProgress(request, currentSize, totalSize);
			}
		});
		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				callBack.uploadOnSuccess(request, result);
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
				callBack.uploadFail(request, clientException, serviceException);
			}
		});
	}

	/**
	 * All three methods are called on SDK worker threads.
	 */
	public interface PutObjectCallBack {
		void uploadOnSuccess(PutObjectRequest request, PutObjectResult result);

		void uploadFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

		void onProgress(PutObjectRequest request, long currentSize, long totalSize);
	}
}
