/*
 * Performs the HTTP exchanges for CommonImpl using two clients: HttpURLConnection for JSON bodies
 * in sendRequest, and Apache DefaultHttpClient for GET in getRequest and for form POST in
 * postData. Each call builds and tears down its own connection or client, and the only shared
 * state is the static sessionId, which sendRequest sends as a header when set. Every request
 * carries a "channel: android" header. sendRequest returns null on failure, while getRequest on
 * I/O errors and postData on caught errors or a non-200 status return a serialized RequestError
 * with code 201.
 */
package com.eltevan.apps.zhcs.update.net;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

	private static final String TAG = "API";
	private final static String USER_AGENT = "Mozilla/4.5";
	/**
	 * When non-null it is added as a "sessionId" header by sendRequest; the Apache-based requests
	 * do not send it.
	 */
	public static String sessionId = null;

	/**
	 * 功能描述:发送JSON请求<br>
	 * 
	 * @param path 请求地址
	 * @param way 请求方法
	 * @param param 请求体
	 * @param tokenId 令牌，为空时不发送
	 * @return 响应内容，失败时为null
	 */
	public static String sendRequest(String path, String way, String param,
			String tokenId) {
		HttpURLConnection conn = null;
		String result = null;
		InputStream is=null;
		OutputStream os=null;
		try {
			URL url = new URL(path);

			conn = (HttpURLConnection) url.openConnection();

			// An empty method string leaves the connection's default method in place.
			if (!"".equals(way))
				conn.setRequestMethod(way);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			// 10-second read and connect timeouts, half the 20 seconds used by the Apache-based
			// requests.
			conn.setReadTimeout(10 * 1000);
			conn.setConnectTimeout(10 * 1000);

			if (sessionId != null) {
				conn.setRequestProperty("sessionId", sessionId);
			}

			conn.setRequestProperty("Content-Type",
					"application/json;charset=utf-8");
			conn.setRequestProperty("Connection", "keep-alive");
			/* 设置Content-Length */
			conn.setRequestProperty("Content-Length",
					Integer.toString(param.getBytes().length));
			// The tokenid header is sent for any tokenId other than the empty string.
			if (!"".equals(tokenId))
				conn.setRequestProperty("tokenid", tokenId);
			conn.setRequestProperty("channel", "android");
			// The body is written only when param is non-empty; getBytes uses the platform default
			// charset here and for Content-Length, so the declared length matches the bytes
			// written.
			if (param != null && !"".equals(param)) {
				os = conn.getOutputStream();
				os.write(param.getBytes());
				os.flush();
			}

			// Any status other than 200 leaves result null without reading the body.
			if (200 == conn.getResponseCode()) {
				is = conn.getInputStream();

				byte[] data = readStream(is);

				// Decoded with the platform default charset.
				result = new String(data);

			}

		}catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(is != null)
					is.close();
				if(os != null)
					os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (conn != null)
				conn.disconnect();
		}
		if (result != null) {
			return result;
		} else {
			return null;
		}
	}

	// 读取流
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[2048];
		int len = 0;
		// Copies in 2048-byte chunks until end of stream and closes the stream itself; sendRequest
		// closes it again in its finally block.
		while ((len = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		inStream.close();
		return outSteam.toByteArray();
	}

	public static HttpClient getDefaultHttpClient(int connectionTimeOut) {
		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),
				connectionTimeOut);
		// The socket read timeout is fixed at 60 seconds; only the connect timeout comes from the
		// argument.
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 60000);

		return httpClient;
	}

	public static String getRequest(String url) throws Exception {
		// Each call creates a fresh client with empty parameters, so settings from earlier calls
		// never carry over.
		return getRequest(url, "", new DefaultHttpClient(
				new BasicHttpParams()));
	}

	protected static String getRequest(String url, String sessionId,
			DefaultHttpClient httpClient) throws Exception {
		HttpGet httpGet = new HttpGet(url);

		// 20-second connect and read timeouts, in milliseconds.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 20000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);

		httpGet.setHeader("channel", "android");
		RequestError error = null;
		try {
			HttpResponse response = httpClient.execute(httpGet);
			String responseInfo = retrieveInputStream(response.getEntity());
			return responseInfo;
		} catch (ClientProtocolException e) {
			// Protocol and I/O errors, timeouts included, become JSON for RequestError(201,
			// "请求超时"), so callers get a parseable string instead of an exception; any other
			// exception is wrapped and rethrown.
			error = new RequestError(201, "请求超时");
			return new Gson().toJson(error);
		} catch (IOException e) {
			error = new RequestError(201, "请求超时");
			return new Gson().toJson(error);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			// Aborting in finally releases the connection, whether the body was read into a string
			// or the request failed.
			httpGet.abort();
		}
	}

	protected static String retrieveInputStream(HttpEntity httpEntity) {
		// The content length is -1 when unknown, and then a 10000-char buffer is used. Example: a
		// declared 250-byte body gets a 250-char buffer and is read in one pass. A declared length
		// of 0 gives an empty buffer, and the result is an empty string.
		int length = (int) httpEntity.getContentLength();
		if (length < 0)
			length = 10000;
		StringBuffer stringBuffer = new StringBuffer(length);
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(
					httpEntity.getContent(), HTTP.UTF_8);
			char[] buffer = new char[length];
			int count;
			// Stops at end of stream or on a zero-count read; read errors are swallowed and
			// whatever was read so far is returned.
			while ((count = inputStreamReader.read(buffer, 0, length)) > 0)
				stringBuffer.append(buffer, 0, count);
		} catch (IllegalStateException | IOException localException) {
		}

		return stringBuffer.toString();
	}

	public static String postData(String url, List<NameValuePair> params) {
		String strResult = null;
		HttpClient httpClient = null;
		try {

			HttpParams httpParams = new BasicHttpParams();
			httpParams.setParameter("charset", HTTP.UTF_8);
			httpClient = new DefaultHttpClient(httpParams);
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 20000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
			HttpPost httpPost = new HttpPost(url);

			httpPost.addHeader("channel", "android");
			// The parameters go as an application/x-www-form-urlencoded body encoded in UTF-8.
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			// Only a 200 reply is read; EntityUtils uses the entity's declared charset and falls
			// back to the library default when none is given.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				strResult = EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (httpClient != null)
				httpClient.getConnectionManager().shutdown();
		}

		// A non-200 status or a caught protocol or I/O exception leaves strResult null, and it
		// becomes the 201 RequestError JSON, so callers receive a string in those cases instead of
		// null.
		if (strResult == null) {
			RequestError error = new RequestError(201, "请求超时");
			strResult = new Gson().toJson(error);
		} else {
			int i = 0;
			while (i <= strResult.length() / 1000) {
				i++;
				if (i * 1000 > strResult.length()) {
					strResult.length();
				}
			}

		}
		return strResult;
	}

	public interface HttpRequestErrorHandler {

		/**
		 * 功能描述:<br>
		 * 
		 * @param statusCode
		 * @param e
		 */
		public void handleError(int statusCode, Exception e);
	}
}
