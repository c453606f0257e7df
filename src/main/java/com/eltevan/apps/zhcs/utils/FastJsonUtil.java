/*
 * Static wrappers over fastjson for parsing objects, typed lists and lists of maps.
 */
package com.eltevan.apps.zhcs.utils;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * fastjson 的常用转换。
 */
public class FastJsonUtil {

	/** JSON 数组转成每项一个 Map 的列表（元素为 fastjson 的 JSONObject） */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> List<Map<String, T>> getListMap(String json) {
		// The raw cast returns the parsed array as a list of maps without copying; T is never
		// checked against the values.
		return (List) JSON.parseArray(json);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	public static <T> List<T> fromJsonArray(byte[] json, Class<T> clazz) {
		// The bytes are decoded as UTF-8 before parsing.
		return JSON.parseArray(new String(json, StandardCharsets.UTF_8), clazz);
	}
}
