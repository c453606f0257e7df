/*
 * An HTTP request that sends its parameters as a JSON body and keeps the raw response text. It
 * defaults to POST and serialises the parameter map in writeBody. After a successful connect it
 * reads the whole response into httpData. The typed getters read values from responseData and fall
 * back to empty or zero instead of throwing.
 */
package com.eltevan.apps.zhcs.api;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public class GetHttp extends HttpData {
	private String requestCharset;
	private String responseCharset = "UTF-8";
	protected String httpData;
	protected Map<String,Object> responseData = new HashMap<String,Object>();

	public GetHttp() {
		this.setMethod(Method.POST);
	}

	public void setRequestCharset(String requestCharset) {
		this.requestCharset = requestCharset;
	}

	public void setResponseCharset(String responseCharset) {
		this.responseCharset = responseCharset;
	}

	@Override
	protected void writeBody(OutputStream body, Map<String, Object> data)
			throws IOException {
		JSONObject requestObject = new JSONObject();
		requestObject.putAll(data);
		// Without a request charset, the JSON is encoded with the platform default charset.
		if (requestCharset == null) {
			body.write(requestObject.toJSONString().getBytes());	
		} else {
			body.write(requestObject.toJSONString().getBytes(requestCharset));	
		}
	}

	@Override
	public void connect() {
		super.connect();
		if (super.isSuccess()) {
			try {
				httpData = this.getResponseString(responseCharset);
			} catch (Exception e) {
				// A read failure leaves an empty string rather than null. If the request itself
				// failed, httpData keeps its earlier value.
				httpData = "";
				e.printStackTrace();
			}
		}
	}

	public String getString() {
		return httpData;
	}

	public Object get(String name) {
		try {
			return responseData.get(name);
		} catch (Exception e) {
			return null;
		}
	}

	public String getString(String name) {
		try {
			return responseData.get(name).toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Returns 0 both for a missing key and for text that is not an integer, so a real 0 cannot be
	 * told apart from absence.
	 */
	public int getInt(String name) {
		try {
			return Integer.parseInt(getString(name));
		} catch (Exception e) {
			return 0;
		}
	}

	public double getDouble(String name) {
		try {
			return Double.parseDouble(getString(name));
		} catch (Exception e) {
			return 0;
		}
	}

	public Map<String,Object> getObject(String name) {
		return (Map<String, Object>) get(name);
	}
}
