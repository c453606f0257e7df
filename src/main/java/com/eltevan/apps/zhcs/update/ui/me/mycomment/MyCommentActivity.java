/*
 * Lists the signed-in user's comments and lets the user delete one. initData reads the saved login
 * record; if it is present and marked successful, it posts a first-page list request tagged 1.
 * deleteComment posts a delete request tagged 2 for the tapped row. Both answers come back through
 * handleData, which tells them apart by that tag. A list answer refills the shared list and
 * toggles between the list and the empty image, and a successful delete runs initData again.
 */
package com.eltevan.apps.zhcs.update.ui.me.mycomment;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentDeleteBean;
import com.eltevan.apps.zhcs.update.bean.me.MyCommentListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyCommentActivity extends ActBase implements AsyncDataLoading.ICallBackData, MyCommentItemListner{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * The same list object is handed to the adapter, so filling or clearing it here changes what
     * the adapter reads.
     */
    private List<MyCommentListItemBean> array = new ArrayList<>();
    private MyCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_mymessage_activity);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    protected void initView(){
        tvTitle.setText("我的评论");
        LinearLayoutManager ms = new LinearLayoutManager(this);
        rv.setLayoutManager(ms);
        // This activity is passed as the row listener, so a row's delete tap calls deleteComment
        // below.
        adapter = new MyCommentAdapter(array,this);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);//不要嵌套滚动
        rv.setAdapter(adapter);
    }

    protected void initData(){
        String loginInfo = appS.getPrefString("myuserinfo");//用户登录后获取到的所用相关的资料
        // A missing or blank login record ends the load silently and leaves the list untouched.
        if (loginInfo == null || loginInfo.trim().equals("")) {
            return;
        }
        ChkLoginItem chkLoginItem = JSON.parseObject(loginInfo,ChkLoginItem.class);
        if(chkLoginItem.getSuccess() == false){
            return;
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();//存放多个对象
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
        // Tag 1 marks the answer as a comment list for handleData, and the body is parsed as
        // MyCommentBean.
        asyncDataLoading.setCallBack(mContext, this, Api.URL_COMMENTS_MY, Api.REQUEST_POST, MyCommentBean.class,1);
        params.add(new BasicNameValuePair("customerid",chkLoginItem.getCustomerid() ));
        // A fixed value is sent with every list request, and only page 1 is ever fetched.
        params.add(new BasicNameValuePair("ab0606","ZX" ));
        params.add(new BasicNameValuePair("page", "1"));
        asyncDataLoading.execute(params);
    }

    @Override
    public void handleData(Message msg, Object obj,int requestCode) {
        if(requestCode == 1){
            // The list is cleared before the status check, so a failed or empty answer leaves no
            // stale rows in the backing list.
            array.clear();
            MyCommentBean mycommentbean = (MyCommentBean)obj;
            // Only a status of 1 with at least one item shows the list. Status 1 with no items,
            // and any other status, show the empty image.
            if(mycommentbean.getStatus() == 1){
                if(mycommentbean.getList() != null && mycommentbean.getList().size() > 0){
                    rv.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    array.addAll(mycommentbean.getList());
                    adapter.setData(array);
                }else{
                    rv.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }else{
                rv.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }else if(requestCode == 2){
            MyCommentDeleteBean mycommentdeletebean = (MyCommentDeleteBean)obj;
            // Success is compared as the text "true", so any other value, including a different
            // case, counts as failure.
            if(mycommentdeletebean.getSuccess().equals("true")){
                //删除成功，刷新列表
                Toast.makeText(mContext,"成功删除评论", Toast.LENGTH_LONG).show();
                // Reloads page 1 so the deleted comment drops out of the list.
                initData();
            }else{
                Toast.makeText(mContext,"删除评论失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void deleteComment(MyCommentListItemBean mylistitembean) {
        // This is the same login check as in initData; without a valid record the tap does
        // nothing.
        String loginInfo = appS.getPrefString("myuserinfo");//用户登录后获取到的所用相关的资料
        if (loginInfo == null || loginInfo.trim().equals("")) {
            return;
        }
        ChkLoginItem chkLoginItem = JSON.parseObject(loginInfo,ChkLoginItem.class);
        if(chkLoginItem.getSuccess() == false){
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();//存放多个对象
        AsyncDataLoading asyncDataLoading = new AsyncDataLoading();
        asyncDataLoading.setCallBack(mContext, this, Api.URL_DELETE_COMMENT, Api.REQUEST_POST, MyCommentDeleteBean.class,2);
        params.add(new BasicNameValuePair("customerid", chkLoginItem.getCustomerid()));
        // Tag 2 routes the reply to the delete branch of handleData.
        params.add(new BasicNameValuePair("ab0601", mylistitembean.getAB0601()));
        asyncDataLoading.execute(params);
    }
}
