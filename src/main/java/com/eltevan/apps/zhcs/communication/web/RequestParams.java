/*
 * Ordered form parameters with one value per name, encoded as a UTF-8 url-encoded body.
 */
package com.eltevan.apps.zhcs.communication.web;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求参数：按放入顺序保存，同名参数再次放入时替换原值；请求体为 UTF-8 表单。
 */
public class RequestParams {

	private final List<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>();

	public void put(String key, String value) {
		// Replacing keeps the original position: putting a, then b, then a again gives [a(new),
		// b].
		for (int i = 0; i < paramsList.size(); i++) {
			if (paramsList.get(i).getName().equals(key)) {
				paramsList.set(i, new BasicNameValuePair(key, value));
				return;
			}
		}
		paramsList.add(new BasicNameValuePair(key, value));
	}

	public List<BasicNameValuePair> getParamsList() {
		// Returns the live list, so changes made through it affect later entities.
		return paramsList;
	}

	public HttpEntity getEntity() {
		// Built fresh from the current pairs on every call.
		return new UrlEncodedFormEntity(paramsList, Consts.UTF_8);
	}
}
