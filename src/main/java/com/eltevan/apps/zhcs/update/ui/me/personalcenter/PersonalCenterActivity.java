/*
 * Shows a signed-in user's personal page: a name, three counts and three tabbed lists (comments,
 * wenzheng items, collected items), each filled by a POST request. Every request first reads the
 * stored "myuserinfo" JSON, parses it as ChkLoginItem and is sent only when getSuccess() is true,
 * passing its customerid. AsyncDataLoading then calls handleData with a reqType tag (1 counts, 2
 * comments, 3 wenzheng, 4 collect, 5 delete), and that tag picks the branch to run. selectTab
 * records currentTab, shows only the matching list and fetches its data, and onResume repeats the
 * counts request and the current tab's fetch. The three lists share one empty-state image,
 * ivEmpty, and a successful comment deletion reloads the comment list.
 */
package com.eltevan.apps.zhcs.update.ui.me.personalcenter;

import android.os.Bundle;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.HomePageCountBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCollectBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCollectListItemBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentDeleteBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.me.MyWenzhengBean;
import com.eltevan.apps.zhcs.update.bean.me.MyWenzhengListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.collect.MyCollectListItemAdapter;
import com.eltevan.apps.zhcs.update.ui.me.editinformation.EditInformationActivity;
import com.eltevan.apps.zhcs.update.ui.me.mycomment.MyCommentAdapter;
import com.eltevan.apps.zhcs.update.ui.me.mycomment.MyCommentItemListner;
import com.eltevan.apps.zhcs.update.ui.me.mywenzheng.MyWenzhengListItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Implementing ICallBackData lets each AsyncDataLoading created here deliver its result to
 * handleData; implementing MyCommentItemListner lets MyCommentAdapter pass delete requests to
 * deleteComment.
 */
public class PersonalCenterActivity extends ActBase implements AsyncDataLoading.ICallBackData, MyCommentItemListner {


	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_right)
	ImageView tvRight;
	@BindView(R.id.tv_commentcount)
	TextView tvCommentCount;
	@BindView(R.id.tv_askingcount)
	TextView tvAskingCount;
	@BindView(R.id.tv_collectcount)
	TextView tvCollectCount;
	@BindView(R.id.rv_comment)
	RecyclerView rvComment;
	@BindView(R.id.rv_asking)
	RecyclerView rvAsking;
	@BindView(R.id.rv_collect)
	RecyclerView rvCollect;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	@BindView(R.id.view_tab1)
	View view1;
	@BindView(R.id.view_tab2)
	View view2;
	@BindView(R.id.view_tab3)
	View view3;
	@BindView(R.id.ll_username)
	LinearLayout llUsername;
	@BindView(R.id.tv_username)
	TextView tvUsername;
	@BindView(R.id.tv_regtime)
	TextView tvRegTime;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.iv_header)
	CircleImageView ivHeader;


	/**
	 * These are the backing lists handed to the adapters in initView; handleData clears and
	 * refills them, then passes the same list object to setData.
	 */
	private List<MyCommentListItemBean> arrayComment = new ArrayList<>();
	private List<MyWenzhengListItemBean> arrayAsking = new ArrayList<>();
	private List<MyCollectListItemBean> arrayCollect = new ArrayList<>();


	private MyCommentAdapter adapterComment;
	private MyWenzhengListItemAdapter adapterAsking;
	private MyCollectListItemAdapter adapterCollect;

	/**
	 * Holds the selected tab, 1 to 3, matching the cases in selectTab; it starts at 1 and onResume
	 * reuses it.
	 */
	private Integer currentTab = 1;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personalcenter_activity);
		// Binding has to happen before any annotated field is used, since tvRight and every list
		// view are null until then.
		ButterKnife.bind(this);
		tvRight.setVisibility(View.GONE);
        // initView creates the adapters and calls selectTab(1), which already starts the comment
        // request; initData then starts the counts request.
        initView();
        initData();
	}


    protected void initView(){
		/**
		 * 我的评论列表
		 */
		final LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
		rvComment.setLayoutManager(linearLayoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.twelve_dividingline));
		rvComment.addItemDecoration(dividerItemDecoration);
		// The activity is passed in as the MyCommentItemListner, so delete actions from list rows
		// reach deleteComment.
		adapterComment = new MyCommentAdapter(arrayComment,this );
		rvComment.setHasFixedSize(true);
		rvComment.setNestedScrollingEnabled(false);
		rvComment.setAdapter(adapterComment);

		/**
		 * 我的问政列表
		 */
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
		rvAsking.setLayoutManager(layoutManager);
        rvAsking.setHasFixedSize(true);
        rvAsking.setNestedScrollingEnabled(false);
		adapterAsking = new MyWenzhengListItemAdapter(arrayAsking);
		rvAsking.setAdapter(adapterAsking);

		/**
		 * 我的收藏列表
		 */
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
		layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
		rvCollect.setLayoutManager(layoutManager1);
        rvCollect.setHasFixedSize(true);
        rvCollect.setNestedScrollingEnabled(false);
		adapterCollect = new MyCollectListItemAdapter(mContext,arrayCollect);
		rvCollect.setAdapter(adapterCollect);

		// Selecting tab 1 here both highlights the first tab and sends the first comment request.
		selectTab(1);
	}
    /**
     * Sends the counts request (reqType 1) and shows the stored username; if the stored JSON is
     * missing, blank or has success false, nothing is requested and the name is left unchanged.
     */
    protected void initData(){
		String jsonString = appS.getPrefString("myuserinfo");
		if(jsonString != null && !jsonString.trim().equals("")){
			// The same read, parse and check sequence guards every request in this class, so no
			// call is made without a successful stored login.
			ChkLoginItem chkLoginItem = JSON.parseObject(jsonString, ChkLoginItem.class);
			if(chkLoginItem.getSuccess()){
				AsyncDataLoading dataLoading = new AsyncDataLoading();
				// The last argument is the reqType that handleData receives back; each request
				// kind uses its own value.
				dataLoading.setCallBack(mContext, this, Api.URL_HOMEPAGE_COUNT, Api.REQUEST_POST, HomePageCountBean.class, 1);
				List<NameValuePair> params = new ArrayList<>();
				params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid()));
				dataLoading.execute(params);
				tvUsername.setText(chkLoginItem.getUsername());
			}
		}
	}

	/**
	 * 获取我的评论
	 */

	protected void getCommentData(){
		String jsonString = appS.getPrefString("myuserinfo");
		if(jsonString != null && !jsonString.trim().equals("")){
			ChkLoginItem chkLoginItem = JSON.parseObject(jsonString, ChkLoginItem.class);
			if(chkLoginItem.getSuccess()){
				AsyncDataLoading dataLoading = new AsyncDataLoading();
				dataLoading.setCallBack(mContext, this, Api.URL_COMMENTS_MY, Api.REQUEST_POST, MyCommentBean.class, 2);
				List<NameValuePair> params = new ArrayList<>();
				params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid()));
				params.add(new BasicNameValuePair("ab0606","ZX"));
				params.add(new BasicNameValuePair("page","1"));
				dataLoading.execute(params);
			}
		}
	}


	/**
	 * 获取我的问政
	 */

	protected void getAskingData(){
		String jsonString = appS.getPrefString("myuserinfo");
		if(jsonString != null && !jsonString.trim().equals("")){
			ChkLoginItem chkLoginItem = JSON.parseObject(jsonString, ChkLoginItem.class);
			if(chkLoginItem.getSuccess()){
				AsyncDataLoading dataLoading = new AsyncDataLoading();
				dataLoading.setCallBack(mContext, this, Api.URL_WENZHENG_MY, Api.REQUEST_POST, MyWenzhengBean.class, 3);
				List<NameValuePair> params = new ArrayList<>();
				params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid()));
				dataLoading.execute(params);
			}
		}
	}



	/**
	 * 获取我的收藏
	 */

	protected void getCollectData(){
		String jsonString = appS.getPrefString("myuserinfo");
		if(jsonString != null && !jsonString.trim().equals("")){
			ChkLoginItem chkLoginItem = JSON.parseObject(jsonString, ChkLoginItem.class);
			if(chkLoginItem.getSuccess()){
				AsyncDataLoading dataLoading = new AsyncDataLoading();
				dataLoading.setCallBack(mContext, this, Api.URL_COLLECT_MY, Api.REQUEST_POST, MyCollectBean.class, 4);
				List<NameValuePair> params = new ArrayList<>();
				params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid()));
				dataLoading.execute(params);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On first start, onCreate has already run initData, and getCommentData through
		// selectTab(1). So both requests are sent a second time here; later resumes fetch the
		// counts and the selected tab's data again.
		initData();
		selectTab(currentTab);

	}
	@Override
	public void handleData(Message msg, Object obj, int reqType) {
	    if(reqType == 1){
            HomePageCountBean homePageCountBean = (HomePageCountBean) obj;
            // Each count is appended after its label and two spaces; for example, a comments count
            // of 5 ends the text with two spaces and then 5.
            tvCommentCount.setText("评论  "+homePageCountBean.getComments_count());
            tvAskingCount.setText("问政  "+homePageCountBean.getWenzheng_count());
            tvCollectCount.setText("收藏  "+homePageCountBean.getShoucang_count());
        }else if(reqType == 2){
            // The list is cleared before the status check, so a status other than 1 or an empty
            // list leaves arrayComment empty and the list hidden behind ivEmpty.
            arrayComment.clear();
			MyCommentBean myCommentBean = (MyCommentBean)obj;
			// A status of 1 counts as success; any other value shows the empty image.
			if(myCommentBean.getStatus() == 1){
            	if(myCommentBean.getList() != null && myCommentBean.getList().size()>0){
					rvComment.setVisibility(View.VISIBLE);
					ivEmpty.setVisibility(View.GONE);
					arrayComment.addAll(myCommentBean.getList());
					adapterComment.setData(arrayComment);
				}else {
					rvComment.setVisibility(View.GONE);
					ivEmpty.setVisibility(View.VISIBLE);
				}
			}else{
				rvComment.setVisibility(View.GONE);
				ivEmpty.setVisibility(View.VISIBLE);
			}
        }else if(reqType == 3){
			MyWenzhengBean myWenzhengBean = (MyWenzhengBean)obj;
			arrayAsking.clear();
			// No status is checked in this branch: any non-null, non-empty list is shown as it is.
			if(myWenzhengBean.getList() != null && myWenzhengBean.getList().size()>0){
				rvAsking.setVisibility(View.VISIBLE);
				ivEmpty.setVisibility(View.GONE);
				arrayAsking.addAll(myWenzhengBean.getList());
				adapterAsking.setData(arrayAsking);
        	}else {
				rvAsking.setVisibility(View.GONE);
				ivEmpty.setVisibility(View.VISIBLE);
			}

        }else if(reqType == 4){
			MyCollectBean myCollectBean = (MyCollectBean) obj;
			// In this branch clearing happens only when the status is 1, so any other status
			// leaves arrayCollect and the visibility of rvCollect and ivEmpty as they were.
			if(myCollectBean.getStatus() == 1){
				arrayCollect.clear();
				if(myCollectBean.getList() != null && myCollectBean.getList().size()>0){
					ivEmpty.setVisibility(View.GONE);
					rvCollect.setVisibility(View.VISIBLE);
					arrayCollect.addAll(myCollectBean.getList());
					adapterCollect.setData(arrayCollect);
				}else{
					ivEmpty.setVisibility(View.VISIBLE);
					rvCollect.setVisibility(View.GONE);
				}
			}

        }else if(reqType == 5){
			MyCommentDeleteBean deleteBean = (MyCommentDeleteBean) obj;
			// getSuccess() is compared with the string "true"; on success the comment list is
			// fetched again so that it reflects the deletion.
			if(deleteBean.getSuccess().equals("true")){
				Toast.makeText(mContext,"成功删除评论",Toast.LENGTH_LONG).show();
				getCommentData();
			}else{
				Toast.makeText(mContext,"删除评论失败",Toast.LENGTH_LONG).show();
			}
        }
	}


	/**
	 * Colours the chosen tab's indicator red and the other two white, shows only the matching list
	 * and starts its fetch; a value outside 1 to 3 changes only currentTab.
	 */
	private void selectTab(Integer tab){
		currentTab = tab;
		switch (tab){
			case 1:
				view1.setBackgroundResource(R.color.red);
				view2.setBackgroundResource(R.color.white);
				view3.setBackgroundResource(R.color.white);

				rvAsking.setVisibility(View.GONE);
				rvCollect.setVisibility(View.GONE);
				rvComment.setVisibility(View.VISIBLE);
				getCommentData();
				break;
			case 2:
				view1.setBackgroundResource(R.color.white);
				view2.setBackgroundResource(R.color.red);
				view3.setBackgroundResource(R.color.white);

				rvAsking.setVisibility(View.VISIBLE);
				rvCollect.setVisibility(View.GONE);
				rvComment.setVisibility(View.GONE);
				getAskingData();
				break;
			case 3:
				view1.setBackgroundResource(R.color.white);
				view2.setBackgroundResource(R.color.white);
				view3.setBackgroundResource(R.color.red);

				rvAsking.setVisibility(View.GONE);
				rvCollect.setVisibility(View.VISIBLE);
				rvComment.setVisibility(View.GONE);
				getCollectData();
				break;
		}
	}


	@OnClick({R.id.iv_back,R.id.tv_right,R.id.tv_commentcount,R.id.tv_askingcount,R.id.tv_collectcount,R.id.ll_username,R.id.tv_username,R.id.iv_arrow})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_arrow:
				toActivity(EditInformationActivity.class, null, false);
				break;
			case R.id.tv_commentcount:
				selectTab(1);
				break;
			case R.id.ll_username:
				toActivity(EditInformationActivity.class, null, false);
				break;
			case R.id.tv_askingcount:
				selectTab(2);
				break;
			case R.id.tv_collectcount:
				selectTab(3);
				break;
		}
	}

	@Override
	public void deleteComment(MyCommentListItemBean item) {
		String jsonString = appS.getPrefString("myuserinfo");
		if(jsonString != null && !jsonString.trim().equals("")){
			ChkLoginItem chkLoginItem = JSON.parseObject(jsonString, ChkLoginItem.class);
			if(chkLoginItem.getSuccess()){
				AsyncDataLoading dataLoading = new AsyncDataLoading();
				dataLoading.setCallBack(mContext, this, Api.URL_DELETE_COMMENT, Api.REQUEST_POST, MyCommentDeleteBean.class, 5);
				List<NameValuePair> params = new ArrayList<>();
				params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid()));
				params.add(new BasicNameValuePair("ab0601",item.getAB0601()));
				dataLoading.execute(params);
			}
		}
	}
}
