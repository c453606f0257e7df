/*
 * Banner carousel: a ViewPager in a 16:9 box as wide as the screen, showing MainPagerItem images
 * that advance every 3 seconds and wrap around. setImageResources must run before anything shows:
 * it stores the list, sizes mImageViews (the cycle length), fills the counter, title and type for
 * the first item, and installs an adapter that reports Integer.MAX_VALUE pages mapped back by
 * modulo. Touch, scroll-state and click events stop and restart one Handler timer, and the page
 * listener keeps currentIndex and the texts in step with the selected image.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;

/**
 * 顶部滚动图片控件
 * 
 * 
 */
public class ImageCycleView extends LinearLayout
{
	/**
	 * Only ever set to true, and every start stops first, so the timer task does not repost
	 * itself; the next tick is scheduled when the pager's scroll state returns to idle after the
	 * move.
	 */
	private boolean isStop;
	TextView tvPicCount;
	TextView tvNewsTitle;
	TextView tvNestType;
	private ImageCycleAdapter mAdvAdapter;
	private ViewPager mAdvPager = null;
	private RelativeLayout mRelativelLayout = null;
	private ImageView mImageView = null;
	private ImageView[] mImageViews = null;
	public ArrayList<MainPagerItem> imageUrlList = null;
	private Context mContext;
	private int widthRat = 16; //宽比例
	private int heightRat = 9; //高比例
	private int dmWidth;
	private int width;
	private int height;
	int currentIndex = 0;//当前ImageView的index;

	ArrayList<String> imageNameList;

	private Handler mHandler = new Handler();

	private Runnable mImageTimerTask = new Runnable()
	{

		@Override
		public void run()
		{
			if (null != mImageViews)
			{
				// One page forward; with Integer.MAX_VALUE pages the end is never reached in
				// practice.
				mAdvPager.setCurrentItem(mAdvPager.getCurrentItem() + 1);
				if (!isStop)
				{
					mHandler.postDelayed(mImageTimerTask, 3000L);
				}
			}

		}
	};

	/**
	 * This constructor does not inflate the layout or look up its views; only the two-argument one
	 * does.
	 */
	public ImageCycleView(Context context)
	{
		super(context);
	}

	/**
	 * 首页广告条
	 * @param context 上下文
	 * @param attrs 属性
	 */
	public ImageCycleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		mContext = context;

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		dmWidth = dm.widthPixels;

		LayoutInflater.from(context).inflate(R.layout.view_page_item, this);

		mAdvPager = (ViewPager) findViewById(R.id.Pager_Main); //viewpager
		tvPicCount = (TextView) findViewById(R.id.tv_pic_count);
		tvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
		tvNestType = (TextView) findViewById(R.id.tv_news_type);
		mRelativelLayout = (RelativeLayout) findViewById(R.id.rl_pager);

		mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
		// Any action other than ACTION_UP, including a cancel, stops the timer; returning false
		// leaves the swipe to the pager.
		mAdvPager.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{

				switch (event.getAction())
				{
					case MotionEvent.ACTION_UP:
						//开始图片滚动
						startImageTimerTask();
						break;
					default:

						//停止图片滚动
						stopImageTimerTask();
						break;
				}
				return false;
			}
		});

		// Both ratios are 16 and 9 here, so the box is always resized.
		if (widthRat != -1 && heightRat != -1)
		{
			width = dmWidth;
			// A 1080-pixel-wide screen gives 1080 / 16 * 9 = 607.5, stored as 607.
			height = (int) (width * 1.0f / widthRat * heightRat); //画板高度
			ViewGroup.LayoutParams vp = mRelativelLayout.getLayoutParams();
			if (vp == null)
			{
				vp = new LinearLayout.LayoutParams(width, height);
			}
			else
			{
				vp.width = width;
				vp.height = height;
			}
			mRelativelLayout.setLayoutParams(vp);
		}

	}

	/**
	 * 装填图片数据
	 * @param imageUrlList
	 * @param imageCycleViewListener
	 */
	public void setImageResources(ArrayList<MainPagerItem> imageUrlList, ImageCycleViewListener imageCycleViewListener)
	{

		currentIndex = 0;
		this.imageUrlList = imageUrlList;
		int imageCount = imageUrlList.size();

		// mImageViews only sizes the cycle: its length is the image count used by every modulo
		// mapping below. An empty list gives the pager no pages, so those modulos are not reached.
		mImageViews = new ImageView[imageCount];
		for (int i = 0; i < imageCount; i++)
		{
			mImageView = new ImageView(mContext);

			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.leftMargin = 30;
			mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			mImageView.setLayoutParams(params);

			mImageViews[i] = mImageView;
			if (i == 0)
			{
				MainPagerItem item = imageUrlList.get(0);

				// First of five images shows "01/05".
				tvPicCount.setText(String.format("%02d/%02d", i + 1, imageUrlList.size()));
				tvNewsTitle.setText(item.Date);
				// The type label follows newsType; any other value, null included, shows 多图.
				if ("news".equals(item.newsType))
				{
					tvNestType.setText("新闻");
				}
				else if ("video".equals(item.newsType))
				{
					tvNestType.setText("视频");
				}
				else
				{
					tvNestType.setText("多图");
				}
			}
		}

		// A new adapter comes with an empty view cache, so views from a previous list are not
		// reused.
		mAdvAdapter = new ImageCycleAdapter(mContext, imageUrlList, imageCycleViewListener);
		mAdvPager.setAdapter(mAdvAdapter);
		// 启动图片轮播

		startImageTimerTask();
	}

	public void startImageCycle()
	{
		startImageTimerTask();
	}

	public void pushImageCycle()
	{
		stopImageTimerTask();
	}

	/**
	 * 开始图片滚动
	 */
	private void startImageTimerTask()
	{
		// Stopping first keeps at most one tick pending.
		stopImageTimerTask();
		// 图片每3秒滚动一次
		mHandler.postDelayed(mImageTimerTask, 3000L);
	}

	/**
	 * 停止图片滚动
	 */
	private void stopImageTimerTask()
	{
		isStop = true;
		mHandler.removeCallbacks(mImageTimerTask);
	}

	private class ImageCycleAdapter extends PagerAdapter
	{

		/**图片视图缓存列表**/
		private ArrayList<SmartImageView> mImageViewCacheList;

		/**图片资源列表**/
		private ArrayList<MainPagerItem> mAdList = new ArrayList<MainPagerItem>();

		/**广告图片点击监听器**/
		private ImageCycleViewListener mImageCycleViewListener;

		private Context mContext;

		public ImageCycleAdapter(Context context, ArrayList<MainPagerItem> adList, ImageCycleViewListener imageCycleVBiewListener)
		{
			mContext = context;
			mAdList = adList;
			mImageCycleViewListener = imageCycleVBiewListener;
			mImageViewCacheList = new ArrayList<SmartImageView>();
		}

		@Override
		public int getCount()
		{
			// Positions start at 0 because setCurrentItem is never called with a middle value, so
			// swiping back from the first page is not possible.
			return mAdList.isEmpty() ? 0 : Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			String imageUrl = "";
			// With three images, position 7 maps to 7 % 3 = 1.
			int realPosition = position % mImageViews.length;
			imageUrl = mAdList.get(realPosition).IMG_URL;
			SmartImageView imageView = null;
			// Recycled views keep the click listener set when they were created.
			if (mImageViewCacheList.isEmpty())
			{
				imageView = new SmartImageView(mContext);
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				imageView.setLayoutParams(params);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				// 设置图片点击监听
				imageView.setOnClickListener(new OnClickListener()
				{
					public void onClick(View v)
					{
						startImageTimerTask();
						// currentIndex comes from onPageSelected, so the click reports the
						// selected image's index, not the position this view was built for.
						mImageCycleViewListener.onImageClick(currentIndex, v);
					}
				});

			}
			else
			{
				imageView = mImageViewCacheList.remove(0);
			}

			imageView.setTag(imageUrl);

			container.addView(imageView);
			// default_icon is used as the placeholder both while loading and on failure.
			imageView.setImageUrl(imageUrl, R.drawable.default_icon, R.drawable.default_icon);
			return imageView;

		}

		@Override
		public void destroyItem(ViewGroup arg0, int arg1, Object arg2)
		{
			SmartImageView view = (SmartImageView) arg2;
			// The detached view goes to the cache for the next instantiateItem.
			mAdvPager.removeView(view);
			mImageViewCacheList.add(view);
		}
	}

	/**
	 * ViewPager的监听器 
	 * 当ViewPager中页面的状态发生改变时调用
	 *
	 */
	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public void onPageScrollStateChanged(int state)
		{
			switch (state)
			{
				// State 0 is idle; restarting here is what keeps automatic advancing going after
				// each move.
				case 0:
					// 开始图片滚动
					startImageTimerTask();
					break;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2)
		{

		}

		@Override
		public void onPageSelected(int arg0)
		{
			// Maps the endless pager position back to an image index.
			int imageLength = (arg0) % mImageViews.length;
			mImageViews[imageLength].setBackgroundResource(R.drawable.ic_launcher);

			for (int i = 0; i < mImageViews.length; i++)
			{
				if (imageLength != i)
				{
					mImageViews[i].setBackgroundResource(R.drawable.ic_launcher);
				}
			}

			// Position 12 with five images gives index 2, shown as "03/05".
			for (int i = 0; i < mImageViews.length; i++)
			{
				if (imageLength == i)
				{
					currentIndex = i;
					tvPicCount.setText(String.format("%02d/%02d", i + 1, mImageViews.length));
					try
					{
						MainPagerItem item = imageUrlList.get(i);
						tvNewsTitle.setText(item.Date);
						// 设置了一个文本跑马灯
						tvNewsTitle.setSingleLine(true);
						// 超出边界的文本以跑马灯方式显示
						tvNewsTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
						// 文本需要进行水平滚动显示
						tvNewsTitle.setHorizontallyScrolling(true);

						// News and video items hide the type label; other types show it as 多图.
						if ("news".equals(item.newsType))
						{
							tvNestType.setVisibility(View.GONE);
							tvNestType.setText("新闻");
						}
						else if ("video".equals(item.newsType))
						{
							tvNestType.setVisibility(View.GONE);
							tvNestType.setText("视频");
						}
						else
						{
							tvNestType.setVisibility(View.VISIBLE);
							tvNestType.setText("多图");
						}
					}
					catch (Exception e)
					{
						// A failed item lookup is only logged, so the counter is updated but the
						// title and type may keep the previous item's text.
						e.printStackTrace();
					}

				}
			}

		}

	}

	/**
	 * 轮播控件的监听事件
	 * 
	 * 
	 * 
	 */
	public interface ImageCycleViewListener
	{

		/**
		 * 单击图片事件
		 * 
		 * @param postion
		 * @param imageView
		 */
		public void onImageClick(int postion, View imageView);
	}

}
