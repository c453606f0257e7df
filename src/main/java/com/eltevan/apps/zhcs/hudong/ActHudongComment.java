/*
 * Displays the paged comments on one news item, lets a logged-in user post a new comment, and
 * returns the number of comments posted when the screen closes. onCreate reads the news id from
 * the "news_id" extra and posts delayed codes to mHandler. Those codes start background threads
 * that call the detail, comment-list and add-comment services. Each thread stores its response in
 * a shared field (newDetail, NewsComments, Comments) and then posts another code. The handler
 * answers on the main thread with setData1, setData or setResult. Pull-to-refresh either resets or
 * advances CurrentPage, and a layout listener shows the send bar whenever the keyboard is judged
 * to be open.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.NewsDetail;
import com.eltevan.apps.zhcs.api.SearchNewsComments;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.entry.NewsCommentsItem;
import com.eltevan.apps.zhcs.entry.NewsDetailItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * A header pull reloads page 1 and a footer pull appends the next page; both go through handler
 * code 1.
 */
public class ActHudongComment extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener {
    /**当前页面索引*/
    int CurrentPage = 1;
    /**是否为加载更多*/
    boolean bDataLoad = false;
    /**评论接口*/
    SearchNewsComments NewsComments;
    /**列表容器*/
	ListView lvList;
    /**
     * Backs the adapter: replaced when page 1 loads, appended to through adapter.add on later
     * pages, and grown locally by setResult after a successful post.
     */
    ArrayList<NewsCommentsItem> Items;
	/**刷新容器*/
	PullToRefreshView prList;
    /**应用实例*/
    MyActApplicationLike appS;
    /**加载提示文字*/
	String strMsg;
	/**布局加载器*/
	LayoutInflater li;
    /**适配器*/
	CommentListtAdapter adapter;
    /**新闻id*/
    String strNewsId = "";
    /**评论内容*/
    EditText et_Comment;
    /**评论对话框*/
	Dialog dialog;
    /**
     * Reply from the last add-comment call; ThreadSendComment writes it and setResult reads it
     * once code 33 arrives.
     */
    AddNewsComments Comments;
	
	public ImageLoader loader;
	private DisplayImageOptions options;
    /**发送评论*/
	ImageView iv_SendComment;
    /**关闭评论窗口*/
	ImageView iv_CloseComment;
	/**
	 * Detail reply; setData1 copies its first entry into Item, which the send button checks.
	 */
	NewsDetail newDetail;
    /**新闻实体*/
	NewsDetailItem Item;

    /**已显示的图片*/
	List<String> displayedImages = Collections
            .synchronizedList(new LinkedList<String>());
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**评论内容*/
    String strContents ="";
    /**外层布局*/
    LinearLayout llContents;
    /**评论数量*/
    int count = 0;

    /**
     * The explicit component is not launched; the intent only carries count back through
     * setResult, where -1 is RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ActHudongComment.this,ActQuestionDetail.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("count", count);
        setResult(-1, intent);
        finish();
    }

    /***
	 * 加载数据线程
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				//加载数据
				ThreadGetData getData = new ThreadGetData();
				getData.start();

				break;
			case 2:
				// 更新列表
				setData();

				break;
			case 7:
				// 隐藏等待
				hideLoading();
				break;
			case 6:
				// 显示等待
				showLoading(ActHudongComment.this, strMsg);
				break;
			case 32:
				//添加评论线程
				ThreadSendComment sendComment = new ThreadSendComment();
				sendComment.start();
				break;
				case 33:
					// Calls this class's no-argument setResult below, not Activity.setResult(int).
					setResult();
					break;
			case 49:
				//新闻详情
			ThreadNewsDetail thread = new ThreadNewsDetail();
				thread.start();
                break;
				case 51:
					//新闻详情数据
				setData1();
					break;
			default:
				break;
			}
		}
	};

    /**发布评论监听*/
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {

				// Shrinks the box, clears it and hides the keyboard; the layout listener then
				// hides the send bar once the height difference falls.
				case R.id.iv_comment_close:
					et_Comment.setMinLines(1);
					et_Comment.setText("");
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
					break;
				case R.id.iv_comment_send:
					// A tap from a user who is not logged in is ignored with no message.
					if(appS.bLogin){
						if(TextUtils.isEmpty(et_Comment.getText().toString())){
							Toast.makeText(getApplicationContext(),"请输入评论内容",Toast.LENGTH_LONG).show();
						}else if(Item!=null&&"1002".equals(Item.getAb0117())){
					showToast("本条新闻暂不支持评论");
						et_Comment.setText("");
                       }else {
							// The box is not cleared here, so the send thread, started 500 ms
							// later, reads the typed text itself.
							mHandler.sendEmptyMessageDelayed(32, 500);
							et_Comment.setMinLines(1);
							InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
							im.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
						}
					}
					break;
					// Same result as onBackPressed: count returned with code -1.
					case R.id.iv_backup:
						Intent intent = new Intent(ActHudongComment.this,ActQuestionDetail.class);
						Bundle bundle = new Bundle();
						intent.putExtras(bundle);
						intent.putExtra("count",count);
						setResult(-1,intent);
						finish();
						break;

				default:
					break;
			}

		}
	};
	LinearLayout ll_Comment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hudong_comment);
		initTitle(false, false, getResources().getString(R.string.msg_comment), this, "", 0);
		loader = ImageLoader.getInstance();
		// Rows show default_icon while loading, for an empty URI or on failure; images are cached
		// in memory and on disk and decoded as RGB_565 to halve memory per pixel.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_icon).considerExifParams(true)
				.showImageForEmptyUri(R.drawable.default_icon) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_icon) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build(); // 创建配置过的DisplayImageOption对象

		count = 0;
        //初始化页面
		appS = MyActApplicationLike.getInstance();
		Items = new ArrayList<NewsCommentsItem>();
		// Registers this screen with the application instance.
		MyActApplicationLike.getInstance().addActivity(this);
		lvList = (ListView) findViewById(R.id.lv_list);
		li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		llContents =(LinearLayout) findViewById(R.id.ll_content);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);

		iv_SendComment = (ImageView) findViewById(R.id.iv_comment_send);
		iv_CloseComment = (ImageView) findViewById(R.id.iv_comment_close);
		final View activityRootView = findViewById(R.id.ll_main);
		ll_Comment = (LinearLayout) findViewById(R.id.ll_send_comment);
        et_Comment = (MyEditText) findViewById(R.id.et_comment);
		et_Comment.setSingleLine(false);
        // Runs on every layout pass; a gap over 100 px between root and layout height is taken as
        // the keyboard, e.g. 1920 - 1100 = 820 shows the bar with 5 lines, 1920 - 1850 = 70 hides
        // it.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				//比较Activity根布局与当前布局的大小
		int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
				if (heightDiff > 100) { //如果大小超过100，说明键盘弹出了
					ll_Comment.setVisibility(View.VISIBLE);
                    et_Comment.setMinLines(5);
				}else{
					et_Comment.setMinLines(1);
					ll_Comment.setVisibility(View.GONE);}
			}
		});
		// iv_Backup is inherited; its clicks reach the R.id.iv_backup case of the same listener.
		iv_Backup.setOnClickListener(btnClickListener);
		iv_CloseComment.setOnClickListener(btnClickListener);
		iv_SendComment.setOnClickListener(btnClickListener);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			strNewsId = bundle.getString("news_id");
		}
		// This is a reference comparison; ThreadNewsDetail repeats the emptiness test with equals
		// before calling the service.
		if(strNewsId!="") {
			mHandler.sendEmptyMessageDelayed(49, 500);
		}
		// 从服务器读取数据
		mHandler.sendEmptyMessageDelayed(1, 500);

	}

    /**新闻详情*/
	private void setData1() {
		// Only the first detail entry is kept; an empty or null reply leaves Item as it was.
		if(newDetail!=null&&newDetail.size()>0) {
			Item = newDetail.get(0);
		}
	}

    /**
     * 评论结果
     */
	private void setResult() {

		if (Comments != null && Comments.size() > 0) {
			// This local Item shadows the news-detail field of the same name.
			AddLogHistory Item = Comments.get(0);
			if (Item.getSuccess()) {
				count++;
				NewsCommentsItem item = new NewsCommentsItem();
				item.setcomment(strContents);
                Calendar calendar = Calendar.getInstance();
                Date date = calendar.getTime();
                // The new row is stamped with the device's current time, not a server time.
                String Current = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
				item.setcommentData(Current);
				item.setuserId(appS.userName);
				item.setUrl(appS.sIconFileName);
				// Items is the list the adapter was built on, so appending here is what
				// notifyDataSetChanged shows.
				Items.add(item);
				// The adapter is still null when no page has loaded any comments, since setData
				// builds it only for a non-empty reply.
				if (adapter == null) {
					adapter = new CommentListtAdapter(getApplicationContext(), Items);
					lvList.setAdapter(adapter);
				}else{
					adapter.notifyDataSetChanged();
				}
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Toast.makeText(getApplicationContext(), Item.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		}

	}

	/***
	 * 更新列表
	 */
	private void setData() {
		// Page 1 replaces Items and the adapter wholesale; later pages append through adapter.add,
		// which writes to the same backing list. Any exception is printed and the list is left as
		// it was.
		try {

			if(NewsComments.size() != 0){
			// 数据添加到adapter中
			if (CurrentPage == 1) {
				// Items gets a fresh list so the new adapter and setResult share one backing list.
				if (NewsComments != null) {
					Items = new ArrayList<NewsCommentsItem>();
					for (int i = 0; i < NewsComments.size(); i++) {
						NewsCommentsItem item = NewsComments.get(i);
						Items.add(item);
					}
					adapter = new CommentListtAdapter(getApplicationContext(), Items);
					lvList.setAdapter(adapter);

				}
			} else {
				adapter.getCount();
				if (NewsComments != null) {
					for (int i = 0; i < NewsComments.size(); i++) {
						NewsCommentsItem item = NewsComments.get(i);
						adapter.add(item);

					}
				}
				adapter.notifyDataSetChanged();
			}
		}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/***
	 * 获取分页数据
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {

		}

		@Override
		public void run() {
				strMsg = "正在加载";
				mHandler.sendEmptyMessage(6);
				NewsComments = SearchNewsComments.getInstance(ActHudongComment.this, strNewsId,"JLHD",Integer.toString(
					(CurrentPage - 1) * 10),"");
					try {
						if (NewsComments == null || NewsComments.size() == 0) {
							mHandler.sendEmptyMessage(7);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Only one placeholder is ever added; later empty pages reuse
									// it.
									if (lvList.getEmptyView() != null) return;
									TextView emptyView = new TextView(ActHudongComment.this);
									emptyView.setLayoutParams(new LinearLayout.LayoutParams(
											ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
									emptyView.setText("暂无信息");
									emptyView.setTextSize(16);
									emptyView.setTextColor(Color.BLACK);
									emptyView.setGravity(Gravity.CENTER);
									// Starts hidden because ListView itself shows the empty view
									// whenever the adapter is null or empty.
									emptyView.setVisibility(View.GONE);

									((ViewGroup) lvList.getParent()).addView(emptyView);
									lvList.setEmptyView(emptyView);
								}
							});
						} else {
							mHandler.sendEmptyMessage(2);
						}
					} catch (Exception ex) {
						mHandler.sendEmptyMessage(7);
						ex.printStackTrace();
					} finally {
						mHandler.sendEmptyMessage(7);
					}

		}
	}

	/**
	 * 评论线程
	 *
	 */
	public class ThreadSendComment extends Thread {

		@Override
		public void run() {

			String contents = et_Comment.getText().toString();

			if (TextUtils.isEmpty(contents)) {

				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_empty_contents), Toast.LENGTH_LONG).show();
						et_Comment.setText("");
					}
				});
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						et_Comment.setText("");
					}
				});
				strContents = contents;
                addNewsItem addItem = new addNewsItem();
                addItem.setAb0101(strNewsId);
                addItem.setCustomerid(appS.customerId);
                addItem.setAb0604(contents);
                // Same type code the list request uses, so the new comment belongs to that list.
                addItem.setAb0606("JLHD");
                Comments = AddNewsComments.getInstance(ActHudongComment.this, addItem);

				try {
					// With no reply entries, code 33 is not sent; the text goes back into the box.
					if (Comments != null && Comments.size() != 0) {
						mHandler.sendEmptyMessage(33);

					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								et_Comment.setText(contents);
								Toast.makeText(getApplicationContext(), "评论发送失败", Toast.LENGTH_LONG).show();
							}
						});
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}
	}

	/**
	 * The next page is requested only when the list holds at least 10 items per loaded page, meaning
	 * the last page was full. For example, 20 items on page 2 fetch page 3 and 17 items fetch
	 * nothing. The spinner closes after 1 s either way.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		bDataLoad = true;

		// Items also counts comments posted locally, so 9 fetched plus 1 posted reaches 10 and
		// requests page 2.
		if(Items.size() >= CurrentPage * 10) {
			CurrentPage += 1;
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		}, 1000);

	}

	/**
	 * Page 1 is rebuilt from the server, so locally added rows are replaced by the server's list;
	 * the spinner closes after 500 ms.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		bDataLoad = false;
		CurrentPage = 1;
		mHandler.sendEmptyMessageDelayed(1, 500);
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);

	}

	/**
	 * Fades an image in over 300 ms the first time its URI loads; a null bitmap does nothing.
	 */
	class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		@Override
		public void onLoadingComplete(String paramString, View paramView,Bitmap paramBitmap) {
			ImageView localImageView = null;
			boolean firstDisplay = false;
			if( paramBitmap != null )
			{
				localImageView = (ImageView)paramView;
				firstDisplay = !displayedImages.contains(paramString);
			}
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(localImageView, 300);
				displayedImages.add(paramString);
			}
		}
	}

    /***
     * 评论列表适配器
     */
    public class CommentListtAdapter extends ArrayAdapter<NewsCommentsItem> {

        LayoutInflater li;
        private ArrayList<NewsCommentsItem> items;
        public HashMap<Integer, Boolean> isSelected;

        public CommentListtAdapter(Context ctx, ArrayList<NewsCommentsItem> data) {
            super(ctx, R.layout.view_question_item, data);
            li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // items is the same list ArrayAdapter holds, so positions from add and from getView
            // match.
            items = data;
        }

        public CommentListtAdapter(Context context, int textViewResourceId,
                                   ArrayList<NewsCommentsItem> data, List<String> tag) {
            super(context, textViewResourceId, data);
            li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            items = data;
        }

        public ArrayList<NewsCommentsItem> getArray() {
            return items;
        }

        class ViewHolder {
            TextView tvName, tvContents, ivData;
            ImageView imgIcon;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {

                // Inflated with a null parent, so the row's root layout params come from defaults.
                convertView = li.inflate(R.layout.view_hudong_comment_item, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            NewsCommentsItem item = items.get(position);
            // Views are looked up on every call, so a recycled row always binds to its own
            // children.
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_niname);
            holder.tvContents = (TextView) convertView.findViewById(R.id.tv_contents);
            holder.ivData = (TextView) convertView.findViewById(R.id.tv_data);
			holder.imgIcon = (ImageView) convertView.findViewById(R.id.iv_user_icon);

			holder.tvName.setText(item.getuserId());
            holder.tvContents.setText(item.getcomment());
            holder.ivData.setText(item.getcommentData());
			// The icon path is appended to a fixed server base; rows added by setResult use the
			// user's own icon file name.
			loader.displayImage("http://app.example:8686/server/" + item.getUrl(),holder.imgIcon,options,animateFirstListener);
            return convertView;
        }

    }

	/***
	 * 获取新闻详情
	 */
	public class ThreadNewsDetail extends Thread {
		@Override
		public void run() {
			if(!"".equals(strNewsId)) {
				strMsg = "加载中。。。";
                    newDetail = NewsDetail.getInstance(ActHudongComment.this, strNewsId, appS.customerId);
					try {
						if (newDetail == null || newDetail.size() == 0) {
							mHandler.sendEmptyMessage(7);

						} else {
							mHandler.sendEmptyMessage(51);

						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

	}
}
