/*
 * Queries the SearchVersion interface by GET and turns the reply into one version record holding
 * the released version, the test version and the download address. getInstance sets the parameters
 * and calls connect at once, so the returned object already holds its result.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.VersionItem;

import java.util.ArrayList;
import java.util.List;

/**
* @see  返回内容
* 	"version":"1.0",//现在发布的版本号
	"version_test":"1.0",//测试版本号
	"downloadurl":...,//下载地址
*/
public class SearchVersion extends CSDataVersion {
	private List<VersionItem> Items = new ArrayList<VersionItem>(); // 创建一个新列表
	
	private SearchVersion() {
		super("SearchVersion"); // 查询接口名称
	}
	

	public static SearchVersion getInstance(Context context, String Y0101, String codetype){	
		SearchVersion search = new SearchVersion();
		// The codetype parameter is always sent as 1001, while the codetype argument is passed as
		// the request charset.
		search.putParameter("codetype", "1001");
		search.setRequestCharset(codetype); 
		search.putParameter("y0105", "ANDROID"); 
		search.setMethod(HttpData.Method.GET);
		search.setContext(context);
		search.connect();
		return search;
	}
	
	@Override
	public void connect() {
		super.connect();
		// A missing key makes toString throw. The error is printed and the partly filled item is
		// still added, so each response adds one item even when parsing fails.
		if(responseData != null){
			VersionItem vi = new VersionItem(); // 实体类
			try {
				vi.setVersion(responseData.get("version").toString()); 
				vi.setDownUrl(responseData.get("downloadurl").toString());
				vi.setversion_test(responseData.get("version_test").toString());
			} catch (Exception ex) {
				System.err.println("News Detail Pasing error: " + ex);
			}

			Items.add(vi);
		}
	}
	
	public Integer size() {
		return Items.size();
	}

	public VersionItem get(int arg0) {
		return Items.get(arg0);
	}

}
