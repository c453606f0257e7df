/*
 * Shows one circle post in a RecyclerView: a header view holds the post, and the adapter rows hold
 * its comments and replies. Message 38 on mHandler shows loading and calls sendRequest, which
 * posts ah2501, the ab0302 page cursor and the customer id. Its success callback parses the
 * response into a ChatInfoItem, appends it to mChatItemList and sends message 39, which leads
 * through setListData to setAdapter. A comment typed in CommentPop is sent through message 32.
 * When the adapter reports the new comment through getAddNewsCallBack, message 33 inserts a local
 * copy. The flags isMainPl and isParent decide whether that comment goes on the post or into a
 * reply thread. goBack hands allTotal, the like state and gfcomment back to the caller.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetailAdapter.AdapterCallBack;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActChatPicAdapter;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CustomGridView;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.news.CommentPop.CommentPopListener;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.CityCircleAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.AddViewUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ReportPop;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ReportPop.ReportCallBack;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.SoftInputUtil;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.AddComment;
import com.eltevan.apps.zhcs.widget.image.ImagePagerActivity;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's load-more hook for paging comments and SceneRestorable so that a scene
 * delivered to onReturnSceneData can switch the page to another post.
 */
public class ActStarCircleDetail extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener,SceneRestorable {
	/**
	 * Comment input popup, built in onCreate and set to null in onDestroy; the handler,
	 * onActivityResult and onRestart all read it.
	 */
	CommentPop commentpop;
	int[] mycoord;
	private RecyclerView mRecyclerView;
	LinearLayoutManager mLayoutManager = null;
	/**
	 * Id of the post being shown. It comes from the "ah2501" intent extra or from scene params, is
	 * sent with every request and is handed to the adapter.
	 */
	private String ah2501 = "";
	ActStarCircleDetailAdapter adapter = null;
	/**
	 * Paging cursor sent with each request. setAdapter sets it to the ab0302 of the last loaded
	 * comment, and a scene change resets it to "" so loading starts again from the first page.
	 */
	String ab0302 = "";
	/**
	 * Post header, inflated in initView, filled in by setAdapter and initWidget, and attached as
	 * the adapter's header view.
	 */
	View headview;
	int span;
	FrameLayout videoLayout, videoFlag;
	ImageView videoImage;
	TextView picFlag;
	CircleImageView circleimageview;
	TextView textView_title;
	TextView textview_location, textview_date, txt_level;
	CropImageView txt_flag;
	CustomGridView picGridView;
	EmojiconTextView tv_contents;
	ImageView act_hdjl_replay;
	private LinearLayout parent;
	LinearLayout picLayout;
	ReportPop mReportPop = null;
	/**
	 * Set by the global layout listener in initView; nothing else in this class assigns it.
	 */
	int keyboardHeight = 0;
	/**
	 * First comment whose ac0132 is "1", found in goBack and returned as the "gfcomment" extra; it
	 * keeps an earlier match if a later scan finds none.
	 */
	Comment gfcomment;
	private TextView empty_text;
	private TextView tv_non;
	/**
	 * Text of the comment being sent, stored by onSendComment before message 32, then reused by
	 * message 33 to build the local copy.
	 */
	String ab0604 = "";
	/**
	 * Set from the isSelf argument of getCommentItem and passed as the target id when a reply is
	 * sent.
	 */
	String ab0603 = "";
	String upname = "";
	/**
	 * True when the comment goes on the post itself rather than into a thread. onCommentEvent and
	 * the delayed auto-open set it; message 33 clears it after adding a main comment.
	 */
	public boolean isMainPl = false;
	/**
	 * True when the comment is a reply inside a thread, as reported by getCommentItem; message 33
	 * clears it after the reply is added.
	 */
	boolean isParent = false;
	/**
	 * Row position of the thread being replied to, as reported by getCommentItem; message 33
	 * refreshes that row.
	 */
	int parentPosition;
	/**
	 * Codes: 6 shows loading, 7 hides it, 38 starts a load, 39 renders loaded data, 32 sends a
	 * comment, 33 adds the sent comment locally, and 58 shows the deleted-post state. The
	 * no-argument Handler binds to the looper of the thread that constructs the activity.
	 */
	private android.os.Handler mHandler = new android.os.Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActStarCircleDetail.this, "");
				break;
			case 7:
				hideLoading();
				break;
			case 38:
				// Queues message 6 and then starts the request at once, so the spinner appears on
				// the next pass of the looper.
				mHandler.sendEmptyMessage(6);
				sendRequest();
				break;
			case 39:
				mHandler.sendEmptyMessage(7);
				// Reads index 0, which holds the first item loaded. A pltimes of "0" or an empty
				// one gives a grey background, and any other number gives white. A non-numeric
				// value makes Integer.valueOf throw.
				if (!TextUtils.isEmpty(mChatItemList.get(0).getPltimes())) {
					if (Integer.valueOf(mChatItemList.get(0).getPltimes()) == 0) {
						parent.setBackgroundColor(Color.parseColor("#E7E7E7"));
					} else {
						parent.setBackgroundColor(Color.parseColor("#ffffff"));
					}
				} else {
					parent.setBackgroundColor(Color.parseColor("#E7E7E7"));
				}
				setListData();
				break;
			case 32:
				// A main comment targets the author's ac0101 and passes empty strings for the two
				// thread ids. A reply uses ab0603 and the upclassid and ab0601 of parentComment,
				// so getCommentItem must have run first.
				if (isMainPl) {
					adapter.new ThreadSendComment(ah2501, ab0604, "JLHD",
							commentpop.getAllNames(),
							commentpop.getAllTopics(), mChatItemList.get(0)
									.getAc0101(), "", "").start();
				} else {
					adapter.new ThreadSendComment(ah2501, ab0604, "JLHD",
							commentpop.getAllNames(),
							commentpop.getAllTopics(), ab0603,
							parentComment.upclassid, parentComment.ab0601)
							.start();
				}
				break;
			case 33:
				// Clears the cached draft under "edit_content" now that the send has succeeded.
				ACache.get(ActStarCircleDetail.this).put("edit_content","");
				// The handler already runs on the main thread, so this Runnable runs right away.
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
					}
				});
				// Collects the sender's attestation for updateOfficialReply below; it stays ""
				// when neither branch builds a comment.
				String attestationn = "";
				if (isMainPl) {
					// Passes the post id and sent text to CommentPop's limit record, the
					// counterpart of the setLimitOneLimit check in onSendComment, which only main
					// comments go through.
					commentpop.setPrefOneLimit(ah2501, ab0604);
				}
				// Builds the reply from the current user's preferences and appends it to the end
				// of the parent's thread. commentNum was seeded from the parent's recomm_count, so
				// "3" becomes 4 and is stored back as "4".
				if (isParent) {
					Comment c = new Comment();
					c.ab0602 = appS.userName;
					c.upname = upname;
					c.ab0604 = ab0604;
					c.upclassid = sparent_id;
					c.upid = parentComment.ab0603;
					c.ab0601 = sab0601;
					c.ab0603 = appS.customerId;
					c.upattestation = parentComment.attestationn;
					c.attestationn = appS.getPrefString("attestation");
					attestationn = c.attestationn;
					c.ac0126 = appS.getPrefString("iconfile");
					c.setThemeidArray(maddcomment.getThemeidArray());
					c.setThemenArray(maddcomment.getThemenArray());
					c.setGzuseridArray(maddcomment.getGzuseridArray());
					c.setGzusernArray(maddcomment.getGzusernArray());
					c.ac0132 = appS.getPrefString("ac0132");
					parentComment.getCommentsList().add(c);
					commentNum++;
					parentComment.setRecomm_count(commentNum + "");
					// notifyItemChanged refreshes the thread row, and notifyDataSetChanged then
					// rebinds every row as well.
					adapter.notifyItemChanged(parentPosition);
					adapter.notifyDataSetChanged();
					isParent = false;
					allTotal++;
					// Starts CommentPop's point thread with content built from the name of the
					// person replied to and the sent text.
					commentpop.new AddPointThread(commentpop.getContent(upname, ab0604),
							ah2501, "4", "3").start();
				} else {
					// A main comment goes in at index 0 so that it shows above older ones. The
					// background switches to white because the post now has at least one comment.
					if (isMainPl) {
						Comment c = new Comment();
						c.ab0602 = appS.userName;
						c.upname = "";
						c.ab0604 = ab0604;
						c.upid = mChatItemList.get(0).getAc0101();
						c.upclassid = sparent_id;
						c.ab0601 = sab0601;
						c.ab0603 = appS.customerId;
						c.ac0133 = appS.getPrefString("ac0133");
						c.graden = appS.getPrefString("graden");
						c.ac0126 = appS.getPrefString("iconfile");
						// The author's attestation is copied as upattestation, with "" when it is
						// missing.
						if (mChatItemList.get(0).getAttestationn() != null
								&& !TextUtils.isEmpty(mChatItemList.get(0)
										.getAttestationn())) {
							c.upattestation = mChatItemList.get(0)
									.getAttestationn();
						} else {
							c.upattestation = "";
						}
						c.attestationn = appS.getPrefString("attestation");
						attestationn = c.attestationn;
						c.setThemeidArray(maddcomment.getThemeidArray());
						c.setThemenArray(maddcomment.getThemenArray());
						c.setGzuseridArray(maddcomment.getGzuseridArray());
						c.setGzusernArray(maddcomment.getGzusernArray());
						c.ac0132 = appS.getPrefString("ac0132");
						mChatItemList.get(0).getCommentList().add(0, c);
						parent.setBackgroundColor(Color.parseColor("#ffffff"));
						adapter.notifyDataSetChanged();
						isMainPl = false;
						allTotal++;
						commentpop.new AddPointThread(commentpop.getContent(mChatItemList
								.get(0).getAc0102(), ab0604), ah2501, "4", "3")
								.start();
					}
				}
				// Pushes the new totals to the report panel. These two calls run after either
				// branch, or after neither if both flags were false.
				if (mReportPop != null) {
					mReportPop.updatePlCount(String.valueOf(allTotal));
				}
				if (mReportPop != null) {
					mReportPop.updateOfficialReply(attestationn);
				}
				break;
			case 58:
				// The onSendComment check and the delayed auto-open both read empty_text's
				// visibility to refuse commenting on a deleted post.
				mRecyclerView.setVisibility(View.GONE);
				empty_text.setVisibility(View.VISIBLE);
				empty_text.setText("原内容已经删除");
				break;
			}
		};
	};
	/**
	 * sparent_id and sab0601 come from the AddComment passed to getAddNewsCallBack and become the
	 * ids of the locally added comment.
	 */
	String sparent_id = "";
	String sab0601 = "";
	/**
	 * Server comment total from the last response; onLoadMoreRequested stops paging when it is
	 * below 10.
	 */
	int commenttotal = 0;
	/**
	 * Comment count shown and returned. Each response resets it from pltimes; it then rises by one
	 * for each local add, falls by one for each delete and is adjusted by the results of request
	 * 15. goBack sends it as "num".
	 */
	int allTotal = 0;
	private String comefrom = "";
	/**
	 * Collects top-level comments across pages (see setCommentData). A scene change gives it a new
	 * empty list.
	 */
	ArrayList<Comment> commentsList = new ArrayList<>();
	/**
	 * The comment being replied to; setFontContent uses its ab0602 for the reply hint.
	 */
	private Comment mPublicComment;
	/**
	 * Request code for the reply-thread screen; its result carries "num" and "list".
	 */
	public static final int SUN_COMMENT_ACT = 15;
	/**
	 * Row reported by getMyDetailPos, used as the index into the comment list when request 15
	 * returns.
	 */
	public int updatePos;
	SpanUtils mSpanUtils = null;
	/**
	 * Reply count of the current thread, seeded in getCommentItem and raised in message 33.
	 */
	int commentNum = 0;
	AddViewUtils mViewUtlis = null;
	ActChatPicAdapter actchatpicadapter = null;
	ArrayList<ChatInfoItem> mChatItemList;
	/**
	 * Static, so its value is shared by every instance. It picks the hint in setFontContent: true
	 * gives the fixed prompt, false gives the reply prefix plus a name.
	 */
	public static boolean isMainFont = false;
	LayoutParams params = null;
	private Comment parentComment;
	/**
	 * Result of the last send. Its theme and mention arrays are copied into the comment built by
	 * message 33.
	 */
	AddComment maddcomment;
	private boolean isErr;

	/**
	 * initView runs before initItentData because the load it queues ends in setAdapter, which
	 * fills the header views. Message 38 only runs after onCreate returns, so commentpop and
	 * mReportPop exist before any response arrives.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_comment_layout);
		initTitle(false, false, "星城圈", this, "", 0, "");
		initView();
		// The Intent argument is not read; initItentData reads getIntent() itself.
		initItentData(getIntent());
		commentpop = new CommentPop(ActStarCircleDetail.this, new CommentPopListener() {
			@Override
			public void setFontContent(TextView tvContent) {
				// In main mode all three branches set the same prompt. In reply mode the name is
				// cut to getNickNameLength characters when calculateLength exceeds 22; with no
				// usable name the text is left as it was.
				if (isMainFont) {
					if (mChatItemList != null && mChatItemList.size() > 0) {
						if (appS.customerId.equals(mChatItemList.get(0)
								.getAc0101())) {
							tvContent.setText("我要评论");
						} else {
							tvContent.setText("我要评论");
						}
					} else {
						tvContent.setText("我要评论");
					}
				} else {
					if (mPublicComment != null && mPublicComment.ab0602 != null && !TextUtils.isEmpty(mPublicComment.ab0602)) {
						if(Utils.calculateLength(mPublicComment.ab0602) > 22){
							tvContent.setText("回复："+mPublicComment.ab0602.substring(0,Utils.getNickNameLength(mPublicComment.ab0602)));
						}else{
							tvContent.setText("回复："+mPublicComment.ab0602);
						}
					}
				}
			}

			@Override
			public void onShowLocation(int[] mycoord) {
			}

			@Override
			public void onSendComment(String content) {
				// A user who is not logged in is sent to the login screen instead.
				if (appS.bLogin) {
					if (TextUtils.isEmpty(content) || content == null) {
						Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
						return;
					}
					// Nothing is sent until a post has loaded into mChatItemList.
					if (mChatItemList != null && mChatItemList.size() > 0) {
						ab0604 = content;
						int isComment = 0;
						// A visible empty_text means message 58 ran, meaning the post is gone; the
						// send is refused and the keyboard is hidden.
						if(empty_text.getVisibility() == View.VISIBLE){
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(ActStarCircleDetail.this, "抱歉，原内容已经删除，暂不支持评论", Toast.LENGTH_SHORT).show();
								}
							});
							SoftInputUtil.hideMyInput(ActStarCircleDetail.this,empty_text);
							return;
						}
						// Only main comments are checked by setLimitOneLimit; replies always get
						// 0.
						if (isMainPl) {
							isComment = 
									commentpop.setLimitOneLimit(ah2501, content);
						} else{
							isComment = 0;
						}
						// 0 queues message 32 after 500 ms. 1 and 2 show a toast and toggle the
						// keyboard. Any other value does nothing.
						switch (isComment){
						case 0:
							mHandler.sendEmptyMessageDelayed(32, 500);
							break;
						case 1:
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(mContext, "抱歉，短时间内不能连续评论相同内容", Toast.LENGTH_LONG).show();
								}
							});
							toggleInput(getApplicationContext());
							break;
						case 2:
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(mContext, "您说话太快了，请休息一会儿", Toast.LENGTH_LONG).show();
								}
							});
							toggleInput(getApplicationContext());
							break;
						}
					}
				} else {
					startActivity(new Intent(ActStarCircleDetail.this,
							ActLogin.class));
				}
			}

			@Override
			public void setBleditEditText(String currentContent, int currentPos) {
				
			}
		});
		// Passes true to the popup's setSoftHide.
		commentpop.setSoftHide(true);
		// Must exist before setAdapter, because initWidget calls it to wire the header buttons.
		mReportPop = new ReportPop<Comment>(mContext);
		// When opened from the circle list's comment action, the main comment input opens after
		// 1000 ms. The deleted check only catches the case if the response has already arrived by
		// then.
		if (CityCircleAdapter.ADAPTER_PINGLUN.equals(comefrom)) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					if(empty_text.getVisibility() == View.VISIBLE){
						runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(ActStarCircleDetail.this, "抱歉，原内容已经删除，暂不支持评论", Toast.LENGTH_SHORT).show();
							}
						});
						SoftInputUtil.hideMyInput(ActStarCircleDetail.this,empty_text);
						return;
					}
					isMainPl = true;
					isParent = false;
					isMainFont = true;
					toggleInput(ActStarCircleDetail.this);
					if (commentpop != null
							&& !commentpop.isPopShow()) {
						commentpop.showNewsPop();
					}

				}
			}, 1000);
			new StatisticsClickUtil(mContext, "1005", "5004", "").start();
		}
		findViewById(R.id.iv_backup).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goBack();
			}
		});
		// These helpers are created last. They are only used in setAdapter and initWidget, which
		// run after a network callback.
		mSpanUtils = new SpanUtils<>();
		mViewUtlis = new AddViewUtils<>(ActStarCircleDetail.this);
	}
	
	/**
	 * Only replaces the stored intent; no reload starts here. A new post id arrives through
	 * onReturnSceneData.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}
	@Override
	public void onReturnSceneData(final Scene scene) {
		// The list is cleared and a reload is queued only when the scene carries an
		// ah2501 that differs from the current one.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (scene == null) {
					return;
				} else {
					// The list is made visible and the deleted text cleared before the id is
					// compared, so a previously deleted state is reset even if no reload follows.
					mRecyclerView.setVisibility(View.VISIBLE);
					empty_text.setText("");
					empty_text.setVisibility(View.GONE);
					// id stays "" when the key is absent. If a post is already loaded, that
					// differs from its ah2501 and starts a reload with an empty id.
					String id = "";
					if (scene.params != null) {
						if (scene.params.containsKey("ah2501")) {
							id = String.valueOf(scene.params.get("ah2501"));
						}
						if (!id.equals(ah2501)) {
							ah2501 = id;
							// Clearing mChatItemList makes the newly loaded item index 0, which
							// every other method reads.
							mChatItemList.clear();
							commentsList = new ArrayList<>();
							ab0302 = "";
							mHandler.sendEmptyMessage(38);
						}
					}
				}
			}
		}, 0);
	}
	/**
	 * With a non-empty inherited path, the load starts only if the intent carries a non-empty
	 * ah2501. Without a path it always starts, even with a null id.
	 */
	private void initItentData(Intent data){
		ah2501 = getIntent().getStringExtra("ah2501");
		comefrom = getIntent().getStringExtra("comefrom");
		if (path != null && !TextUtils.isEmpty(path)) {
			if (ah2501 != null && !TextUtils.isEmpty(ah2501)) {
				mHandler.sendEmptyMessage(38);
			}
		}else{
			mHandler.sendEmptyMessage(38);
		}
	}
	/**
	 * No pictures hides the grid. One picture uses the single CropImageView. Two or more use the
	 * grid with ActChatPicAdapter.
	 */
	private void setPicGrid(final ChatInfoItem item){
		if(item.getPicList().size() == 0){
			picGridView.setVisibility(View.GONE);
		}else if(item.getPicList().size() == 1){
			picGridView.setVisibility(View.GONE);
			final CropImageView imgView = (CropImageView)headview.findViewById(R.id.image_view);
			imgView.setCropType(1);
			// Starts at 100 dp wide. The load callback then sets it to the bitmap width passed
			// through dp2px, so a 300-pixel-wide bitmap asks for 300 dp.
			imgView.setMinimumWidth(ScreenUtils.dp2px(mContext, 100));
			imgView.setAdjustViewBounds(true);
			imgView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(ActStarCircleDetail.this, ImagePagerActivity.class);
					intent.putStringArrayListExtra("image_urls", item.getPicList());
					intent.putExtra("image_index", 0);
					startActivity(intent);
					new StatisticsClickUtil(mContext, "1005", "5006", "").start();
				}
			});
			
			imgView.setVisibility(View.VISIBLE);
			if(item.getPicList().get(0) != null && !TextUtils.isEmpty(item.getPicList().get(0))
					&& item.getPicList().get(0).toLowerCase().contains(".gif")){
				picFlag.setVisibility(View.VISIBLE);
			}else{
				picFlag.setVisibility(View.GONE);
			}
			
			// Loaded into a CustomTarget rather than the view so the minimum width can be set from
			// the bitmap before it is shown.
			Glide.with(mContext)
			.asBitmap().load(item.getPicList().get(0))
			.placeholder(R.drawable.reply_mdefault)
			.error(R.drawable.reply_mdefault)
			.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    imgView.setImageDrawable(placeholder);
                }
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        			imgView.setMinimumWidth(ScreenUtils.dp2px(mContext, resource.getWidth()));
        			imgView.setAdjustViewBounds(true);
                    imgView.setImageBitmap(resource);
                }
                @Override
                public void onLoadFailed(Drawable placeholder) {
                	imgView.setImageDrawable(placeholder);
                }
				@Override
				public void onLoadCleared(@Nullable Drawable placeholder) {
					
				}
            });
		}else{
			// Multi-picture mode hides the single image view and shows the grid.
			ImageView imageview = (ImageView)headview.findViewById(R.id.image_view);
			imageview.setVisibility(View.GONE);
			picGridView.setVisibility(View.VISIBLE);
			actchatpicadapter = new ActChatPicAdapter(mContext, 
					item.getPicList());
			actchatpicadapter.setShowAllPic(true);
			picGridView.setAdapter(actchatpicadapter);
			picGridView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(ActStarCircleDetail.this, ImagePagerActivity.class);
					intent.putStringArrayListExtra("image_urls", item.getPicList());
					// The tapped grid position becomes the starting page of the image pager.
					intent.putExtra("image_index", position);
					startActivity(intent);
					new StatisticsClickUtil(mContext, "1005", "5006", "").start();
				}
			});
		}
	}

	/**
	 * Fills the header from mChatItemList.get(0) and creates the adapter or gives it the new
	 * comment list. It requires at least one loaded item.
	 */
	@TargetApi(23)
	private void setAdapter() {
		ChatInfoItem chatInfo = mChatItemList.get(0);
		// The divider is only ever shown here, never hidden again, and only when allTotal is above
		// zero.
		if (allTotal > 0) {
			headview.findViewById(R.id.details_line).setVisibility(View.VISIBLE);
		}
		textView_title.setText(chatInfo.getAc0102());
		textView_title.setTextSize(16);
		if (chatInfo.getAh2503() != null
				&& !TextUtils.isEmpty(chatInfo.getAh2503())) {
			tv_contents.setVisibility(View.VISIBLE);
			// Topic spans route by type: 1002 opens the topic page, 1001 opens the mentioned
			// user's page, and 1003 opens the link in the web detail screen.
			tv_contents.setText(mSpanUtils.getTopicSpanContent(chatInfo,
					chatInfo.getAh2503(), tv_contents,
					new ClickTopicSpanType() {
						@Override
						public void clickTopicSpanType(int topicType,
								TopicItem obj) {
							switch (topicType) {
								case 1002:
									((Activity) mContext).startActivity(new Intent((mContext),ActTopic.class).putExtra("topic_id", obj.getThemeid()));
									break;
								case 1001:
									((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
											.putExtra("customerid",
													obj.getGzuserid())
											.putExtra(
													"byreportid",
													chatInfo.getAh2501())
											.putExtra("byreportuserName",
													obj.getTopicName()));
									break;
								case 1003:
									HomeClickEventModule newsItem = new HomeClickEventModule();
									newsItem.setWeb_link(obj.getWebLink());
									newsItem.setNewstype("url");
									Intent intent = new Intent(mContext,ActNewsWebDetail.class);
									intent.putExtra("newsItem", newsItem);
									mContext.startActivity(intent);
									break;
							}
						}
					}));
		} else {
			tv_contents.setText("");
			tv_contents.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(chatInfo.getAh2504())) {
			// Three fixed placeholder values and an empty location all hide the location text.
			if (chatInfo.getAh2504().equals("未知位置")
					|| chatInfo.getAh2504().equals("定位失败") || chatInfo.getAh2504().equals("不显示地址")) {
				textview_location.setVisibility(View.GONE);
			} else {
				textview_location.setText(chatInfo.getAh2504());
			}
		} else {
			textview_location.setVisibility(View.GONE);
		}

		textview_date.setText(chatInfo.getAh2516());
		// An attestation image takes priority and hides the level. The level badge shows only when
		// both grade and ac0133 are non-empty, with grade loaded as its background.
		if (!TextUtils.isEmpty(chatInfo.getAttestationn())) {
			txt_flag.setVisibility(View.VISIBLE);
			txt_level.setVisibility(View.GONE);
			Glide.with(mContext)
			.load(chatInfo.getAttestationn())
			.placeholder(R.drawable.reply_mdefault)
			.error(R.drawable.reply_mdefault)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.into(txt_flag);
		} else {
			txt_flag.setVisibility(View.GONE);
			txt_level.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(chatInfo.getGrade())
					&& !TextUtils.isEmpty(chatInfo.getAc0133())) {
				txt_level.setVisibility(View.VISIBLE);
				Glide.with(this)
				.asBitmap()
				.load(chatInfo.getGrade())
				.into(new CustomTarget<Bitmap>() {
					
					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
						
					}
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						Drawable drawable = new BitmapDrawable(resource);
						txt_level.setBackground(drawable);
					}
				});
				txt_level.setText("Lv " + chatInfo.getAc0133());
			}
		}

		if (!TextUtils.isEmpty(chatInfo.getAc0126())) {
			Glide.with(mContext)
			 .load(chatInfo.getAc0126())
			 .placeholder(R.drawable.act_default_user_ico)
			 .error(R.drawable.act_default_user_ico)
			 .diskCacheStrategy(DiskCacheStrategy.ALL)
			 .into(circleimageview);
		} else {
			circleimageview.setImageResource(R.drawable.act_default_user_ico);
		}
		circleimageview.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(ActStarCircleDetail.this,
						PersonalHomePage.class)
						.putExtra("customerid", chatInfo.getAc0101())
						.putExtra("byreportid", ah2501)
						.putExtra("byreportuserName", chatInfo.getAc0102()));
			}
		});
		textView_title.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(ActStarCircleDetail.this,
						PersonalHomePage.class)
						.putExtra("customerid", chatInfo.getAc0101())
						.putExtra("byreportid", ah2501)
						.putExtra("byreportuserName", chatInfo.getAc0102()));
			}
		});
		// Shows the video block for "Initiated" with no URL or for "Published" with a URL. Any
		// other non-empty status leaves both the video and picture layouts as they were.
		if (!TextUtils.isEmpty(chatInfo.getStatus())) {
			if ((chatInfo.getStatus().equals("Initiated") && TextUtils
					.isEmpty(chatInfo.getVideoUrl()))
					|| (chatInfo.getStatus().equals("Published") && !TextUtils
							.isEmpty(chatInfo.getVideoUrl()))) {
				videoLayout.setVisibility(View.VISIBLE);
				// Both views fill the width with a 16:9 height (see setFullImageRate).
				setFullImageRate(videoFlag, true);
				setFullImageRate(videoImage, true);
				picLayout.setVisibility(View.GONE);
				if (chatInfo.getPicList().size() > 0) {
					ImageLoaderUtils.loadImage(mContext, videoImage,chatInfo.getPicList().get(0),R.drawable.default_icon, -1);
				} else {
					Glide.with(mContext)
					.load(R.drawable.default_icon)
					.into(videoImage);
				}
				
				videoImage.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Tapping during "Initiated" shows a transcoding toast; "Published" plays
						// the video URL through mReportPop.
						if (chatInfo.getStatus().trim().equals("Initiated")) {
							Toast.makeText(mContext, "视频正在转码...",
									Toast.LENGTH_LONG).show();
						} else if (chatInfo.getStatus().trim()
								.equals("Published")) {
							if (mReportPop != null) {
								mReportPop.startPlayVido(mContext,
										chatInfo.getVideoUrl());
							}

						}
					}
				});
			}

		} else {
			// Without a status, the post shows its pictures or hides the picture layout.
			if (chatInfo.getPicList() != null
					&& chatInfo.getPicList().size() != 0) {
				picLayout.setVisibility(View.VISIBLE);
				setPicGrid(chatInfo);
			} else {
				picLayout.setVisibility(View.GONE);
			}
			videoLayout.setVisibility(View.GONE);

		}
		// Wires the header's action buttons before the adapter is created or refreshed.
		initWidget();
		// The adapter is created only once. Later calls, after another page or a scene change,
		// just pass the first item's list to setNewData.
		if (adapter == null) {
			adapter = new ActStarCircleDetailAdapter(this,mChatItemList.get(0).getCommentList(), new AdapterCallBack() {
				@Override
				public void getLoca(int[] mycoord, int span) {
					ActStarCircleDetail.this.mycoord = mycoord;
					ActStarCircleDetail.this.span = span;
				}

				@Override
				public void getCommentItem(Comment childComment,
						Comment parentComment, String isSelf, String upname,
						boolean isparent, int parentPos) {
					// Stores the reply target for messages 32 and 33. commentNum starts from the
					// parent's recomm_count, or 0 when that is empty.
					mPublicComment = childComment;
					ActStarCircleDetail.this.parentComment = parentComment;
					ab0603 = isSelf;
					isParent = isparent;
					ActStarCircleDetail.this.upname = upname;
					parentPosition = parentPos;
					if(!TextUtils.isEmpty(parentComment.recomm_count)){
						commentNum = Integer.parseInt(parentComment.recomm_count);
					}else{
						commentNum = 0;
					}
				}

				@Override
				public void showDeletePop(String id) {
					adapter.showDeletePopup(parent, id);
				}

				@Override
				public void notifyUI(int parentPos) {
					// Removes the row at parentPos from the first item's list and lowers allTotal
					// by one, then refreshes the report panel's count and official-reply state.
					mChatItemList.get(0).getCommentList().remove(parentPos);
					adapter.notifyItemRemoved(parentPos);
					adapter.notifyDataSetChanged();
					allTotal --;
					if (mReportPop != null) {
						mReportPop.updatePlCount(String.valueOf(allTotal));
					}
					if (appS != null) {
						String	attestationn = appS.getPrefString("attestation");
						if (mReportPop != null) {
							mReportPop.updateOfficialReply(attestationn);
						}
					}
					
				}

				@Override
				public void getAddNewsCallBack(AddComment mAddcomment) {
					// Called once the adapter's send finishes. The ids and AddComment are stored
					// before message 33 reads them.
					sparent_id = mAddcomment.getSparent_id();
					sab0601 = mAddcomment.getSab0601();
					maddcomment = mAddcomment;
					mHandler.sendEmptyMessage(33);
				}

				@Override
				public void getMyDetailPos(int position) {
					updatePos = position;
				}
				
			});
			 // The header, load-more listener, post id and popup are handed over only when the
			 // adapter is created.
			 adapter.setHeaderView(headview);
			 mRecyclerView.setItemAnimator(new DefaultItemAnimator());
			 mRecyclerView.setAdapter(adapter); 
			 adapter.setOnLoadMoreListener(this);
			 adapter.setAh2501(ah2501);
			 adapter.setCommentpop(commentpop);
		}else{
			adapter.setNewData(chatInfo.getCommentList());
		}
		// Leaves ab0302 at the last comment's value; with ab0302 values a, b, c the next page
		// request sends c. An empty list keeps the previous cursor.
		for (int i = 0; i < chatInfo.getCommentList().size(); i++) {
			ab0302 = chatInfo.getCommentList().get(i).getAb0302();
		}
	}
	
	/**
	 * Lets mReportPop build the header's action row from the first item. Its comment action opens
	 * main-comment input unless the post is deleted.
	 */
	private void initWidget(){
		if (mReportPop != null) {
			mReportPop.initAdapterView(headview,
					mChatItemList.get(0), mViewUtlis,
					new ReportCallBack() {

						@Override
						public void onCommentEvent() {
							if(empty_text.getVisibility() == View.VISIBLE){
								SoftInputUtil.hideMyInput(ActStarCircleDetail.this,empty_text);
								return;
							}
							isMainPl = true;
							isParent = false;
							isMainFont = true;
							toggleInput(ActStarCircleDetail.this);
							if (commentpop != null
									&& !commentpop.isPopShow()) {
								commentpop.showNewsPop();
							}
						}

						@Override
						public void notifyCircleItemChanged() {
						}
					});
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Points the report panel back at this activity each time it resumes.
		if(mReportPop != null){
			mReportPop.setmContext(this);
		}
	}

	/**
	 * Both branches call setAdapter. With an empty list the adapter data is also cleared on a
	 * following pass. The outer post with 0 delay runs after the current handler message finishes.
	 */
	private void setListData() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (mChatItemList.size() > 0) {
					setAdapter();
				} else {
					setAdapter();
					new Handler().postDelayed(new Runnable() {
						public void run() {
							adapter.setNewData(null);
						}
					}, 0);
				}
			}
		}, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the saved draft and drops the popup reference.
		if (commentpop != null) {
			ACache.get(ActStarCircleDetail.this).put("edit_content", "");
			commentpop = null;
		}
	}
    /**
     * Posts the post id, the ab0302 cursor and the customer id. Volley delivers the response to
     * the listener below.
     */
    private void sendRequest() {
    	
        // 生成请求参数
        RequestParams requestParams = new RequestParams();
        requestParams.put("ah2501", ah2501);
        requestParams.put("ab0302", ab0302);
        requestParams.put("customerid", MyActApplicationLike.getInstance().customerId);
        // 请求的action
        String url = String.format("https://server.example/csserver/%s.action", "searcheCsCircleNexus");
        // 指定返回参数的类型
        Class<Root> clz = Root.class;
        VolleyRequest.post(ActStarCircleDetail.this, url,clz,requestParams,"",
        new RequestJsonListener<Root>() {
            @Override
            public void requestError(VolleyError error) {
                // A network error hides loading, shows a toast and marks the pending load-more as
                // failed.
                mHandler.sendEmptyMessage(7);
                Toast.makeText(ActStarCircleDetail.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }
            @Override
            public void requestSuccess(Root root) {
                // success is parsed from a string; a false value still lets the data be processed,
                // and root.msg is shown afterwards.
                boolean bl = Boolean.parseBoolean(root.success);
                final String msg = root.msg;
                if (!TextUtils.isEmpty(root.root)) {
                    try {
                        ChatInfoItem chatitem = new ChatInfoItem();
                        JSONArray mRootArray = new JSONArray(root.root);
                        // Every entry in root.root writes into the same chatitem, so later entries
                        // overwrite earlier ones. A non-string value makes a cast throw; the catch
                        // below then skips the rest of that entry.
                        if (mRootArray.length() > 0) {
                            for (int i = 0; i < mRootArray.length(); i++) {
                                JSONObject obj = (JSONObject) mRootArray.get(i);
                                try {
                                    chatitem.setAh2501((String) obj.get("ah2501"));
                                    chatitem.setAh2502((String) obj.get("ah2502"));
                                    if(obj.has("sharetitle")){
                                    	chatitem.setSharetitle((String) obj.get("sharetitle"));
                                    }
                                    if(obj.has("outline")){
                                    	chatitem.setOutline((String) obj.get("outline"));
                                    }
                                    if(obj.has("sharepic")){
                                    	chatitem.setSharepic((String) obj.get("sharepic"));
                                    }
                                    // Line breaks sent as <br> become newlines for the text view.
                                    String ah2503 = ((String) obj.get("ah2503")).replace("<br>",
                                            "\n");
                                    chatitem.setAh2503(ah2503);
                                    chatitem.setAh2516((String) obj.get("ah2516"));
                                    if(obj.has("ah2515")){
                                    	chatitem.setCommentscount((String) obj.get("ah2515"));
                                    }
                                    chatitem.setAc0126((String) obj.get("ac0126"));
							    	// Nicknames longer than 22 by calculateLength are cut to
							    	// getNickNameLength characters; an empty nickname leaves
							    	// ac0102 unset.
							    	String nickname = ((String) obj.get("ac0102"));
							    	if(!TextUtils.isEmpty(nickname)){
							    		if(Utils.calculateLength(nickname) > 22){
							    			chatitem.setAc0102(nickname.substring(0,Utils.getNickNameLength(nickname)));
							    		}else{
							    			chatitem.setAc0102((String) obj.get("ac0102"));
							    		}
							    	}
                                    if (obj.has("ah2518")) {
                                        chatitem.setAh2518((String) obj.get("ah2518"));
								    }
									chatitem.setAh2515((String) obj.get("ah2515"));
                                    chatitem.setAc0101((String) obj.get("ac0101"));
                                    chatitem.setAh2504((String) obj.get("ah2504"));
                                    chatitem.setPltimes((String) obj.get("pltimes"));
                                    // Each page load resets allTotal to the server's pltimes,
                                    // replacing any local adjustments.
                                    if (chatitem.getPltimes() != null && !TextUtils.isEmpty(chatitem.getPltimes())) {
										allTotal = Integer.parseInt(chatitem.getPltimes());
									} else {
										allTotal = 0;
									}
                                    chatitem.setShare_link((String) obj.get("share_link"));
	                                chatitem.setAc0133((String) obj.get("ac0133"));
	                                chatitem.setAttestationn((String) obj.get("attestationn"));
	                                chatitem.setGrade((String) obj.get("grade"));
							    	if(obj.has("themen")){
							    		chatitem.setThemenArray(TopicChildItem.getStrArr(obj, "themen"));
									}
							    	
							    	if(obj.has("themeid")){
							    		chatitem.setThemeidArray(TopicChildItem.getStrArr(obj, "themeid"));
							    	}
							    	if(obj.has("gzuserid")){
							    		chatitem.setGzuseridArray(TopicChildItem.getStrArr(obj, "gzuserid"));
							    	}
							    	if(obj.has("gzusern")){
							    		chatitem.setGzusernArray(TopicChildItem.getStrArr(obj, "gzusern"));
							    	}
							    	if (obj.has("csnewstype")) {
										chatitem.setCsnewstype(obj.getString("csnewstype"));
									}
							    	if (obj.has("islike")) {
										chatitem.setIslike(obj.getString("islike"));
									}
							    	if (obj.has("like_count")) {
										chatitem.setLike_count(obj.getString("like_count"));
									}
							    	if (obj.has("newsid")) {
										chatitem.setNewsid(obj.getString("newsid"));
									}
							    	if (obj.has("newstitle")) {
										chatitem.setNewstitle(obj.getString("newstitle"));
									}
							    	if (obj.has("outline")) {
										chatitem.setOutline(obj.getString("outline"));
									}
							    	if (obj.has("picurl")) {
										chatitem.setPicurl(obj.getString("picurl"));
									}
							    	if (obj.has("waiurl")) {
										chatitem.setWaiurl(obj.getString("waiurl"));
									}
							    	if (obj.has("pllist")) {
										chatitem.setPllist(obj.getString("pllist"));
									}
							    	if (obj.has("csgrouptype")) {
										chatitem.setCsgrouptype(obj.getString("csgrouptype"));
									}
                                } catch (Exception e) {
                                    // 非正常json格式
                                    System.err.println("main scrol imageparsing error: " + e);
                                }
                            }
                            // Non-empty root-level share fields override the values taken from the
                            // entries.
                            if(!TextUtils.isEmpty(root.sharetitle)){
                            	chatitem.setSharetitle(root.sharetitle);
                            }
                            if(!TextUtils.isEmpty(root.sharepic)){
                            	chatitem.setSharepic(root.sharepic);
                            }
                            if(!TextUtils.isEmpty(root.outline)){
                            	chatitem.setOutline(root.outline);
                            }
                            // myfile is an array of objects whose filename values become the
                            // picture list. A parse error is only logged and leaves the list
                            // unset.
                            try {
								if (root.myfile != null && !TextUtils.isEmpty(root.myfile)) {
									JSONArray za = new JSONArray(root.myfile);
									ArrayList<String> pic = new ArrayList<String>();
									for (int i = 0; i < za.length(); i++) {
										JSONObject objpic = (JSONObject) za.get(i);
										pic.add(objpic.getString("filename"));
									}
									chatitem.setPicList(pic);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
                            
                            // Appends this page's comments to the shared commentsList and gives
                            // that list to chatitem.
                            setCommentData(root.comment, chatitem);
                            try {
                                chatitem.setMyvideo(root.myvideo);
                                chatitem.getVideoUrl();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            commenttotal = root.commenttotal;
                            // Each successful page appends another ChatInfoItem, but only index 0
                            // is ever rendered.
                            mChatItemList.add(chatitem);
                            mHandler.sendEmptyMessage(39);
                        } else {
                        	mHandler.sendEmptyMessage(58);
                        	return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                    	mHandler.sendEmptyMessage(7);
                    }
                    if (!bl) {
                    	mHandler.sendEmptyMessage(7);
                    	if (msg != null && !TextUtils.isEmpty(msg)) {
                    		runOnUiThread(new Runnable() {
                    			public void run() {
                    				Toast.makeText(ActStarCircleDetail.this, msg,
                    						Toast.LENGTH_SHORT).show();
                    			}
                    		});
                    	}
                    }
                } else {
                	// An empty root string is treated like a deleted post.
                	mHandler.sendEmptyMessage(7);
                	mHandler.sendEmptyMessage(58);
                }
            }
        });
    }

	/**
	 * Fields are read in order, and getString throws when a key is missing. If "islike" is absent,
	 * the fields read before it stay set and islike through upid stay unset.
	 */
	public Comment parseComment(JSONObject obj) {
		Comment comment = new Comment();
		try {
			comment.ab0601 = obj.getString("ab0601");
			comment.ab0602 = obj.getString("ab0602");
			comment.ab0604 = obj.getString("ab0604");
			comment.ab0604 = comment.ab0604.replace("<br>", "\n");
			comment.ab0605 = obj.getString("ab0605");
			comment.ac0126 = obj.getString("ac0126");
			comment.like_count = obj.getString("like_count");
			comment.recomm_count = obj.getString("recomm_count");
			comment.islike = obj.getString("islike");
			comment.ab0302 = obj.getString("ab0302");
			comment.attestationn = obj.getString("attestationn");
			comment.ac0133 = obj.getString("ac0133");
			comment.graden = obj.getString("graden");
			comment.ab0603 = obj.getString("ab0603");
			comment.timesc = obj.getString("timesc");
			comment.upclassid = obj.getString("upclassid");
			comment.upname = obj.getString("upname");
			comment.upattestation = obj.getString("upattestation");
			comment.upid = obj.getString("upid");
			// ac0132 and the topic and mention arrays are optional and read only when present.
			if (obj.has("ac0132")) {
				comment.ac0132 = obj.getString("ac0132");
			}
			if (obj.has("themen")) {
	    		comment.setThemenArray(TopicChildItem.getStrArr(obj, "themen"));
			}
	    	if (obj.has("themeid")) {
	    		comment.setThemeidArray(TopicChildItem.getStrArr(obj, "themeid"));
	    	}
	    	if (obj.has("gzuserid")) {
	    		comment.setGzuseridArray(TopicChildItem.getStrArr(obj, "gzuserid"));
	    	}
	    	if (obj.has("gzusern")) {
	    		comment.setGzusernArray(TopicChildItem.getStrArr(obj, "gzusern"));
	    	}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return comment;
	}

    
	/**
	 * Each top-level object becomes a Comment. An optional "list" array holds its replies, parsed
	 * one level deep. Malformed JSON is only logged and leaves chatitem's list unset.
	 */
	public void setCommentData(String mData, ChatInfoItem chatitem) {
		try {
			JSONArray mRootArray = new JSONArray(mData);
			for (int i = 0; i < mRootArray.length(); i++) {
				JSONObject obj = (JSONObject) mRootArray.get(i);
				Comment comment = parseComment(obj);
				if (obj.has("list")) {
					JSONArray mChildRootArray = (JSONArray) obj.get("list");
					ArrayList<Comment> commentsList = new ArrayList<>();
					for (int l = 0; l < mChildRootArray.length(); l++) {
						JSONObject objChilds = (JSONObject) mChildRootArray.get(l);
						commentsList.add(parseComment(objChilds));
					}
					comment.setCommentsList(commentsList);
				}
				// This is the commentsList field; the list declared inside the if block is out of
				// scope here. Each page appends to the field, and every ChatInfoItem built for the
				// same post shares it, so the adapter bound to the first item's list sees later pages.
				commentsList.add(comment);
			}
			// chatitem gets the field itself, so it and the adapter's list are one object.
			chatitem.setCommentList(commentsList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates mChatItemList before anything can add to it. The header is inflated with the
	 * application context and no parent.
	 */
	private void initView() {
		mChatItemList = new ArrayList<>();
		mRecyclerView = (RecyclerView)findViewById(R.id.rv_list);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		empty_text = (TextView) findViewById(R.id.tv_empty);
		empty_text.setVisibility(View.GONE);
		tv_non = (TextView) findViewById(R.id.tv_non);
		tv_non.setVisibility(View.GONE);
		parent = (LinearLayout) findViewById(R.id.parent);
		headview = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_textview, null);
		circleimageview = (CircleImageView) headview.findViewById(R.id.iv_user_icon);
		textView_title = (TextView) headview.findViewById(R.id.textView_title);
		tv_contents =(EmojiconTextView) headview.findViewById(R.id.tv_contents);
		act_hdjl_replay = (ImageView) headview.findViewById(R.id.act_hdjl_replay);
		textview_location = (TextView) headview.findViewById(R.id.textview_location);
		textview_date = (TextView) headview.findViewById(R.id.textview_date);
		txt_level = (TextView) headview.findViewById(R.id.txt_level);
		txt_flag = (CropImageView)  headview.findViewById(R.id.txt_flag);
		txt_flag.setVisibility(View.GONE);
		txt_flag.setCropType(1);
		txt_level.setVisibility(View.GONE);
		picGridView = (CustomGridView)headview.findViewById(R.id.gv_hd_pic);
		picLayout = (LinearLayout)headview.findViewById(R.id.tuwen_layout);
		videoLayout = (FrameLayout) headview.findViewById(R.id.video_layout);
		videoFlag = (FrameLayout) headview.findViewById(R.id.video_flag);
		videoImage = (ImageView) headview.findViewById(R.id.video_iv);
		picFlag = (TextView)headview.findViewById(R.id.tv_gif);
		// Records the soft keyboard height whenever the visible frame shrinks noticeably
		parent.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						 Rect r = new Rect();
						    parent.getWindowVisibleDisplayFrame(r);
						    int screenHeight = parent.getRootView().getHeight();
						    int heightDifference = screenHeight - (r.bottom - r.top);
		                    // Readings of 100 pixels or less are ignored. Otherwise the height is
		                    // the decor height minus the visible frame: 2000 minus 1200 gives 800.
		                    if (heightDifference > 100) {
		                            Rect r2 = new Rect();
		                            View parentView = getWindow().getDecorView();
		                            parentView.getWindowVisibleDisplayFrame(r2);
		                            int availableHeight = r2.bottom - r2.top;
		                            int heightMax = parentView.getHeight();
		                            int iRectHeigh = heightMax - availableHeight;
		                            keyboardHeight = iRectHeigh;
		                            Log.i("keyboard height = ",
		                                            iRectHeigh + "");
		                    }
					}
				});
	}
	/**
	 * The height is nine-sixteenths of the screen width with integer division: a 1080-pixel screen
	 * gives 607. isHorizon picks MATCH_PARENT or WRAP_CONTENT for the width.
	 */
	private void setFullImageRate(View v, boolean isHorizon) {
		params = v.getLayoutParams();
		params.width = isHorizon ? LayoutParams.MATCH_PARENT
				: LayoutParams.WRAP_CONTENT;
		params.height = (ScreenUtils.getScreenW(mContext) * 9) / 16;
		v.setLayoutParams(params);
	}

	/**
	 * toggleSoftInput flips the keyboard state, showing it when hidden and hiding it when shown.
	 */
	private void toggleInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Last request code from onActivityResult; onRestart reads it to restore the comment popup.
	 */
	int mRequestCode;
	@Override
	protected void onRestart() {
		super.onRestart();
		new Handler().postDelayed(new Runnable() {
			public void run() {

				// After returning from request 11 or 12, the keyboard and popup reopen 500 ms
				// later. mRequestCode is reset first, so setBackCode receives 0.
				if (mRequestCode == 12 || mRequestCode == 11) {
					if (commentpop != null && commentpop.isInputHide) {
						toggleInput(ActStarCircleDetail.this);
					}
					mRequestCode = 0;
					if (commentpop != null && !commentpop.isPopShow()) {
						commentpop.showNewsPop();
					}
					commentpop.setBackCode(mRequestCode);
				}
			}
		}, 500);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The code is stored and passed to the popup before the result is checked, so cancelled
		// results also reach onRestart's check.
		mRequestCode = requestCode;
		commentpop.setBackCode(mRequestCode);
		if (data != null && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			switch (requestCode) {
			case 11:
				String cid = bundle.getString("cid");
				String email = bundle.getString("name");
				// Requests 11 and 12 return "name" and "cid", which go to the chat keyboard's
				// updateEditText.
				KJChatKeyboard.updateEditText(email, cid);
				break;
			case 12:
				if (data != null) {
					String cid1 = bundle.getString("cid");
					String email1 = bundle.getString("name");
					KJChatKeyboard.updateEditText(email1, cid1);
				}
				break;
			case SUN_COMMENT_ACT:
				// The reply screen returns its reply count and list. The count difference moves
				// allTotal: with a stored 5 and a returned 3, allTotal drops by 2.
				int total = data.getIntExtra("num", 0);
				ArrayList<Comment> list = (ArrayList<Comment>) data.getSerializableExtra("list");
				Comment update = mChatItemList.get(0).getCommentList().get(updatePos);
				int curcount = 0;
				if (update.getRecomm_count()!=null 
						&& !TextUtils.isEmpty(update.getRecomm_count())) {
					curcount = Integer.parseInt(update.getRecomm_count());
				}
				// A returned count of 0 takes away the stored count, or 1 when none was stored.
				if (total == 0) {
					if (update.getRecomm_count()!=null 
							&& !TextUtils.isEmpty(update.getRecomm_count())) {
						allTotal = allTotal - curcount;
					}else{
						allTotal = allTotal - 1;
					}
					update.setCommentsList(list);
					update.setRecomm_count(total+"");
					adapter.notifyItemChanged(updatePos);
					adapter.notifyDataSetChanged();
					adapter.loadMoreComplete();
					if (mReportPop != null) {
						mReportPop.updatePlCount(String.valueOf(allTotal));
					}
				} else {
					if (curcount>total) {
						allTotal = allTotal - (curcount - total);
					}else if (curcount<total){
						allTotal = allTotal + (total - curcount);
					}
					update.setCommentsList(list);
					update.setRecomm_count(total+"");
					adapter.notifyItemChanged(updatePos);
					adapter.notifyDataSetChanged();
					adapter.loadMoreComplete();
					if (mReportPop != null) {
						mReportPop.updatePlCount(String.valueOf(allTotal));
					}
				}
				break;
			}
		}
	}

	@Override
    public void onBackPressed() {
        goBack();
    }

	private void goBack() {
		// When opened with a path and no main activity exists, this finishes and launches the main
		// screen without setting a result.
		if (path != null && !TextUtils.isEmpty(path) 
				&& ActivityBox.ActMainActivity == null) {
			finish();
			ActMainActivity.launcherMainIfNecessary(this);
		} else {
			// A result is set only when a post has loaded; it carries allTotal, the like state and
			// gfcomment.
			if (mChatItemList.size() > 0) {
				Intent intent = new Intent(ActStarCircleDetail.this,
						ActStarCircleDetail.class);
				intent.putExtra("num", allTotal);
				intent.putExtra("isLike",
						mChatItemList.get(0).getIslike());
				intent.putExtra("isLikeCount", mChatItemList.get(0)
						.getLike_count());
				if (mChatItemList.size() > 0) {
					ArrayList<Comment> clist = (ArrayList<Comment>) 
							mChatItemList.get(0)
							.getCommentList();
					for (int j = 0; j < clist.size(); j++) {
						Comment c = clist.get(j);
						if (c.ac0132 != null && "1".equals(c.ac0132)) {
							gfcomment = c;
							break;
						}
					}
					intent.putExtra("gfcomment", gfcomment);
				}
				setResult(RESULT_OK, intent);
			}
			finish();
		}
	}

	@Override
	public void onLoadMoreRequested() {
		// Offline, the load-more is marked failed after 1000 ms with a toast.
		if (appS.hasNetWork()) {
			isErr = false;
			mRecyclerView.postDelayed(new Runnable() {
				public void run() {
					// Paging stops when the server total is below 10 or no comments have loaded;
					// otherwise, with isErr cleared above, message 38 requests the next page using
					// the current ab0302.
					if (commenttotal<10) {
						adapter.loadMoreEnd(false);
						return;
					}
					if (commentsList.size()==0) {
						adapter.loadMoreEnd(false);
						return;
					}
					if (!isErr) {
						mHandler.sendEmptyMessage(38);
					}
					else {
						isErr=true;
						adapter.loadMoreFail();
					}
				}
			}, 0);
		} else {
			mRecyclerView.postDelayed(new Runnable() {
				public void run() {
					isErr=true;
					adapter.loadMoreFail();
					Toast.makeText(getApplicationContext(),"当前网络不可用", Toast.LENGTH_LONG).show();
					}
				}, 1000);
		}	
	}
	
	/**
	 * Opening the swipe-back panel goes through goBack, so the caller gets the same result as with
	 * the back key.
	 */
	@Override
	public void onPanelOpened() {
		goBack();
	}
	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}
}
