/*
 * One page of a paged icon grid. The constructor copies at most APP_PAGE_SIZE SubSystem entries
 * for the given page index into the adapter's own list. getView shows each entry's aa0202 label
 * and an icon fetched over the network through a Volley queue shared by all instances.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyGridAdapter extends BaseAdapter {
	private List<SubSystem> mSubSystemList = null;
	private Context mContext = null;
	public final static int APP_PAGE_SIZE = 8;
	/**
	 * A single Volley queue is shared by all adapters and created on first use; synchronized stops
	 * two threads from creating two queues, and using the application context keeps the queue from
	 * holding an Activity.
	 */
	private static RequestQueue sRequestQueue = null;

	private static synchronized RequestQueue getRequestQueue(Context context) {
		if (sRequestQueue == null) {
			sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return sRequestQueue;
	}

	public MyGridAdapter(Context context, List<SubSystem> subSystemList, int pageIndex) {
		mSubSystemList = new ArrayList<SubSystem>();

		this.mContext = context;

		// Page p covers positions p*8 through p*8+7; with 19 items, page 2 copies positions 16 to
		// 18, and page 3 copies nothing.
		int pos = pageIndex * APP_PAGE_SIZE;
		int pageEnd = pos + APP_PAGE_SIZE;
		while (pos < subSystemList.size() && pos < pageEnd) {
			SubSystem appSampleInfo = subSystemList.get(pos);
			mSubSystemList.add(appSampleInfo);
			pos++;
		}
	}

	@Override
	public int getCount() {
		return mSubSystemList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mSubSystemList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		View v = arg1;
		if (v == null) {
			v = LayoutInflater.from(mContext).inflate(R.layout.act_home_ico_item, arg2, false);
		}

		TextView itemTextView = (TextView) BaseViewHolder.get(v, R.id.itemTextView);
		final ImageView itemImageView = (ImageView) BaseViewHolder.get(v, R.id.ItemImageView);

		SubSystem subSystem = mSubSystemList.get(arg0);

		if (subSystem != null) {
			// An entry without an aa0208 URL gets the act_more icon and sends no request.
			if (subSystem.getAa0208() == null) {
				itemImageView.setImageResource(R.drawable.act_more);
			} else {
				RequestQueue requestQueue = getRequestQueue(mContext);
				// A maximum width and height of 0 ask Volley for the image unscaled, decoded as
				// RGB_565. The listener sets the bitmap later on the captured ImageView, and a
				// failed load falls back to act_service_defalt_ico.
				ImageRequest imageRequest = new ImageRequest(subSystem.getAa0208(), new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap bitmap) {
						itemImageView.setImageBitmap(bitmap);
					}
				}, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						itemImageView.setImageResource(R.drawable.act_service_defalt_ico);
					}
				});
				requestQueue.add(imageRequest);
			}

			itemTextView.setText(subSystem.getAa0202());
		}

		return v;
	}

}
