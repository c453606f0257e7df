/*
 * Fetches the code-table entries for one code type and keeps them twice: as CodeItem objects, and
 * as two parallel arrays of descriptions and code values that are also written to ACache.
 * getInstance records the type in a static field and on the instance before calling connect.
 * connect sizes the arrays from the "root" list and fills them only for rows whose casts
 * succeeded. It then trims both arrays to the filled count and picks the cache keys by whether the
 * type is "AH2502".
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.utils.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 查询编码
 *  
 *
 */
//返回数据格式如下:
//codeid：咨询类别
//codename：值
//codevalue：编码值
public class SearchCodePara extends CSDataDefault {
	/**
	 * Static, so it holds the code type from the most recent getInstance call.
	 */
	private static String type="";
	/**
	 * Code type of this request. connect picks the cache keys from it.
	 */
	private String codeType = type;
	/**
	 * codeId and title are null until connect. After it, codeId[k], title[k] and Items.get(k) all
	 * come from the same row.
	 */
	private String[] codeId=null;
	private String[] title = null;
	/**
	 * Counts the rows stored so far and is the next free array slot. connect never resets it, and
	 * getInstance calls connect once per instance.
	 */
	int index = 0;
	
	private List<CodeItem> Items=new ArrayList<CodeItem>();
	protected SearchCodePara() {
		super("SearchCodePara");
	}

	public String[] getCodeId() {
		return codeId;
	}
	public String[] getTitle() {
		return title;
	}
	public static SearchCodePara getInstance(Context context, String customerid,String charset) {
		type=customerid;
		SearchCodePara api=new SearchCodePara();
		api.codeType=customerid;
		api.putParameter("aaa100", customerid);
		api.putParameter("limit", "9999");	
		api.setRequestCharset(charset);
		api.putParameter("y0105", "ANDROID");
		api.setMethod(HttpData.Method.GET);
		api.setContext(context);
		api.connect();
		return api;
	}

	@Override
	public void connect() {
		super.connect();
			List<Map> rs = (List<Map>) super.get("root");
			// A null or empty "root" gives zero-length arrays, so the getters return non-null
			// after connect.
			if(rs!=null && rs.size()!=0){
				title = new String[rs.size()];
				codeId = new String[rs.size()];
			}else {
				title = new String[]{};
				codeId = new String[]{};			
			}
			if(rs!=null){
				for (Map i : rs) {
					CodeItem item = new CodeItem();
					try {
						item.setcodeid((String) (i.get("codeid")));
						item.setcodename((String) (i.get("codename")));
						item.setcodevalue((String) (i.get("codevalue")));
						item.setcodevaluedesc((String) (i.get("codevaluedesc")));
						item.setisvalid((String) (i.get("isvalid")));
						item.setcreatedby((String) (i.get("createdby")));
						item.setcreateddate((String) (i.get("createddate")));
						item.setcreatedorg((String) (i.get("createdorg")));
						item.setmodifyby((String) (i.get("modifyby")));
						item.setmodifydate((String) (i.get("modifydate")));
						item.setmodifyorg((String) (i.get("modifyorg")));
						// If a setter above throws, the row is skipped and not added to Items.
						title[index] = item.getcodevaluedesc();
						codeId[index] = item.getcodevalue();
						index++;
						Items.add(item);
					} catch (Exception e) {
						//私有方法操作数据异常时
						System.err.println("main scrol imageparsing error: "+e);
					}										
				}
				// The arrays are trimmed to the rows stored. For example, 5 rows with 1 failing
				// gives index 4, so both arrays shrink from length 5 to 4 and the unused trailing
				// slot is dropped.
				title = Arrays.copyOf(title, index);
				codeId = Arrays.copyOf(codeId, index);
				// AH2502 is cached under keys ending in 1. Every other type shares the unsuffixed
				// keys, so each such call replaces what the previous one cached.
				if("AH2502".equals(codeType)){
					// The cache is opened on the current activity held by MyActApplicationLike, so
					// one must exist when connect runs.
					ACache.get(MyActApplicationLike.getInstance().getCurrentActivity()).put("city_circle_titlearr1", title);
					ACache.get(MyActApplicationLike.getInstance().getCurrentActivity()).put("city_circle_codeId1", codeId);
				}else {
					ACache.get(MyActApplicationLike.getInstance().getCurrentActivity()).put("city_circle_titlearr", title);
					ACache.get(MyActApplicationLike.getInstance().getCurrentActivity()).put("city_circle_codeId", codeId);
				}
			}
	}
	public Integer size() {
		return Items.size();
	}
	public CodeItem get(int index) {
		return Items.get(index);
	}
}
