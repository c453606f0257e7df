/*
 * Base class for HTTP requests. Callers set a URL, headers and parameters, then call connect.
 * connect sends GET parameters in the query string, or hands the map to the subclass's writeBody
 * for a POST body, and records the outcome in error. On status 200 the response stream is kept for
 * getResponseString. close releases the stream and connection and also runs at the start of each
 * connect, so one object can serve several requests.
 */
package com.eltevan.apps.zhcs.api;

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
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpDataUpload {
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

		/**
		 * Looks up an error by numeric code. A code with no match returns null rather than
		 * throwing.
		 */
		public static Error valueOf(int code) {
			for (Error e : Error.values()) {
				if (e.code == code) {
					return e;
				}
			}
			return null;
		}
	}

	public enum Method {
		GET, POST,
	}

	private InputStream responseStream;
	private HttpURLConnection connection;
	private Map<String, String> extendedHeader;
	private Map<String, Object> requestData;
	private Method method;
	private String url;
	/**
	 * Connect timeout in milliseconds. It stays 0 until set, which HttpURLConnection treats as no
	 * limit, and it does not bound reading.
	 */
	private int timeout;

	private Error error;

	protected HttpDataUpload() {
		this.method = Method.POST;
		this.extendedHeader = new HashMap<String, String>();
		this.requestData = new HashMap<String, Object>();
	}

	public void putHeader(String name, String value) {
		this.extendedHeader.put(name, value);
	}

	public void putParameter(String name, Object value) {
		this.requestData.put(name, value);
	}

	public void setMethod(Method method) {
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

	public String getURL() {
		return this.url;
	}

	public Error getError() {
		return this.error;
	}

	public int getHttpResponseCode() {
		try {
			return connection.getResponseCode();
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Each step catches its own exception, so close works when nothing is open and always leaves
	 * both fields null.
	 */
	public void close() {
		try {
			responseStream.close();
		} catch (Exception e) {
		} finally {
			responseStream = null;
		}
		try {
			connection.disconnect();
		} catch (Exception e) {
		} finally {
			connection = null;
		}
	}

	protected InputStream getResponseStream() {
		return this.responseStream;
	}

	/**
	 * Reads the kept response stream to the end, adding \r\n after every line, including the last.
	 * A null charset uses the platform default.
	 */
	protected String getResponseString(String charset) throws IOException {
		BufferedReader t;
		if (charset == null) {
			t = new BufferedReader(new InputStreamReader(getResponseStream()));
		} else {
			t = new BufferedReader(new InputStreamReader(getResponseStream(),
					charset));
		}
		StringBuffer result = new StringBuffer();
		while (true) {
			String line = t.readLine();
			if (line == null) {
				break;
			}
			result.append(line);
			result.append("\r\n");
		}
		return result.toString();
	}

	protected abstract void writeBody(OutputStream body,
			Map<String, Object> data) throws IOException;

	public void connect() {
		try {
			if (url == null) {
				throw new MalformedURLException("URL is null.");
			}

			this.close();

			StringBuffer bb = new StringBuffer();
			// Builds the query string. The separator is '&' when the URL already has '?', and '?'
			// otherwise. Each value is URL-encoded, any parameter whose value throws on toString
			// is skipped, and the trailing '&' is removed. For example, url "list" with {x: "a b"}
			// yields "?x=a+b", which is appended to RequestManager.serverUrl("list").
			if (method == Method.GET) {
				if (url.contains("?")) {
					bb.append('&');
				} else {
					bb.append('?');
				}
				for(String name : requestData.keySet()) {
					try {
						bb.append(name + "=" + URLEncoder.encode(requestData.get(name).toString(),"UTF-8") + "&");
					} catch (Exception e1) {

					}
				}
				if (bb.lastIndexOf("&") == bb.length()-1) {
					bb.deleteCharAt(bb.length()-1);
				}
				connection = (HttpURLConnection) new URL(RequestManager.serverUrl(url) + bb.toString())
						.openConnection();
			} else {
				connection = (HttpURLConnection) new URL(RequestManager.serverUrl(url)).openConnection();
			}
			connection.setConnectTimeout(timeout);
			connection.setRequestMethod(method.toString());
			connection.setDoOutput(true);
			for (String s : extendedHeader.keySet()) {
				connection.setRequestProperty(s, extendedHeader.get(s));
			}
			// A failed body write sets INVALID_BODY, but the request is still sent. bodyWritten
			// keeps a 200 reply from overwriting that error with NONE.
			boolean bodyWritten = true;
			if (method == Method.POST) {
				try {
					OutputStream body = connection.getOutputStream();
					this.writeBody(body, requestData);
					body.flush();
				} catch (IOException e) {
					e.printStackTrace();
					error = Error.INVALID_BODY;
					bodyWritten = false;
				}
			}
			connection.connect();
			Log.d("API", url + " - HTTP " + connection.getResponseCode());
			if (connection.getResponseCode() == 200) {
				if (bodyWritten) {
					error = Error.NONE;
				}
				responseStream = connection.getInputStream();
			} else {
				// Any non-200 status leaves no response stream, so the status can be read only
				// through getHttpResponseCode.
				error = Error.HTTP;
			}
		} catch (SocketException e) {
			e.printStackTrace();
			// A SocketException whose message mentions a timeout is reported as TIMEOUT. Other
			// socket failures are reported as CONNECT.
			if (e.getMessage().contains("timed out")) {
				error = Error.TIMEOUT;
			} else {
				error = Error.CONNECT;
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
		} catch (Exception e) {
			e.printStackTrace();
			error = Error.UNKNOWN;
		}
	}

	/**
	 * Marks the request as successful without any network traffic.
	 */
	public void connectFake() {
		error = Error.NONE;
	}

	public boolean isSuccess() {
		return true;
	}
}
