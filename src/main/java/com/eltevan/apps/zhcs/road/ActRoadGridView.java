/*
 * Shows the camera snapshots for one road in a grid and lets the user add that road to favorites
 * or remove it. The road comes from the intent extras. A main-thread Handler acts as a dispatcher
 * keyed by message codes: it starts worker threads that call SearchSjlk, AddFavorites or
 * CancelFavorites, and those threads post result codes back so that view updates happen on the UI
 * thread. Results pass through the Sjlk, Favorites and cancelFav fields: a worker writes the field
 * before it sends the message whose handler reads it. Fetching starts half a second after creation
 * and again on each retry tap while the network is up.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchSjlk;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.SjlkItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "HandlerLeak" })
public class ActRoadGridView extends ActBase {
	private GridView gv_Real;
	// llLoading is shown by code 6 and hidden by code 7; llFailure is shown when there is no
	// network and doubles as the retry button.
	View llLoading, llFailure;
	SearchSjlk Sjlk;
	AddFavorites Favorites;
	CancelFavorites cancelFav;
	String strMsg;
	// Index taken from the "position" extra.
	int currentIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.act_road_gridview, null, false);
		setContentView(view);
		
		// The title, its right-hand button listener, item and strCurrentRoad are only set when
		// extras are present.
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null){
			item = (JtydpItem) bundle.getSerializable("list");
			currentIndex = bundle.getInt("position");
			strCurrentRoad = item.getROAD_NAME();
			
			// The initial label is a literal rather than a resource, so which branch the first tap
			// takes depends on whether it equals R.string.field_fav.
			initTitle(false, true, strCurrentRoad, this, "取消收藏", 0);
			actTitleRight.setOnClickListener(btnClickListener);		
		}
		
		MyActApplicationLike.getInstance().addActivity(this);
		
		iv_Backup.setOnClickListener(btnClickListener);
		
        gv_Real = (GridView) findViewById(R.id.gridview);
        
        llLoading = findViewById(R.id.ll_loading);
        llFailure = findViewById(R.id.loading_failure_layout);
        llFailure.setOnClickListener(btnReLoadClickListener);
        // With no network the failure layout is shown and nothing is fetched until the user taps
        // it.
        if (!appS.hasNetWork())
        	llFailure.setVisibility(View.VISIBLE);
        else
        	mHandler.sendEmptyMessageDelayed(23, 500);
    
	}
	
	
	String strCurrentRoad;
    JtydpItem item;
	
	private OnClickListener btnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int viewID = v.getId();
	        switch (viewID)
	        {
	        case R.id.iv_backup:
	           finish();
	           break;
	        case R.id.tv_reg:
	        	
	        	// The label decides the action: when it reads field_fav the road is added (code
	        	// 27), and any other text cancels (code 29). The result handlers swap the label
	        	// after each success, so taps alternate.
	        	if (actTitleRight.getText().toString().equals(getResources().getString(R.string.field_fav)))
	        	{
	        		mHandler.sendEmptyMessage(27);
	        	}else{
	        		mHandler.sendEmptyMessage(29);
	        	}
	        	
	        		break;
	        }
		}
	};
	
	private OnClickListener btnReLoadClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				llFailure.setVisibility(View.GONE);
				llLoading.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessageDelayed(23, 500);
			}
		}
	};
	
	 // Created on the main thread with no Looper argument, so it is bound to the main Looper and
	 // handleMessage runs on the UI thread. Codes: 2 bind grid, 6/7 show/hide loading, 23 fetch,
	 // 27/28 add and its result, 29/30 cancel and its result.
	 Handler mHandler = new Handler()
	  {
	 	@Override
	     public void handleMessage(Message msg)
	     {
	 		
	 		switch(msg.what){
	 		case 2:
	 			setData();
	 			break;
	 		case 6:
	 			llLoading.setVisibility(View.VISIBLE);
	 			break;
	 		case 7:
	 			llLoading.setVisibility(View.INVISIBLE);
	 			break;
	 		case 23:
	 			new ThreadGetData().start();
	 			break;
	 		case 27:
	 			new ThreadFavorites().start();
	 			break;
	 		case 28:
	 			// Runs only after ThreadFavorites has checked that Favorites is non-null and
	 			// non-empty, so get(0) has an element.
	 			if(Favorites.get(0).getSuccess()){
	 				// Marks the shared item as a favorite; the same object is forwarded to the
	 				// detail screen.
	 				item.setbFav("1");
	 				runOnUiThread(new Runnable() {
						@Override
						public void run() {
							initTitle(false, true, strCurrentRoad, ActRoadGridView.this, getResources().getString(R.string.field_fav_cancel), 0);
						}
					});
	 				
	 				strMsg = getResources().getString(R.string.msg_fav_sucess);	 				
	 			}else{
	 				strMsg = getResources().getString(R.string.msg_fav_err);	
	 			}
	 			
	 			runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showToast(strMsg);
					}
				});
	 			break;
	 		case 29:
	        	new ThreadCancelFavorites().start();
	        	break;
	 		case 30:
	 			setCancelData();
	 			break;
	 		}  
	     }
	 	
	 	
	 
	  };
    
	  private void setCancelData() {
			// Reached only through code 30, which ThreadCancelFavorites sends after checking that
			// cancelFav is non-empty.
			AddLogHistory histroy = cancelFav.get(0);
			if(histroy.getSuccess()){
				item.setbFav("0");
				strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
			}else{
				strMsg = getResources().getString(R.string.msg_cancel_fav_err);
			}
			
			// Only a successful cancel resets the label to field_fav, so the next tap adds the
			// road again; on failure the label keeps offering cancel.
			if(histroy.getSuccess()){
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						initTitle(false, true, strCurrentRoad, ActRoadGridView.this, getResources().getString(R.string.field_fav), 0);
					}
				});
			}
			
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showToast(strMsg);
				}
			});
	}


	private class ThreadGetData extends Thread
		{
		public ThreadGetData()
		{
		}
		@Override
		public void run()
		{
			// Shows the spinner before the call to SearchSjlk.getInstance so the wait is visible.
			mHandler.sendEmptyMessage(6);
			Sjlk = SearchSjlk.getInstance(ActRoadGridView.this, strCurrentRoad, "0");
			  try
			  {
				  if (Sjlk == null || Sjlk.size() == 0)
				  {
					  // An empty or null result leaves the grid as it was, but the finally block
					  // still sends 7, so the spinner is hidden on every path.
					  return;
				  }
				  mHandler.sendEmptyMessage(2);
			  }
			  catch (Exception e)
			  {
				e.printStackTrace();
			  }
			  finally
			  {
				  mHandler.sendEmptyMessage(7);
			  }
		}
     } 
	
	
	private void setData()
	 {
		 // Guards against a null or empty result when this runs outside the worker's own check.
		 if (Sjlk == null || Sjlk.size() == 0)
		  {
			  return;
		  }else{
			  GridviewRoadAdapter adapter = new GridviewRoadAdapter(Sjlk,ActRoadGridView.this);
		        gv_Real.setAdapter(adapter);
		  }
	 }
     @SuppressLint("InflateParams")
	public class GridviewRoadAdapter extends BaseAdapter {
         private List<Picture> pictures;
         private LayoutInflater inflater;
         Context context;
         public GridviewRoadAdapter(SearchSjlk sjlk, Context context) {
        	 this.context = context;
        	 pictures = new ArrayList<Picture>();
             inflater = LayoutInflater.from(context);
             // Reads the activity's Sjlk field rather than the sjlk parameter, producing one
             // Picture per SjlkItem in order, so grid position i maps to Sjlk.get(i).
             for(int i = 0; i < Sjlk.size(); i++){
            	 SjlkItem Item = Sjlk.get(i);
            	 pictures.add(new Picture(Item));
             }
         }
         
         public int getCount() {
             if (pictures != null) {
                 return pictures.size();
             } else {
                 return 0;
             }
         }
         
         public Object getItem(int position) {
             return pictures.get(position);
         }
         
         public long getItemId(int position) {
             return position;
         }
         
         public View getView(int position, View convertView, ViewGroup parent) {
             // Recycled cells reuse the ViewHoder stored in their tag, which saves repeated
             // findViewById lookups.
             ViewHoder viewHolder = null;
             if (convertView == null) {
                 convertView = inflater.inflate(R.layout.gridview_item, null);
                 viewHolder = new ViewHoder();
                 viewHolder.images = (ImageView) convertView
                         .findViewById(R.id.images);
                 viewHolder.title = (TextView) convertView
                         .findViewById(R.id.titles);
                 convertView.setTag(viewHolder);
             } else {
                 viewHolder = (ViewHoder) convertView.getTag();
             }
             
             // The view id carries the grid position into the click listener. Tapping the third
             // cell, for example, sets the id to 2 and sends position 2 to ActLksjDetail together
             // with the road item.
             viewHolder.images.setId(position);
             viewHolder.images.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ActRoadGridView.this, ActLksjDetail.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("list", item);
					bundle.putInt("position", v.getId());
					intent.putExtras(bundle);
					startActivityForResult(intent, 1);	
				}
			});
             // Request the image scaled to the current size of the view
             String imageId = pictures.get(position).getImageId() + "?w=" +  viewHolder.images.getWidth() + "&h=" +  viewHolder.images.getHeight();
             if (!TextUtils.isEmpty(pictures.get(position).getImageId())){
            Glide.with(context)
                 .load(imageId)
                 .placeholder(R.drawable.default_icon) //加载中的预设图片。
                 .error(R.drawable.default_icon)
             	.into(viewHolder.images);
             } else {
                 // Clearing stops any Glide load still pending from a previous position on this
                 // recycled view, so an old image cannot replace the default icon.
                 Glide.with(context).clear(viewHolder.images);
                 viewHolder.images.setImageResource(R.drawable.default_icon);
             }
             viewHolder.title.setText(pictures.get(position).getTitle());
             
             return convertView;
             
         }
         class ViewHoder {
             public ImageView images;
             public TextView title;
         }
         
         class Picture {
             private String imageId;
             /**
              * date is filled from SjlkItem.getTime; Id is only set through setId, never by the
              * constructor.
              */
             private String title, date, Id;

             public Picture() {
                 
             }

             
             public Picture(SjlkItem item) {
				super();
				this.title = item.getJKIMAGE_NAME();
				this.imageId = item.getUrl();
				this.date = item.getTime();
			}


			public String getDate() {
				return date;
				
			}


			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}
			
			public void setId(String Id) {
				this.Id = Id;
			}

			public String getId() {				
				return Id;
			}

			public String getImageId() {

				return imageId;
			}


			public void setImageId(String imageId) {
				this.imageId = imageId;
			}

         }
	 }
 	public class ThreadFavorites extends Thread
 	{
 		@Override
     	public void run()
     	{
			mHandler.sendEmptyMessage(6);
				// The road name and customer id select the favorite, "LKSJ" is passed as the type
				// argument, and the remaining arguments are empty strings.
				Favorites = AddFavorites.getInstance(ActRoadGridView.this, strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");
       	try
       	{
       		// On a null or empty reply the error toast is posted here, and code 28 is never sent,
       		// so Favorites.get(0) is not reached.
       		if (Favorites == null || Favorites.size() == 0)
       		{  
       			runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showToast(getResources().getString(R.string.msg_fav_err));
					}
				});
       			
         		// Code 7 only hides the spinner, so sending it here and again from finally is
         		// harmless.
         		mHandler.sendEmptyMessage(7);
       			return;
       		}
       		mHandler.sendEmptyMessage(28);
       		
       	}
       	catch (Exception e)
       	{
       		mHandler.sendEmptyMessage(7);
       		e.printStackTrace();
       	}finally{
       		mHandler.sendEmptyMessage(7);
       	}
    	}
 	}
 	
 	public class ThreadCancelFavorites extends Thread
 	{
 		@Override
     	public void run()
     	{
 			mHandler.sendEmptyMessage(6);
			// Uses the same arguments as the add call, so it targets the favorite that
			// ThreadFavorites created.
			cancelFav = CancelFavorites.getInstance(ActRoadGridView.this, strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");
       	try
       	{
       		if (cancelFav == null || cancelFav.size() == 0)
       		{  
       			runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showToast(getResources().getString(R.string.msg_cancel_fav_err));
					}
				});
       			
         		mHandler.sendEmptyMessage(7);
       			return;
       		}
       		
       		// setCancelData, run by code 30, reads cancelFav.get(0); this is safe because the size
       		// check above has passed.
       		mHandler.sendEmptyMessage(30);
       		
       	}
       	catch (Exception e)
       	{
       		mHandler.sendEmptyMessage(7);
       		e.printStackTrace();
       	}finally{
       		mHandler.sendEmptyMessage(7);
       	}
    	}
 	}
 	
}
