/*
 * Callback pair taking a typed result on success or a VolleyError on failure.
 */
package com.eltevan.apps.zhcs.communication.web;

import com.android.volley.VolleyError;

public interface RequestJsonListener<T> {
	public void requestSuccess(T result);
	
	public void requestError(VolleyError e);
}
