/*
 * Uploads form fields and files as a multipart/form-data POST and parses the JSON reply. writeBody
 * writes each argument as a text part, then each file registered with putFile as a binary part
 * whose bytes come from the subclass's writeFile, and then the closing boundary. connect runs the
 * parent request, keeps the raw reply text, and copies msg, success and an optional ac0125 into
 * responseData. The getters read responseData and return null, "" or 0 instead of throwing when a
 * key is missing or a value does not parse.
 */
package com.eltevan.apps.zhcs.api;

import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.log.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 以 multipart 方式上传文件或图片
 */
public abstract class MultipartToJson extends HttpDataUpload {

	/**
	 * Used to separate the parts unless setBoundary replaces it before the body is written.
	 */
	private static final String DEFAULT_BOUNDARY = "++--__--++";

	private String responseCharset = "UTF-8";
	/**
	 * Each entry holds the keys name, filename and contentType, in the order putFile was called.
	 */
	private List<Map<String, String>> requestFiles = new ArrayList<Map<String, String>>();

	private Map<String, Object> responseData = new HashMap<String, Object>();

	private String boundary = DEFAULT_BOUNDARY;

	/**
	 * Raw reply text after unwrapping; it stays "" if decoding failed.
	 */
	private String myresponseData = "";

	public MultipartToJson() {
		this.setMethod(Method.POST);
	}

	/**
	 * @return 提交成功返回的数据
	 */
	public Map<String, Object> getResponseData() {
		return responseData;
	}

	public void setBoundary(String boundary) {
		this.boundary = boundary;
	}

	public void setResponseCharset(String responseCharset) {
		this.responseCharset = responseCharset;
	}

	/**
	 * Receives the raw stream and the filename stored by putFile, which is the hashed name, not
	 * the argument given to putFile.
	 */
	protected abstract void writeFile(OutputStream out, String filePath)
			throws IOException;

	public void putFile(String name, String filename, String contentType) {
		Map<String, String> file = new HashMap<String, String>();
		file.put("name", name);
		// Only the MD5 of the given filename plus a fixed extension is stored; the original name
		// is not kept.
		file.put("filename", MD5.md5(filename) + ".jpge");
		file.put("contentType", contentType);
		requestFiles.add(file);
	}

	@Override
	protected void writeBody(OutputStream out, Map<String, Object> args)
			throws IOException {
		// DataOutputStream keeps no buffer of its own, so file bytes that writeFile writes
		// straight to out land after the headers already written through os. writeBytes emits one
		// byte per char, its low eight bits.
		DataOutputStream os = new DataOutputStream(out);
		String txt = "";

		// 处理字符串
		for (String key : args.keySet()) {
			// A null value makes toString throw, and the literal text "null" is sent instead.
			// Example with the default boundary, key uid and value 7: "--++--__--++", then
			// Content-Disposition with name="uid", a blank line, "7", each line ending in CRLF.
			String value = "null";
			try {
				value = args.get(key).toString();
			} catch (Exception error) {
			}
			// 处理请求消息
			// --_-----
			os.writeBytes("--" + boundary + "\r\n");
			txt += "--" + boundary + "\r\n";
			// content-disposition
			os.writeBytes("Content-Disposition: form-data; name=\"" + key
					+ "\"\r\n");
			txt += "Content-Disposition: form-data; name=\"" + key + "\"\r\n";
			// \r\n
			os.writeBytes("\r\n");
			txt += "\r\n";
			// value
			os.writeBytes(value);
			txt += value;
			// \r\n
			os.writeBytes("\r\n");
			txt += "\r\n";
		}
		// 处理文件
		for (Map<String, String> file : requestFiles) {
			String name = file.get("name");
			String filename = file.get("filename");
			String contentType = file.get("contentType");
			// Values come from putFile, so a null name or content type passed there fails here,
			// before the part is started.
			if (name == null || filename == null || contentType == null) {
				throw new IOException("File Information is null.");
			}
			// --_------
			os.writeBytes("--" + boundary + "\r\n");
			txt += "--" + boundary + "\r\n";
			// content-disposition
			os.writeBytes("Content-Disposition: form-data; name=\"" + name
					+ "\";filename=\"" + filename + "\"\r\n");

			txt += "Content-Disposition: form-data; name=\"" + name
					+ "\";filename=\"" + filename + "\"\r\n";
			// content-type
			os.writeBytes("Content-Type: " + contentType + "\r\n");
			txt += "Content-Type: " + contentType + "\r\n";
			// \r\n
			os.writeBytes("\r\n");
			txt += "\r\n";
			// 文件内容
			writeFile(out, filename);
			txt += "<Binary Data>";
			// \r\n
			os.writeBytes("\r\n");
			txt += "\r\n";
		}
		// --_------
		os.writeBytes("--" + boundary + "--" + "\r\n");
		txt += "--" + boundary + "--" + "\r\n";
		// Pushes out the closing boundary.
		os.flush();
	}

	@Override
	public void connect() {
		// The body is written during the parent's connect, so putFile and setBoundary must be
		// called before this point.
		super.connect();

		if (super.isSuccess()) {
			String jsonString = "";
			try {
				jsonString = this.getResponseString(responseCharset);
				jsonString = HttpData.unwrapCallback(jsonString);
			} catch (Exception e) {
				e.printStackTrace();
				jsonString = "";
			}
			// Stored before the empty check, so getMyresponseData returns the text even when it is
			// not valid JSON.
			this.myresponseData = jsonString;
			Log.d("API", "Response: " + jsonString);

			if (jsonString.isEmpty()) {
				this.setError(Error.NO_DATA);
				return;
			}

			/* Parsing JSON */
			JSONTokener jsonParser = new JSONTokener(jsonString);
			JSONObject rootJson = new JSONObject();
			try {
				rootJson = (JSONObject) jsonParser.nextValue();
			} catch (JSONException exc) {
				exc.printStackTrace();
				rootJson = null;
			}
			if (rootJson == null) {
				this.setError(Error.INVALID_DATA);
				return;
			}

			// Replaces responseData only after a successful parse; on failure the previous map
			// stays.
			responseData = getObject(rootJson);
		}
	}

	public String getMyresponseData() {
		return myresponseData;
	}

	public Object get(String key) {
		try {
			return responseData.get(key);
		} catch (Exception e) {
			return null;
		}
	}

	public String getString(String key) {
		try {
			return responseData.get(key).toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Example: ac0125 "15" gives 15; a missing key gives "" and then 0.
	 */
	public int getInt(String key) {
		try {
			return Integer.parseInt(getString(key));
		} catch (Exception e) {
			return 0;
		}
	}

	public double getDouble(String key) {
		try {
			return Double.parseDouble(getString(key));
		} catch (Exception e) {
			return 0.0;
		}
	}

	public Map<String, Object> getObject(String key) {
		return (Map<String, Object>) get(key);
	}

	@SuppressWarnings("unchecked")
	public List<Object> getArray(String key) {
		return (List<Object>) get(key);
	}

	/**
	 * msg and success are required: if either is missing, the map stays empty. ac0125 is optional.
	 * Example: {"msg":"ok","success":true} gives {result=OK, msg=ok, success=true}. getBoolean
	 * also accepts the strings "true" and "false".
	 */
	private Map<String, Object> getObject(JSONObject obj) {
		Map<String, Object> ret = new HashMap<String, Object>();
		String msg;
		Boolean success;
		try {
			msg = obj.getString("msg");
			success = obj.getBoolean("success");
			ret.put("result", "OK");
			ret.put("msg", msg);
			ret.put("success", success);
			// The inner catch keeps a missing ac0125 from discarding the msg and success already
			// stored.
			try {
				ret.put("ac0125", obj.getString("ac0125"));
			} catch (Exception e) {
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}
		return ret;
	}
}
