/*
 * Base class for the app's HTTP calls, built on HttpURLConnection. A caller sets the URL, method,
 * timeout and parameters, then calls connect(). connect() blocks until the status line arrives and
 * records the outcome as an Error value instead of throwing. On HTTP 200 the response stream stays
 * open for a subclass to read with getResponseString. connect() calls close() first, so one
 * instance can be reused. Parameters keep their insertion order.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.log.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口请求基类：connect() 在调用线程上同步完成请求（调用方自行放到工作线程），
 * GET 参数放在查询串里，POST 参数由子类的 writeBody 写入请求体，子类在 connect() 之后解析 getResponseString。
 */
public abstract class HttpData {
	/**
	 * The body of a JSONP reply: line breaks dropped, then an outer callback(...) or (...) removed;
	 * parentheses inside the body stay. A null reply throws, as the callers' catch blocks expect.
	 */
	public static String unwrapCallback(String reply) {
		// Example: "callback({\"x\":\"(1)\"})\r\n" loses its line break, then the "callback"
		// prefix, and is then cut between the first "(" and the last ")", leaving {"x":"(1)"}.
		String body = reply.replace("\r\n", "").trim();
		if (body.startsWith("callback")) {
			body = body.substring("callback".length()).trim();
		}
		int end = body.lastIndexOf(')');
		if (body.startsWith("(") && end > 0) {
			body = body.substring(1, end);
		}
		return body;
	}

	/**
	 * Codes are grouped by tens: 1x request setup, 2x protocol, 3x HTTP status, 4x response data,
	 * 99 anything else. connect never sets the 4x values; subclasses can set them through
	 * setError.
	 */
	public enum Error {
		NONE(0),
		INVALID_URL(11),
		INVALID_BODY(12),
		CONNECT(13),
		TIMEOUT(14),
		PROTOCOL(21),
		HTTP(31),
		NO_DATA(41),
		INVALID_DATA(42),
		UNKNOWN(99),
		;
		private int code;

		Error(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	public enum Method {
		GET, POST,
	}

	private Context context;
	private InputStream responseStream;
	private HttpURLConnection connection;
	private Map<String, Object> requestData = new LinkedHashMap<String, Object>();
	private Method method = Method.POST;
	private String url;
	/**
	 * Left at 0, HttpURLConnection waits with no time limit.
	 */
	private int timeout;
	/**
	 * Stays null until connect runs, so isSuccess is false before any request.
	 */
	private Error error;

	public void setContext(Context context) {
		this.context = context;
	}

	public void putParameter(String name, String value) {
		requestData.put(name, value);
	}

	public void setMethod(Method method) {
		this.method = method;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public void setTimeout(int millis) {
		this.timeout = millis;
	}

	protected void setError(Error error) {
		this.error = error;
	}

	public Error getError() {
		return error;
	}

	public boolean isSuccess() {
		return error == Error.NONE;
	}

	/**
	 * Returns -1 when there is no connection or the status cannot be read, for example before
	 * connect or after close.
	 */
	public int getHttpResponseCode() {
		try {
			return connection.getResponseCode();
		} catch (Exception e) {
			return -1;
		}
	}

	public void close() {
		try {
			if (responseStream != null)
				responseStream.close();
		} catch (IOException e) {
		}
		responseStream = null;
		if (connection != null)
			connection.disconnect();
		connection = null;
	}

	protected String getResponseString(String charset) throws IOException {
		// A null charset uses the platform default. readLine drops line endings and each line gets
		// "\r\n" added back, so non-empty text ends with "\r\n". Reading uses up the stream, so a
		// second call returns "".
		BufferedReader reader = new BufferedReader(charset == null ? new InputStreamReader(responseStream)
				: new InputStreamReader(responseStream, charset));
		StringBuilder result = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null) {
			result.append(line).append("\r\n");
		}
		return result.toString();
	}

	protected abstract void writeBody(OutputStream body, Map<String, Object> data) throws IOException;

	public void connect() {
		close();
		try {
			if (url == null) {
				throw new MalformedURLException("URL is null.");
			}
			// 服务器地址统一由 app.server.url 决定
			String target = RequestManager.serverUrl(url);
			if (method == Method.GET) {
				StringBuilder query = new StringBuilder();
				for (Map.Entry<String, Object> entry : requestData.entrySet()) {
					if (entry.getValue() == null)
						continue;
					// Null values are skipped. Keys are written as given and values are
					// URL-encoded as UTF-8, so {a:"x y", b:null} becomes "a=x+y".
					query.append(query.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
							.append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
				}
				if (query.length() > 0)
					target += (target.contains("?") ? "&" : "?") + query;
			}
			connection = (HttpURLConnection) new URL(target).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod(method.toString());
			// A failure while writing the body is reported as INVALID_BODY, and connect returns
			// without reading a status; the connection is released by close() or by the next
			// connect.
			if (method == Method.POST) {
				connection.setDoOutput(true);
				try {
					OutputStream body = connection.getOutputStream();
					writeBody(body, requestData);
					body.flush();
				} catch (IOException e) {
					e.printStackTrace();
					error = Error.INVALID_BODY;
					return;
				}
			}
			int code = connection.getResponseCode();
			Log.d("API", target + " - HTTP " + code);
			// Only status 200 counts as success. Any other code, including 201 or 204, sets HTTP
			// and leaves no response stream to read.
			if (code == HttpURLConnection.HTTP_OK) {
				error = Error.NONE;
				responseStream = connection.getInputStream();
			} else {
				error = Error.HTTP;
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			error = Error.TIMEOUT;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			error = Error.INVALID_URL;
		} catch (ProtocolException e) {
			e.printStackTrace();
			error = Error.PROTOCOL;
		} catch (IOException e) {
			e.printStackTrace();
			error = Error.CONNECT;
		} catch (Exception e) {
			e.printStackTrace();
			error = Error.UNKNOWN;
		}
	}

	/**
	 * Marks the request as successful without any network call; no response stream is opened.
	 */
	public void connectFake() {
		error = Error.NONE;
	}
}
