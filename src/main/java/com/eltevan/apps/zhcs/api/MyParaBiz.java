/*
 * Searches or updates a user's parameter setting on the server and keeps the parsed result.
 * getInstance picks the fields to send by the method name lbId ("SearchMyPara" or "UpdateMyPara"),
 * adds the y0102, y0103 and y0105 fields, sends a GET and calls connect at once. connect checks
 * the same name to decide what to parse. A search fills a list of myPara items from "root", and an
 * update builds a ChkLoginItem from the success and msg fields.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("UseValueOf")
public class MyParaBiz extends CSDataDefault {
	/**
	 * Kept so connect can choose its parsing branch; the same value is passed to super.
	 */
	private String mMethod = null;
	private List<myPara> items = null;
	private ChkLoginItem history;
	
	protected MyParaBiz(String method) {
		super(method);
		items = new ArrayList<myPara>();
		mMethod = method;
	}

	/**
	 * For any other lbId, only the y0102, y0103 and y0105 fields are sent; zdyf_id is sent only
	 * for updates.
	 */
	public static MyParaBiz getInstance(Context context,String lbId,String my_customerid,String my_clabid,String zdyf_id,String m_channelid,String m_userPushId) {
		MyParaBiz instance = new MyParaBiz(lbId);
		
		if (lbId.equals("SearchMyPara")) {
			instance.putParameter("customerid", my_customerid);
			instance.putParameter("ac1202", my_clabid);
		}else if(lbId.equals("UpdateMyPara")) {
			instance.putParameter("customerid", my_customerid);
			instance.putParameter("ac1202", my_clabid);
			instance.putParameter("ac1203", zdyf_id);
		}
		MyActApplicationLike myPushAPP = MyActApplicationLike.getInstance();
		instance.putParameter("y0102", m_channelid);
		instance.putParameter("y0103", m_userPushId);
		instance.putParameter("y0105", "ANDROID");
	    instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	  
	public void connect() {
		super.connect();
		 // After a search getUpdateParaInfo stays null, and after an update the list stays empty.
		 if (mMethod.equals("SearchMyPara")) {
	      @SuppressWarnings("unchecked")
	      List<Map<String,Object>> root = (List<Map<String,Object>>) super.get("root");
	      if(root != null) {
	        Iterator<Map<String,Object>> i = root.iterator();
	        while(i.hasNext()) {
	          Map<String,Object> map = i.next();
	          myPara item = new myPara();
	          item.setAc1202((String) map.get("ac1202"));
            item.setAc1202_desc((String) map.get("ac1202_desc"));
            item.setAc1203((String) map.get("ac1203"));
	          items.add(item);
	        }
	      }
		 }else if (mMethod.equals("UpdateMyPara")) {
		    if (responseData != null) {
			      history = new ChkLoginItem();
			      try {
			    	  // Parses the string form of "success", so any text other than "true"
			    	  // (ignoring case) gives false. A missing field throws and is caught below,
			    	  // leaving history with whatever was set before the failure.
			    	  Boolean updatePara_Info = new Boolean(responseData.get("success").toString());	    	       
			    	  history.setSuccess(updatePara_Info);
			        history.setMessage(responseData.get("msg").toString());
			      }catch (Exception e) {
			        System.err.println("AddLog Pasing error: " + e);
			      }
		    }		
		 }
	}
	  
  /**
   * Null unless an update ran and responseData was non-null.
   */
  public ChkLoginItem getUpdateParaInfo()
  {
          return history;
  }
	  
	public List<myPara> getMyParaList() {
		return items;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing MyParaBiz; one is made per row
	 * of "root".
	 */
	public class myPara {
    private String ac1202;
    private String ac1202_desc;
    private String ac1203;
    
    public String getAc1203() {
      return ac1203;
    }
    public void setAc1203(String str1203) {
      this.ac1203 = str1203;
    }
		
		public String getAc1202() {
			return ac1202;
		}
		public void setAc1202(String str1202) {
			this.ac1202 = str1202;
		}
		public String getAc1202_desc() {
		  return ac1202_desc;
		}
		public void setAc1202_desc(String str1202_desc) {
		  this.ac1202_desc = str1202_desc;
		}  
	}
}
