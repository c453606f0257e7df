/*
 * Looks up a system parameter by paracode and turns each map under "root" into a ShareParaItem
 * holding its value and optional description. The factory passes paracode and context to the
 * private constructor because connect needs both after the request. For the code "Privacy_Policy",
 * connect also stores the value and the description in ACache. getError and GetErrString expose
 * the result status and the response's "msg".
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.utils.ACache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchSysParaValue extends CSDataDefault {
	private List<ShareParaItem> Items = new ArrayList<ShareParaItem>();
	/**
	 * Kept so that connect can tell which parameter was requested.
	 */
	private String paracode = "";
	private Context context = null;
	private SearchSysParaValue(String paracode,Context context) {
		super("SearchSysParaValue");
		this.paracode = paracode;
		this.context = context;
		
	}

	public static SearchSysParaValue getInstance(Context context, String paracode,
			String ah1208) {
		SearchSysParaValue data = new SearchSysParaValue(paracode,context);
		data.putParameter("paracode", paracode);
		data.setRequestCharset(ah1208);
		data.putParameter("y0105", "ANDROID");
		data.setMethod(HttpData.Method.GET);
		data.setContext(context);
		data.connect();
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> Issuelist = (List<Map<String, Object>>) super
				.get("root");
		if (Issuelist != null) {
			for (Map<String, Object> ac02 : Issuelist) {
				ShareParaItem item = new ShareParaItem();
				try {
					item.setShareLink(ac02
							.get("paravalue").toString());
					if(ac02.containsKey("paradesc")){
						item.setParadesc(ac02.get("paradesc").toString());
					}
					
					// The URL is written before the description is handled, so a failure while
					// processing the description still leaves the URL cached.
					if(paracode.equals("Privacy_Policy")){
						ACache.get(context).put("Privacy_Policy_URL",item.getShareLink());
						String paradesc = item.getParadesc();
						// Turns "<br>" into a single "\n" before the description is cached.
						paradesc = paradesc.replace("<br>", "\n");
						ACache.get(context).put("Privacy_Policy_DESC",paradesc);
					}
					
				} catch (Exception ex) {
					System.err.println("main scrol imageparsing error: " + ex);
				}

				// The item is added even when parsing failed partway through.
				Items.add(item);
			}

		}
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public Integer size() {
		return Items.size();
	}

	@Override
	public HttpData.Error getError() {
		return super.getError();
	}

	public String GetErrString() {
		return super.getString("msg");
	}

	/**
	 * 获取item
	 */
	public ShareParaItem get(int position) {
		return Items.get(position);
	}
}
