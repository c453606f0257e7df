/*
 * Uploads images and videos to Alibaba Cloud OSS and reports the outcome through
 * UploadFileInterface. On construction it fires six asynchronous system-parameter requests.
 * handleData stores each answer by its action code and builds the OSS client once all six values
 * have arrived; uploads before then fail at once. The uploadFile overloads pick a bucket from the
 * action, compress non-GIF images with Luban first, build a dated random object name, and pass to
 * uploadToaliyun. uploadToaliyun runs the put on a background thread, turns the object key into an
 * access URL and deletes local temporary files afterwards.
 */
package com.eltevan.apps.zhcs.update.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.eltevan.apps.zhcs.aliupload.PutObjectSamples;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.luban.Luban;
import com.eltevan.apps.zhcs.luban.OnCompressListener;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaRootBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Registered as the callback for its own parameter requests, so handleData runs once per request,
 * in whatever order the responses come back.
 */
public class OSSUploadUtils implements AsyncDataLoading.ICallBackData {
	/**
	 * Each of these is filled by handleData from one server parameter and stays empty until its
	 * response arrives; the client is built only when key, secret, endpoint and the three buckets
	 * are all non-empty.
	 */
	private String accessKey = "";
	private String secretValue = "";
	private String endPoint = "";
	private String baoliaoBucket = "";
	private String askBucket = "";
	/**
	 * Set by the latest uploadFile call and shared across calls, so paths that upload later
	 * capture it in targetBucket rather than rereading it.
	 */
	private String bucket = "";
	private String userBucket="";
	/**
	 * When set through setQQ, object names start with the chat prefix instead of the ugc prefix.
	 */
	private boolean isQQ = false;

	/**
	 * Stays null until handleData has all six parameters; uploadToaliyun checks it and fails fast
	 * while it is null.
	 */
	private OSS oss;
	private Context mContext;
	private Activity act;
	private UploadFileInterface uploadfileinterface;
	/**
	 * OSS对象名前缀
	 */
	public static final String CHAT_OBJECTNAME_PRE = "news/chat";
	public static final String OBJECTNAME_PRE = "news/ugc";
	
	public OSSUploadUtils(Context context,
			UploadFileInterface uploadfileinterface) {
		this.mContext = context;
		this.uploadfileinterface = uploadfileinterface;
		getOSSParams();
	}

	/**
	 * 获取OSS参数
	 */
	private void getOSSParams() {
		// Each request is tagged with an action number from 1 to 6, which handleData uses to
		// choose the field to fill; the six run concurrently and may complete in any order.
		AsyncDataLoading<BaoliaoParaBean> bl = new AsyncDataLoading<BaoliaoParaBean>();
		bl.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 1, false);
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters
				.add(new BasicNameValuePair("paracode", "OSS_AccessKeyID"));
		bl.execute(parameters);

		AsyncDataLoading<BaoliaoParaBean> bl2 = new AsyncDataLoading<BaoliaoParaBean>();
		bl2.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 2, false);
		List<NameValuePair> parameters2 = new ArrayList<NameValuePair>();
		parameters2.add(new BasicNameValuePair("paracode",
				"OSS_AccessKeySecret"));
		bl2.execute(parameters2);

		AsyncDataLoading<BaoliaoParaBean> bl3 = new AsyncDataLoading<BaoliaoParaBean>();
		bl3.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 3, false);
		List<NameValuePair> parameters3 = new ArrayList<NameValuePair>();
		parameters3
				.add(new BasicNameValuePair("paracode", "oss_endpoint"));
		bl3.execute(parameters3);

		AsyncDataLoading<BaoliaoParaBean> bl4 = new AsyncDataLoading<BaoliaoParaBean>();
		bl4.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 4, false);
		List<NameValuePair> parameters4 = new ArrayList<NameValuePair>();
		parameters4.add(new BasicNameValuePair("paracode", "baoliao_bucket"));
		bl4.execute(parameters4);

		AsyncDataLoading<BaoliaoParaBean> bl5 = new AsyncDataLoading<BaoliaoParaBean>();
		bl5.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 5, false);
		List<NameValuePair> parameters5 = new ArrayList<NameValuePair>();
		parameters5.add(new BasicNameValuePair("paracode", "wenzheng_bucket"));
		bl5.execute(parameters5);
		AsyncDataLoading<BaoliaoParaBean> bl6 = new AsyncDataLoading<BaoliaoParaBean>();
		bl6.setCallBack(mContext, this, Api.URL_SearchSysParaValue,
				Api.REQUEST_GET, BaoliaoParaBean.class, 6, false);
		List<NameValuePair> parameters6 = new ArrayList<NameValuePair>();
		parameters6.add(new BasicNameValuePair("paracode", "userinf_bucket"));
		bl6.execute(parameters6);
	}

	@Override
	public void handleData(Message msg, Object result, int action) {
		// The value is taken from the first entry of the result's root list, and the cast relies
		// on every request here being made with BaoliaoParaBean.class.
		BaoliaoParaBean spOssParaVal = (BaoliaoParaBean) result;
		if (action == 1)
			accessKey = spOssParaVal.getRoot().get(0).getParavalue();
		else if (action == 2)
			secretValue = spOssParaVal.getRoot().get(0).getParavalue();
		else if (action == 3)
			endPoint = spOssParaVal.getRoot().get(0).getParavalue();
		else if (action == 4){
			baoliaoBucket = spOssParaVal.getRoot().get(0).getParavalue();
		}
		else if (action == 5)
			askBucket = spOssParaVal.getRoot().get(0).getParavalue();
		else if (action==6){
			userBucket=spOssParaVal.getRoot().get(0).getParavalue();
		}
		// 所有参数都获取到后才创建OSS客户端
		if (!accessKey.equals("") && !secretValue.equals("") && !endPoint.equals("") && !baoliaoBucket.equals("") && !askBucket.equals("") && !userBucket.equals("")) {
			OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
					accessKey, secretValue);
			
			ClientConfiguration conf = new ClientConfiguration();
			conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
			conf.setSocketTimeout(15 * 1000); // socket超时15秒
			conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
			conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
			OSSLog.enableLog();
			act=(Activity)mContext;
			Log.i("params", "accesskey:"+accessKey+" endPoint:"+endPoint+" baoliaoBucket:"+baoliaoBucket+" askBucket:"+askBucket);
			oss = new OSSClient(mContext, endPoint, credentialProvider, conf);
		}
	}

	public interface UploadFileInterface {
		/**
		 * 上传失败回调
		 */
		public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException,int
				index, int cate);

		/**
		 * 上传进度回调
		 */
		public void onProgress(PutObjectRequest request,long progress, long maxprogress, int
				index, int cate);

		/**
		 * 上传成功回调，path 为文件的访问地址
		 */
		public void onSuccuess(String path, PutObjectRequest request, PutObjectResult putObjectResult, int
				index, int cate);
	}

	/**
	 * Path of the most recent compressed file: reset when each compression starts and set when it
	 * succeeds.
	 */
	String uploadFilePath = "";
	/**
	 * Target directory for compressed images; deletePath removes this same path after non-GIF
	 * uploads.
	 */
	String path = Environment.getExternalStorageDirectory() + "/zhcs/image/";

	/**
	 * action 选择上传的bucket：1 问政 2 爆料 3 用户头像；
	 * 1 和 3 按图片上传（非gif先压缩），其他按视频上传
	 */
	public void uploadFile(Integer action, final String FinalUploadFilePath,
			final Context context, final int cate) {
		// An action other than 1, 2 or 3 leaves bucket at whatever the previous call set, or empty
		// if no call set it.
		if (action == 1) {
			bucket = askBucket;
		} else if (action == 2) {
			bucket = baoliaoBucket;
		}else if (action==3){
			bucket=userBucket;
		}
		// Captured now because the compression callback runs later, and by then another call may
		// have reassigned the shared bucket field.
		final String targetBucket = bucket;
		if (action == 1||action==3) {
			// Because the test uses contains, a path with ".gif" anywhere in it skips compression.
			if (FinalUploadFilePath.toLowerCase().contains(".gif")) {
				// The extension is everything after the last dot, e.g. "/a/b.JPG" gives "JPG"; a
				// path with no dot makes lastIndexOf return -1, so the whole path becomes the
				// extension.
				final String uploadObject = getUploadObjectName()
						+ "."
						+ FinalUploadFilePath.substring(FinalUploadFilePath
								.lastIndexOf(".") + 1);
				// The six-argument overload reads the bucket field now, while it still holds the
				// value just assigned.
				uploadToaliyun(uploadObject, FinalUploadFilePath, false, 0,
						context, cate);
			} else {
				getCompassBitmapFile(context, FinalUploadFilePath,
						new CompassBitmapInterface() {
							@Override
							public void onSuccessFile(String FinalUploadFilePath) {
								// The name is built from the compressed file's path, so the
								// extension is the one the compressor wrote.
								final String uploadObject = getUploadObjectName()
										+ "."
										+ FinalUploadFilePath
												.substring(FinalUploadFilePath
														.lastIndexOf(".") + 1);
								uploadToaliyun(uploadObject,
										FinalUploadFilePath, false, 0, context,
										cate, targetBucket);
							}

							@Override
							public void onError() {
								// Compression failures are reported with no request and index 0,
								// with a ClientException carrying the message.
								if (uploadfileinterface != null) {
									uploadfileinterface.onError(null,
											new ClientException("image compression failed"),
											null, 0, cate);
								}
							}
						});
			}
		} else {
			final String uploadObject = getUploadObjectName()
					+ "."
					+ FinalUploadFilePath.substring(FinalUploadFilePath
							.lastIndexOf(".") + 1);
			final String myuploadObject = uploadObject;
			// In both branches the put runs on a background thread started inside uploadToaliyun;
			// the non-camera branch wraps that call in one more thread.
			if (!isFromCamera) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						uploadToaliyun(myuploadObject, FinalUploadFilePath,
								true, 0, context, cate, targetBucket);
					}
				}).start();
			} else {
				uploadToaliyun(uploadObject, FinalUploadFilePath, true, 0,
						context, cate);
			}
		}
	}

	/**
	 * 标记是否来自qq
	 * @param isQQ
	 */
	public void setQQ(boolean isQQ){
		this.isQQ = isQQ;
	}
	
	/**
	 * 压缩图片大小
	 * 
	 * @param localPath
	 */
	public void getCompassBitmapFile(final Context context, String localPath,
			final CompassBitmapInterface bitmapInterface) {
		// Cleared so that a path from an earlier compression is not left behind if this one fails.
		uploadFilePath = "";
		final String original_localPath = localPath;
		// Compressed output goes into the shared image directory returned by getPath, which
		// creates it when missing.
		Luban.with(context).load(localPath).ignoreBy(100)
				.setTargetDir(getPath())
				.setCompressListener(new OnCompressListener() {
									 @Override
									 public void onStart() {
									 }

									 @Override
									 public void onSuccess(File file) {
										 uploadFilePath = file.getAbsolutePath();
										 // Dimensions are read only for the size log; the upload
										 // itself uses just the file path.
										 int[] originArray = computeSize(original_localPath);
										 int[] compressArray = computeSize(uploadFilePath);
										 // Sizes are shown in KiB by shifting right 10 bits, e.g.
										 // 250000 bytes gives 244.
										 String before = String.format(Locale.CHINA,
												 "原图参数：%d*%d, %dk", originArray[0], originArray[1],
												 new File(original_localPath).length() >> 10);
										 String after = String.format(Locale.CHINA,
												 "压缩后参数：%d*%d, %dk", compressArray[0], compressArray[1],
												 file.length() >> 10);
										 Log.e("333","原图参数"+before);
										 Log.e("222","压缩后参数"+after);
										 if (bitmapInterface != null) {
											 bitmapInterface
													 .onSuccessFile(uploadFilePath);
										 }
									 }

									 @Override
									 public void onSuccess(InputStream stream) {

									 }

									 @Override
									 public void onError(Throwable e) {
										 if (bitmapInterface != null) {
											 bitmapInterface.onError();
										 }
									 }
								 }

				).launch();

			}


	/**
	 * mkdirs creates any missing parent folders; the same path is returned whether or not anything
	 * had to be created.
	 */
	private String getPath() {
		File destDir = new File(path);
		if (!destDir.mkdirs()) {
			return path;
		} else {
			return path;
		}
	}

	/*删除视频文件*/
	private void deleteVideoPath(String filePath, Context context) {
		// Removes the local video after a successful upload and broadcasts a media scan of its URI
		// so the device's media index can drop the entry.
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
			Intent viewFolderIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(file);
			viewFolderIntent.setData(uri);
			context.sendBroadcast(viewFolderIntent);
		}
	}

	/*删除图片目录*/
	private void deletePath(Context context) {
		// Called after non-GIF uploads to remove the compression directory entry, followed by the
		// same media scan broadcast as deleteVideoPath.
		File file = new File(path);
		if (file.exists()) {
			file.delete();
			Intent viewFolderIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(file);
			viewFolderIntent.setData(uri);
			context.sendBroadcast(viewFolderIntent);
		}
	}

	/**
	 * With inJustDecodeBounds set, decodeFile reads only the header and fills outWidth and
	 * outHeight without allocating a bitmap; if the file cannot be decoded, both are -1.
	 */
	private int[] computeSize(String srcImg) {
		int[] size = new int[2];
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		BitmapFactory.decodeFile(srcImg, options);
		size[0] = options.outWidth;
		size[1] = options.outHeight;
		return size;
	}

	/**
	 * Result of getCompassBitmapFile: onSuccessFile receives the compressed file path, and onError
	 * signals that compression failed.
	 */
	interface CompassBitmapInterface {
		public void onSuccessFile(String FinalUploadFilePath);

		public void onError();
	}

	/**
	 * When true, uploadFile calls uploadToaliyun directly instead of from an extra thread.
	 */
	private boolean isFromCamera = false;

	public void setFromCamera(boolean isFromCamera) {
		this.isFromCamera = isFromCamera;
	}

	/**
	 * Same flow as the other overload, except that a caller-supplied index is passed to every
	 * callback and the category is fixed at 1.
	 */
	public void uploadFile(int action, final String uploadFile, final int index,
			final Context context) {
		if (action == 1) {
			bucket = askBucket;
		} else if (action == 2) {
			bucket = baoliaoBucket;
		}else if (action==3){
			bucket=userBucket;
		}
		final String targetBucket = bucket;
		if (action == 1||action==3) {
			if (uploadFile.toLowerCase().contains(".gif")) {
				final String uploadObject = getUploadObjectName()
						+ "."
						+ uploadFile.substring(uploadFile.lastIndexOf(".") + 1);
				uploadToaliyun(uploadObject, uploadFile, false, index, context,
						1);
			} else {
				getCompassBitmapFile(context, uploadFile,
						new CompassBitmapInterface() {
							@Override
							public void onSuccessFile(String FinalUploadFilePath) {
								final String uploadObject = getUploadObjectName()
										+ "."
										+ FinalUploadFilePath
										.substring(FinalUploadFilePath
												.lastIndexOf(".") + 1);
								uploadToaliyun(uploadObject,
										FinalUploadFilePath, false, index,
										context, 1, targetBucket);
							}

							@Override
							public void onError() {
								if (uploadfileinterface != null) {
									uploadfileinterface.onError(null,
											new ClientException("image compression failed"),
											null, index, 1);
								}
							}
						});
			}
		} else {
			// Here the extension is appended in a separate step, which gives the same name shape
			// as the other overload.
			final String uploadObject = getUploadObjectName();
			Log.e("111","-----uploadObject-----"+uploadObject);
			final String myuploadObject = uploadObject + "."
					+ uploadFile.substring(uploadFile.lastIndexOf(".") + 1);
			if (!isFromCamera) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						uploadToaliyun(myuploadObject, uploadFile, true, index,
								context, 1, targetBucket);
					}
				}).start();
			} else {
				uploadToaliyun(myuploadObject, uploadFile, true, index, context,
						1);
			}
		}
	}

	/**
	 * Passes the bucket field as it is at call time, so the upload follows whichever action the
	 * latest uploadFile call chose.
	 */
	private void uploadToaliyun(final String uploadObject,
			final String uploadFile, final boolean isMP4, final int index,
			final Context context, final int cate) {
		uploadToaliyun(uploadObject, uploadFile, isMP4, index, context, cate, bucket);
	}

	private void uploadToaliyun(final String uploadObject,
			final String uploadFile, final boolean isMP4, final int index,
			final Context context, final int cate, final String bucket) {
		// Reported on the caller's thread before any thread starts, so onError can arrive
		// synchronously, e.g. when uploading before handleData has collected all six parameters.
		if (oss == null) {
			if (uploadfileinterface != null) {
				uploadfileinterface.onError(null,
						new ClientException("OSS client not ready"), null,
						index, cate);
			}
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// PutObjectSamples performs the put and reports through the three callbacks below,
				// each of which does nothing when no UploadFileInterface was given.
				PutObjectSamples putObjectSamples = new PutObjectSamples(oss,
						bucket, uploadObject, uploadFile,
						new PutObjectSamples.PutObjectCallBack() {
							@Override
							public void uploadOnSuccess(
									final PutObjectRequest request,
									PutObjectResult putObjectResult) {
								if (uploadfileinterface != null) {
									Log.i("上传成功",
											request.getObjectKey() + "上传成功");
									if (isMP4) {
										String videoPath = "";
										if (endPoint.startsWith("https://")) {
											videoPath = "https://" + bucket + "."
													+ endPoint.replace("https://", "") + "/"
													+ request.getObjectKey();
										} else if (endPoint.startsWith("http://")) {
											videoPath = endPoint + "/" + bucket + "/"
													+ request.getObjectKey();
										}
										uploadfileinterface.onSuccuess(videoPath,
												request, putObjectResult,
												index, cate);
										// The local source video is deleted after the success
										// callback returns, so callers must not rely on it
										// afterwards.
										deleteVideoPath(uploadFile, context);
									} else {
										String imagePath = "";
										if (endPoint.startsWith("https://")) {
											imagePath = "https://" + bucket + "."
													+ endPoint.replace("https://", "") + "/"
													+ request.getObjectKey();
										} else if (endPoint.startsWith("http://")) {
											imagePath = endPoint + "/" + bucket + "/"
													+ request.getObjectKey();
										}
										uploadfileinterface.onSuccuess(
												imagePath,
												request, putObjectResult,
												index, cate);
									}
									// Runs for videos too unless the path ends in ".gif", so the
									// image directory is cleared after every non-GIF upload.
									if (!uploadFile.toLowerCase().endsWith(".gif")) {
										deletePath(context);
									}
								}
							}

							@Override
							public void uploadFail(
									final PutObjectRequest request,
									ClientException clientExcepion,
									ServiceException serviceException) {
								if (uploadfileinterface != null) {
									Log.i("上传失败",
											request.getObjectKey() + "上传失败");
									uploadfileinterface.onError(request,
											clientExcepion, serviceException,
											index, cate);
									// On failure the local video is left in place; only non-GIF
									// images clear the image directory.
									if (!isMP4) {
										if (!uploadFile.toLowerCase().endsWith(".gif")) {
											deletePath(context);
										}
									}
								}
							}

							@Override
							public void onProgress(
									final PutObjectRequest request,
									long currentSize, long totalSize) {
								if (uploadfileinterface != null) {
									// currentSize and totalSize are passed on unchanged as
									// progress and maxprogress, together with this upload's index
									// and category.
									uploadfileinterface.onProgress(request,
											currentSize, totalSize, index, cate);
								}
							}
						});
				putObjectSamples.asyncPutObjectFromLocalFile();
			}
		}).start();
	}

	/**
	 * The name is prefix, year, two-digit month, "/", two-digit day, "/", then an MD5 digest; the
	 * year follows the prefix with no slash between them.
	 */
	private String getUploadObjectName() {
		StringBuffer path = new StringBuffer();
		if(isQQ){
			path.append(CHAT_OBJECTNAME_PRE);
		}else{
			path.append(OBJECTNAME_PRE);
		}
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1; e.g. March gives 2+1=3, which is padded to
		// "03" below.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DATE);

		String monthStr="";
		if(month<10){
			monthStr="0"+month;
		}else {
			monthStr=""+month;
		}
		String dayStr="";
		if(day<10){
			dayStr="0"+day;
		}else {
			dayStr=""+day;
		}
		path.append(year).append(monthStr + "/").append(dayStr + "/")
				.append(MD5.md5(System.currentTimeMillis() + new Random().nextInt(100000) + "andriod"));
		return path.toString();
	}
}
