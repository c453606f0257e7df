package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.ChatDetailInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 
 * @ClassName: SearchChatDetailInfo 
 * @Description: 问答系统 详情查询
 * 
 * 返回数据格式如下:
 * ac0102：用户昵称
 * ac0101：用户号
 * ah2502：咨询类别
 * ah2503：咨询内容
 * ah2504：地址
 * ah2505：经度
 * ah2506：纬度
 * ah2507：咨询时间
 * ah2508：答复类型
 * ah2512：答复人用户名
 * ah2513：答复时间
 * ah2514：答复内容
 * 
 */
public class SearchChatDetailInfo extends CSDataDefault {
	
	private List<ChatDetailInfoItem> Items=new ArrayList<ChatDetailInfoItem>();
	
	protected SearchChatDetailInfo() {
		super("SearchChatDetailInfo");
	}
	/**
	 * Only ah2501 and the platform tag are sent. No request charset is set here, unlike the other
	 * queries.
	 */
	public static SearchChatDetailInfo getInstance(Context context, String ah2501) {
		SearchChatDetailInfo api=new SearchChatDetailInfo();
		api.putParameter("ah2501",ah2501);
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
			if(rs!=null){
				for (Map i : rs) {
					ChatDetailInfoItem item = new ChatDetailInfoItem();
					try {
						item.setUserName((String) (i.get("ac0102"))) ;
						item.setCustomeId((String) (i.get("ac0101"))) ;
						item.setZXType((String) (i.get("ah2502"))) ;
						// The server marks line breaks with <br>, and they become \n for display.
						// A missing ah2503 leaves the contents unset, and the later fields of
						// that row are still read.
						item.setZXContents(i.get("ah2503") == null ? null : ((String) (i.get("ah2503"))).replace("<br>", "\n")) ;  //咨询内容
						item.setAddress((String) (i.get("ah2504"))) ;
						item.setJD((String) (i.get("ah2505"))) ;
						item.setWD((String) (i.get("ah2506"))) ;
						item.setZXData((String) (i.get("ah2507"))) ;
						item.setDFType((String) (i.get("ah2508"))) ;
						item.setDFUser((String) (i.get("ah2512"))) ;
						item.setDFData((String) (i.get("ah2513"))) ;
						item.setDFContens((String) (i.get("ah2514"))) ;
						item.setcommentscount((String) (i.get("commentscount"))) ;
						// myfile is taken as a list. Any other type leaves it unset, and the
						// fields after it are still read.
						item.setmyfile(i.get("myfile") instanceof List ? new ArrayList((List) (i.get("myfile"))) : null) ;
						item.setfilename((String) (i.get("filename"))) ;
						item.setAnswerphoto((String) (i.get("answerphoto"))) ;
						item.setIconUrl((String) (i.get("ac0126"))) ;
					} catch (Exception e) {
						//私有方法操作数据异常时
						System.err.println("main scrol imageparsing error: "+e);
					}										
				Items.add(item);
				}
			}
	}
	public Integer size() {
		return Items.size();
	}
	public ChatDetailInfoItem get(int index) {
		return Items.get(index);
	}
}
