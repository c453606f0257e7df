/*
 * Base for requests parsed by JosnToJdcInfo, using the shared URL pattern and a 10-second timeout.
 * Success means the parent succeeded and the reply's result is "OK"; getResultCode maps either the
 * server result or the connection failure to an error code.
 */
package com.eltevan.apps.zhcs.api;

/**
 * 返回的是机动车相关数据
 */
public class CSDataJdcDefault extends JosnToJdcInfo {
	
	// API地址常量
	protected static final String API_URL = "https://api.example/service/%s.action";
	
	// API默认超时时间(毫秒)
	protected static final int API_TIMEOUT = 10 * 1000;

	private String MethodName;
	
	protected CSDataJdcDefault(String name) {
		// MethodName is the complete formatted URL, which getInterfaceCode returns.
		MethodName = String.format(API_URL, name);
		setURL(MethodName);
		setTimeout(API_TIMEOUT);
	}

	@Override
	public boolean isSuccess() {
		return super.isSuccess() && getString("result").equals("OK");
	}
	
	public String getResultCode() {
		
		//JAVA接口返回来的数据成功
		if (super.isSuccess()) {
			return GenericType.getErrorCode(getString("result"), MethodName);
		}
		
		//JAVA接口返回来的数据失败说明连接异常、网络异常
		return GenericType.getErrorCode(this, MethodName);
	}
	
	public String getInterfaceCode() {
		return MethodName;
	}
}
