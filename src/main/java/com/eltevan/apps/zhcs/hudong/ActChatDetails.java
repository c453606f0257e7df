/*
 * Loads one chat entry and its comment thread from the server, using the "ah2501" id passed in the
 * launching intent, and shows them in a RecyclerView. onCreate builds the list and, when the
 * network is available, posts a message to mHandler that calls sendRequest. The success callback
 * parses the response into ChatInfoItem objects, with setCommentData building each item's comment
 * list, then posts another message whose handler calls setListData to create the adapter. New
 * comments reported by the adapter's input listener are inserted into the first item's list in
 * place. On leaving, the first item's comment count is returned as the activity result.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.fragment.ActMineComment;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActChatDetailsAdapter;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CommentFun;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.hudong.fragment.entry.CommentContent;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActChatDetails extends ActBase implements android.view.View.OnClickListener,CommentAdapterCallBack {
	private String ah2501 = null;
	private RecyclerView mRecyclerView;
	ArrayList<ChatInfoItem> mChatItemList = new ArrayList<ChatInfoItem>();
	LinearLayoutManager mLayoutManager = null;
	View notNetWork = null;
	ActChatDetailsAdapter adapter = null;
	
	/**
	 * Work is routed by message code: 6 shows the loading dialog, 7 hides it, 38 starts the
	 * request and 39 rebuilds the list from mChatItemList. The no-argument Handler is created
	 * while the activity is constructed, so it runs on the main thread's looper.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActChatDetails.this,"");
				break;
			case 7:
				hideLoading();
				break;
			case 38:
				sendRequest();
				break;
			case 39:
				setListData();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		View layout = LayoutInflater.from(this).inflate(R.layout.act_detail_top, null, false);
		setContentView(layout);
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras with an "ah2501" string, because that value is
		// the only request parameter sent by sendRequest.
		ah2501 = bundle.getString("ah2501");
		initTitle(false, false, "详情", this,"", 0,"");
		initView();
		//请求数据
		if(MyActApplicationLike.getInstance().hasNetWork()){
			// Offline, no request is sent and the list is only reset to empty.
			mHandler.sendEmptyMessage(38);
		}else{
			mChatItemList = new ArrayList<ChatInfoItem>();
		}
	}

	@TargetApi(23)
	private void initView() {
		mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		
		// The view is inflated against the RecyclerView's parent without being attached. It is
		// later set as the adapter's empty view and doubles as a retry button.
		notNetWork = this.getLayoutInflater().inflate(R.layout.loading_view,
				(ViewGroup) mRecyclerView.getParent(), false);
		notNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With network, the loading layout is shown and message 38 refetches. Offline, the
				// loading layout is shown and, on the next pass of the looper, replaced again by
				// notNetWork.
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					//显示正在加载的效果
					adapter.setEmptyView(R.layout.loading, (ViewGroup)mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						 @Override
						public void run() {
							 mHandler.sendEmptyMessage(38);
						 }
					}, 0); 
				}else{
					 mChatItemList = new ArrayList<ChatInfoItem>();
					//显示正在加载的效果
					adapter.setEmptyView(R.layout.loading, (ViewGroup)mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						 @Override
						 public void run() {
							 adapter.setEmptyView(notNetWork); 
						 }
					}, 0);
				}
			}
		});
		iv_Backup.setOnClickListener(this);
	}

	/**设置List显示效果数据*/
	private void setListData() {
		 // Zero-delay posts run after the messages already queued on this looper. Even with no
		 // data an adapter is still created, because the empty view has to be set on it;
		 // setNewData(null) then clears its data so notNetWork shows.
		 new Handler().postDelayed(new Runnable() {
				 @Override
				 public void run() {
					 if(mChatItemList.size()>0){//有数据时的显示效果
						 setAdapter();
					 }else{
						 setAdapter();
						 //无数据的显示效果
						 new Handler().postDelayed(new Runnable() {
							 @Override
							 public void run() {
								 adapter.setNewData(null);
								 adapter.setEmptyView(notNetWork); 
							}
						 }, 0);
					 }
				 }
		 }, 0);
	}
	
	private void setAdapter(){
		// The listener scrolls the list so that the tapped view's bottom edge lands on the y in
		// location. For example, a view at screen y 900 with height 100 and location[1] = 600
		// gives dy = 400, and the list scrolls up by 400. For R.id.comment no height is added, so
		// its top edge is aligned instead.
		adapter = new ActChatDetailsAdapter(this,this,mChatItemList, new CommentFun.InputCommentListener() {
			@Override
			public void onShowLocation(View view, int[] location) {
				if(mRecyclerView != null){
						int[] outLocation = new int[2];
						view.getLocationOnScreen(outLocation);
						int viewHeight = 0;
						if(view.getId()!=R.id.comment){
							viewHeight = view.getHeight();
						}
						int dy = outLocation[1] + viewHeight - location[1];
						mRecyclerView.scrollBy(0, dy);
				}
			}

		
			@Override
			public void onCommitComment(final Comment comment, final int postion) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Every comment goes into the first item's list. A postion of -1 puts it
						// at the top. Otherwise parentId is the tapped entry's own ab0601 when it
						// has no receiver, or its parentId when it is a reply. The loop then stops
						// just after the contiguous run of entries sharing that parentId. For
						// parents [A,A,B,B,C] and group B, countall is 2 after A,A, then 4 after
						// B,B, and C breaks the loop, so the comment is inserted at 4. If the run
						// ends the list or never matches, countall equals size and the comment is
						// appended.
						List<Comment> commentList = adapter.getItem(0).getCommentList();
						if(postion!=-1){//评论列表
							String parentId = commentList.get(postion).mReceiver==null?commentList.get(postion).mCommentator.getAb0601():commentList.get(postion).mCommentator.getParentId();
							boolean isexist = false;
							int countall = 0;
							for (int i = 0; i < commentList.size(); i++) {
								if(!parentId.equals(commentList.get(i).mCommentator.getParentId())){
									if(!isexist){
										countall++;
										continue;
									}
									break;
								}else{
									isexist = true;
									countall++;
								}
							}
							if(countall<commentList.size()){
								commentList.add(countall, comment);
							}else{
								commentList.add(comment);
							}
						}else{
							commentList.add(0, comment);
						}
						// The whole comment list lives in row 0, so only that row is rebound.
						adapter.notifyItemChanged(0);
					}

				});
			}

			@Override
			public void closeExpandableComment(ArrayList<Comment> mCommentUserIds, boolean openOrClose) {
				
			}

			@Override
			public void visibilityFootView() {
				
			}
		});
		mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Records the last tapped row for notifyUI.
				currentPostion = position;
			}
			
			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
				
			}
		}); 
		mRecyclerView.setAdapter(adapter);
	}
	
	private void sendRequest(){
		RequestParams params = new RequestParams();
		params.put("ah2501", ah2501);
		VolleyRequest.post(this, String.format("https://service.example/csserver/%s.action","SearchChatDetailInfonew"), Root .class, params,  "", new RequestJsonListener<Root>(){
			@Override
			public void requestSuccess(Root result) { 
				//请求成功
				mChatItemList = new ArrayList<ChatInfoItem>();
				if (!TextUtils.isEmpty(result.root)){
					ChatInfoItem chatItem = null;
					try {
						JSONArray jsonArray = new JSONArray(result.root); 
						for (int i = 0; i < jsonArray.length(); i++) { 
							JSONObject obj = (JSONObject) jsonArray.get(i);
							chatItem = new ChatInfoItem();
							// A missing key or a wrong type here skips the rest of this item's
							// fields. The partly filled item is still added below.
							try {
								String ah2501 = (String) obj.get("ah2501"); 
								chatItem.setAh2501(ah2501);
								String ah2502 = (String) obj.get("ah2502"); 
								chatItem.setAh2502(ah2502);
								// Only ah2503 is read with optString, so a missing title becomes
								// empty instead of aborting the item.
								String title = obj.optString("ah2503");
								String re = "<br>";
								String temp = title.replace(re, "\n");
								// Tabs and carriage returns are dropped; the newlines made from
								// <br> and the spaces stay.
								Pattern p = Pattern.compile("\t|\r");  
								Matcher m = p.matcher(temp);  
								title = m.replaceAll("");  
								chatItem.setAh2503(title);
								String ah2516 = (String) obj.get("ah2516"); 
								chatItem.setAh2516(ah2516);
								// commentscount and ah2515 are both filled from the same "ah2515"
								// key.
								String commentscount = (String) obj.get("ah2515"); 
								chatItem.setCommentscount(commentscount);
								String ac0126 = (String) obj.get("ac0126"); 
								chatItem.setAc0126(ac0126);
								String ac0102 = (String) obj.get("ac0102"); 
								if(!TextUtils.isEmpty(ac0102)){
									// A nickname whose Utils.calculateLength exceeds 22 is cut to
									// Utils.getNickNameLength characters. A null or empty ac0102
									// leaves the nickname unset.
									long nickNameCount = Utils.calculateLength(ac0102);
									if(nickNameCount>22){
										ac0102 = ac0102.substring(0, Utils.getNickNameLength(ac0102));
										chatItem.setAc0102(ac0102);
									}else{
										chatItem.setAc0102((String) obj.get("ac0102"));
									}
								}
								String ah2518 = (String) obj.get("ah2518");
								chatItem.setAh2518(ah2518);
								String ah2515 = (String) obj.get("ah2515"); 
								chatItem.setAh2515(ah2515);
								String ac0101 = (String) obj.get("ac0101"); 
								chatItem.setAc0101(ac0101);
								String ah2504 = (String) obj.get("ah2504"); 
								chatItem.setAh2504(ah2504);
								if(obj.has("myfile")){
									JSONArray jsonArrayl = (JSONArray) obj.get("myfile"); 
									ArrayList<String> listData = new ArrayList<String>();
									for (int j = 0; j < jsonArrayl.length(); j++) {
										JSONObject objl = (JSONObject) jsonArrayl.get(j);
										listData.add(objl.getString("filename"));
									}
									chatItem.setPicList(listData);
								}
								if(obj.has("pllist")){
									//评论数据
									setCommentData(obj, chatItem);
								}
							} catch (Exception e) {
								System.err.println("main scrol imageparsing error: " + e);
							}
							mChatItemList.add(chatItem);
						}
						// Message 39 is sent only after the whole array parses. A JSONException
						// skips it, but the finally block still sends 7 to hide loading.
						mHandler.sendEmptyMessage(39);
					} catch (JSONException e) {
						e.printStackTrace();
					}  finally{
						mHandler.sendEmptyMessage(7);
					}
					
				} 
			}

			@Override
			public void requestError(VolleyError error) {
				// On failure mChatItemList keeps its current contents, and setListData shows
				// notNetWork if it is empty.
				mHandler.sendEmptyMessage(7);
				mHandler.sendEmptyMessage(39);
			}
		});
	}
	
	/**
	 * Flattens pllist into one list in which each top-level comment is followed directly by its
	 * replies from its "list" array. Top-level entries get parentId equal to their own ab0601 and
	 * no receiver. Replies get the parent's ab0601 as parentId and a receiver built from the up*
	 * fields. onCommitComment relies on this grouping. The same list object is set on the item
	 * after every addition, so if a JSONException stops parsing, the entries added before it stay
	 * on the item.
	 */
	public void setCommentData(JSONObject obj,ChatInfoItem chatItem){
		try {
			JSONArray jsonArray = (JSONArray) obj.get("pllist"); 
			ArrayList<Comment> commentList = new ArrayList<Comment>();
			for (int i = 0; i < jsonArray.length(); i++) { 
				JSONObject obj1 = (JSONObject) jsonArray.get(i);
				 //评论信息
				com.eltevan.apps.zhcs.hudong.fragment.entry.User commentator = new com.eltevan.apps.zhcs.hudong.fragment.entry.User();
				commentator.setmId(obj1.getString("ab0603"));
				commentator.setAb0601(obj1.getString("ab0601"));
				commentator.setmName(obj1.getString("ab0602"));
				commentator.setParentId(obj1.getString("ab0601"));
				commentator.setReceiver(false);
				commentator.setUpattestation(obj1.getString("attestationn"));
				JSONArray jsonList = (JSONArray) obj1.get("list");
				String content = obj1.getString("ab0604");
				String re = "<br>";
				String temp = content.replace(re, "\n");
				Pattern p = Pattern.compile("\t|\r");  
				Matcher m = p.matcher(temp);  
				content = m.replaceAll("");
				commentList.add(new Comment(commentator, new CommentContent(content,obj1.getString("ab0605")),
						null));
				chatItem.setCommentList(commentList);
				//回复列表信息
				if(jsonList.length()>0){
					for (int j = 0; j < jsonList.length(); j++) { 
						JSONObject replyOb = (JSONObject) jsonList.get(j);
						 //回复信息
						com.eltevan.apps.zhcs.hudong.fragment.entry.User replyCommentator = new com.eltevan.apps.zhcs.hudong.fragment.entry.User();
						replyCommentator.setAb0601(replyOb.getString("ab0601"));
						replyCommentator.setmId(replyOb.getString("ab0603"));
						replyCommentator.setmName(replyOb.getString("ab0602"));
						replyCommentator.setParentId(obj1.getString("ab0601"));
						replyCommentator.setUpattestation(replyOb.getString("attestationn"));
						replyCommentator.setReceiver(false);
						//被回复信息
						com.eltevan.apps.zhcs.hudong.fragment.entry.User mReceiver = new com.eltevan.apps.zhcs.hudong.fragment.entry.User();
						mReceiver.setAb0601(replyOb.getString("upclassid"));
						mReceiver.setmId(replyOb.getString("upid"));
						mReceiver.setmName(replyOb.getString("upname"));
						mReceiver.setUpattestation(replyOb.getString("upattestation"));
						// This overrides the false set a few lines above, so each reply's
						// commentator ends with the receiver flag true.
						replyCommentator.setReceiver(true);
						String replyContent = replyOb.getString("ab0604");
						String re1 = "<br>";
						String temp1 = replyContent.replace(re1, "\n");
						Pattern p1 = Pattern.compile("\t|\r");  
						Matcher m1 = p1.matcher(temp1);  
						replyContent = m1.replaceAll("");
						commentList.add(new Comment(replyCommentator, new CommentContent(replyContent,replyOb.getString("ab0605")),
								mReceiver));
						chatItem.setCommentList(commentList);
					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		} 
	}

	@Override 
	protected void onDestroy() { 
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Returns result code 4625 with the first item's comment count as "count", only when
		// something was loaded.
		if(!mChatItemList.isEmpty()){
			Intent commentDel = new Intent(ActChatDetails.this,ActMineComment.class);
			commentDel.putExtra("count", mChatItemList.get(0).getCommentList().size());
			setResult(4625, commentDel);
		}
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void onClick(View view) {
		// The back icon returns the same result as the back key.
		if (view.getId() == R.id.iv_backup) {
			if(mChatItemList!=null && !mChatItemList.isEmpty()){
				Intent commentDel = new Intent(ActChatDetails.this,ActMineComment.class);
				commentDel.putExtra("count", mChatItemList.get(0).getCommentList().size());
				setResult(4625, commentDel);
			}
			finish();
		}
		
	}
	
	int currentPostion = 0;
	@Override
	public void notifyUI(boolean deleted, String commentId) {
		// When the callback reports a deletion, the row last recorded by the touch listener is
		// removed.
		if(deleted&&adapter!=null){
			adapter.remove(currentPostion);
			adapter.notifyItemRemoved(currentPostion);
		}
		
	}
}
