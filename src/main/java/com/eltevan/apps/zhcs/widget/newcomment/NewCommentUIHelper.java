/*
 * Shows a news item's comments in a RecyclerView with page loading, pull-to-refresh, a
 * comment-count badge, reply and report sheets, and like and share buttons. The caller assigns the
 * public view fields and mAb0101, then calls initView, and then SearchNewsComments or onReLoad.
 * NewCommentDataUtils answers through a callback. requestSuccess stores the page in mCommentItems,
 * rewrites Num and the badge, and setListData either builds the adapter or appends to it. Touching
 * a row records currentPostion, and every per-row callback (child updates, deletes, expand) acts
 * on that row, adding one to the position when a header view is present.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUtils;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own load-more listener, comment-click listener, button click listener and adapter
 * callback, so the adapter and newCommentUtils call back into this one object.
 */
public class NewCommentUIHelper implements BaseQuickAdapter.RequestLoadMoreListener, newCommentUtils.OnCommentClickListener,
		View.OnClickListener, CommentAdapterCallBack {
	/**
	 * Cast to Activity for inflating, runOnUiThread and starting activities, so it must be an
	 * Activity instance.
	 */
	Context mContext = null;
	protected NewCommentDataUtils mCommentData = null;
	protected SwipeRefreshLayout swipeLayout;// 下拉刷新plus
	/**
	 * A loaded page shorter than this ends paging in onLoadMoreRequested.
	 */
	protected int PAGE_SIZE = 10;// 获取数据数量plus
	public RecyclerView mRecyclerView;// 显示item的RecyclerView plus
	/**
	 * Badge total; searches overwrite it with the server total, while UpdateCurrentPosCommentList
	 * and notifyUI adjust it locally.
	 */
	public int Num = 0;// 存储评论数
	protected boolean mLoadMoreEndGone = false;// 没有加载更多的存储plus
	// <--------------以上为增量变量---------------------------
	LinearLayoutManager mLayoutManager = null;// plus
	/**
	 * Holds only the most recently loaded page; load-more reads its size, and its last element
	 * supplies the paging value for the next request.
	 */
	public List<CommentItem> mCommentItems = null;
	public NewCommentAdapter adapter = null;// 适配器
	/**
	 * Index of the last touched row, written by the item touch listener in setAdapter; adapter
	 * calls add one to it when a header is present.
	 */
	public int currentPostion = 0;// 当前评论所在Item位置
	/**
	 * Starts at 1; page 1 builds or replaces the adapter data, later pages append to it.
	 */
	public int CurrentPage = 1;
	/**
	 * When true and an adapter already exists, page 1 results replace the data through setNewData
	 * instead of creating a new adapter.
	 */
	public boolean isOnRefresh = false;// 是否为刷新
	public TextView tv_chat_total = null;// 页面评论总数
	public TextView commentCount = null;// 回复左侧的数字
	public MyEditText commentContent = null;// 评论框
	public View notDataView;// plus
	/**
	 * Starts true, so the first scroll also aligns row 0 to the top.
	 */
	boolean move = true;// 内部变量 不用理
	public UmShare mUmShare = null;// 分享工具类
	View notNetWork = null;// 没有网络plus
	String mAb0101;
	/**
	 * May be null; every call through it is guarded.
	 */
	CommentUiInterFace mCommentInterFace = null;
	private String title = "";// 新闻标题
	public LinearLayout mHeadView = null;
	/**
	 * When true, mHeadView is added as the adapter header, so an adapter position is the row index
	 * plus one.
	 */
	boolean isNeedAddHeadView = false;// 是否有头布局
	public ImageView web_iv_shoucang = null;
	public ImageView iv_toComment = null;// 回到评语
	public ImageView web_iv_sharp_news = null;
	/**
	 * Together with having no header, enables scrolling the touched row into view when the comment
	 * input opens.
	 */
	private boolean getFavData = true;
	LikeInterface mLikeInterface = null;
	private OnItemClickListener mItemTouchListener = null;
	/**
	 * Target of the last moveToPosition; the scroll listener reads it once to align that row to
	 * the top.
	 */
	private int mMovePos = 0;

	public void setmUmShare(UmShare mUmShare) {
		this.mUmShare = mUmShare;
	}

	/**
	 * Creates the data loader bound to the context; views and mAb0101 still have to be assigned
	 * before initView and any search.
	 */
	public NewCommentUIHelper(Context context, CommentUiInterFace mCommentInterFace) {
		super();
		this.mContext = context;
		this.mCommentInterFace = mCommentInterFace;
		mCommentData = new NewCommentDataUtils(mContext);
	}

	public void setmLikeInterface(LikeInterface mLikeInterface) {
		this.mLikeInterface = mLikeInterface;
	}

	public void setGetFavData(boolean getFavData) {
		this.getFavData = getFavData;
	}

	public boolean isNeedAddHeadView() {
		return isNeedAddHeadView;
	}

	public void setNeedAddHeadView(boolean isNeedAddHeadView) {
		this.isNeedAddHeadView = isNeedAddHeadView;
	}

	public void setmAb0101(String mAb0101) {
		this.mAb0101 = mAb0101;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public interface CommentUiInterFace {
		public void initCommentView();

		public void setAdapterAfter();

		public void visibilityEmptyView(boolean isShow);

		public void setSharInfo();
	}

	public interface LikeInterface {
		public void onLikeEvent();
	}

	/**
	 * utils is created lazily by inputComment, so this may only be called after the first
	 * inputComment.
	 */
	public void setBackCode(int backCode) {
		utils.setBackCode(backCode);
	}

	public void setSwipeLayout(SwipeRefreshLayout swipeLayout) {
		this.swipeLayout = swipeLayout;
	}

	/**
	 * Replaces the touched row's replies and shifts Num by the change in that row's total.
	 * Example: old total 5, new total 7 and Num 20 give 22. If either total string is empty, both
	 * totals stay 0 and Num is unchanged. A non-numeric total makes parseInt throw.
	 */
	public void UpdateCurrentPosCommentList(List<ChildComment> childComments, String total) {
		final CommentItem item = adapter.getItem(currentPostion);
		int currentNum = Num;
		int oldTotal = 0;
		int newTotal = 0;
		if (!TextUtils.isEmpty(item.getCommenttotal()) && !TextUtils.isEmpty(total)) {
			oldTotal = Integer.parseInt(item.getCommenttotal());
			newTotal = Integer.parseInt(total);
		}
		// A zero total clears the row first, but the two setters below still overwrite it with the
		// given total and list.
		if (newTotal == 0) {
			item.setCommenttotal("0");
			item.setChildComments(new ArrayList<ChildComment>());
		}

		if (oldTotal > newTotal) {
			currentNum -= oldTotal - newTotal;
		} else if (oldTotal < newTotal) {
			currentNum += newTotal - oldTotal;
		}

		item.setCommenttotal(total);// 设置评论数量
		item.setChildComments(childComments);// 评论数据集

		adapter.notifyItemChanged(isNeedAddHeadView ? currentPostion + 1 : currentPostion);
		final int finalAllTotal = currentNum;
		// new Handler() binds to the calling thread's Looper, so this method must run on a thread
		// that has one; the badge itself is redrawn through runOnUiThread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Num = finalAllTotal;
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Zero hides the badge; 1 to 9 uses a red rounded drawable 13dp on each
						// side; 10 and above uses the commentnum1 drawable.
						if (Num == 0) {
							commentCount.setVisibility(View.INVISIBLE);
						} else {
							if (Num > 0 && Num < 10) {
								commentCount.setVisibility(View.VISIBLE);
								int width = ScreenUtils.dp2px(mContext, 13.0F);// 宽高一致
								commentCount.setBackgroundDrawable(UIUtils.roundedColorDrawable(Color.RED, width, width));
							} else if (Num >= 10) {
								commentCount.setVisibility(View.VISIBLE);
								commentCount.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.commentnum1));
							}

						}
						// 0 to 9999 is shown as is; other values are divided by 10000 with integer
						// truncation and given a w suffix, so 25300 shows 2w.
						if (Num >= 0 && Num < 10000) {
							commentCount.setText(Num + "");
						} else {
							int Temp = Num / 10000;
							commentCount.setText(Temp + "w");
						}
						// The page total mirrors the badge text with a 评论 prefix.
						if (tv_chat_total != null)
							tv_chat_total.setText("评论" + commentCount.getText().toString());
					}
				});

			}
		}, 0);

	}

	/**
	 * Needs mRecyclerView set and attached to a parent view group. Builds the layout manager, the
	 * offline and empty views, and listeners on those optional views the caller assigned; views
	 * left null are skipped.
	 */
	public void initView() {
		mLayoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(mLayoutManager);// 设置LayoutManager
		// Inflated against the list's parent only for layout params and not attached; the adapter
		// shows it as an empty view.
		notNetWork = ((Activity) mContext).getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(),
				false);// 断网
		notNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the offline view retries. With network it shows the loading view and
				// searches again. Without network it empties mCommentItems, shows loading, and
				// swaps back to the offline view on the next pass of the message queue.
				if (MyActApplicationLike.getInstance().hasNetWork()) {
					adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							SearchNewsComments("");
						}
					}, 0);
				} else {
					mCommentItems = new ArrayList<CommentItem>();
					adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							adapter.setEmptyView(notNetWork);
						}
					}, 0);

				}

			}
		});
		notDataView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
		TextView txEmptyhint = (TextView) notDataView.findViewById(R.id.tv_empty_tips);
		txEmptyhint.setText("暂无评论");
		txEmptyhint.setTextColor(Color.parseColor("#000000"));
		// Runs before the null checks below, so the interface can assign the button and input
		// fields here.
		if (mCommentInterFace != null)
			mCommentInterFace.initCommentView();

		if (web_iv_shoucang != null) {
			web_iv_shoucang.setOnClickListener(this);
		}
		if (web_iv_sharp_news != null) {
			web_iv_sharp_news.setOnClickListener(this);
		}

		if (commentContent != null) {
			// Consumes every touch, so the edit box never handles input itself. On finger up, a
			// logged-out user is sent to login and CommentUtils.toggleInput is called; otherwise
			// the comment input opens unless utils reports its popup already showing.
			commentContent.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (!MyActApplicationLike.getInstance().bLogin) {
							mContext.startActivity(new Intent(mContext, ActLogin.class));
							CommentUtils.toggleInput(mContext);
							return true;
						}
						// The input opens when utils is null, when it has no dialog, or when its
						// popup is not shown.
						if (utils != null) {
							if (utils.getDialog() != null) {
								if (!utils.isPopShow())
									inputComment(v, null, false, -1);
							} else {
								inputComment(v, null, false, -1);
							}
						} else {
							inputComment(v, null, false, -1);
						}
						return true;
					}

					return true;
				}
			});

		}

		if (iv_toComment != null) {
			iv_toComment.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// A tap away from the top jumps to row 0; a tap at the top returns to myPos,
					// the last non-zero first-visible position the scroll listener recorded.
					if (mLayoutManager.findFirstVisibleItemPosition() != 0) {
						mRecyclerView.scrollToPosition(0);
					} else {
						moveToPosition(myPos);
					}
				}
			});
		}
		// Replaces any UmShare given through setmUmShare with the instance for this activity,
		// before setSharInfo runs.
		mUmShare = UmShare.getInstance((Activity) mContext);
		if (mCommentInterFace != null)
			mCommentInterFace.setSharInfo();

	}

	// 查询新闻评论
	public void SearchNewsComments(String infoKey) {

		// SearchNewsParams is an inner class, so a NewCommentDataUtils instance is created just to
		// construct it; the request itself goes through mCommentData.
		if (mCommentData != null) {
			NewCommentDataUtils.SearchNewsParams searchNewsParams = new NewCommentDataUtils(mContext).new SearchNewsParams();
			searchNewsParams.setAb0101(mAb0101);

			String temp = "";
			// A non-empty infoKey is sent as Ab0601 with an empty Ab0302; otherwise page 1 sends
			// an empty Ab0302 and later pages send the last loaded item's Ab0302.
			if (!TextUtils.isEmpty(infoKey)) {
				temp = "";
			} else {
				// For pages after the first, mCommentItems must hold at least one item here.
				temp = CurrentPage == 1 ? "" : mCommentItems.get(mCommentItems.size() - 1).getAb0302();
			}

			searchNewsParams.setAb0302(temp);

			searchNewsParams.setAb0601(infoKey);
			searchNewsParams.setCallBack(new NewCommentDataUtils.CommentDataCallBack() {

				@Override
				public void updateChilidComment(List<CommentItem> list, final String allCommentNum) {
					CommentItem item = adapter.getItem(currentPostion);
					if (item.getChildComments().size() > 3) {
						item.setCommenttotal(list.get(currentPostion).getCommenttotal());
					} else {
						item.setChildComments(list.get(currentPostion).getChildComments());
						item.setCommenttotal(list.get(currentPostion).getCommenttotal());
					}
					adapter.notifyItemChanged(isNeedAddHeadView() ? currentPostion + 1 : currentPostion);
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {

							// Integer.valueOf throws on a non-numeric total; an empty total hides
							// the badge instead.
							if (!TextUtils.isEmpty(allCommentNum)) {
								Num = Integer.valueOf(allCommentNum);

								((Activity) mContext).runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (Num == 0) {
											commentCount.setVisibility(View.INVISIBLE);
										} else {
											if (Num > 0 && Num < 10) {
												commentCount.setVisibility(View.VISIBLE);
												int width = ScreenUtils.dp2px(mContext, 13.0F);// 宽高一致
												commentCount.setBackgroundDrawable(UIUtils.roundedColorDrawable(Color.RED, width, width));
											} else if (Num >= 10) {
												commentCount.setVisibility(View.VISIBLE);
												commentCount.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.commentnum1));
											}

										}
										if (Num >= 0 && Num < 10000) {
											commentCount.setText(Num + "");
										} else {
											int Temp = Num / 10000;
											commentCount.setText(Temp + "w");
										}
										if (tv_chat_total != null)
											tv_chat_total.setText("评论" + commentCount.getText().toString());
									}
								});

							} else {
								commentCount.setVisibility(View.INVISIBLE);

							}

						}
					}, 0);
				}

				@Override
				public void requestSuccess(List<CommentItem> mCommentItems, int total, final String allCommentNum) {

					try {
						NewCommentUIHelper.this.mCommentItems = mCommentItems;
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!TextUtils.isEmpty(allCommentNum)) {
									Num = Integer.valueOf(allCommentNum);

									((Activity) mContext).runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (Num == 0) {
												commentCount.setVisibility(View.INVISIBLE);
											} else {
												if (Num > 0 && Num < 10) {
													commentCount.setVisibility(View.VISIBLE);
													int width = ScreenUtils.dp2px(mContext, 13.0F);// 宽高一致
													commentCount.setBackgroundDrawable(UIUtils.roundedColorDrawable(Color.RED, width, width));
												} else if (Num >= 10) {
													commentCount.setVisibility(View.VISIBLE);
													commentCount.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.commentnum1));
												}

											}
											if (Num >= 0 && Num < 10000) {
												commentCount.setText(Num + "");
											} else {
												int Temp = Num / 10000;
												commentCount.setText(Temp + "w");
											}
											if (tv_chat_total != null)
												tv_chat_total.setText("评论" + commentCount.getText().toString());
										}
									});

								} else {
									commentCount.setVisibility(View.INVISIBLE);

								}

								// A non-empty page goes to setListData.
								if (NewCommentUIHelper.this.mCommentItems != null) {
									if (NewCommentUIHelper.this.mCommentItems.size() > 0)
										setListData();
									else {
										new Handler().postDelayed(new Runnable() {
											@Override
											public void run() {
												// An empty first load that is not a refresh builds
												// an adapter over the empty list and shows the empty
												// view. An empty page-1 refresh only shows the empty
												// view. An empty later page ends load-more.
												if (CurrentPage == 1 && !isOnRefresh) {
													setAdapter();
													if (mCommentInterFace != null)
														mCommentInterFace.visibilityEmptyView(true);
												} else {
													((Activity) mContext).runOnUiThread(new Runnable() {
														@Override
														public void run() {

															if (CurrentPage == 1) {
																if (mCommentInterFace != null)
																	mCommentInterFace.visibilityEmptyView(true);
															} else {
																adapter.loadMoreEnd(false);
															}

														}
													});
												}
											}
										}, 0);

									}
								} else {
									// A null page is handled the same as an empty one.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											if (CurrentPage == 1 && !isOnRefresh) {
												setAdapter();
												if (mCommentInterFace != null)
													mCommentInterFace.visibilityEmptyView(true);
											} else {
												((Activity) mContext).runOnUiThread(new Runnable() {
													@Override
													public void run() {

														if (CurrentPage == 1) {
															if (mCommentInterFace != null)
																mCommentInterFace.visibilityEmptyView(true);
														} else {
															adapter.loadMoreEnd(false);
														}

													}
												});
											}
										}
									}, 0);

								}

							}
						}, 0);

					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// Runs even if scheduling above throws; the refresh indicator is cleared
						// now and again from the layout's message queue.
						if (swipeLayout != null) {
							swipeLayout.post(new Runnable() {
								@Override
								public void run() {
									if (swipeLayout.isRefreshing()) {
										swipeLayout.setRefreshing(false);
									}
								}
							});
							swipeLayout.setRefreshing(false);
						}
					}
				}

				@Override
				public void requestFaild(String msg) {
					Utils.ShowToast(mContext, msg);
					if (swipeLayout != null) {
						swipeLayout.post(new Runnable() {
							@Override
							public void run() {
								if (swipeLayout.isRefreshing()) {
									swipeLayout.setRefreshing(false);
								}
							}
						});
						swipeLayout.setRefreshing(false);
					}

				}
			});
			mCommentData.SearchNewsComments(searchNewsParams);
		}

	}

	/**
	 * Builds a fresh adapter over mCommentItems on each call and registers its listeners again.
	 * The previous touch listener is removed first; without that, every rebuild would add another
	 * listener writing currentPostion.
	 */
	private void setAdapter() {
		adapter = new NewCommentAdapter(mAb0101, mCommentItems, this, isNeedAddHeadView(), this);
		if (isNeedAddHeadView()) {// 需要添加头部
			if (adapter.getHeaderLayoutCount() > 0)
				adapter.removeHeaderView(mHeadView);
			adapter.addHeaderView(mHeadView);
		}

		adapter.setOnLoadMoreListener(this);

		mRecyclerView.setAdapter(adapter);

		if (mItemTouchListener != null)
			mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
		// Stores the position reported for a touched row; later callbacks treat currentPostion as
		// a row index.
		mItemTouchListener = new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				currentPostion = position;
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}
		};
		mRecyclerView.addOnItemTouchListener(mItemTouchListener);

		// When moveToPosition targets a row below the screen, scrollToPosition only brings that
		// row to the bottom edge. The first onScrolled after move is set then scrolls by the row's
		// top so it lands at the top; n is the row's index among the attached children. move
		// starts true, so the first scroll after setup aligns row 0 if it is attached.
		mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (move) {
					move = false;
					int n = mMovePos - mLayoutManager.findFirstVisibleItemPosition();
					if (0 <= n && n < mRecyclerView.getChildCount()) {
						int top = mRecyclerView.getChildAt(n).getTop();
						mRecyclerView.scrollBy(0, top);
					}
				}
				// myPos keeps its last non-zero value while the list sits at the top, so
				// iv_toComment can return there.
				if (mLayoutManager.findFirstVisibleItemPosition() != 0)
					myPos = mLayoutManager.findFirstVisibleItemPosition();
				Log.i("当前pos", myPos + "");
			}
		});

		if (mCommentInterFace != null)
			mCommentInterFace.setAdapterAfter();
	}

	/**
	 * On page 1, a new adapter is built when this is not a refresh or no adapter exists, and a
	 * refresh replaces the data with setNewData. Later pages append and mark load-more complete.
	 * Exceptions are printed and swallowed.
	 */
	private void setListData() {
		try {
			// Hiding the empty view is posted, so it runs after the adapter work below.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (CurrentPage == 1 && mCommentInterFace != null) {
						mCommentInterFace.visibilityEmptyView(false);
					}
				}
			}, 0);

			if (CurrentPage == 1) {
				if (!isOnRefresh || adapter == null) {
					setAdapter();
				} else {
					adapter.setNewData(mCommentItems);
				}
			} else {
				if (mCommentItems != null) {
					adapter.addData(mCommentItems);
					adapter.loadMoreComplete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resets to page 1 and turns load-more off, so the footer cannot request a page meanwhile. The
	 * posted task starts the search, clears isErr and turns load-more back on right after
	 * SearchNewsComments returns.
	 */
	public void onReLoad() {
		CurrentPage = 1;
		if (adapter != null)
			adapter.setEnableLoadMore(false);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				SearchNewsComments("");
				isErr = false;
				if (adapter != null)
					adapter.setEnableLoadMore(true);

			}
		}, 0);

	}

	/**
	 * Set when load-more finds no network and cleared only by onReLoad; while it is set, load-more
	 * shows failure instead of searching.
	 */
	private boolean isErr;

	@Override
	public void onLoadMoreRequested() {
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (adapter.getData().size() < PAGE_SIZE) {
						adapter.loadMoreEnd(mLoadMoreEndGone);
					} else {
						CurrentPage = CurrentPage + 1;
						isOnRefresh = false;
						if (mCommentItems.size() < PAGE_SIZE) {
							adapter.loadMoreEnd(mLoadMoreEndGone);
						} else {
							if (!isErr) {
								SearchNewsComments("");
							} else {
								isErr = true;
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
					isErr = true;
					adapter.loadMoreFail();
					Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_LONG).show();
				}
			}, 1000);
		}

	}

	/**
	 * Created on the first inputComment and reused after that, so its dialog state persists
	 * between inputs.
	 */
	newCommentUtils utils = null;
	private int myPos;

	public newCommentUtils getUtils() {
		return utils;
	}

	/**
	 * 评论
	 * 
	 * @param view 点击view 用于获取位置
	 * @param payment 对谁评论 后台需要用这个传参
	 * @param addToList 是否直接添加到列表
	 */
	public void inputComment(View view, final CommentItem payment, boolean addToList, final int PorC) {
		// The input box passes null, false and -1; onContentClick passes the touched comment,
		// whether it is a reply, and the reply index.
		if (utils == null)
			utils = new newCommentUtils(mContext,this);
		utils.inputComment(((Activity) mContext), mRecyclerView, mAb0101, payment, addToList, view, new CommentUtils.InputCommentListener() {

			@Override
			public void onShowLocation(final View view, int[] location) {
				if (!isNeedAddHeadView() && getFavData) {
					if(mRecyclerView==null)return;
					int[] position = new int[2];
					view.getLocationOnScreen(position);
					int h = view.getId() == R.id.comment ? 0 : view.getHeight();
					int y = position[1] + h - location[1];

					mRecyclerView.scrollBy(0, y);
				}

			}

			@Override
			public void onCommitComment(String faTieToUrl, int requestStatus) {
				if (requestStatus != -1) {
					SearchNewsComments(faTieToUrl);
				} else {
					isOnRefresh = true;
					moveToPosition(0);
					onReLoad();
				}
			}
		}, PorC, title);
	}

	/**
	 * Row n at or above the first visible row: scrollToPosition puts it at the top. Row already
	 * visible: scroll by its child's top. Row below the screen: scrollToPosition, then set move so
	 * the scroll listener finishes the alignment.
	 */
	private void moveToPosition(int n) {
		mMovePos = n;
		//先从RecyclerView的LayoutManager中获取第一项和最后一项的Position  
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();  
        int lastItem = mLayoutManager.findLastVisibleItemPosition();  
        //然后区分情况  
        if (n <= firstItem ){
            //当要置顶的项在当前显示的第一个项的前面时  
            mRecyclerView.scrollToPosition(n);  
        }else if ( n <= lastItem ){  
            //当要置顶的项已经在屏幕上显示时  
        	 int top = mRecyclerView.getChildAt(n - firstItem).getTop();  
        	 mRecyclerView.scrollBy(0, top);  
        }else{  
            //当要置顶的项在当前显示的最后一项的后面时  
        	mRecyclerView.scrollToPosition(n); 
            //这里这个变量是用在RecyclerView滚动监听里面的  
            move = true;  
            
        }  
	}

	@Override
	public void onContentClick(final View view, final CommentItem commentator, final boolean isChildCommentator, final int currentChild) {
		final ReportParamEntry reportParams = new ReportParamEntry();
		reportParams.setByreportid(mAb0101);
		reportParams
				.setByreportuser(isChildCommentator ? commentator.getChildComments().get(currentChild).getAb0603() : commentator.getAb0603());
		reportParams.setByReportUserContent(
				isChildCommentator ? commentator.getChildComments().get(currentChild).getAb0604() : commentator.getAb0604());
		reportParams.setComefrom("1002");
		reportParams.setByreportuserName(
				isChildCommentator ? commentator.getChildComments().get(currentChild).getAb0602() : commentator.getAb0602());
		new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true)
				.setTitle(reportParams.getByreportuserName() + "：" + reportParams.getByReportUserContent())
				.addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {

					@Override
					public void onClick(int which) {
						inputComment(view, commentator, isChildCommentator, currentChild);
					}
				}).addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK, new ActionSheetDialog.OnSheetItemClickListener() {

					@Override
					public void onClick(int which) {

						// Reporting requires login; logged-out users are sent to the login screen
						// instead.
						if (MyActApplicationLike.getInstance().bLogin)
							Utils.getInstance().startReportActivity(mContext, reportParams);
						else
							mContext.startActivity(new Intent(mContext, ActLogin.class));
					}
				}).show();
	}

	@Override
	public void closeExpandableComment(ArrayList<ChildComment> arrayList, boolean isClose) {
		adapter.getItem(currentPostion).setShowAllComment(isClose);
		adapter.getItem(currentPostion).setChildComments(arrayList);
		adapter.notifyItemChanged(isNeedAddHeadView() ? currentPostion + 1 : currentPostion);
		mLayoutManager.scrollToPositionWithOffset(isNeedAddHeadView() ? currentPostion + 1 : currentPostion, 20);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.web_iv_shoucang: {// 点赞
			if (!MyActApplicationLike.getInstance().bLogin) {
				Intent intent = new Intent(mContext, ActLogin.class);
				((Activity) mContext).startActivityForResult(intent, 100);
			} else {
				if (mLikeInterface != null)
					mLikeInterface.onLikeEvent();
			}

			break;
		}
		case R.id.web_iv_sharp_news://分享
			if (mUmShare != null) {
				EventBus.getDefault().post("");
				mUmShare.addDisplayList(2,new UmShare.OnUMShareListenerCallBack() {
					
					@Override
					public void onResult(Platform platform) {

					}
					
					@Override
					public void onError() {
					}
					
					@Override
					public void onCancel() {
					}
				});
			}
			break;
		}

	}

	@Override
	public void notifyUI(boolean isTopLevel, String id) {
		if (!isTopLevel) {
			List<ChildComment> childComments = adapter.getData().get(currentPostion).getChildComments();
			for (int i = 0; i < childComments.size(); i++) {
				if (childComments.get(i).getAb0601().equals(id)) {
					childComments.remove(i);
				}
			}
			adapter.notifyItemChanged(isNeedAddHeadView() ? currentPostion + 1 : currentPostion);
		} else {
			if (adapter != null) {
				adapter.getData().remove(currentPostion);
				// When the last row is gone, the whole list redraws and the empty view appears
				// after 10 ms.
				if (adapter.getData().size() == 0) {
					adapter.notifyDataSetChanged();
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mCommentInterFace != null)
								mCommentInterFace.visibilityEmptyView(true);
						}
					}, 10);

				} else {
					adapter.notifyItemRemoved(isNeedAddHeadView() ? currentPostion + 1 : currentPostion);
				}
			}
		}
		Num--;
		// Zero or below hides the badge with GONE and sets the page total to 评论0; above zero, only
		// the 10000 split applies.
		if (Num > 0) {
			if (Num > 0 && Num < 10000) {
				commentCount.setText(Num + "");
			} else {
				int Temp = Num / 10000;
				commentCount.setText(Temp + "w");
			}
			if (tv_chat_total != null)
				tv_chat_total.setText("评论" + commentCount.getText().toString());
		} else {
			commentCount.setVisibility(View.GONE);
			if (tv_chat_total != null)
				tv_chat_total.setText("评论0");
		}

	}

}
