/*
 * Queries traffic-violation records by card type, card number and engine number, and maps each row
 * of the response's "datas" list into a WeifaInfoItem. getInstance fills the parameters and calls
 * connect once. connect lets the parent class run the request, then copies every key present in a
 * row into its setter. size and get read the resulting list. getStartRow and GetErrString read
 * "startRowNo" and "msg" from the same response.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.WeifaInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 违法信息查询
 * 
 * 
 */
public class SearchCarWeifa extends CSDataJdcDefault {

	/**
	 * Holds one entry per map in "datas", in response order. This includes rows whose copying
	 * stopped part-way.
	 */
	private List<WeifaInfoItem> histories = new ArrayList<WeifaInfoItem>();

	private SearchCarWeifa() {
		super("jtwf_info");
	}

	public static SearchCarWeifa getInstance(Context context, String keyType, String HM,
			String FDJ, String charset) {
		SearchCarWeifa api = new SearchCarWeifa();
				
		api.putParameter("cardtype", keyType);
		api.putParameter("card", HM);
		api.putParameter("fdjhm", FDJ);		
		// The request asks for at most 999 rows.
		api.putParameter("limit", "999");		
		api.setRequestCharset(charset);
		api.putParameter("y0105", "ANDROID");
		api.setMethod(HttpData.Method.GET);
		api.setContext(context);
		api.connect();
		return api;
	}

	/**
	 * Only delegates to the parent, so errors are reported exactly as CSDataJdcDefault reports
	 * them.
	 */
	@Override
	public HttpData.Error getError() {
		return super.getError();
	}

	@Override
	public void connect() {
		super.connect();
		// This endpoint returns its rows under "datas", not "root". A null value leaves histories
		// empty.
		List<Map> rs = (List<Map>) super.get("datas");
		if (rs != null) {
			for (Map i : rs) {
				WeifaInfoItem posts = new WeifaInfoItem();
				try {
					// containsKey means an absent field never reaches its setter and keeps the
					// item's default. A key present with a null value still calls the setter with
					// null.
					if (i.containsKey("xh")) {
						posts.setxh((String) (i.get("xh")));
					}
					if (i.containsKey("cjjg")) {
						posts.setcjjg((String) (i.get("cjjg")));
					}
					if (i.containsKey("cjjgmc")) {
						posts.setcjjgmc((String) (i.get("cjjgmc")));
					}
					if (i.containsKey("clfl")) {
						posts.setclfl((String) (i.get("clfl")));
					}
					if (i.containsKey("hpzl")) {
						posts.sethpzl((String) (i.get("hpzl")));
					}
					if (i.containsKey("hphm")) {
						posts.sethphm((String) (i.get("hphm")));
					}
					if (i.containsKey("jdcsyr")) {
						posts.setjdcsyr((String) (i.get("jdcsyr")));
					}
					if (i.containsKey("syxz")) {
						posts.setsyxz((String) (i.get("syxz")));
					}
					if (i.containsKey("fdjh")) {
						posts.setfdjh((String) (i.get("fdjh")));
					}
					if (i.containsKey("clsbdh")) {
						posts.setclsbdh((String) (i.get("clsbdh")));
					}
					if (i.containsKey("csys")) {
						posts.setcsys((String) (i.get("csys")));
					}
					if (i.containsKey("clpp")) {
						posts.setclpp((String) (i.get("clpp")));
					}
					if (i.containsKey("jtfs")) {
						posts.setjtfs((String) (i.get("jtfs")));
					}
					if (i.containsKey("fzjg")) {
						posts.setfzjg((String) (i.get("fzjg")));
					}
					// The response keys sxzqh and sxxdz feed setzsxzqh and setzsxxdz, so the key
					// and setter names differ here.
					if (i.containsKey("sxzqh")) {
						posts.setzsxzqh((String) (i.get("sxzqh")));
					}
					if (i.containsKey("sxxdz")) {
						posts.setzsxxdz((String) (i.get("sxxdz")));
					}
					if (i.containsKey("dh")) {
						posts.setdh((String) (i.get("dh")));
					}
					if (i.containsKey("lxfs")) {
						posts.setlxfs((String) (i.get("lxfs")));
					}
					if (i.containsKey("tzsh")) {
						posts.settzsh((String) (i.get("tzsh")));
					}
					if (i.containsKey("tzbj")) {
						posts.settzbj((String) (i.get("tzbj")));
					}
					if (i.containsKey("tzrq")) {
						posts.settzrq((String) (i.get("tzrq")));
					}
					if (i.containsKey("cjfs")) {
						posts.setcjfs((String) (i.get("cjfs")));
					}
					if (i.containsKey("wfsj")) {
						posts.setwfsj((String) (i.get("wfsj")));
					}
					if (i.containsKey("wfdd")) {
						posts.setwfdd((String) (i.get("wfdd")));
					}
					if (i.containsKey("wfdz")) {
						posts.setwfdz((String) (i.get("wfdz")));
					}
					if (i.containsKey("wfxw")) {
						posts.setwfxw((String) (i.get("wfxw")));
					}
					if (i.containsKey("fkje")) {
						posts.setfkje((String) (i.get("fkje")));
					}
					if (i.containsKey("scz")) {
						posts.setscz((String) (i.get("scz")));
					}
					if (i.containsKey("bzz")) {
						posts.setbzz((String) (i.get("bzz")));
					}
					if (i.containsKey("zqmj")) {
						posts.setzqmj((String) (i.get("zqmj")));
					}
					if (i.containsKey("cljg")) {
						posts.setcljg((String) (i.get("cljg")));
					}
					if (i.containsKey("clsj")) {
						posts.setclsj((String) (i.get("clsj")));
					}
					if (i.containsKey("clbj")) {
						posts.setclbj((String) (i.get("clbj")));
					}
					if (i.containsKey("jkfs")) {
						posts.setjkfs((String) (i.get("jkfs")));
					}
					if (i.containsKey("jkbj")) {
						posts.setjkbj((String) (i.get("jkbj")));
					}
					if (i.containsKey("jkrq")) {
						posts.setjkrq((String) (i.get("jkrq")));
					}
					if (i.containsKey("cpzbh")) {
						posts.setcpzbh((String) (i.get("cpzbh")));
					}
					if (i.containsKey("wfbh")) {
						posts.setwfbh((String) (i.get("wfbh")));
					}
					if (i.containsKey("jdsbh")) {
						posts.setjdsbh((String) (i.get("jdsbh")));
					}
					if (i.containsKey("wsjyw")) {
						posts.setwsjyw((String) (i.get("wsjyw")));
					}
					// The slb value goes through jdslb, not a set-prefixed method.
					if (i.containsKey("slb")) {
						posts.jdslb((String) (i.get("slb")));
					}
					if (i.containsKey("dsr")) {
						posts.setdsr((String) (i.get("dsr")));
					}
					if (i.containsKey("jbr")) {
						posts.setjbr((String) (i.get("jbr")));
					}
					if (i.containsKey("lrr")) {
						posts.setlrr((String) (i.get("lrr")));
					}
					if (i.containsKey("lrsj")) {
						posts.setlrsj((String) (i.get("lrsj")));
					}
					if (i.containsKey("jllx")) {
						posts.setjllx((String) (i.get("jllx")));
					}
					if (i.containsKey("cldxbj")) {
						posts.setcldxbj((String) (i.get("cldxbj")));
					}
					if (i.containsKey("xrms")) {
						posts.setxrms((String) (i.get("xrms")));
					}
					if (i.containsKey("jsjg")) {
						posts.setjsjg((String) (i.get("jsjg")));
					}
					if (i.containsKey("fsjg")) {
						posts.setfsjg((String) (i.get("fsjg")));
					}
					if (i.containsKey("gxsj")) {
						posts.setgxsj((String) (i.get("gxsj")));
					}
					if (i.containsKey("bz")) {
						posts.setbz((String) (i.get("bz")));
					}
					if (i.containsKey("wfjf")) {
						posts.setwfjf((String) (i.get("wfjf")));
					}
					// ntime is the last field copied. Any field from a newly added key needs its
					// own containsKey block like these.
					if (i.containsKey("ntime")) {
						posts.setNtime((String) (i.get("ntime")));
					}
					
				} catch (Exception e) {
					//私有方法操作数据异常时
					System.err.println("main scrol imageparsing error: "
							+ e);
				}										
				// Appended outside the try. A non-String value stops the copying for that row, and
				// the keys after it keep their defaults, but the row is still listed.
				histories.add(posts);
			}
		}

	}

	/**
	 * Reads "startRowNo" through the parent's getInt. What comes back when the key is absent
	 * depends on getInt.
	 */
	public Integer getStartRow() {
		return super.getInt("startRowNo");
	}

	/**
	 * 获取msg
	 * @return
	 */
	public String GetErrString() {
		// Returns the response's "msg" text, which the caller can show when the query fails.
		return super.getString("msg");
	}


	public Integer size() {
		return histories.size();
	}

	/**
	 * index must be in 0..size()-1, otherwise ArrayList throws IndexOutOfBoundsException.
	 */
	public WeifaInfoItem get(int index) {
		return histories.get(index);
	}
}
