/*
 * Runs one private-message conversation between the signed-in user (appS.customerId) and the peer
 * passed in the "item" extra. It keeps an in-memory chatModelList in step with two local tables
 * (SecretXinDetailDao for messages, SecretXinListDao for the conversation list) and with the
 * PrivateLetterConversation and PrivateLetterDetails services. At startup QueryChatInfoTask and
 * GetForeListTask load stored rows; the latter sets the adapter and sends handler message 38,
 * which fetches server messages and stores them through message 39. Text goes out through
 * ThreadSendComment and images through UploadUtils and then the same service. Outcomes are written
 * with saveToDetailDB and saveToListDB, which put appS.customerId in "other" on success or FAIL on
 * failure.
 */
package com.eltevan.apps.zhcs.user.secretxin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.aliupload.UploadUtils;
import com.eltevan.apps.zhcs.baoliao.AiteTopicTextUtils;
import com.eltevan.apps.zhcs.baoliao.photo.PhotoSelectActivity;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.DisplayRules;
import com.eltevan.apps.zhcs.emoji.adapter.EmojiAdapter;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.secretxin.adapter.ChatAdapter;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;
import com.eltevan.apps.zhcs.user.secretxin.widget.CustomView;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own pull-to-refresh, click and layout-change listener: onRefresh pages older stored
 * rows in, onClick serves the cancel, picture and emoji buttons, and onLayoutChange detects the
 * soft keyboard from changes in the root view's height.
 */
public class ActSecretQQ extends ActBase implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		View.OnLayoutChangeListener {
	SecretXinDetailDao secretxindetaildao = null;
	SecretXinListDao secretxinlistdao = null;
	List<ChatModel> chatModelList = null;
	SendUserModel senduser = null;
	/**
	 * Empty only when QueryChatInfoTask found no stored rows for the peer; otherwise it holds the
	 * list entry's idn. It is sent as the ab0302 parameter of PrivateLetterDetails and passed to
	 * ChatUtil.
	 */
	String ab0302 = "";
	View inputview = null;
	String commentcontent = "";
	private String NES_TYPE = "1";
	/**
	 * SXID of the last text sent by ThreadSendComment, written on its callback and read when
	 * message 33 is built.
	 */
	private String idn = "";
	ChatModel chat;
	/**
	 * Row looked up by QueryChatInfoTask; tempChat1 is set only when the list entry's other field
	 * is non-empty, and switchToChat then marks its rebuilt message FAIL.
	 */
	ChatModel tempChat = null;
	ChatModel tempChat1 = null;

	String comefrom = "";
	private int screenHeight = 0;// 屏幕高度
	private int keyHeight = 0;// 软件盘弹起后所占高度阀值
	boolean isShowKeyBoard = false;
	/**
	 * Latest incoming message, handed from GetModelTask to handler message 75.
	 */
	ChatModel tempchat = null;
	/**
	 * isTouched makes only the first list touch act while the keyboard or panel is up, until
	 * message 8 resets it two seconds later; touchStr and isMyTouch carry that touch's draft into
	 * showInputView so it is restored once.
	 */
	boolean isTouched = false;
	String touchStr = "";
	boolean isMyTouch = false;

	private LinearLayout parent;// 最外层布局

	/**
	 * Marker stored in a message's other field, and in the adapter model, after a send or upload
	 * fails; success stores appS.customerId there instead, and updateListDb tells the two apart by
	 * that value.
	 */
	public static final String FAIL = "fail";
	/**
	 * Dispatches the numeric message codes that background tasks, upload callbacks and click
	 * handlers post, so list and view changes happen on the thread that owns this handler.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Sent by GetModelTask after a message from the peer was appended; it is reported to
			// ChatUtil only when the current user is its receiver.
			case 75:
				if (tempchat.getUserget().equals(appS.customerId)) {
					new ChatUtil().sendRequest(ActSecretQQ.this, appS.customerId,
							tempchat.getUsersend(), tempchat.getIdn(),
							new ChatUtil.ChatUtilCallBack() {

								@Override
								public void setCallBack() {
								}
							});
				}
				break;
			// Posted by either send path after the text was validated and copied to
			// commentcontent; the @names and #topics come from aitetextutils.
			case 32:

				new ThreadSendComment(senduser.getAc0101(), commentcontent,
						"1", aitetextutils.getAllNames(),
						aitetextutils.getAllTopics(), false).start();
				break;
			// The content, idn and sendtime of the sent message travel with message 33. The
			// gz/theme arrays are still read from the fields ThreadSendComment set before it
			// sent the message.
			case 33:
				String[] sent = (String[]) msg.obj;
				// The cached draft is cleared along with the field, so showInputView does not
				// bring back text that was already sent.
				ACache.get(ActSecretQQ.this).put("edit_content", "");
				input_comment.setText("");
				// Both saves use the server idn; type 2 in saveToDetailDB also appends the message
				// to the visible list when it belongs to this peer.
				saveToListDB("1", sent[0], sent[1],
						sent[2], senduser,"");// 添加数据到私信列表
				saveToDetailDB("1", sent[0], sent[1],
						sent[2], appS.customerId, senduser, 2,2);
				break;
			// Sent once GetForeListTask has set the adapter, so server rows are added to a list
			// that is already displayed.
			case 38:

				sendRequest();

				break;
			// Sent by sendRequest after the server rows were appended; setListData stores them and
			// removes duplicates.
			case 39:
				setListData();
				break;
			// Sent when the server returned no rows or the request failed. With ab0302 empty no
			// history was loaded, so the single row found by QueryChatInfoTask is shown here
			// instead.
			case 55:
				if (TextUtils.isEmpty(ab0302) && chat != null) {
					chatModelList.add(chat);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (adapter != null) {
								adapter.notifyDataSetChanged();
								recyclerView.setSelection(chatModelList.size());
								recyclerView
										.smoothScrollToPosition(chatModelList
												.size() - 1);
							}
						}
					});
				}
				if (chatModelList != null) {
					chatModelList.size();
				}

				// The list is refreshed and scrolled to its last row whether or not chat was added
				// above.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (adapter != null) {
							adapter.notifyDataSetChanged();
							recyclerView.setSelection(chatModelList.size());
							recyclerView
									.smoothScrollToPosition(chatModelList
											.size() - 1);
						}
					}
				});

				break;
			// Posted once per picked image by onActivityResult; index selects the local path in
			// mlist, and millions becomes the row's local idn if the upload or the send fails.
			case 58:
				Bundle b = (Bundle) msg.obj;
				final int index = b.getInt("index");

				final String millions = b.getString("millions");
				String date = b.getString("date");

				// The image is uploaded first; only after the upload succeeds is its returned path
				// sent to the server as a type_chat 2 message.
				UploadUtils util = new UploadUtils(ActSecretQQ.this,
						new UploadUtils.UploadFileInterface() {

							@Override
							public void onSuccuess(final String path,
									PutObjectRequest request,
									PutObjectResult res, int index) {

								Log.i("data", "上传成功adapter============");
								RequestParams params = new RequestParams();
								params.put("customerid", appS.customerId);
								params.put("userget",
										senduser.getAc0101());
								params.put("doparams1", path);
								params.put("type_chat", "2");
								params.put("gzusern", "");
								params.put("themen", "");
								VolleyRequest
										.post(mContext,
												String.format(
														"https://app.example/csserver/%s.action",
														"PrivateLetterConversation"),
												Root.class,
												params,
												new RequestJsonListener<Root>() {

													@Override
													public void requestSuccess(
															Root root) {
														// success counts only when present, non-empty and
														// parsed as true: "true" gives true, while null, ""
														// or "false" give false.
														boolean isSuccess = false;
														isSuccess = root.success != null
																&& !TextUtils
																		.isEmpty(root.success) ? Boolean
																.parseBoolean(root.success)
																: false;

														if (isSuccess) {
															Date date = new Date();
															SimpleDateFormat format = new SimpleDateFormat(
																	"yyyy-MM-dd HH:mm:ss");

															try {
																// root.root is read as a JSON array and idn keeps
																// the SXID of the last element, which becomes the
																// stored row's key; the getStrArr results are not
																// kept here.
																JSONArray array = new JSONArray(
																		root.root);
																String idn = "";

																for (int i = 0; i < array
																		.length(); i++) {
																	JSONObject json = (JSONObject) array
																			.get(i);
																	idn = json
																			.getString("SXID");
																	Utils.getStrArr(
																			json,
																			"gzuserid");
																	Utils.getStrArr(
																			json,
																			"gzusern");
																	Utils.getStrArr(
																			json,
																			"themeid");
																	Utils.getStrArr(
																			json,
																			"themen");

																}
																// Stored under the server idn with appS.customerId
																// in other, and with type 2 so the image also
																// appears in the visible list.
																saveToDetailDB(
																		"2",
																		path,
																		idn,
																		format.format(date),
																		appS.customerId,
																		senduser,
																		2,2);

																saveToListDB(
																		"2",
																		path,
																		idn,
																		format.format(date),
																		senduser,"");// 添加数据到私信列表
															} catch (Exception e) {
																e.printStackTrace();
															}

														} else {
															// The server refused: the image is stored under the
															// local millions id with FAIL, while the list entry
															// keeps the peer's idn and carries millions in its
															// other field.
															Date date = new Date();
															SimpleDateFormat format = new SimpleDateFormat(
																	"yyyy-MM-dd HH:mm:ss");
															saveToDetailDB(
																	"2",
																	path,
																	millions,
																	format.format(date),
																	FAIL,
																	senduser,
																	2,1);

															saveToListDB(
																	"2",
																	path,
																	senduser
																			.getIdn(),
																	format.format(date),
																	senduser,millions);
														}
													}

													@Override
													public void requestError(
															VolleyError arg0) {
														// A network error is stored the same way as a
														// refusal, under millions with FAIL.
														Date date = new Date();
														SimpleDateFormat format = new SimpleDateFormat(
																"yyyy-MM-dd HH:mm:ss");
														saveToDetailDB(
																"2",
																path,
																millions,
																format.format(date),
																FAIL,
																senduser,
																2,1);

														saveToListDB(
																"2",
																path,
																senduser
																		.getIdn(),
																format.format(date),
																senduser,millions);
													}
												});

							}

							@Override
							public void onProgress(PutObjectRequest arg0,
									long arg1, long arg2, int arg3) {
							}

							@Override
							public void onError(PutObjectRequest arg0,
									ClientException arg1,
									ServiceException arg2, int arg3) {

								// The failure rows and the toast are posted to the UI thread; the
								// local path from mlist is stored because no remote path exists.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										Date date = new Date();
										SimpleDateFormat format = new SimpleDateFormat(
												"yyyy-MM-dd HH:mm:ss");
										saveToDetailDB(
												"2",
												mlist.get(index).path,
												millions,
												format.format(date),
												FAIL,
												senduser,
												2,1);

										saveToListDB(
												"2",
												mlist.get(index).path,
												senduser
														.getIdn(),
												format.format(date),
												senduser,millions);
										Toast.makeText(ActSecretQQ.this,
												"上传失败，请稍后再试", Toast.LENGTH_LONG).show();
									}
								});

							}
						});
				// Each upload in this class sets setQQ(true) before uploadFile and passes index 0.
				util.setQQ(true);
				util.uploadFile(false, mlist.get(index).path, 0, ActSecretQQ.this);

				break;
			// Sent from sendUploadAgain's progress callback so the CustomView progress is set on
			// the UI thread; the view travels in the Bundle as a Serializable.
			case 51:
				Bundle bundle = (Bundle) msg.obj;
				int progerss = bundle.getInt("progress");
				CustomView view = (CustomView) bundle.getSerializable("item");
				view.setProgress(progerss);
				break;
			// Sent two seconds after a list touch hid the input, so the next touch is handled
			// again.
			case 8:
				isTouched = false;
				break;
			}
		};
	};
	ListView recyclerView = null;
	ChatAdapter adapter = null;
	/**
	 * Time string of the last successful text send, set by ThreadSendComment before it posts
	 * message 33.
	 */
	String sendtime = "";
	private EditText et;
	private LinearLayout ll_tip;
	TextView tv_tip;

	private RelativeLayout mRlFace;
	private ViewPager mPagerFace;
	private LinearLayout pagePointLayout;// 表情下小圆点的布局
	private GridView[] allPageViews;// 表情布局

	private TextView mCancel;// 取消按钮
	private TextView mSend;// 发送按钮
	/**
	 * Screen density factor that setBottomPad uses, with the display size, to choose the list's
	 * bottom margin.
	 */
	float Density;
	int mscreenWidth, mscreenHeight;

	List<Media> list;
	ImageView sendPng;
	private String OutPutFileDirPath;

	private TextView tvSend;
	ImageView sendFace;
	RelativeLayout fl_send_comment;

	private LinearLayout my_input;
	/**
	 * _id of the oldest stored row shown so far, the start point for loading older pages; zero
	 * means not set yet.
	 */
	int temp_id;
	/**
	 * Rows most recently read by getForeList or QueryTempListTask; each one is prepended to
	 * chatModelList.
	 */
	List<ChatModel> tempdaoList = null;
	List<Media> mlist;
	private SwipeRefreshLayout swipeLayout;
	public AiteTopicTextUtils aitetextutils;
	private MyEditText input_comment;

	CommentPop commentpop;

	/**
	 * Emojis per panel page; with 8 columns per GridView this gives three rows per page.
	 */
	private final static int ITEM_PAGE_COUNT = 24;
	private List<Emojicon> datas;
	int position;
	/**
	 * Last request code seen by onActivityResult; onRestart reopens the keyboard after codes 11
	 * and 12.
	 */
	int mRequestCode;
	private TextView tv_non;

	/**
	 * True while the emoji panel is open; keyboard-close events then leave the input expanded.
	 */
	public boolean isShowFace = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = LayoutInflater.from(this).inflate(R.layout.act_secret_qq,
				null, false);
		setContentView(v);
		// The peer's SendUserModel; most methods use its ac0101 as the peer id and its idn as the
		// conversation-list id.
		senduser = (SendUserModel) getIntent().getSerializableExtra("item");
		secretxindetaildao = new SecretXinDetailDao(ActSecretQQ.this);
		secretxinlistdao = new SecretXinListDao(ActSecretQQ.this);
		// pos is returned to ActSecretList in the result when the screen is left.
		position = getIntent().getIntExtra("pos", 0);
		if (getIntent().getStringExtra("comefrom") != null)
			comefrom = getIntent().getStringExtra("comefrom");
		chatModelList = new ArrayList<ChatModel>();
		if (senduser != null) {
			// Looks up stored history and the list entry's row; it adds to chatModelList only in
			// onPostExecute, on the UI thread.
			new QueryChatInfoTask(senduser).execute();
		}
		// The screen is registered in ActivityBox here and in the static instance field below, so
		// other code can reach the open conversation.
		ActivityBox.ActSecretQQ = this;
		// Nicknames longer than 22 by Utils.calculateLength are cut to Utils.getNickNameLength
		// characters before becoming the title.
		if (Utils.calculateLength(senduser.getAc0102()) > 22) {
			senduser.setAc0102(senduser.getAc0102().substring(0,
					Utils.getNickNameLength(senduser.getAc0102())));
		}

		if (senduser != null) {
			initTitle(false, false, senduser.getAc0102(), this, "", 0, "");
		}

		initData();

		inputview = getWindow().getDecorView();

		// Raw display size, used with Density in setBottomPad to single out some screen sizes.
		Display d = getWindowManager().getDefaultDisplay();
		mscreenWidth = d.getWidth();
		mscreenHeight = d.getHeight();
		Density = ScreenUtils.getScreenDensity(getApplicationContext());
		// Popup editor whose send takes the same path as mSend: the text goes into commentcontent,
		// then message 32; logged-out users are sent to ActLogin.
		commentpop = new CommentPop(this, new CommentPop.CommentPopListener() {

			@Override
			public void onSendComment(String content) {
				if (appS.bLogin) {
					// Blank or whitespace-only text is refused before anything is sent.
					if (TextUtils.isEmpty(content.trim()) || content == null) {
						Toast.makeText(getApplicationContext(), "请输入有效评论内容",
								Toast.LENGTH_SHORT).show();
						return;
					}
					commentcontent = content;
					mHandler.sendEmptyMessage(32);/* 发表评论 */
					commentpop.getEdittext().setText("");

				} else {
					startActivity(new Intent(ActSecretQQ.this, ActLogin.class));
				}
			}

			@Override
			public void onShowLocation(int[] location) {
			}

			@Override
			public void setFontContent(TextView textView) {
				if (senduser != null && senduser.getAc0102() != null)
					textView.setText("回复：" + senduser.getAc0102());
			}

			@Override
			public void setBleditEditText(String str, int mode) {
			}

		});
		commentpop.setSoftHide(true);
		commentpop.setIsQQ(true);
		// The popup's image button opens the picker for up to 9 images with request code 10, which
		// onActivityResult handles.
		commentpop.setSecretqqcallback(new CommentPop.SecretQQCallBack() {

			@Override
			public void startToImage() {
				ArrayList<String> selected = new ArrayList<String>();

				Intent intent = new Intent(ActSecretQQ.this,
						PhotoSelectActivity.class);
				intent.putExtra(PhotoSelectActivity.IMAGE_NUM, 9);
				intent.putExtra("selected_pic", selected);
				intent.putExtra("comefrom", "QQ");
				startActivityForResult(intent, 10);

			}

			@Override
			public void setBottomPad(boolean isOpen) {
				// Sets the swipe layout's bottom margin from density bands when the popup opens or
				// closes. With Density 4, the open case leaves the margin unchanged on screens up
				// to 1440 by 2560, and the closed case only on exactly 1440 by 2560.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) swipeLayout
						.getLayoutParams();
				if (isOpen) {
					if (Density < 2) {
						params.setMargins(
								0,
								0,
								0,
								ScreenUtils.dp2px(
										getApplicationContext(),
										getResources().getDimension(
												R.dimen.min_width_inactive_80)));
					} else if (Density == 4
							&& mscreenWidth <= 1440
							&& mscreenHeight <= 2560) {
					}

					else {
						if (Density == 4) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils.dp2px(
											getApplicationContext(),
											getResources().getDimension(
													R.dimen.target_radius)));
						} else if (Density == 3) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.parent_expandable_list_height_48)));
						} else if (Density > 3) {
							params.setMargins(0, 0, 0, 0);
						} else {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.parent_expandable_list_height_48)));
						}
					}
					// After the margin changes, the list scrolls to its last row so the newest
					// message stays in view.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (recyclerView != null) {
								if (adapter != null)
									adapter.notifyDataSetChanged();
								recyclerView.smoothScrollToPosition(chatModelList
										.size() - 1);
							}
						}
					});

				} else {
					// Closing the popup also clears the inline input.
					input_comment.setText("");
					Log.i("Density", Density + "================");
					if (Density < 2) {
						params.setMargins(
								0,
								0,
								0,
								ScreenUtils.dp2px(
										getApplicationContext(),
										getResources().getDimension(
												R.dimen.actionbar_height)));
					} else if (Density == 4
							&& mscreenWidth == 1440
							&& mscreenHeight == 2560) {
					} else {
						// Densities above 3 land in this branch and get
						// activity_vertical_margin_18.
						if (Density > 3) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.activity_vertical_margin_18)));
						} else if (Density == 3) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.search_box_icon_size_27)));
						} else if (Density == 4) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.activity_vertical_margin_18)));

						} else if (Density >= 2.5 && Density < 3) {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.search_box_icon_size)));
						} else {
							params.setMargins(
									0,
									0,
									0,
									ScreenUtils
											.dp2px(getApplicationContext(),
													getResources()
															.getDimension(
																	R.dimen.activity_vertical_margin_18)));
						}
					}

				}
			}
		});
		findViewById(R.id.iv_backup).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						goBack();
					}
				});
		instance = this;
		list = new ArrayList<Media>();
		// Marks the peer's messages read and resets the unread count in the background.
		new UpdateReadFlagDb().execute();
		activityRootView = findViewById(R.id.parent);
		Display display = getWindowManager().getDefaultDisplay();
		screenHeight = display.getHeight();
		// keyHeight is a third of the screen height; on a 1920 px display it is 640, and
		// onLayoutChange only treats a root height change larger than that as the keyboard.
		keyHeight = screenHeight / 3;

	}

	public static ActSecretQQ instance = null;

	@Override
	public void onPanelOpened() {
		hideKeyBorad(input_comment);
		Intent intent = new Intent(ActSecretQQ.this, ActSecretList.class);
		intent.putExtra("pos", position);
		setResult(RESULT_OK, intent);
		adapter = null;
		recyclerView = null;
		chatModelList = null;
		System.gc();
		finish();
	}

	private void setNulllist() {
		// Runs on UpdateReadFlagDb's background thread; when the list table holds no conversations
		// for this user, the visible messages are cleared on the UI thread.
		int count = secretxinlistdao.getAllModellistCount(appS.customerId);
		if (count == 0) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (chatModelList != null && chatModelList.size() > 0) {
						chatModelList.clear();
					}
				}
			});
		}
	}

	/**
	 * Collapses the input to 35 dp with a 10 dp top margin, after saving its text to the cache
	 * under edit_content and clearing it; showInputView undoes this. Cancel is greyed out and
	 * disabled.
	 */
	private void hideInputView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ACache.get(ActSecretQQ.this).put("edit_content",
						input_comment.getText().toString());
				input_comment.setText("");
				mCancel.setTextColor(Color.parseColor("#aaaaaa"));
				mCancel.setClickable(false);
				ll_tip.setVisibility(View.GONE);

				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) input_comment
						.getLayoutParams();
				params.height = ScreenUtils.dp2px(getApplicationContext(), 35);
				params.setMargins(
						ScreenUtils.dp2px(getApplicationContext(), 15),
						ScreenUtils.dp2px(getApplicationContext(), 10),
						ScreenUtils.dp2px(getApplicationContext(), 15), 0);
				input_comment.setLayoutParams(params);
			}
		});
	}

	/**
	 * Expands the input to 60 dp, shows the reply tip and refills the field from the first source
	 * that applies: text saved by a list touch, then the field's own text, then the cached draft.
	 */
	private void showInputView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				recyclerView.setSelection(chatModelList.size());
				recyclerView.smoothScrollToPosition(chatModelList
						.size() - 1);
				if (senduser != null && senduser.getAc0102() != null) {
					ll_tip.setVisibility(View.VISIBLE);
					tv_tip.setText("回复：" + senduser.getAc0102());
				}
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) input_comment
						.getLayoutParams();
				params.height = ScreenUtils.dp2px(getApplicationContext(), 60);
				params.setMargins(
						ScreenUtils.dp2px(getApplicationContext(), 15), 0,
						ScreenUtils.dp2px(getApplicationContext(), 15), 0);
				input_comment.setLayoutParams(params);
				if (isMyTouch) {
					input_comment.setText(touchStr);
					input_comment.setSelection(input_comment.getText()
							.toString().length());
					isMyTouch = false;
				} else if (input_comment.getText() != null
						&& !TextUtils.isEmpty(input_comment.getText()
								.toString())) {
					// The same text is set again so that the cursor can be moved to its end below.
					input_comment.setText(input_comment.getText().toString());
					input_comment.setSelection(input_comment.getText()
							.toString().length());
				} else {
					String content = ACache.get(mContext).getAsString(
							"edit_content");
					input_comment.setText(content);
					input_comment.setSelection(input_comment.getText()
							.toString().length());
				}
				mCancel.setClickable(true);
				mCancel.setTextColor(Color.parseColor("#ff000000"));
			}
		});
	}

	/**
	 * Entry point for a newly received message; GetModelTask decides whether it belongs to this
	 * conversation.
	 */
	public void getModels(ChatModel chat) {
		new GetModelTask(chat).execute();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Both bottoms must be non-zero, so the first layout pass is not taken for a change.
		// Example with keyHeight 640: bottom going from 1920 to 1100 (a drop of 820) means the
		// keyboard opened, and 1100 back to 1920 means it closed.
		if (oldBottom != 0 && bottom != 0
				&& (oldBottom - bottom > keyHeight)) {
			Log.i("软键盘", "弹出==============");
			isShowKeyBoard = true;
			hideLayout();
			showInputView();
		} else if (oldBottom != 0 && bottom != 0
				&& (bottom - oldBottom > keyHeight)) {
			Log.i("软键盘", "收起==============");
			isShowKeyBoard = false;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// With the emoji panel open the input stays expanded and only the cancel
					// button is made clickable.
					if (!isShowFace) {
						hideInputView();
					} else {
						mCancel.setClickable(true);
					}
				}
			});
		}

	}

	private void toggleInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Binds views and listeners, then starts GetForeListTask, which loads stored history and from
	 * there triggers the server fetch.
	 */
	private void initData() {
		parent = (LinearLayout) findViewById(R.id.parent);
		tv_non = (TextView) findViewById(R.id.tv_non);
		tv_non.setVisibility(View.GONE);

		recyclerView = (ListView) findViewById(R.id.recylerView);

		et = (EditText) findViewById(R.id.et);

		tv_tip = (TextView) this.findViewById(R.id.tv_tip);
		tvSend = (TextView) findViewById(R.id.tvSend);
		sendPng = (ImageView) findViewById(R.id.tv_comment_png);
		sendFace = (ImageView) findViewById(R.id.toolbox_btn_face);
		fl_send_comment = (RelativeLayout) findViewById(R.id.fl_send_comment);

		mRlFace = (RelativeLayout) findViewById(R.id.toolbox_layout_face);

		// All emojis for the panel; changeLayout splits them into pages.
		datas = DisplayRules.getAllByType();
		pagePointLayout = (LinearLayout) findViewById(R.id.frag_point);
		mPagerFace = (ViewPager) findViewById(R.id.frag_pager_face);
		mCancel = (TextView) findViewById(R.id.tv_comment_cancel);
		mSend = (TextView) findViewById(R.id.btn_publish_comment);
		mSend.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				if (appS.bLogin) {

					// The text is trimmed before both checks; anything over 600 by
					// Utils.calculateLength is refused with a toast and left in the field.
					if (TextUtils.isEmpty(input_comment.getText().toString()
							.trim()) || input_comment.getText() == null) {
						Toast.makeText(getApplicationContext(), "请输入有效评论内容", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (Utils.calculateLength(input_comment.getText().toString()
                            .trim()) > 600) {
						Utils.ShowToast(mContext, "私信内容过长");
						return;
					}
					// The trimmed text is stored before message 32 and the field is cleared right
					// after, so the handler reads commentcontent and not the field.
					commentcontent = input_comment.getText().toString().trim();
					mHandler.sendEmptyMessage(32);/* 发表评论 */
					if (input_comment != null)
						input_comment.setText("");
				} else {
					startActivity(new Intent(ActSecretQQ.this, ActLogin.class));
				}
			}
		});
		sendPng.setOnClickListener(this);
		sendFace.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		input_comment = (MyEditText) findViewById(R.id.input_comment);
		input_comment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		input_comment.setSingleLine(false);
		input_comment.setHorizontallyScrolling(false);
		input_comment.setVerticalScrollBarEnabled(true);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) input_comment
				.getLayoutParams();
		// Starts in the collapsed size that hideInputView also uses: 35 dp high, 15 dp side
		// margins and a 10 dp top margin.
		params.height = ScreenUtils.dp2px(getApplicationContext(), 35);
		params.setMargins(ScreenUtils.dp2px(getApplicationContext(), 15),
				ScreenUtils.dp2px(getApplicationContext(), 10),
				ScreenUtils.dp2px(getApplicationContext(), 15), 0);
		input_comment.setLayoutParams(params);

		input_comment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Send is enabled and darkened whenever the field holds any character, spaces
			// included; the click handler then refuses blank text.
			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					mSend.setEnabled(true);
					mSend.setTextColor(Color.parseColor("#ff000000"));
				} else {
					mSend.setEnabled(false);
					mSend.setTextColor(Color.parseColor("#aaaaaa"));
				}

			}
		});
		// Tracks the @names and #topics typed in input_comment; message 32 reads them from here.
		aitetextutils = new AiteTopicTextUtils(ActSecretQQ.this,
				new AiteTopicTextUtils.AiteTopicTextListenner() {

					@Override
					public void setBledittextCallBack(String text, int selection) {
					}
				}, input_comment);

		ll_tip = (LinearLayout) this.findViewById(R.id.ll_tip);
		ll_tip.setVisibility(View.GONE);
		input_comment.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The list scrolls to its last row 300 ms after a touch; returning false leaves
				// the touch to the field itself.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						recyclerView.setSelection(chatModelList
								.size());
						recyclerView.smoothScrollToPosition(chatModelList
								.size() - 1);
					}
				}, 300);
				return false;
			}
		});
		swipeLayout = (SwipeRefreshLayout) this
				.findViewById(R.id.swipeLayout);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
		my_input = (LinearLayout) findViewById(R.id.my_input);
		recyclerView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the first touch while the panel or keyboard is up is consumed: the draft is
				// kept in touchStr, both are hidden, and later touches pass through until message
				// 8 clears isTouched two seconds later.
				if (!isTouched && (isShowFace || isShowKeyBoard)) {
					isTouched = true;
					isMyTouch = true;
					mHandler.sendEmptyMessageDelayed(8, 2000);
					touchStr = input_comment.getText().toString();
					android.util.Log.i("ontouch", touchStr);
					hideKeyBorad(input_comment);
					hideLayout();
					hideInputView();

					return true;
				}
				return false;
			}
		});
		// Loads stored history; its onPostExecute sets the adapter and starts the server fetch.
		new GetForeListTask().execute();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				android.util.Log.i("弹出之前高度", fl_send_comment.getHeight() + "===============");
			}
		}, 3000);
	}

	/**
	 * Rebuilds a ChatModel from a conversation-list entry. A non-empty other field is used as the
	 * idn with uploading type 1; otherwise the entry's idn is used with type 2. Sender profile
	 * fields come from preferences when the current user sent it, and from the entry otherwise.
	 */
	private ChatModel switchToChat(SendUserModel sm) {
		ChatModel chat = new ChatModel();
		if (sm.getOther() != null && !TextUtils.isEmpty(sm.getOther())) {
			chat.setIdn(sm.getOther());
			chat.setUploading_type(1);
		} else {
			chat.setIdn(sm.getIdn());
			chat.setUploading_type(2);
		}
		chat.setUsersend(sm.getUsersend());
		if (appS.customerId.equals(sm.getUsersend())) {
			chat.setUserget(sm.getAc0101());
			chat.setSend_ac0102(appS.getPrefString("userName"));
			chat.setSend_ac0133(appS.getPrefString("ac0133"));
			chat.setSend_ac0132(appS.getPrefString("ac0132"));
			chat.setSend_picture(appS.getPrefString("sIconFileName"));
			chat.setSend_graden(appS.getPrefString("graden"));
			// sendandgetid joins the two ids with the sender first: customerId then peer here, and
			// peer then customerId in the other branch.
			chat.setSendandgetid(appS.customerId + sm.getAc0101());
			chat.setAttestation(appS.getPrefString("attestation"));
		} else {
			chat.setUserget(appS.customerId);
			chat.setSend_ac0102(sm.getAc0102());
			chat.setSend_ac0133(sm.getAc0133());
			chat.setSend_ac0132(sm.getAc0132());
			chat.setSend_picture(sm.getPicture());
			chat.setSend_graden(sm.getGraden());
			chat.setSendandgetid(sm.getAc0101() + appS.customerId);
			chat.setAttestation(sm.getAttestation());
		}
		chat.setContent(sm.getContent());
		chat.setType(sm.getTypes());
		chat.setCtimes(sm.getCtimes());
		chat.setIsread("1");
		chat.setGzuserid(sm.getGzuserid());
		chat.setGzusern(sm.getGzusern());
		chat.setThemeid(sm.getThemeid());
		chat.setThemen(sm.getThemen());
		// Marked FAIL only when QueryChatInfoTask also found a row through the entry's other
		// field.
		if (sm.getOther() != null && !TextUtils.isEmpty(sm.getOther())) {

			if (tempChat1 != null)
				chat.setOther(FAIL);
		}
		return chat;
	}

	@Override
	protected void onDestroy() {
		// Clears the cached draft and drops the references; saveToDetailDB and saveToListDB create
		// the DAOs again if they are called once these are null.
		super.onDestroy();
		ACache.get(ActSecretQQ.this).put("edit_content", "");
		recyclerView = null;
		adapter = null;
		chatModelList = null;
		secretxindetaildao = null;
		secretxinlistdao = null;

	}

	private void setAdapter() {

		// ChatAdapter gets the same chatModelList instance, so later adds need only
		// notifyDataSetChanged; the callbacks below handle delete, resend and image upload.
		adapter = new ChatAdapter(chatModelList, this, senduser,
				new ChatAdapter.AdapterCallBack() {

					@Override
					public void deleteCallBack(ChatModel chat, int postion) {
						ChatModel chatModel = null;
						String getid = "";
						if (appS.customerId.equals( chat.getUsersend())) {
							getid = chat.getUserget();
						} else {
							getid =chat.getUsersend();
						}
						chatModel = secretxindetaildao.queryChatInfofrom_id(secretxindetaildao.getMaxId(getid));

						if (chat.getIdn().equals(chatModel.getIdn())) {
							secretxindetaildao.DeleteChatItem(chat);
							chatModel = secretxindetaildao.queryChatInfofrom_id(secretxindetaildao.getMaxId(getid));
							// The list key is the peer id followed by the current user's id.
							SendUserModel send = secretxinlistdao
									.haveUserInfo(getid+appS.customerId);
							if (send != null) {
								if (chatModel != null) {
									send.setOther(chatModel.getIdn());
									send.setTypes(chatModel.getType());
									send.setCtimes(chatModel.getCtimes());
									secretxinlistdao.updateContent(
											chatModel.getContent(),getid+appS.customerId,
											send);
								} else {
									secretxinlistdao.DeleteSendUserModel(send);
								}
							}
						} else {
							secretxindetaildao.DeleteChatItem(chat);
						}
						// postion is the adapter position, so removing it keeps the in-memory list
						// and the adapter aligned.
						chatModelList.remove(postion);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void sendAgain(final ImageView imageview,
							final ChatModel chatModel, CustomView customerview,
							final int position) {
						imageview.setVisibility(View.GONE);
						if ("1".equals(chatModel.getType())) {
							ThreadSendComment mytask = new ThreadSendComment(
									chatModel.getUserget(), chatModel
											.getContent(), "1", Utils
											.getAllString(chatModel.getGzusern()),
									Utils.getAllString(chatModel.getThemen()),
									true);
							mytask.setImageview(imageview);
							mytask.setChatmodel(chatModel);
							mytask.setCustomerview(customerview);
							mytask.start();
						} else if ("2".equals(chatModel.getType())) {
							if (chatModel.getContent().startsWith("http")) {// 如果此图片已经发送成功
								ThreadSendComment mytask = new ThreadSendComment(
										chatModel.getUserget(), chatModel
												.getContent(), "2", "",
										"", true);
								mytask.setImageview(imageview);
								mytask.setImageview(imageview);
								mytask.setChatmodel(chatModel);
								mytask.setCustomerview(customerview);
								mytask.start();
							} else {// 如果图片未发送成功，则重新上传
								sendUploadAgain(imageview, chatModel,
										customerview, position);
							}
						}
					}

					@Override
					public void sendImgSuccessCallBack(String idn,
							String newidn, String time, String imgpath,
							boolean isSuccess, String path,int type) {
						if (isSuccess) {
							File myfile = new File(path);
							if (myfile.exists()) {
								myfile.delete();
								// The scan broadcast for the deleted path lets the media store
								// drop its entry.
								Intent intent = new Intent(
										Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
								intent.setData(Uri.fromFile(myfile));

								sendBroadcast(intent);
							}
							if (secretxindetaildao.haveChatInfo(idn)) {

								ChatModel chat = secretxindetaildao
										.queryChatInfo(idn);
								chat.setContent(imgpath);
								chat.setIdn(newidn);
								chat.setCtimes(time);
								chat.setOther(appS.customerId);
								chat.setIsread("1");
								chat.setType("2");
								chat.setUploading_type(2);
								secretxindetaildao.updateChatinfo(chat,
										idn);
								
								Log.i("更新成功",chat.getIdn()+"==========="+chat.getContent()+"============="+chat.getOther());
							} else {
								saveToDetailDB("2",imgpath, newidn,
										time, appS.customerId,
										senduser, 1,type);
							}

							updateListDb();
						} else {

							saveToDetailDB("2",imgpath, idn,
									time, FAIL,
									senduser, 1,type);
							updateListDb();
						}

					}

					@Override
					public void sendImagUpadateUi(final CustomView cusview,
							final ImageView imagview, final ChatModel model) {
						UploadUtils util = new UploadUtils(ActSecretQQ.this,
								new UploadUtils.UploadFileInterface() {

									@Override
									public void onSuccuess(final String path,
											PutObjectRequest request,
											PutObjectResult res, int index) {
										// In these callbacks uploading_type is set to 1 while
										// uploading or after a failure and to 2 after success; the
										// stored row switches to 2 with the remote path as soon as
										// the file is up.
										model.setUploading_type(1);
										ChatModel chat = secretxindetaildao
												.queryChatInfo(model.getIdn());
										chat.setContent(path);
										chat.setIsread("1");
										chat.setType("2");
										chat.setUploading_type(2);
										secretxindetaildao.updateChatinfo(
												chat, model.getIdn());
										Log.i("data", "上传成功adapter============");
										RequestParams params = new RequestParams();
										params.put("customerid",
												appS.customerId);
										params.put("userget",
												senduser.getAc0101());
										params.put("doparams1", path);
										params.put("type_chat", "2");
										params.put("gzusern", "");
										params.put("themen", "");
										VolleyRequest
												.post(mContext,
														String.format(
																"https://app.example/csserver/%s.action",
																"PrivateLetterConversation"),
														Root.class,
														params,
														new RequestJsonListener<Root>() {

															@Override
															public void requestSuccess(
																	Root root) {
																model.setUploading_type(2);
																boolean isSuccess = false;
																isSuccess = root.success != null
																		&& !TextUtils
																				.isEmpty(root.success) ? Boolean
																		.parseBoolean(root.success)
																		: false;

																if (isSuccess) {
																	Date date = new Date();
																	SimpleDateFormat format = new SimpleDateFormat(
																			"yyyy-MM-dd HH:mm:ss");

																	try {
																		JSONArray array = new JSONArray(
																				root.root);
																		String idn = "";

																		for (int i = 0; i < array
																				.length(); i++) {
																			JSONObject json = (JSONObject) array
																					.get(i);
																			idn = json
																					.getString("SXID");
																			Utils.getStrArr(
																					json,
																					"gzuserid");
																			Utils.getStrArr(
																					json,
																					"gzusern");
																			Utils.getStrArr(
																					json,
																					"themeid");
																			Utils.getStrArr(
																					json,
																					"themen");

																			// Called inside the loop for each element;
																			// model.getContent() is still the local path here,
																			// which is the file deleted on success.
																			sendImgSuccessCallBack(
																					model.getIdn(),
																					idn,
																					format.format(date),
																					path,
																					true,
																					model.getContent(),
																					2);

																		}
																	} catch (Exception e) {
																		e.printStackTrace();
																	}
																	// On success the progress view and retry icon are
																	// both hidden; the failure branches show them again
																	// so the row can be retried.
																	runOnUiThread(new Runnable() {

																		@Override
																		public void run() {
																			cusview.setVisibility(View.GONE);
																			imagview.setVisibility(View.GONE);
																		}
																	});
																	model.setOther(appS.customerId);
																	model.setUploading_type(2);
																	adapter.notifyDataSetChanged();
																} else {
																	model.setUploading_type(1);
																	Date date = new Date();
																	SimpleDateFormat format = new SimpleDateFormat(
																			"yyyy-MM-dd HH:mm:ss");

																	sendImgSuccessCallBack(
																			model.getIdn(),
																			"",
																			format.format(date),
																			path,
																			false,
																			model.getContent(),
																			1);
																	runOnUiThread(new Runnable() {

																		@Override
																		public void run() {
																			cusview.setVisibility(View.VISIBLE);
																			imagview.setVisibility(View.VISIBLE);
																		}
																	});
																	model.setOther(FAIL);
																	adapter.notifyDataSetChanged();
																}
															}

															@Override
															public void requestError(
																	VolleyError arg0) {
																model.setUploading_type(1);
																Date date = new Date();
																SimpleDateFormat format = new SimpleDateFormat(
																		"yyyy-MM-dd HH:mm:ss");

																sendImgSuccessCallBack(
																		model.getIdn(),
																		"",
																		format.format(date),
																		path,
																		false,
																		model.getContent(),
																		1);
																runOnUiThread(new Runnable() {

																	@Override
																	public void run() {
																		cusview.setVisibility(View.VISIBLE);
																		imagview.setVisibility(View.VISIBLE);
																	}
																});
																model.setOther(FAIL);
															}
														});
									}

									@Override
									public void onProgress(
											PutObjectRequest request,
											final long current, final long max,
											int index) {

										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												cusview.setVisibility(View.VISIBLE);
											}
										});
										model.setUploading_type(1);
										// The long product is divided first: current 512 of max
										// 1024 gives 512*100/1024 = 50, times 100 is 5000.0, and
										// the cast and division by 100 give 50. At 100 the
										// progress view is hidden instead.
										final float progerss = current * 100
												/ max * 100;
										final int finalProgerss = (int) progerss / 100;
										Log.i("pro", progerss + "==========");
										Log.i("progerss", finalProgerss
												+ "==========");
										if (finalProgerss < 100) {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													cusview.setProgress(finalProgerss);
												}
											});
										} else {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													cusview.setVisibility(View.GONE);
												}
											});
										}

									}

									@Override
									public void onError(
											PutObjectRequest request,
											ClientException arg1,
											ServiceException arg2, int arg3) {
										// Records the failure in the adapter model and in the
										// stored row, then writes it again through
										// sendImgSuccessCallBack with the local path as the
										// content.
										model.setUploading_type(1);
										model.setOther(FAIL);
										ChatModel chat = secretxindetaildao
												.queryChatInfo(model.getIdn());
										chat.setIsread("1");
										chat.setType("2");
										chat.setUploading_type(1);
										chat.setOther(FAIL);
										secretxindetaildao.updateChatinfo(
												chat, model.getIdn());
										Date date = new Date();
										SimpleDateFormat format = new SimpleDateFormat(
												"yyyy-MM-dd HH:mm:ss");

										sendImgSuccessCallBack(model.getIdn(),
												"", format.format(date), model
														.getContent(), false,
												model.getContent(), 1);
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												cusview.setVisibility(View.VISIBLE);
												cusview.setProgress(0);
												imagview.setVisibility(View.VISIBLE);
											}
										});
									}
								});
						// Marked as in progress (1) before the upload starts.
						model.setUploading_type(1);
						util.setQQ(true);
						util.uploadFile(false, model.getContent(), 0, ActSecretQQ.this);
					}
				});
		recyclerView.setAdapter(adapter);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				recyclerView.setSelection(chatModelList.size());
				recyclerView.smoothScrollToPosition(chatModelList.size() - 1);
			}
		});

	}

	/**
	 * Uploads again an image whose stored content is still a local path, then posts it. Progress
	 * goes through handler message 51, success rewrites the stored row first with the remote path
	 * and then with the server SXID, and any refusal or error ends in setSendAgainFail.
	 */
	private void sendUploadAgain(final ImageView imageview,
			final ChatModel mySendAgainChat, final CustomView customerview,
			int position) {
		UploadUtils util = new UploadUtils(ActSecretQQ.this,
				new UploadUtils.UploadFileInterface() {
					@Override
					public void onProgress(PutObjectRequest request, long arg1,
							long max, int index) {
						// Same integer arithmetic as above: 256 of 1024 gives 25.
						float progerss = arg1 * 100 / max * 100;
						int finalProgerss = (int) progerss / 100;
						Log.i("pro", progerss + "==========");
						Log.i("progerss", finalProgerss + "==========");
						Message msg = new Message();
						msg.what = 51;
						Bundle bundle = new Bundle();
						bundle.putInt("progress", finalProgerss);
						bundle.putSerializable("item", customerview);
						msg.obj = bundle;
						mHandler.sendMessage(msg);
					}

					@Override
					public void onSuccuess(final String path,
							PutObjectRequest request, PutObjectResult res,
							int index) {
						Log.i("upload", "上传============");
						if (mySendAgainChat != null) {
							// 更新detaildb
							ChatModel details = secretxindetaildao
									.queryChatInfo(mySendAgainChat.getIdn());
							// The stored row gets the remote path as soon as the file is up,
							// before the server has accepted the message.
							details.setContent(path);
							details.setIsread("1");
							details.setType("2");
							details.setUploading_type(2);
							secretxindetaildao.updateChatinfo(details,
									mySendAgainChat.getIdn());
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (customerview != null)
										customerview.setVisibility(View.GONE);
								}
							});
							// 更新服务器
							RequestParams params = new RequestParams();
							params.put("customerid", appS.customerId);
							params.put("userget", senduser.getAc0101());
							params.put("doparams1", path);
							params.put("type_chat", "2");
							params.put("gzusern", "");
							params.put("themen", "");
							VolleyRequest
									.post(ActSecretQQ.this,
											String.format(
													"https://app.example/csserver/%s.action",
													"PrivateLetterConversation"),
											Root.class,
											params,
											new RequestJsonListener<Root>() {
												@Override
												public void requestSuccess(
														Root root) {
													boolean isSuccess = false;
													String msg = "";
													isSuccess = root.success != null
															&& !TextUtils
																	.isEmpty(root.success) ? Boolean
															.parseBoolean(root.success)
															: false; // 接口返回
																		// 成功状态，成功（true）失败（false）
													msg = root.msg != null
															&& !TextUtils
																	.isEmpty(root.msg) ? root.msg
															: "";
													// On acceptance the row is re-keyed from the old idn
													// to the SXID, with the send time and
													// appS.customerId in other, and the list entry is
													// refreshed.
													if (isSuccess) {
														Date date = new Date();
														SimpleDateFormat format = new SimpleDateFormat(
																"yyyy-MM-dd HH:mm:ss");
														try {
															JSONArray array = new JSONArray(
																	root.root);
															String idn = "";
															for (int i = 0; i < array
																	.length(); i++) {
																JSONObject json = (JSONObject) array
																		.get(i);
																idn = json
																		.getString("SXID");
																Utils.getStrArr(
																		json,
																		"gzuserid");
																Utils.getStrArr(
																		json,
																		"gzusern");
																Utils.getStrArr(
																		json,
																		"themeid");
																Utils.getStrArr(
																		json,
																		"themen");

																android.util.Log.i("data",
																		"查询info之前"
																				+ mySendAgainChat
																						.getIdn()
																				+ "==============");
																ChatModel details = secretxindetaildao
																		.queryChatInfo(mySendAgainChat
																				.getIdn()); // 查找失败数据
																Log.i("data",
																		details
																				+ "==========");
																android.util.Log.i("data",
																		"查询info之后"
																				+ details
																						.getIdn()
																				+ "==============");
																details.setContent(path);
																details.setIdn(idn);
																details.setCtimes(format
																		.format(date));
																details.setOther(appS.customerId);
																details.setIsread("1");
																details.setUploading_type(2);
																details.setType("2");
																secretxindetaildao
																		.updateChatinfo(
																				details,
																				mySendAgainChat
																						.getIdn());
																android.util.Log.i("data",
																		"查询info之后"
																				+ details
																						.getOther()
																				+ "==============");
																updateListDb();
															}
														} catch (Exception e) {
															e.printStackTrace();
														}
														if (mySendAgainChat != null) {
															android.util.Log
																	.i("sendAgainSuccuss",
																			mySendAgainChat
																					.getContent()
																					+ "============");
															mySendAgainChat
																	.setOther(appS.customerId);
															mySendAgainChat
																	.setUploading_type(2);
															runOnUiThread(new Runnable() {

																@Override
																public void run() {
																	imageview.setVisibility(View.GONE);
																}
															});

															// The local file is deleted only after the server
															// accepted the message; the in-memory model then
															// takes the remote path.
															File myfile = new File(
																	mySendAgainChat
																			.getContent());
															if (myfile
																	.exists()) {
																myfile.delete();
																Intent intent = new Intent(
																		Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
																intent.setData(Uri
																		.fromFile(myfile));

																sendBroadcast(intent);
															}
															mySendAgainChat
																	.setContent(path);
														}
													} else {
														if (mySendAgainChat != null) {
															android.util.Log
																	.i("sendAgainFail",
																			mySendAgainChat
																					.getContent()
																					+ "============");
															setSendAgainFail(
																	mySendAgainChat,
																	msg,
																	imageview,
																	customerview);
														}
													}
												}

												@Override
												public void requestError(
														VolleyError volleyError) {
													if (mySendAgainChat != null) {
														android.util.Log
																.i("sendAgainFail",
																		mySendAgainChat
																				.getContent()
																				+ "============");
														setSendAgainFail(
																mySendAgainChat,
																"服务器繁忙，请稍候再试",
																imageview,
																customerview);
													}
												}
											});
						}
					}

					@Override
					public void onError(PutObjectRequest request,
							ClientException clientException,
							ServiceException serviceException, int index) {
						if (mySendAgainChat != null) {
							setSendAgainFail(mySendAgainChat, "重新上传失败",
									imageview, customerview);
						}
					}
				});
		util.setQQ(true);
		util.uploadFile(false, mySendAgainChat.getContent(), 0, ActSecretQQ.this);
		// The retry icon is hidden and the progress reset to 0 right after the upload is started.
		imageview.setVisibility(View.GONE);
		customerview.setVisibility(View.VISIBLE);
		customerview.setProgress(0);
	}

	/**
	 * Counts the peer's stored rows and looks up the row the list entry points to, by its other id
	 * when set and by its idn otherwise. It then sets ab0302, reports the conversation to ChatUtil
	 * and may seed the visible list.
	 */
	class QueryChatInfoTask extends AsyncTask<Void, Integer, Integer> {
		private SendUserModel sendinfo = null;
		int size = 0;

		QueryChatInfoTask(SendUserModel sm) {
			sendinfo = sm;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			try {
				if (sendinfo != null) {
					List<ChatModel> listModels = secretxindetaildao
							.GetChatList(sendinfo.getAc0101());
					if (listModels != null)
						size = listModels.size();
					if (sendinfo.getOther() != null
							&& !TextUtils.isEmpty(sendinfo.getOther())) {
						tempChat = secretxindetaildao.queryChatInfo(sendinfo
								.getOther());
						tempChat1 = tempChat;
					} else {
						tempChat = secretxindetaildao.queryChatInfo(sendinfo
								.getIdn());
					}
					chat = tempChat;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Integer result) {
			// ab0302 is empty only when no stored rows exist: a size of 0 gives "", and 1 or more
			// gives the entry's idn.
			if (size <= 1) {
				if (size == 1) {
					ab0302 = sendinfo.getIdn();
				} else {
					ab0302 = "";
				}
			} else {
				ab0302 = sendinfo.getIdn();
			}
			// The found row's _id becomes temp_id, the start point getForeList and
			// QueryTempListTask load older rows from.
			if (tempChat != null) {
				temp_id = (int) tempChat.get_id();
			}

			new ChatUtil().sendRequest(ActSecretQQ.this, appS.customerId,
					senduser.getAc0101(), ab0302, new ChatUtil.ChatUtilCallBack() {

						@Override
						public void setCallBack() {
						}
					});
			// With history the looked-up row is appended now. Without it, a row rebuilt from the
			// list entry is appended unless the entry has no content or isdelete is 1; a row found
			// without history is shown by message 55 instead.
			if (chat != null) {
				if (!TextUtils.isEmpty(ab0302))// 如果从列表表过来就需要从发送方获得发送者的最新信息
					chatModelList.add(chat);
			} else {// 如果是重新建立私信则加载最新的一条
				if (senduser.getContent() != null
						&& !TextUtils.isEmpty(senduser.getContent())
						&& !"1".equals(senduser.getIsdelete())) {
					chatModelList.add(switchToChat(senduser));
				}
			}
		}
	}

	/**
	 * Marks the peer's stored messages read, sets the list entry's unread count to "0", and clears
	 * the visible list when no conversations remain.
	 */
	class UpdateReadFlagDb extends AsyncTask<Void, Integer, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			try {
				if (secretxindetaildao != null) {
					secretxindetaildao.updateAllToRead(senduser.getAc0101());
				}
				if (secretxinlistdao != null) {
					secretxinlistdao.updateReadNum("0", senduser.getSendandgetid(),
							senduser);
				}

				setNulllist();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Integer result) {
		}
	}

	/**
	 * Handles one incoming message. When it is from this peer it is marked read in the background,
	 * appended and scrolled to on the UI thread, and message 75 reports it to ChatUtil; messages
	 * from anyone else are left alone.
	 */
	class GetModelTask extends AsyncTask<Void, Integer, Integer> {
		private ChatModel chat = null;

		GetModelTask(ChatModel c) {
			chat = c;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			try {
				if (chat.getUsersend().equals(senduser.getAc0101())) {
					if (secretxindetaildao != null) {
						secretxindetaildao.updateReadFlag(chat);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (chat.getUsersend().equals(senduser.getAc0101())) {
				if (chatModelList != null) {
					chatModelList.add(chat);
				}
				if (adapter != null)
					adapter.notifyDataSetChanged();
				if (recyclerView != null)
					recyclerView.setSelection(chatModelList.size());
				tempchat = chat;
				mHandler.sendEmptyMessage(75);

			}
		}
	}

	/**
	 * Inserts or updates one server message in the detail table, does the same for its list entry,
	 * and marks the message read; setListData starts one of these per message.
	 */
	class UpdateYourDb extends AsyncTask<Void, Integer, Integer> {
		private ChatModel chat = null;
		private SendUserModel send = null;

		UpdateYourDb(ChatModel c, SendUserModel s) {
			chat = c;
			send = s;

		}

		@Override
		protected Integer doInBackground(Void... params) {
			try {
				if (!secretxindetaildao.haveChatInfo(chat.getIdn())) {
					secretxindetaildao.addChatModel(chat);
				} else {
					secretxindetaildao.updateChatinfo(chat, chat.getIdn());
				}
				secretxinlistdao.isAddOrupdate(send);
				secretxindetaildao.updateReadFlag(chat);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Integer result) {
		}
	}

	/****************************
	 * ================私信聊天始====================
	 */
	String[] gzuserid;
	/**
	 * Name and topic arrays from the last text send, read by saveToDetailDB and saveToListDB for
	 * type 1 rows (type 2 rows get null). A successful reply fills each one only when its key is
	 * present; a failure fills them from commentpop's lists.
	 */
	String[] gzusern;
	String[] themeid;
	String[] themen;

	/**
	 * Posts one text or image-path message to PrivateLetterConversation. A first send hands the
	 * result to message 33, or writes FAIL rows under a local id. A resend (isSendAgain with a
	 * chatmodel) rewrites the existing stored row and toggles the retry icon instead.
	 */
	public class ThreadSendComment extends Thread {
		String userget = "", doparams = "";
		String types = "";
		String mgzusern = "", mthemen = "";
		boolean isSendAgain = false;
		String myidn = "";// 如果发送失败，创建一个idn，然后存入数据库
		private ImageView imageview;
		private ChatModel chatmodel;
		private CustomView customerview;

		public ThreadSendComment(String userget, String doparams, String types,
				String mgzusern, String mthemen, boolean isSenAgain) {
			this.userget = userget;
			this.doparams = doparams;
			this.types = types;
			this.mgzusern = mgzusern;
			this.mthemen = mthemen;
			isSendAgain = isSenAgain;
		}

		/**
		 * Also hides the icon right away on the UI thread, as the resend starts.
		 */
		public void setImageview(final ImageView imageview) {
			this.imageview = imageview;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (imageview != null) {
						imageview.setVisibility(View.GONE);
					}
				}
			});

		}

		public void setChatmodel(ChatModel chatModel) {
			this.chatmodel = chatModel;
		}

		public void setCustomerview(CustomView customerview) {
			this.customerview = customerview;
		}

		@Override
		public void run() {
			super.run();
			// Same parameters as the other sends: doparams1 carries the text or image path and
			// type_chat its kind.
			RequestParams params = new RequestParams();
			params.put("customerid", appS.customerId);
			params.put("userget", userget);
			params.put("doparams1", doparams);
			params.put("type_chat", types);
			params.put("gzusern", mgzusern);
			params.put("themen", mthemen);
			VolleyRequest.post(ActSecretQQ.this,
					String.format("https://app.example/csserver/%s.action",
							"PrivateLetterConversation"), Root.class, params,
					new RequestJsonListener<Root>() {
						@Override
						public void requestSuccess(Root root) {
							boolean isSuccess = false;
							String msg = "";
							isSuccess = root.success != null
									&& !TextUtils.isEmpty(root.success) ? Boolean
									.parseBoolean(root.success) : false;
							msg = root.msg != null && !TextUtils.isEmpty(root.msg) ? root.msg
									: "";

							if (isSuccess) {
								Date date = new Date();
								SimpleDateFormat format = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");
								sendtime = format.format(date);

								try {
									JSONArray array = new JSONArray(root.root);

									// Each element overwrites the activity's idn, so the last SXID
									// wins.
									for (int i = 0; i < array.length(); i++) {
										JSONObject json = (JSONObject) array
												.get(i);
										idn = json.getString("SXID");
										if (json != null) {
											if (json.has("gzuserid"))
												gzuserid = Utils.getStrArr(
														json, "gzuserid");
											if (json.has("gzusern"))
												gzusern = Utils.getStrArr(json,
														"gzusern");
											if (json.has("themeid"))
												themeid = Utils.getStrArr(json,
														"themeid");
											if (json.has("themen"))
												themen = Utils.getStrArr(json,
														"themen");
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (chatmodel != null) {
									chatmodel.setOther(appS.customerId);
									chatmodel.setUploading_type(2);
								}

								// Resend: the stored row is found by its old idn, re-keyed to the
								// server idn, and the list entry is refreshed.
								if (isSendAgain && chatmodel != null) {
									ChatModel details = secretxindetaildao
											.queryChatInfo(chatmodel.getIdn());
									details.setContent(chatmodel.getContent());
									details.setIdn(idn);// 原来的idn改为服务器返回的idn，以便以后更新
									details.setCtimes(format.format(date));
									details.setOther(appS.customerId);
									details.setIsread("1");
									details.setUploading_type(2);
									secretxindetaildao.updateChatinfo(details,
											chatmodel.getIdn());
									updateListDb();
									
									if (chatmodel != null) {
										chatmodel.setOther(appS.customerId);
										chatmodel.setUploading_type(2);
									}
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (imageview != null) {
												imageview
														.setVisibility(View.GONE);
											}
										}
									});
								} else {
									mHandler.obtainMessage(33, new String[] {
											doparams, idn, sendtime }).sendToTarget();
								}
							} else {
								if (chatmodel != null) {
									chatmodel.setOther(FAIL);
									chatmodel.setUploading_type(1);
								}

								Date date = new Date();
								SimpleDateFormat format = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");

								// On failure the names and topics come from commentpop, with ids
								// and names filled from the same list.
								if (commentpop != null
										&& commentpop.getNameList() != null) {
									gzuserid = Utils
											.list2arr(commentpop.getNameList());
									gzusern = Utils
											.list2arr(commentpop.getNameList());
								}
								if (commentpop != null
										&& commentpop.getmTopicList() != null) {
									themeid = Utils.list2arr(commentpop
											.getmTopicList());
									themen = Utils.list2arr(commentpop
											.getmTopicList());
								}
								// A local id is made once per thread from the current millis plus
								// a random 0 to 9999, so millis M with random 42 gives M+42 as a
								// decimal string. It keys the FAIL detail row and goes into the
								// list entry's other field.
								if (myidn == null || TextUtils.isEmpty(myidn)) {

									String timeStamp = String.valueOf(System
											.currentTimeMillis() + new Random()
											.nextInt(10000));
									myidn = timeStamp;
								}
								// A resend that fails keeps its old idn and only refreshes the
								// FAIL mark and the time.
								if (isSendAgain && chatmodel != null) {
									ChatModel details = secretxindetaildao
											.queryChatInfo(chatmodel.getIdn());
									details.setContent(chatmodel.getContent());
									details.setIdn(chatmodel.getIdn());// 保存历史idn保证不重复
									details.setCtimes(format.format(date));
									details.setOther(FAIL);
									details.setIsread("1");
									details.setUploading_type(1);
									secretxindetaildao.updateChatinfo(details,
											chatmodel.getIdn());
									updateListDb();
								} else {
									saveToListDB(types, doparams,
											senduser.getIdn(),
											format.format(date), senduser, myidn);// 添加数据到私信列表
									saveToDetailDB(types, doparams, myidn,
											format.format(date), FAIL, senduser,
											2,1);
								}
								final String finalMsg = msg;
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// The server's msg is shown as it came back, even when it
										// is empty.
										if (isSendAgain) {
											if (imageview != null) {
												imageview
														.setVisibility(View.VISIBLE);
											}
										}
										Toast.makeText(ActSecretQQ.this,
												finalMsg, Toast.LENGTH_SHORT).show();
									}
								});
							}
						}

						@Override
						public void requestError(VolleyError volleyError) {
							// Network errors are stored like a refusal, with type 1, and show no
							// toast and no icon change.
							if (chatmodel != null) {
								chatmodel.setOther(FAIL);
								chatmodel.setUploading_type(1);
							}

							Date date = new Date();
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							if (commentpop != null
									&& commentpop.getNameList() != null) {
								gzuserid = Utils.list2arr(commentpop
										.getNameList());
								gzusern = Utils.list2arr(commentpop
										.getNameList());
							}
							if (commentpop != null
									&& commentpop.getmTopicList() != null) {
								themeid = Utils.list2arr(commentpop
										.getmTopicList());
								themen = Utils.list2arr(commentpop
										.getmTopicList());
							}
							if (myidn == null || TextUtils.isEmpty(myidn)) {

								String timeStamp = String.valueOf(System
										.currentTimeMillis() + new Random()
										.nextInt(10000));
								myidn = timeStamp;
							}
							if (isSendAgain && chatmodel != null) {
								ChatModel details = secretxindetaildao
										.queryChatInfo(chatmodel.getIdn());
								details.setContent(chatmodel.getContent());
								details.setIdn(chatmodel.getIdn());// 保存历史idn保证不重复
								details.setCtimes(format.format(date));
								details.setOther(FAIL);
								details.setIsread("1");
								details.setUploading_type(1);
								secretxindetaildao.updateChatinfo(details,
										chatmodel.getIdn());
								updateListDb();
							} else {
								saveToListDB("1", doparams,
										senduser.getIdn(), format.format(date),
										senduser, myidn);// 添加数据到私信列表
								saveToDetailDB("1", doparams, myidn,
										format.format(date), FAIL, senduser, 2,1);
							}

						}
					});

		}

	}

	/**
	 * Rewrites the list entry from the peer's newest stored row (highest _id). A successful row
	 * (other equals appS.customerId) gives the entry its own idn and an empty other. A failed row
	 * keeps the peer's idn and puts the row's idn in other, the same shape a failed first send
	 * writes.
	 */
	public void updateListDb() {
		ChatModel dao;
		dao = secretxindetaildao.queryChatInfofrom_id(secretxindetaildao
				.getMaxId(senduser.getAc0101()));
		if (dao.getOther().equals(appS.customerId))
			saveToListDB(dao.getType(), dao.getContent(), dao.getIdn(),
					dao.getCtimes(), senduser,"");
		else
			saveToListDB(dao.getType(), dao.getContent(), senduser.getIdn(),
					dao.getCtimes(), senduser, dao.getIdn());
	}

	/**
	 * Marks a resent image as failed in the stored row and in the model, and refreshes the list
	 * entry. On the UI thread it shows msg, hides the progress view and shows the retry icon.
	 */
	public void setSendAgainFail(ChatModel model, final String msg,
			final ImageView sendimg, final CustomView customerview) {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ChatModel details = secretxindetaildao.queryChatInfo(model.getIdn());
		if (details != null) {
			details.setContent(model.getContent());
			details.setIdn(model.getIdn());
			details.setCtimes(format.format(date));
			details.setOther(FAIL);
			details.setUploading_type(1);
			details.setIsread("1");
			details.setType("2");
			secretxindetaildao.updateChatinfo(details, model.getIdn());
		}
		updateListDb();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(ActSecretQQ.this, msg, Toast.LENGTH_SHORT).show();
				if (customerview != null) {
					customerview.setVisibility(View.GONE);
				}
				if (sendimg != null) {
					sendimg.setVisibility(View.VISIBLE);
				}
			}
		});
		model.setOther(FAIL);
		model.setUploading_type(1);
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch millis; text that cannot be
	 * parsed, null included, gives 0.
	 */
	public static long timegetLong(String time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = format.parse(time);
			if (date != null) {
				return date.getTime();
			}
		} catch (Exception e) {
		}
		return 0L;
	}

	/**
	 * Stores every message in chatModelList through UpdateYourDb, with a list entry naming the
	 * other party: the sender when the current user received it, or else the receiver with
	 * senduser's profile. Duplicates by idn are then dropped and the list scrolls to its end.
	 */
	private void setListData() {
		if (chatModelList != null) {
			for (int i = 0; i < chatModelList.size(); i++) {
				ChatModel chat = chatModelList.get(i);
				SendUserModel s = new SendUserModel();
				s.setIdn(chat.getIdn());
				if (chat.getUserget().equals(appS.customerId)) {
					s.setAc0101(chat.getUsersend());
					s.setAc0102(chat.getSend_ac0102());
					s.setAc0133(chat.getSend_ac0133());
					s.setAc0132(chat.getSend_ac0132());
					s.setPicture(chat.getSend_picture());
					s.setUserget(appS.customerId);
					s.setUsersend(chat.getUsersend());
					s.setSendandgetid(chat.getUsersend() + appS.customerId);
					s.setGraden(chat.getSend_graden());
				} else {
					s.setAc0101(chat.getUserget());
					s.setAc0102(senduser.getAc0102());
					s.setAc0133(senduser.getAc0133());
					s.setAc0132(senduser.getAc0132());
					s.setPicture(senduser.getPicture());
					s.setUserget(appS.customerId);
					s.setUsersend(chat.getUsersend());
					s.setSendandgetid(chat.getUserget() + appS.customerId);
					s.setGraden(senduser.getGraden());
				}
				s.setCtimes(chat.getCtimes());
				s.setContent(chat.getContent());
				s.setIsdelete("0");
				s.setAttestation(chat.getAttestation());
				s.setGzuserid(chat.getGzuserid());
				s.setGzusern(chat.getGzusern());
				s.setThemeid(chat.getThemeid());
				s.setThemen(chat.getThemen());
				new UpdateYourDb(chat, s).execute();
			}

			// Keeps the first occurrence of each idn: for [a,b,a,c,b] the inner loop walks j from
			// the end down to i+1, so i=0 removes the second a and i=1 the second b, leaving
			// [a,b,c].
			for (int i = 0; i < chatModelList.size() - 1; i++) {
				for (int j = chatModelList.size() - 1; j > i; j--) {
					if (chatModelList.get(j).getIdn()
							.equals(chatModelList.get(i).getIdn())) {
						chatModelList.remove(j);
					}
				}
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						recyclerView.smoothScrollToPosition(chatModelList.size() - 1);
					}
				});
			}
		}
	}

	/**
	 * Asks PrivateLetterDetails for the messages between the user and the peer, sending ab0302.
	 * Each reply element becomes a ChatModel appended to chatModelList, then message 39 stores and
	 * de-duplicates them; an empty array or a network error sends message 55 instead.
	 */
	private void sendRequest() {
		RequestParams params = new RequestParams();
		params.put("customerid", appS.customerId);
		params.put("userget", senduser.getAc0101());
		params.put("ab0302", ab0302);
		VolleyRequest.post(ActSecretQQ.this, String.format(
				"https://app.example/csserver/%s.action", "PrivateLetterDetails"),
				Root.class, params, new RequestJsonListener<Root>() {

					@Override
					public void requestSuccess(Root root) {

						try {
							JSONArray array = new JSONArray(root.root);
							if (array.length() == 0) {
								mHandler.sendEmptyMessage(55);
								return;
							}
							for (int i = 0; i < array.length(); i++) {
								ChatModel sm = new ChatModel();
								JSONObject json = (JSONObject) array.get(i);
								if (json.has("idn"))
									sm.setIdn(json.getString("idn"));// 关联sendusermodel
								if (json.has("usersend"))
									sm.setUsersend(json.getString("usersend"));
								if (json.has("userget"))
									sm.setUserget(json.getString("userget"));
								if (json.has("content"))
									sm.setContent(json.getString("content"));
								if (json.has("type_chat"))
									sm.setType(json.getString("type_chat"));
								if (json.has("ctimes"))
									sm.setCtimes(json.getString("ctimes"));
								if (json.has("other"))
									sm.setOther(json.getString("other"));
								if (json.has("sendac0102"))
									sm.setSend_ac0102(json.getString("sendac0102"));
								if (json.has("sendac0133"))
									sm.setSend_ac0133(json.getString("sendac0133"));
								if (json.has("sendac0132"))
									sm.setSend_ac0132(json.getString("sendac0132"));
								if (json.has("picture"))
									sm.setSend_picture(json.getString("picture"));
								if (json.has("graden"))
									sm.setSend_graden(json.getString("graden"));
								if (json.has("gzuserid"))
									sm.setGzuserid(Utils.getStrArr(json,
											"gzuserid"));
								if (json.has("gzusern"))
									sm.setGzusern(Utils.getStrArr(json,
											"gzusern"));
								if (json.has("themeid"))
									sm.setThemeid(Utils.getStrArr(json,
											"themeid"));
								if (json.has("themen"))
									sm.setThemen(Utils.getStrArr(json, "themen"));
								if (json.has("attestation"))
									sm.setAttestation(json.getString("attestation"));
								sm.setUploading_type(2);
								// other is overwritten with usersend after the optional field was
								// read, so the sender id is what stays in other.
								sm.setOther(json.getString("usersend"));
								chatModelList.add(sm);
							}
							mHandler.sendEmptyMessage(39);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void requestError(VolleyError volleyError) {
						mHandler.sendEmptyMessage(55);
						Utils.ShowToast(ActSecretQQ.this, "服务器繁忙，请稍后再试");
					}
				});
	}

	// 保存DB
	public void saveToDetailDB(String t, String com, String i, String time,
			String ctoker, SendUserModel s, int type,int uploading_type) {
		// Builds a row sent by the current user to s, with profile fields from preferences and
		// ctoker in other; customerId falls back to the stored preference when empty. type 2
		// writes the row and, for the open peer, also appends it on the UI thread; type 0 only
		// appends it in memory; any other type only writes it. A new idn is inserted, a known one
		// updated.
		if (TextUtils.isEmpty(appS.customerId)) {
			appS.customerId = appS.getPrefString("customerId");
		}
		final ChatModel chatModel = new ChatModel();
		chatModel.setIdn(i);
		chatModel.setUsersend(appS.customerId);
		chatModel.setUserget(s.getAc0101());
		chatModel.setContent(com);
		chatModel.setType(t);
		chatModel.setCtimes(time);
		chatModel.setSend_ac0102(appS.getPrefString("userName"));
		chatModel.setSend_ac0132(appS.getPrefString("ac0132"));
		chatModel.setSend_ac0133(appS.getPrefString("ac0133"));
		chatModel.setSend_picture(appS.getPrefString("iconfile"));// 图片路径
		chatModel.setSend_graden(appS.getPrefString("graden"));
		chatModel.setOther(ctoker);
		chatModel.setAttestation(appS.getPrefString("attestation"));// 认证信息
		chatModel.setSendandgetid(appS.customerId + s.getAc0101());
		chatModel.setIsread("1");
		chatModel.setUploading_type(uploading_type);
		// t "2" (image) rows carry no names or topics; t "1" rows copy the shared arrays from the
		// last text send.
		if ("2".equals(t)) {
			chatModel.setGzuserid(null);
			chatModel.setGzusern(null);
			chatModel.setThemeid(null);
			chatModel.setThemen(null);
		} else if ("1".equals(t)) {
			chatModel.setGzuserid(gzuserid);
			chatModel.setGzusern(gzusern);
			chatModel.setThemeid(themeid);
			chatModel.setThemen(themen);
		}

		if (secretxindetaildao == null)
			secretxindetaildao = new SecretXinDetailDao(
					getApplicationContext());

		if (type == 2) {
			if (s.getAc0101().equals(senduser.getAc0101())) {

				if ("2".equals(t)) {
					if (chatModelList != null) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								chatModelList.add(chatModel);
								if (adapter != null) {
									adapter.notifyDataSetChanged();
									recyclerView
											.setSelection(chatModelList
													.size());
								}
							}
						});
						// An existing image row with this idn is first marked read and uploading
						// type 1; the insert-or-update below then writes the new values over it.
						ChatModel model = secretxindetaildao
								.queryChatInfo(chatModel.getIdn());
						if (model != null && "2".equals(model.getType())) {
							model.setIsread("1");
							model.setUploading_type(1);
							secretxindetaildao.updateChatinfo(model,
									chatModel.getIdn());
						}
					}
				} else {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (chatModelList != null) {
								chatModelList.add(chatModel);
								if (adapter != null) {
									adapter.notifyDataSetChanged();
									recyclerView.setSelection(chatModelList
											.size());
								}
							}
						}
					});
				}
			}
			if (!secretxindetaildao.haveChatInfo(i)) {
				secretxindetaildao.addChatModel(chatModel);
				Log.i("22222", i + "保存成功==============");
			} else {
				secretxindetaildao.updateChatinfo(chatModel, i);
				Log.i("22222", i + "更新成功==============" + chatModel.getOther());
			}
		} else if (type == 0) {
			if (s.getAc0101().equals(senduser.getAc0101())) {

				if (chatModelList != null) {
					chatModelList.add(chatModel);
				}
				if (adapter != null) {
					adapter.notifyDataSetChanged();
					recyclerView.setSelection(chatModelList.size());
				}
			}

		} else {

			if (!secretxindetaildao.haveChatInfo(i)) {
				secretxindetaildao.addChatModel(chatModel);
				Log.i("22222", i + "保存成功==============");
			} else {
				secretxindetaildao.updateChatinfo(chatModel, i);
				Log.i("22222", i + "更新成功==============" + chatModel.getOther());
			}
		}
	}

	/**
	 * Inserts or updates the list entry for send's user: i becomes the entry's idn, idn its other
	 * field, and co and t the latest content and kind. The key sendandgetid is the peer id then
	 * the current user, and usersend and userget are both the current user.
	 */
	public void saveToListDB(String t, String co, String i, String time,
			SendUserModel send, String idn) {
		SendUserModel s = new SendUserModel();
		s.setAc0101(send.getAc0101());
		s.setAc0102(send.getAc0102());
		s.setAc0133(send.getAc0133());
		s.setAc0132(send.getAc0132());
		s.setPicture(send.getPicture());
		s.setUsersend(appS.customerId);
		s.setUserget(appS.customerId);
		s.setIdn(i);
		s.setSendandgetid(send.getAc0101() + appS.customerId);
		s.setContent(co);
		s.setIsdelete("0");
		s.setGraden(send.getGraden());
		s.setCtimes(time);
		s.setAttestation(send.getAttestation());
		s.setTypes(t);
		s.setOther(idn);
		s.setNoreadnum(send.getNoreadnum());
		if ("2".equals(t)) {
			s.setGzuserid(null);
			s.setGzusern(null);
			s.setThemeid(null);
			s.setThemen(null);
		} else if ("1".equals(t)) {
			s.setGzuserid(gzuserid);
			s.setGzusern(gzusern);
			s.setThemeid(themeid);
			s.setThemen(themen);
		}
		if (secretxinlistdao == null)
			secretxinlistdao = new SecretXinListDao(getApplicationContext());
		secretxinlistdao.isAddOrupdate(s);
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}

	/**
	 * Runs on GetForeListTask's background thread. It reads getTempChatList from temp_id, or from
	 * the peer's max _id when unset. On the UI thread each row is then prepended and temp_id moved
	 * to its _id, so the next page starts from the last row read; duplicates by idn are removed as
	 * in setListData.
	 */
	private void getForeList() {
		if (temp_id == 0) {
			temp_id = secretxindetaildao.getMaxId(senduser.getAc0101());
		}
		tempdaoList = secretxindetaildao.getTempChatList(temp_id,
				senduser.getAc0101());
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (chatModelList != null && tempdaoList != null
						&& tempdaoList.size() > 0) {
					for (int i = 0; i < tempdaoList.size(); i++) {
						ChatModel chat = tempdaoList.get(i);
						// Each row goes to index 0, so the order is reversed: prepending
						// [r1,r2,r3] gives [r3,r2,r1, …existing].
						chatModelList.add(0, chat);
						temp_id = (int) chat.get_id();
					}

					for (int i = 0; i < chatModelList.size() - 1; i++) {
						for (int j = chatModelList.size() - 1; j > i; j--) {
							if (chatModelList.get(j).getIdn()
									.equals(chatModelList.get(i).getIdn())) {
								chatModelList.remove(j);
							}
						}
					}

				}
			}
		});

	}

	class GetForeListTask extends AsyncTask<Void, Integer, Integer> {

		@Override
		protected Integer doInBackground(Void... params) {
			try {

				getForeList();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		/**
		 * The adapter is set only here; message 38 then fetches server rows into the same list.
		 */
		@Override
		protected void onPostExecute(Integer result) {
			if (chatModelList != null)

				setAdapter();

			mHandler.sendEmptyMessage(38);

		}

	}

	@Override
	public void onRefresh() {

		if (tempdaoList != null && tempdaoList.size() != 0)
			tempdaoList.clear();
		if (temp_id == 0 && "homepage".equals(comefrom)) {
			swipeLayout.setRefreshing(false);
			return;
		}
		new QueryTempListTask().execute();

	}

	class QueryTempListTask extends AsyncTask<Void, Integer, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			try {
				tempdaoList = secretxindetaildao.getTempChatList(temp_id,
						senduser.getAc0101());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}

		/**
		 * Same prepend and de-duplication as getForeList, already on the UI thread, followed by
		 * the scroll position and the end of the spinner.
		 */
		@Override
		protected void onPostExecute(Integer result) {
			if (tempdaoList != null && tempdaoList.size() != 0) {
				for (int i = 0; i < tempdaoList.size(); i++) {
					ChatModel chat = tempdaoList.get(i);
					chatModelList.add(0, chat);
					temp_id = (int) chat.get_id();
				}

				for (int i = 0; i < chatModelList.size() - 1; i++) {
					for (int j = chatModelList.size() - 1; j > i; j--) {
						if (chatModelList.get(j).getIdn()
								.equals(chatModelList.get(i).getIdn())) {
							chatModelList.remove(j);
						}
					}
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
						// Selection lands on the last prepended row: 10 rows give position 9 and 4
						// rows give position 3, just above where the earlier first message now
						// sits.
						if (tempdaoList.size() == 10) {
							recyclerView.setSelection(9);
						} else {
							recyclerView.setSelection((tempdaoList.size() - 1));
						}
						swipeLayout.setRefreshing(false);
					}
				});
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						swipeLayout.setRefreshing(false);
					}
				});
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// onLayoutChange receives root layout changes only from the first resume on.
		activityRootView.addOnLayoutChangeListener(this);

	}

	/**
	 * Back closes the emoji panel first; the next back hides the keyboard, returns pos to
	 * ActSecretList with RESULT_OK and finishes.
	 */
	private void goBack() {
		if (isShowFace) {
			hideLayout();
			hideInputView();
		} else {
			hideKeyBorad(input_comment);
			Intent intent = new Intent(ActSecretQQ.this, ActSecretList.class);
			intent.putExtra("pos", position);
			setResult(RESULT_OK, intent);
			adapter = null;
			recyclerView = null;
			chatModelList = null;
			System.gc();
			finish();

		}
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	private View activityRootView;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_comment_cancel:
			// Cancel saves the trimmed draft and closes keyboard, panel and expanded input;
			// hideInputView then overwrites the cache with the untrimmed text.
			ACache.get(mContext).put("edit_content",
					input_comment.getText().toString().trim());
			hideKeyBorad(input_comment);
			hideLayout();
			hideInputView();
			break;
		case R.id.tv_comment_png:
			ArrayList<String> mSelectPathList = new ArrayList<String>();
			Intent intent = new Intent(ActSecretQQ.this,
					PhotoSelectActivity.class);
			intent.putExtra(PhotoSelectActivity.IMAGE_NUM, 9);
			intent.putExtra("selected_pic", mSelectPathList);
			intent.putExtra("comefrom", "QQ");
			startActivityForResult(intent, 10);
			break;
		case R.id.toolbox_btn_face:

			// Toggles the emoji panel, then expands the input after 200 ms and scrolls to the last
			// row after 300 ms.
			getFunctionBtnListener(1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					showInputView();
				}
			}, 200);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					recyclerView.setSelection(chatModelList
							.size());
					recyclerView.smoothScrollToPosition(chatModelList
							.size() - 1);

				}
			}, 300);

			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// After returning from screens opened with codes 11 or 12, the keyboard is reopened 500 ms
		// later and the code is reset so this happens once.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (mRequestCode == 12 || mRequestCode == 11) {

					showKeyboard(ActSecretQQ.this);
					mRequestCode = 0;
				}

			}

		}, 500);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is kept and given to commentpop for every result, cancelled ones
		// included; only RESULT_OK with data goes further.
		mRequestCode = requestCode;
		commentpop.setBackCode(requestCode);
		OutPutFileDirPath = PhotoSelectActivity
				.getSaveEditThumbnailDir(ActSecretQQ.this);
		if (data != null && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			switch (requestCode) {
			case 10:

				hideKeyBorad(input_comment);
				if (commentpop != null) {
					commentpop.closeNewsPop();
					if (commentpop.getEdittext() != null)
						ACache.get(mContext).put(
								"edit_content",
								commentpop.getEdittext().getText().toString()
										.trim());
				}
				// The draft is saved from the inline field, replacing any popup draft saved just
				// above.
				ACache.get(mContext).put("edit_content",
						input_comment.getText().toString().trim());
				mlist = data.getParcelableArrayListExtra("select_result");
				if (mlist == null)
					return;
				if (mlist != null && mlist.size() == 0)
					return;
				boolean isPhoto = data.getExtras().getBoolean("isPhoto");
				if (isPhoto) {
					if (mlist != null && mlist.size() > 0)
						for (int i = 0; i < mlist.size(); i++) {
							Date date = new Date();
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							Log.i("localPath", mlist.get(i) + "=============result");
							// millions joins the current millis, "-", the index and the Media's
							// string form, so images picked together get distinct local ids.
							String millions = System.currentTimeMillis() + "-"
									+ i + mlist.get(i);
							Log.i("localPath",
									millions + "=============millions");

							Message msg = new Message();
							msg.what = 58;
							Bundle b = new Bundle();
							b.putInt("index", i);
							b.putString("millions", millions);
							b.putString("date", format.format(date));
							msg.obj = b;
							// Each image is queued as message 58 after 100 ms; they all share that
							// delay and keep their loop order.
							mHandler.sendMessageDelayed(msg, 100);
						}
				} else {
					Toast.makeText(ActSecretQQ.this, "抱歉，暂不支持视频发送", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 11:

				// Codes 11 and 12 insert the chosen name at the cursor; cid is not used by
				// updateEditText.
				if (data != null) {
					String cid = bundle.getString("cid");
					String name = bundle.getString("name");
					updateEditText(name, cid);
				}
				break;
			case 12:
				if (data != null) {
					String cid = bundle.getString("cid");
					String name = bundle.getString("name");
					updateEditText(name, cid);
				}
				break;
			case 24:
				Toast.makeText(getApplicationContext(), "已发送", Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Hides the keyboard for v's window only when the input method manager reports it active.
	 */
	private void hideKeyBorad(View v) {

		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}

	}

	/**
	 * Same steps as the adapter callback of this name but without deleting a local file: success
	 * moves or writes the row under newidn with appS.customerId, failure writes a FAIL row under
	 * idn, and the list entry is refreshed in both cases.
	 */
	public void sendImgSuccessCallBack(String idn, String newidn, String time,
			String imgpath, boolean isSuccess, String path,int type) {
		if (isSuccess) {
			if (secretxindetaildao.haveChatInfo(idn)) {

				ChatModel chat = secretxindetaildao.queryChatInfo(idn);
				chat.setContent(imgpath);
				chat.setIdn(newidn);
				chat.setCtimes(time);
				chat.setOther(appS.customerId);
				chat.setIsread("1");
				chat.setType("2");
				chat.setUploading_type(2);
				secretxindetaildao.updateChatinfo(chat,
						idn);
				
				Log.i("更新成功",chat.getIdn()+"==========="+chat.getContent()+"============="+chat.getOther());
			} else {
				saveToDetailDB("2",imgpath, newidn,
						time, appS.customerId,
						senduser, 1,type);
			}

			updateListDb();
		} else {

			saveToDetailDB("2",imgpath, idn,
					time, FAIL,
					senduser, 1,type);
			updateListDb();
		}

	}

	public void getFunctionBtnListener(int position) {
		// Switches between emoji panel and keyboard. With the panel visible it hides it and opens
		// the keyboard; otherwise it rebuilds the pages and shows the panel after the keyboard is
		// hidden.
		if (isShow()) {
			isShowFace = false;
			hideLayout();
			showKeyboard(ActSecretQQ.this);
		} else {
			isShowFace = true;
			changeLayout();
			showLayout();
		}
	}

	/**
	 * 布局是否为显示的
	 * 
	 * @return true 显示 false 不显示
	 */
	public boolean isShow() {
		return mRlFace.getVisibility() == View.VISIBLE;
	}

	/**
	 * 隐藏面板
	 */
	public void hideLayout() {
		mRlFace.setVisibility(View.GONE);
		isShowFace = false;
	}

	/**
	 * 显示键盘
	 */
	public void showKeyboard(Context context) {
		// An Activity is a ContextWrapper, so calls with this activity use its base context and
		// input_comment's window token.
		if (context instanceof ContextWrapper) {
			ContextWrapper wrapper = (ContextWrapper) context;
			context = wrapper.getBaseContext();
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			imm.showSoftInputFromInputMethod(input_comment.getWindowToken(),
					0);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			Activity activity = (Activity) context;
			if (activity != null) {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.showSoftInputFromInputMethod(activity.getCurrentFocus()
						.getWindowToken(), 0);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}

		}
	}

	/** 改变表情面板样式 */
	private void changeLayout() {
		// Pages come from a rounded-up division: 50 emojis give 50/24 = 2 plus 1 for the remainder
		// of 2, so 3 pages, the last holding indexes 48 and 49 after endCount is clamped.
		int pageCount = datas.size() / ITEM_PAGE_COUNT
				+ (datas.size() % ITEM_PAGE_COUNT == 0 ? 0 : 1);
		allPageViews = new GridView[pageCount];
		// One RadioButton dot per page, with the first checked; onPageSelected checks the dot of
		// the page shown.
		pointViews = new RadioButton[pageCount];
		pagePointLayout.removeAllViews();
		for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
			int startCount = pageIndex * ITEM_PAGE_COUNT;
			int endCount = ITEM_PAGE_COUNT + startCount;
			if (endCount > datas.size())
				endCount = datas.size();
			final List<Emojicon> itemDatas = datas
					.subList(startCount, endCount);
			GridView singlePageView = new GridView(this);
			EmojiAdapter adapter = new EmojiAdapter(singlePageView, itemDatas);
			singlePageView.setNumColumns(8);
			singlePageView.setHorizontalSpacing(1);
			singlePageView.setVerticalSpacing(20);
			singlePageView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			singlePageView.setCacheColorHint(0);
			singlePageView.setPadding(29, 20, 29, 0);
			singlePageView.setBackgroundResource(android.R.color.transparent);
			singlePageView.setSelector(android.R.color.transparent);
			singlePageView.setVerticalScrollBarEnabled(false);
			singlePageView.setGravity(Gravity.CENTER);
			singlePageView.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			singlePageView.setAdapter(adapter);
			singlePageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Emojicon emojicon = itemDatas.get(position);
					if (DisplayRules.isDeleteEmojicon(emojicon)) {
						DisplayRules.backspace(input_comment);
					} else {
						int start = input_comment.getSelectionStart();
						Editable editable = input_comment.getEditableText();
						// A cursor that is unset or at the end appends the emoji's text; otherwise
						// it is inserted at the cursor.
						if (start < 0 || start >= editable.length()) {
							editable.append(emojicon.getValue());
						} else {
							editable.insert(start, emojicon.getValue());
						}
					}
				}
			});
			allPageViews[pageIndex] = singlePageView;

			RadioButton point = new RadioButton(this);
			point.setBackgroundResource(R.drawable.selector_bg_tip);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
					ScreenUtils.dp2px(this, 3), ScreenUtils.dp2px(this, 3));
			params.leftMargin = 10;
			pagePointLayout.addView(point, params);
			if (pageIndex == 0) {
				point.setChecked(true);
			}
			pointViews[pageIndex] = point;
		}
		FacePagerAdapter adapter = new FacePagerAdapter(allPageViews);
		mPagerFace.setAdapter(adapter);
		mPagerFace.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				pointViews[position].setChecked(true);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

	}

	private RadioButton[] pointViews;

	/**
	 * 显示
	 */
	public void showLayout() {
		// The panel is made visible 50 ms after the keyboard is asked to hide.
		hideKeyboard(ActSecretQQ.this);
		input_comment.postDelayed(new Runnable() {
			@Override
			public void run() {
				mRlFace.setVisibility(View.VISIBLE);
			}
		}, 50);
	}

	public void hideKeyboard(Context context) {
		// Same ContextWrapper branch as showKeyboard; the other branch hides only when the input
		// method is active.
		if (context instanceof ContextWrapper) {
			ContextWrapper wrapper = (ContextWrapper) context;
			context = wrapper.getBaseContext();
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(input_comment.getWindowToken(), 0);
		} else {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(input_comment.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Pages over a fixed array of prebuilt grids: instantiateItem adds the grid at position to the
	 * pager and returns it as the key, which isViewFromObject compares by identity.
	 */
	public class FacePagerAdapter extends PagerAdapter {
		private final GridView[] gridViewList;

		public FacePagerAdapter(GridView[] gridViewList) {
			this.gridViewList = gridViewList;
		}

		@Override
		public int getCount() {
			return gridViewList.length;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(gridViewList[position]);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(gridViewList[position]);
			return gridViewList[position];
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}

	public void updateEditText(String name, String cid) {
		// Inserts name at the cursor, then drops one @, # or full-width trigger right before it.
		// Example: "hi @" with the cursor at 4 appends "Tom" to give "hi @Tom"; the character at 3
		// is '@', so it is deleted, leaving "hi Tom".
		int index = input_comment.getSelectionStart();// 获取光标所在位置
		Editable edit = input_comment.getEditableText();// 获取EditText的文字
		if (index < 0 || index >= edit.length()) {
			edit.append(name);
		} else {
			edit.insert(index, name);// 光标所在位置插入文字
		}
		if (edit.toString().length() > 0 && index > 0) {
			char before = edit.toString().charAt(index - 1);
			if (before == '@' || before == '＃' || before == '#' || before == '＃'
					|| before == '@' || before == '＠')
				edit.delete(index - 1, index);
		}
	}

}
