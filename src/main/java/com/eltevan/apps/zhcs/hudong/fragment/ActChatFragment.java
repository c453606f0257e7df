/*
 * Shows a paged feed of chat posts for one channel, each with its nested comment groups, and
 * supports pull-to-refresh and load-more. Requests go through mHandler: message 38 calls
 * getChatData, whose Volley callbacks parse the response into mChatItemList, then send 7 to stop
 * the spinners and 39 so that setListData can push the page into the adapter. CurrentPage,
 * isOnRefresh and isErr are shared between these steps and decide whether a result replaces the
 * list, is appended, or shows the no-network view. Comment changes come back through the adapter's
 * callbacks and act on the post last tapped, whose index is held in currentPostion.
 */
package com.eltevan.apps.zhcs.hudong.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.CommentListtAdapter;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CommentFun;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.hudong.fragment.entry.CommentContent;
import com.eltevan.apps.zhcs.hudong.fragment.entry.User;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the load-more and refresh callbacks itself, and passes itself to the adapter as the
 * CommentAdapterCallBack whose notifyUI removes a post.
 */
public class ActChatFragment extends LazyLoadFragment implements
		BaseQuickAdapter.RequestLoadMoreListener,
		SwipeRefreshLayout.OnRefreshListener,CommentAdapterCallBack {

	private CommentListtAdapter adapter;
	private RecyclerView mRecyclerView;
	/**
	 * Matches the "limit" of 10 sent in getChatData; a page shorter than this is taken to be the
	 * last one.
	 */
	private int PAGE_SIZE = 10;
	/**
	 * Passed to loadMoreEnd once the feed has no more pages.
	 */
	private boolean mLoadMoreEndGone = true;
	LinearLayout mTop = null;
	LinearLayoutManager mLayoutManager = null;
	RecycleViewDivider divider = null;
	View notNetWork = null;
	/**
	 * Holds only the most recently parsed page, because each response replaces it; its last item's
	 * ah2501 is the cursor for the next request.
	 */
	List<ChatInfoItem> mChatItemList = new ArrayList<ChatInfoItem>();
	/**
	 * Page 1 means a result replaces the list; higher pages are appended.
	 */
	private int CurrentPage = 1;
	private String codeId = "1"; // 频道代码
	// 联网标志
	boolean mCancel = false;
	// 联网失败标志
	private boolean isErr;
	/**
	 * Set by onRefresh and cleared when a further page is requested; while it is true, a page 1
	 * result goes through setNewData on the existing adapter and the loading dialog is skipped.
	 */
	public boolean isOnRefresh = false; // 是否下拉刷新
	public SwipeRefreshLayout swipeLayout;// 用于下拉刷新与加载更多
	
	/**
	 * Set by the item touch listener in setAdapter on each tap; the comment callbacks and notifyUI
	 * edit the post at this index, so it points at whichever post was tapped last.
	 */
	private int  currentPostion = 0; //控制当前点击的位置
	/**
	 * Kept so that setAdapter can remove the previous listener before adding a new one; without
	 * that, every rebuild would stack another listener.
	 */
	private OnItemClickListener mItemTouchListener;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// codeId becomes "" when no arguments are given; it is sent as ah2502 in every request.
		codeId = args != null ? args.getString("id") : "";
	}

	@Override
	public void initViews(View rootView) {
		mTop = (LinearLayout) rootView.findViewById(R.id.act_news_layout_top);
		// 注册控件
		swipeLayout = (SwipeRefreshLayout) rootView
				.findViewById(R.id.swipeLayout);
		swipeLayout.setOnRefreshListener(this);
		// 设置进度条的颜色变化，最多可以设置4种颜色
		swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		// Inflated once and reused as the adapter's empty view whenever there is no network or the
		// first page fails; tapping it retries.
		notNetWork = getActivity().getLayoutInflater().inflate(
				R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(),
				false);
		notNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With network, a loading view replaces this one and message 38 starts the
				// request; without network, the list is reset and the loading view is swapped back
				// to this view on the next pass of the message loop.
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					adapter.setEmptyView(R.layout.loading,
							(ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mHandler.sendEmptyMessage(38);
						}
					}, 0);
				} else {
					mChatItemList = new ArrayList<ChatInfoItem>();
					adapter.setEmptyView(R.layout.loading,
							(ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							adapter.setEmptyView(notNetWork);
						}
					}, 0);
				}
			}
		});
	}

	@Override
	public void loadData() {
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			mHandler.sendEmptyMessage(38);
		} else {
			// The adapter is still built, over an empty list, so that the empty view has an
			// adapter to attach to and a later tap on it finds one.
			mChatItemList = new ArrayList<ChatInfoItem>();
			setAdapter();
			adapter.setEmptyView(notNetWork);
		}
	}

	/**
	 * Applies a getChatData result. A good first page builds a new adapter, or after a refresh
	 * swaps the data in; a good later page is appended. A failed or empty first page shows
	 * notNetWork; a failed or empty later page ends load-more when mChatItemList holds fewer than
	 * PAGE_SIZE items and is marked failed otherwise.
	 */
	private void setListData() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isErr && mChatItemList.size() > 0) {
					if (CurrentPage == 1) {
						if (getActivity() != null) {
							getActivity().runOnUiThread(new Runnable() {
								public void run() {
									if (!isOnRefresh) {
										setAdapter();
									} else {
										adapter.setNewData(mChatItemList);
										adapter.setEnableLoadMore(true);
									}
								}
							});
						}
					} else {
						if (mChatItemList.size() > 0) {
							adapter.addData(mChatItemList);
							adapter.loadMoreComplete();
						}
					}
				} else {
					if (CurrentPage == 1) {
						setAdapter();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// The divider added by setAdapter is removed so that the empty
								// view is shown without it.
								mRecyclerView.removeItemDecoration(divider);
								adapter.setNewData(null);
								adapter.setEmptyView(notNetWork);
							}
						}, 0);
					} else {
						if (mChatItemList.size() < PAGE_SIZE) {
							adapter.loadMoreEnd(mLoadMoreEndGone);
						} else {
							adapter.loadMoreFail();
						}
					}
				}
			}
		}, 0);
	}

	/**
	 * Builds a fresh adapter over mChatItemList and attaches it; a divider is added only when
	 * there are rows. The anonymous listener is how comment rows report back to this fragment.
	 */
	private void setAdapter() {
		if (mChatItemList.size() > 0) {
			divider = new RecycleViewDivider(getActivity(),
					0, 20, getResources().getColor(
							R.color.reply_gray));
			mRecyclerView.addItemDecoration(divider);
		}
		adapter = new CommentListtAdapter(getActivity(),this,mChatItemList
				, new CommentFun.InputCommentListener() {
			@Override
			public void onShowLocation(View v, int[] listPosition) {
				if (mRecyclerView != null) {
					int commentBtnPos[] = new int[2];
					v.getLocationOnScreen(commentBtnPos);
					// The scroll distance is the button's screen y, plus its height unless it is
					// the comment button, minus the y given in listPosition. Example: a button at
					// y=800 with height 40 and listPosition y=500 gives scrollBy(0, 340).
					int commentPos = (v.getId() == R.id.comment) ? 0 : v
							.getHeight();
					int listCommentPos = commentBtnPos[1] + commentPos
							- listPosition[1];
					mRecyclerView.scrollBy(0, listCommentPos);
				}

			}

			@Override
			public void onCommitComment(final Comment comment, final int postion) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The post is found by currentPostion; postion is the index, within that
						// post's comment list, of the comment being replied to, or -1 for a new
						// top-level comment.
						ChatInfoItem chatItem = adapter.getItem(currentPostion);
						List<Comment> comentlist = chatItem.getCommentList();
						if(postion!=-1){
							// 插入位置：同一评论组的最后一条之后
							int position = 0;
							// Group key: for a top-level comment (no receiver) it is the comment's
							// own ab0601, which setCommentData also stores as its parentId; for a
							// reply it is the parentId the reply shares with its group.
							String ab0601 = comentlist.get(postion).mReceiver==null?comentlist.get(postion).mCommentator.getAb0601():comentlist.get(postion).mCommentator.getParentId();
							boolean isAdmin = false;
							// Counts rows up to and through the first run of rows whose parentId
							// matches the key, and stops at the first non-matching row after that
							// run. Example: parentIds A,A,B,B,C with key B give position 4, so the
							// reply goes in before C; with key C, position 5 equals the size and
							// the reply is appended.
							for (int i = 0; i < comentlist.size(); i++) {
									String old_ab0601 = comentlist.get(i).mCommentator.getParentId();
									if(ab0601.equals(old_ab0601)){
										position++;
										isAdmin = true;
										continue;
									}
									if(!isAdmin){
										position++;
										continue;
									}
									break;
							}
							if(position<comentlist.size()){
								comentlist.add(position, comment);
							}else{
								comentlist.add(comment);
							}
						}else{
							// With no target comment, the new comment goes to the head of the
							// list.
							comentlist.add(0, comment);
						}
						adapter.notifyItemChanged(currentPostion);
					}});
			}

			@Override
			public void closeExpandableComment(ArrayList<Comment> commentList,boolean showAll) {
				 ChatInfoItem chatItem = adapter.getItem(currentPostion);
				 chatItem.setShowAllComment(showAll);//设置是否显示所有评论
				 chatItem.setCommentList(commentList);//设置所有评论的列表
				 adapter.notifyItemChanged(currentPostion);
				 // Scrolls the post to the top with a 20 px offset after its height changes.
				 mLayoutManager.scrollToPositionWithOffset(currentPostion,20);//保证评论框加载出来的时候item不会找不到
			}

			@Override
			public void visibilityFootView() {
				if (adapter != null) {
					adapter.removeFootView();
				}
				
			}
		});
		adapter.setOnLoadMoreListener(this);
		mRecyclerView.setAdapter(adapter);
		if (mItemTouchListener != null) {
			// Drops the listener left by an earlier setAdapter call before the new one is added.
			mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
		}
		mItemTouchListener = new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view,
					int i) {
				currentPostion = i; //设置listview当前位置
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean b) {

			}
		};
		mRecyclerView.addOnItemTouchListener(mItemTouchListener);


	}

	@Override
	public void onRefresh() { // 下拉刷新
		// A refresh restarts from page 1; the flag makes setListData reuse the existing adapter
		// instead of building a new one.
		isOnRefresh = true;
		CurrentPage = 1;
		if (adapter != null) {
			// Load-more is switched off until the refresh result has been applied to the list.
			adapter.setEnableLoadMore(false);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (adapter != null) {
					// The loading view is shown only when the list is empty; otherwise the swipe
					// spinner is the only indicator.
					if (adapter.getData().size() == 0) {
						adapter.setEmptyView(R.layout.loading,
								(ViewGroup) mRecyclerView.getParent());
					}
				}
				mHandler.sendEmptyMessage(38);
				isErr = false;
			}
		}, 0);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Empties the cached "edit_content" entry when the view is destroyed.
		ACache.get(getActivity()).put("edit_content", ""); // 清空缓存
	}

	/***
	 * 获取互动交流数据
	 */
	public void getChatData() {
		// The loading dialog is shown only for a first load, because a pull-to-refresh already
		// shows the swipe spinner; message 7 later hides both.
		if (CurrentPage == 1 && !isOnRefresh) {
			mHandler.sendEmptyMessage(6);
		}
		// 设置请求参数
		RequestParams params = new RequestParams();
		params.put("ah2502", codeId); // 频道id
		params.put("odertype", "1"); // 排序类型
		// Page 1 sends an empty ab0302; later pages send the ah2501 of the previous page's last
		// item, so paging is driven by this cursor while start stays at 0 and limit at 10.
		if (CurrentPage == 1) {
			params.put("ab0302", "");
		} else {
			params.put(
					"ab0302",
					mChatItemList.size() > 0 ? mChatItemList.get(
							mChatItemList.size() - 1).getAh2501() : "");
		}
		params.put("start", "0");
		params.put("limit", "10");
		VolleyRequest.post(getActivity(),
				String.format("https://app.example/csserver/%s.action", "SearchChatInfonew"), Root.class, params,
				new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root result) {
						// Replaced on every successful response; the rows shown earlier stay in
						// the adapter.
						mChatItemList = new ArrayList<ChatInfoItem>();
						if (!TextUtils.isEmpty(result.root)) { // 请求返回成功
							try {
								JSONArray arr = new JSONArray(result.root);
								for (int i = 0; i < arr.length(); i++) {
									JSONObject obj = (JSONObject) arr.get(i);
									ChatInfoItem chatItem = new ChatInfoItem();
									// Fields are read one by one inside a per-item try; if one is
									// missing or has another type, the exception is printed and
									// the item is still added with the fields set before it.
									try {
										chatItem.setAh2501((String) obj
												.get("ah2501"));
										chatItem.setAh2502((String) obj
												.get("ah2502"));
										// In the body text, <br> becomes a newline, then tabs and
										// carriage returns are stripped.
										String str = obj.optString("ah2503")
												.replace("<br>", "\n");
										Pattern p = Pattern
												.compile("\t|\r");
										Matcher m = p.matcher(str);
										chatItem.setAh2503(m.replaceAll(""));
										chatItem.setAh2516((String) obj
												.get("ah2516")); // 发送日期
										chatItem.setCommentscount((String) obj
												.get("ah2515")); // 评论次数
										chatItem.setAc0126((String) obj
												.get("ac0126")); // 人大代表头衔
										String nickName=(String) obj
												.get("ac0102");
										if(!TextUtils.isEmpty(nickName)){
											// A nickname whose calculated length exceeds 22 is cut
											// to the length that Utils.getNickNameLength returns;
											// an empty nickname leaves ac0102 unset.
											long count=Utils.calculateLength(nickName);
											if(count>22){
												chatItem.setAc0102(nickName.substring(0, Utils.getNickNameLength(nickName)));	
											}else{
												chatItem.setAc0102((String) obj
														.get("ac0102")); // 用户昵称
											}											
										}
										chatItem.setAh2518((String) obj
												.get("ah2518")); // 类型
										chatItem.setAh2515((String) obj
												.get("ah2515")); // 评论的数量
										chatItem.setAc0101((String) obj
												.get("ac0101")); // 头像的地址
										chatItem.setAh2504((String) obj
												.get("ah2504")); // 阅读的次数
										// 获取图片
										if (obj.has("myfile")) {
											// Each entry of myfile adds its filename, in order.
											JSONArray picArr = (JSONArray) obj
													.get("myfile");
											ArrayList<String> picList = new ArrayList<String> ();
											for (int j = 0; j < picArr
													.length(); j++) {
												JSONObject picObj = (JSONObject) picArr
														.get(j);
												picList.add(picObj.getString("filename"));												
											}
											chatItem.setPicList(picList);									}
										if (obj.has("pllist")) { // 精选评论
											setCommentData(obj, chatItem);
										}
									} catch (Exception e) {
										System.err
												.println("main scrol imageparsing error: "
														+ e);
									}
									// 向链表中添加数据
									mChatItemList.add(chatItem);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							} finally {
								// Message 7 is sent even when the array cannot be parsed, so the
								// spinners always stop; after a parse failure, message 39 still
								// follows with isErr false and whatever items were parsed.
								mHandler.sendEmptyMessage(7);
							}
							isErr = false;
							mHandler.sendEmptyMessage(39); // 更新列表信息
						} else {
							try {
								// An empty root counts as a failure; setListData then shows the
								// empty view on page 1, or ends or fails load-more on later pages.
								isErr = true;
								mHandler.sendEmptyMessage(39); // 更新列表信息
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(7);
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						try {
							// On a network error mChatItemList keeps the previous page, so
							// setListData's size check on later pages uses that page's size.
							isErr = true;
							mHandler.sendEmptyMessage(39); // 更新列表信息
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							mHandler.sendEmptyMessage(7);
						}
					}
				});
	}

	/***
	 * 设置评论列表数据
	 * 
	 * @param obj
	 * @param chatItem
	 */
	public void setCommentData(JSONObject obj, ChatInfoItem chatItem) {
		// Flattens pllist into one list in which each top-level comment is followed by the replies
		// in its "list" array; every entry's parentId is the top-level ab0601, which is what
		// onCommitComment groups by. The same list is set on chatItem after each addition, so a
		// JSON error partway through leaves the entries read so far.
		try {
			JSONArray plArr = (JSONArray) obj.get("pllist");
			ArrayList<Comment> commentList=new ArrayList<Comment>(); //只获取一组评论
			for (int j = 0; j < plArr.length(); j++) { // 评论组
				JSONObject plObj = (JSONObject) plArr.get(j);
				// 设置评论人数据
				User user = new User();
				user.setmId(plObj.getString("ab0603")); // 评论人id
				user.setAb0601(plObj.getString("ab0601"));
				user.setmName(plObj.getString("ab0602")); // 评论人用户名
				user.setParentId(plObj.getString("ab0601"));
				user.setReceiver(false);
				user.setUpattestation(plObj.getString("attestationn")); // 认证信息
				// Read before the comment is added, so an entry without a list array throws before
				// its comment is added.
				JSONArray level = (JSONArray) plObj.get("list");
				String str = plObj.getString("ab0604").replace(
						"<br>", "\n");
				Pattern p = Pattern.compile("\t|\r");
				Matcher m = p.matcher(str);
				// Top-level comments carry a null receiver, which onCommitComment uses to tell
				// them apart from replies.
				commentList.add(new Comment(user,
						new CommentContent(m.replaceAll(""), plObj.getString("ab0605")),
						null));
				chatItem.setCommentList(commentList);
				if (level.length() > 0) { // 获取回复的回复列表数据
					for (int i = 0; i < level.length(); i++) {
						JSONObject hfObj = (JSONObject) level.get(i);
						User user1 = new User();
						user1.setAb0601(hfObj.getString("ab0601")); // 评论人ab0601
						user1.setmId(hfObj.getString("ab0603")); // 评论人id
						user1.setmName(hfObj.getString("ab0602")); // 评论人用户名
						user1.setUpattestation(hfObj.getString("attestationn")); // 认证信息
						user1.setParentId(plObj.getString("ab0601"));
						user1.setReceiver(false);
						// The user being replied to; passed to the reply's Comment as its
						// receiver.
						User user2 = new User();  //回复这者信息
						user2.setAb0601(hfObj.getString("upclassid")); // 评论人ab0601
						user2.setmId(hfObj.getString("upid")); // 回复人id
						user2.setmName(hfObj.getString("upname")); // 回复人用户名
						user2.setUpattestation(hfObj.getString("upattestation")); // 认证信息
						user1.setReceiver(true);
						String str1 = hfObj.getString("ab0604").replace(
								"<br>", "\n");
						Pattern p1 = Pattern.compile("\t|\r");
						Matcher m1 = p1.matcher(str1);
						commentList.add(new Comment(user1,
								new CommentContent(m1.replaceAll(""), hfObj.getString("ab0605")),user2));
						chatItem.setCommentList(commentList);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decides whether another page exists. If the adapter holds fewer than PAGE_SIZE rows, or the
	 * last fetched page was shorter than PAGE_SIZE, load-more ends; otherwise the next page is
	 * requested 100 ms later, unless the last request failed.
	 */
	@Override
	public void onLoadMoreRequested() {
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (adapter.getData().size() < PAGE_SIZE) {
						adapter.loadMoreEnd(mLoadMoreEndGone);
					} else {
						// CurrentPage is advanced before the page-size check, and isOnRefresh is
						// cleared so that the result is appended.
						CurrentPage++;
						isOnRefresh = false;
						if (mChatItemList.size() < PAGE_SIZE) {
							adapter.loadMoreEnd(mLoadMoreEndGone);
						} else {
							if (!isErr) {
								mHandler.sendEmptyMessageDelayed(38, 100);
							} else {
								adapter.loadMoreFail();
							}
						}
					}
				}
			}, 0);
		} else {
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					adapter.loadMoreFail();
					Toast.makeText(getActivity(), "当前网络不可用",
							Toast.LENGTH_LONG).show();
				}
			}, 0);
		}
	}

	// Handler
	Handler mHandler = new Handler() {
		// Message codes: 6 shows the loading dialog, 7 stops the swipe spinner and hides the
		// dialog, 38 starts getChatData, and 39 applies the result through setListData.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6: // 显示加载框
				showLoading(getActivity(),"");
				break;
			case 7: // 结束刷新并隐藏加载框
				swipeLayout.post(new Runnable() {
					@Override
					public void run() {
						if (swipeLayout.isRefreshing()) {
							swipeLayout.setRefreshing(false);
						}
					}
				});
				swipeLayout.setRefreshing(false);
				hideLoading();
				break;
			case 38: // 进行网络请求
				getChatData();
				break;
			case 39:
				setListData();
				break;
			}
		}
	};

	/***
	 * 取消线程
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mCancel = true;
	}

	/***
	 * 通知UI改变
	 */
	@Override
	public void notifyUI(boolean isJump, String id  ) {
		// Acts only when isJump is true, and removes the post at currentPostion from the adapter.
		if(isJump&&adapter!=null){
			adapter.remove(currentPostion);  
			adapter.notifyItemRemoved(currentPostion);  
			
		}
}

	@Override
	public int getLayout() {
		return R.layout.act_news;
	}

}
