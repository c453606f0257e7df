/*
 * Adapts one page of a SubSystem list for a grid, holding at most APP_PAGE_SIZE entries. The
 * constructor copies the page's slice. getView fills each cell with the getAa0202 text and an
 * icon: act_more when getAa0208 is null, otherwise the icon from that URL fetched through Volley,
 * with a default icon on failure. One static request queue is shared by all instances.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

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

	public class MyGridAdapter extends BaseAdapter{  
	        
	    private List<SubSystem> mSubSystemList = null;  
	    private Context mContext = null;  
	    /**
	     * Created lazily on first use with the application context and shared by all adapters, so
	     * it does not hold an Activity.
	     */
	    private static RequestQueue sQueue = null;
	    public static final int APP_PAGE_SIZE = 8;  
	    
	    public MyGridAdapter(Context context, List<SubSystem> subList, int page) {  
	    	mSubSystemList = new ArrayList<SubSystem>();
	        mContext = context;  
	  
	        // The slice is [page*8, page*8+8) clipped to the list size. For example, page 2 of 20
	        // items copies indexes 16 to 19, which is four entries, and a page past the end copies
	        // none.
	        int i = page * APP_PAGE_SIZE;  
	        int iEnd = i + APP_PAGE_SIZE;  
	        while ((i < subList.size()) && (i < iEnd)) {  
	        	mSubSystemList.add(subList.get(i));  
	            i++;  
	        }  
	    }  
	        
	    @Override  
	    public int getCount() {  
	        return mSubSystemList.size();  
	    }  
	  
	    @Override  
	    public Object getItem(int position) {  
	        return mSubSystemList.get(position);  
	    }  
	  
	    @Override  
	    public long getItemId(int position) {  
	        // The id is just the position within this page, not within the full list.
	        return position;  
	    }  
	  
	    @Override  
	    public View getView(int position, View convertView, ViewGroup parent) {  
	    	 if (convertView == null) {  
		      	convertView = LayoutInflater.from(mContext).inflate(R.layout.act_home_ico_item, parent, false);
		     }
	        TextView tv = BaseViewHolder.get(convertView, R.id.itemTextView);
	        final ImageView iv = BaseViewHolder.get(convertView, R.id.ItemImageView);
	        SubSystem subInfo = mSubSystemList.get(position);  
	        if (subInfo !=null){
	        	if (subInfo.getAa0208() == null) {
	        		iv.setImageResource(R.drawable.act_more);
	        	} else {
	        		if (sQueue == null) {
	        			sQueue = Volley.newRequestQueue(mContext.getApplicationContext());
	        		}
	        		RequestQueue mQueue = sQueue;
	        		// Max width and height of 0 tell Volley not to scale the bitmap down. RGB_565
	        		// uses 2 bytes per pixel.
	        		ImageRequest imageRequest = new ImageRequest(subInfo.getAa0208(),
	        				new Response.Listener<Bitmap>() {
	        		            @Override
	        		            public void onResponse(Bitmap response) {
	        		            	iv.setImageBitmap(response);
	        		            }
	        		        }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
	        		            @Override
	        		            public void onErrorResponse(VolleyError error) {
	        		            	iv.setImageResource(R.drawable.act_sub_ico_default);
	        		            }
	        		        });
	        		  // The response callbacks run on the main thread and update the ImageView
	        		  // captured for this cell.
	        		  mQueue.add(imageRequest);	
	        	}
	        	tv.setText(subInfo.getAa0202());
	        	
	        }
	        return convertView;  
         }  
  
	}
