package com.eltevan.apps.zhcs.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * JOSN数据解析类
 * 解析对象类型只支持 JsonObject 及 JsonArray
 * 解析后的数据存放到一个map当中
 */
public class JsonPaser {
	String response;

	public String getString(){
		return response;
	}

	/**
	 * json 数据
	 * @param data
	 */
	public void SetData(String data){
		response = data;

		// The "callback(" text with its closing parenthesis and CRLF pairs are removed. data must not be null, and a
		// top-level array makes the cast below throw.
		boolean wrapped = response.contains("callback(");
		response = response.replace("callback(", "");
		response = response.replace("\r\n", "");
		if(wrapped){
			response = response.trim();
			if(response.endsWith(")")){
				response = response.substring(0, response.length() - 1);
			}
		}
		if(!response.isEmpty()){
			JSONObject jo = (JSONObject)JSONValue.parse(response);
			// If parsing fails, the previous responseData is kept.
			if(jo != null){
				responseData = getObject(jo);
			}
		}
	}

	protected Map<String, Object> responseData = new HashMap<String, Object>();
	/**
	 * 获取数据
	 * @param item_id
	 */
	public Object get(String item_id){
		try {
			return responseData.get(item_id);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取数据
	 * @param item_id item id
	 * @return  (可能返回为空..需要进行判断才能使用)
	 */
	public String getString(String item_id){
		try {
			// A missing key or null value throws inside and comes back as "".
			return responseData.get(item_id).toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取数据
	 * @param item_id
	 * @return 错误返回 0
	 */
	public int getInt(String item_id){
		try {
			// Numbers arrive as Long or Double. Long 12 gives 12, but Double 12.0 becomes "12.0",
			// fails to parse and returns 0.
			return Integer.parseInt(getString(item_id));
		} catch (Exception e) {
			return 0;
		}
	}
	/**
	 * 获取数据
	 * @param item_id
	 * @return 错误返回 0
	 */
	public double getDouble(String item_id){
		try {
			return Double.parseDouble(getString(item_id));
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 获取数据 jsonObject
	 * @param item_id
	 */
	public Map<String,Object> getObject(String item_id){
		// Throws ClassCastException if the value under the key is not a nested object.
		return (Map<String, Object>) get(item_id);
	}
	/**
	 * 获取数据
	 * @param item_id
	 */
	public List<Object> getArray(String item_id){
		return (List<Object>) get(item_id);
	}

	/*
	 * 数据类型解析 处理方式分解
	 */
	/**
	 * 对象类型解析
	 * @param json
	 */
	private Map<String, Object> getObject(JSONObject json) {

		Map<String, Object> obj = new HashMap<String, Object>();
		for (Object tmpkey : json.keySet()) {
			Object feed = json.get(tmpkey);
			if (null == feed) {// null
				obj.put(tmpkey.toString(), null);
			} else if(feed.getClass() == JSONObject.class){ //类型解析
				obj.put(tmpkey.toString(), getObject((JSONObject) feed)); 
			} else if(feed.getClass() == JSONArray.class){
				obj.put(tmpkey.toString(), getArray((JSONArray) feed)); 
			} else {
				obj.put(tmpkey.toString(), feed); //数据类型
			}
		}
		return obj;
	}
	/**
	 * 数组类型解析
	 * @param json
	 */
	private List<Object> getArray(JSONArray json){
		List<Object> list = new ArrayList<Object>();
		for(Object obj : json){
			if(null == obj){
				list.add(null);
			} else if(obj.getClass() == JSONObject.class){
				list.add(getObject((JSONObject)obj));
			} else if(obj.getClass() == JSONArray.class){
				list.add(getArray((JSONArray)obj));
			} else {
				list.add(obj);
			}
		}
		return list;
	}
}
