/*
 * Drives an activity's title bar. It remembers the left, middle and right text and image ids it is
 * given, writes them into views found by fixed ids in the activity held as context, and can replay
 * them through invalidate. initView caches the title container and routes left and right taps to
 * the activity's click callbacks, so it needs the activity's layout to be set first, since
 * findViewById finds nothing before then.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ActBaseTitle implements IActBaseTitle{

	/** 左边文字 */
	private CharSequence mTextLeft;
	/**
	 * Cast to Activity for every view lookup and to ActActivity in the click handlers, so it must
	 * be an instance of both wherever those paths run.
	 */
	private Context mContext;
	/**
	 * 左边图片资源ID
	 */
	private int mLeftImageResId;
	/** 中间文字 */
	private CharSequence mTextMid;
	/** 右边文字 */
	private CharSequence mTextRight;
	/** 右边图片资源ID */
	private int mRightImageResId;
	/** 标题栏 */
	private LinearLayout titleView = null;
	/**
	 * Set by each right-side update to the looked-up image view, so getRightImage returns null
	 * until a right-side setter or invalidate has run.
	 */
	ImageView rightImageView=null;
	/**
	 * Cleared, and never set back here, once right text is shown with a non-zero color; from then
	 * on invalidate does nothing, which also keeps it from redrawing the right text in the default
	 * black.
	 */
	boolean inInvalidate=true;  //是否调用invalidate
	public ActBaseTitle(Context context) {
		mContext = context;
	}
	
	@Override
	public void setLeftImage(int leftImageResId,CharSequence leftText) {
		mLeftImageResId = leftImageResId;
		mTextLeft = leftText;
		setActLeftImage(R.id.tv_left,R.id.img_tianqi, mLeftImageResId,leftText);
	}
	
	@Override
	public void setRightImageOrText(int rightImageResId, CharSequence rightText) {
		mTextRight = rightText;
		mRightImageResId = rightImageResId;
		// Color 0 selects the default black text in the private overload.
		setRightImageOrText(R.id.tv_right, R.id.image_right, mRightImageResId, rightText,0);
		
	}
	

	@Override
	public void setRightImageOrText(int rightImageResId, CharSequence rightText,int textColor) {
		mTextRight = rightText;
		mRightImageResId = rightImageResId;
		setRightImageOrText(R.id.tv_right, R.id.image_right, mRightImageResId, rightText,textColor);
	}
	
	@Override
	public void setRightTextColor(int textColor){
	}
	@Override
	public void setMidText(CharSequence text) {
		mTextMid = text;
		setText(R.id.tv_mid, mTextMid);
	}

	@Override
	public void invalidate() {
		// Replays only what was set: the middle text when non-null, the right side when it has
		// text or a positive image id, and the left side only when its image id is positive, so a
		// text-only left side is not redrawn here.
		if(inInvalidate) {
			if (mTextMid != null) {
				setText(R.id.tv_mid, mTextMid);
			}

			if (mTextRight != null || mRightImageResId > 0) {
				setRightImageOrText(mRightImageResId, mTextRight);
			}

			if (mLeftImageResId > 0) {
				setActLeftImage(R.id.tv_left, R.id.img_tianqi, mLeftImageResId, mTextLeft);
			}
		}

	}
	
	/**
	 * 设置文本
	 * 
	 * @param viewID
	 *            对应的ID值
	 * @param text
	 *            要设置的文本
	 */
	private  void setText(int viewID, CharSequence text) {
		int currentapiVersion = Build.VERSION.SDK_INT;
		TextView v = (TextView) ((Activity) mContext).findViewById(viewID);
		// Any non-empty middle title hides the home search field; for empty text the search field
		// and the title's visibility are left as they are.
		MyEditText edit_text = (MyEditText) ((Activity) mContext).findViewById(R.id.act_home_search);
		if (v != null) {
			if (!TextUtils.isEmpty(text)) {
				v.setVisibility(View.VISIBLE);
				v.setTextColor(Color.parseColor("#ff000000"));
				v.setText(text);
				edit_text.setVisibility(View.GONE);
				// setBackground exists only from API 16, so older devices use
				// setBackgroundDrawable.
				if (currentapiVersion < 16) {
					v.setBackgroundDrawable(null);
				} else {
					v.setBackground(null);
				}
			} else {
				v.setText("");
			}
		}
	}

	/**
	 * 设置左侧图标文本
	 */
	private  void setActLeftImage(int viewTvId, int viewImgId,
			int imgResId, CharSequence text) {
		
		TextView tv = (TextView) ((Activity) mContext).findViewById(viewTvId);
		ImageView img = (ImageView) ((Activity) mContext).findViewById(viewImgId);
		// Four cases by text and image id: image only keeps the text's space but hides it
		// (INVISIBLE), text only removes the image (GONE), both shows both, and anything else,
		// such as a negative id with text, hides both.
		if (tv != null && img != null)
			if (TextUtils.isEmpty(text) && imgResId > 0) {
				tv.setVisibility(View.INVISIBLE);
				img.setVisibility(View.VISIBLE);
				img.setImageResource(imgResId);
				
			} else if (imgResId == 0 && !TextUtils.isEmpty(text))
				{
					tv.setVisibility(View.VISIBLE);
					img.setVisibility(View.GONE);
					mTextLeft = text;
					tv.setText(mTextLeft);
					
			} else if (imgResId > 0 && !TextUtils.isEmpty(text))
				{tv.setVisibility(View.VISIBLE);
				img.setVisibility(View.VISIBLE);
				mTextLeft = text;
				tv.setText(mTextLeft);
				img.setImageResource(imgResId);
			}else {
					tv.setVisibility(View.INVISIBLE);
					img.setVisibility(View.GONE);
				}
	}

	/**
	 * 设置右侧图标或文本
	 */
	private  void setRightImageOrText(int viewTvId, int viewImgId,
			int imgResId, CharSequence text,int textColor) {
		TextView tv = (TextView) ((Activity) mContext).findViewById(viewTvId);
		rightImageView = (ImageView) ((Activity) mContext).findViewById(viewImgId);
		
		
		// There is no case for text and image together: for example image id 5 with text "Edit"
		// falls to the last branch and hides both views.
		if (tv != null && rightImageView != null)
			if (TextUtils.isEmpty(text) && imgResId > 0) {
				
				tv.setText("");
				tv.setVisibility(View.GONE);
				rightImageView.setVisibility(View.VISIBLE);
				rightImageView.setImageResource(imgResId);
			} else if (!TextUtils.isEmpty(text) && imgResId == 0) {
				tv.setVisibility(View.VISIBLE);
				rightImageView.setVisibility(View.GONE);
				tv.setText(text);
				// 0 means no color was given, so the text goes black; since 0 is also fully
				// transparent as a color int, transparent text cannot be requested this way.
				if(textColor==0){
					tv.setTextColor(Color.parseColor("#ff000000"));
				}else{
					inInvalidate=false;
					tv.setTextColor(textColor);
				}
			} else {

				tv.setText("");
				tv.setVisibility(View.INVISIBLE);
					rightImageView.setVisibility(View.GONE);
			}
	}

	@Override
	public void initView(Activity activity) {
		// Cached for getTitleView; stays null if the layout has no rl_title_con view.
		titleView = (LinearLayout) ((Activity) mContext).findViewById(R.id.rl_title_con);
		//左标题回调
		if(((Activity)mContext).findViewById(R.id.layout_left) != null){
			((Activity)mContext).findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					((ActActivity)mContext).onLeftTitleClick();
				}
			});
		}
		//右标题回调
		if(((Activity)mContext).findViewById(R.id.image_right) != null){
			((Activity)mContext).findViewById(R.id.image_right)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((ActActivity)mContext).onRightTITLEClick();
				}
			});
		}
		// The right image and the right text both send taps to the same onRightTITLEClick
		// callback.
		if(((Activity)mContext).findViewById(R.id.tv_right) != null){
			((Activity)mContext).findViewById(R.id.tv_right)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((ActActivity)mContext).onRightTITLEClick();
				}
			});
		}
	}

	@Override
	public LinearLayout getTitleView() {
		return titleView;
	}
	@Override
	public ImageView getRightImage() {
		return rightImageView;
	}
	
}
