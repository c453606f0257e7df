/*
 * Runs the channel subscription screen, where a left list of channel groups is kept in step with a
 * right list that shows each group's channels. Both lists arrive as intent extras. initData puts a
 * "我的" group, built from copies of the subscribed channels, in front of allChannelArray and gives
 * that same list to both adapters, so a position means the same group in either list. The flags
 * isClickLeftItem and isLeftMove coordinate the two scroll listeners. The right title button
 * switches edit mode, and leaving edit mode saves a changed "我的" group locally and, when a
 * customer id is set, to the server. Going back removes the added group and returns both lists to
 * the caller with result code 1.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.adapter.ChannelLeftAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.adapter.ChannelRightAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.callback.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyRightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道订阅管理界面
 */
public class ActNewsChannel extends ActActivity {

    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private LinearLayoutManager leftLinearLayoutManager;
    private LinearLayoutManager rightLinearLayoutManager;
    private ChannelLeftAdapter leftAdapter;
    private ChannelRightAdapter rightAdapter;
    private int leftPosition;// 记录左侧栏需要选中的item
    /**
     * Set when the right list reaches a group whose left row is not laid out; the left scroll
     * listener then selects that row once it is visible and clears the flag.
     */
    private boolean isLeftMove = false;
    /**
     * The subscribed channels, as a flat list; it changes only when an edit is confirmed in
     * onRightTITLEClick.
     */
    private ArrayList<ClassifyBean> myChannelArray = null;
    private ArrayList<ClassifyBean> allChannelArray = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_channel_main);
        // initData reads both lists without a null check, so the caller must pass both extras.
        myChannelArray = (ArrayList<ClassifyBean>) getIntent().getSerializableExtra("my_channel_array");
        allChannelArray = (ArrayList<ClassifyBean>) getIntent().getSerializableExtra("all_channel_info");

        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("频道订阅");
        // onRightTITLEClick compares the shown label with "定制" to tell which mode is active, so
        // this text also serves as the initial mode.
        setTitleRight(0,"定制");
        initView();
        initData();
    }

    private void initView() {
        recyclerViewLeft = (RecyclerView) findViewById(R.id.rv_sort);
        recyclerViewRight = (RecyclerView) findViewById(R.id.recyclerView_right);

        //layoutManager
        leftLinearLayoutManager = new LinearLayoutManager(this);
        rightLinearLayoutManager = new LinearLayoutManager(this);
    }

    /**
     * Set just before a left click scrolls the right list, so the right scroll listener skips the
     * scroll event that follows and does not pick a left row again.
     */
    boolean isClickLeftItem = false;//是否是点击左侧栏

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        onBackEvent();
    }

    @Override
    public void onBackPressed() {
        onBackEvent();
        super.onBackPressed();
    }

    /**
     * Index 0 is the "我的" group that initData added, so removing it hands back allChannelArray in
     * the form it was received.
     */
    private void onBackEvent(){
        allChannelArray.remove(0);
        Intent intent = new Intent();
        intent.putExtra("my_channel_array", myChannelArray);
        intent.putExtra("all_channel_info", allChannelArray);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onRightTITLEClick() {
        super.onRightTITLEClick();
        TextView rightTv = (TextView) getTitleView().findViewById(R.id.tv_right);
        // The mode is kept only in the title text: "定制" means not editing, any other text means
        // editing.
        String text = rightTv.getText().toString();
        if(text.equals("定制")){
            rightAdapter.setShowDelIco(true);
            setTitleRight(0,"完成");
        }else{
            rightAdapter.setShowDelIco(false);
            setTitleRight(0,"定制");
            // myChannelArray is the flat list of subscribed channels; index 0 of the right list is
            // the "我的" group built from copies of them (ClassifyBean objects) in initData.
            boolean isModify = getDiffrent(new ArrayList<ClassifyRightBean>(myChannelArray), rightAdapter.getData().get(0).getChildArray());
            // getDiffrent returns true when the lists match, so isModify true means nothing
            // changed and the save is skipped.
            if(!isModify){
                if(rightAdapter.getData().size() > 0){
                    myChannelArray.clear();
                    for (ClassifyRightBean channel : rightAdapter.getData().get(0).getChildArray()) {
                        // initData creates the group's entries as ClassifyBean objects, so they
                        // are cast back to that type.
                        myChannelArray.add((ClassifyBean) channel);
                    }
                }
                String customerId = MyActApplicationLike.getInstance().customerId;
                // Without a customer id, only the local list is updated.
                if(!TextUtils.isEmpty(customerId)){
                    // Builds the id list as text, e.g. ids 12 and 15 give "['12','15']". The
                    // substring drops the trailing comma. With no channels the result is "[]".
                    String channelIds = "[";
                    for (int i = 0;i < myChannelArray.size();i ++){
                        channelIds += "'" + myChannelArray.get(i).getAa0201() + "',";
                    }
                    channelIds = channelIds.endsWith(",") ? channelIds.substring(0,channelIds.length() - 1) : channelIds;
                    channelIds = channelIds + "]";
                    updateChannelInfo(customerId,channelIds);
                }
            }
        }
        // Rebinds the "我的" group so its delete icons appear or disappear with the new mode.
        rightAdapter.notifyItemChanged(0);
    }

    /**
     * The copies keep edits made in the "我的" group apart from myChannelArray until the edit is
     * confirmed.
     */
    private void initData() {
        ClassifyBean classifyBeanHome = new ClassifyBean();//我的
        classifyBeanHome.setColumnclassid("0");
        classifyBeanHome.setColumnclassname("我的");
        List<ClassifyRightBean> classifyRightBeansHome = new ArrayList<>();
        for(int i = 0;i < myChannelArray.size();i++){
            ClassifyRightBean classifyHome = new ClassifyBean();
            classifyHome.setAa02type(myChannelArray.get(i).getAa02type());
            classifyHome.setAa0201(myChannelArray.get(i).getAa0201());
            classifyHome.setAa0202(myChannelArray.get(i).getAa0202());
            classifyHome.setAA0206(myChannelArray.get(i).getAA0206());
            classifyHome.setAa0207(myChannelArray.get(i).getAa0207());
            classifyHome.setColumnclassid(myChannelArray.get(i).getColumnclassid());
            classifyHome.setEnable_change(myChannelArray.get(i).getEnable_change());
            classifyHome.setMain_enable(myChannelArray.get(i).getMain_enable());
            classifyHome.setShowType(myChannelArray.get(i).getShowType());
            classifyHome.setShowValue(myChannelArray.get(i).getShowValue());
            classifyRightBeansHome.add(classifyHome);
        }
        classifyBeanHome.setChildArray(classifyRightBeansHome);
        // Inserting at 0 moves every received group down one position; onBackEvent reverses this.
        allChannelArray.add(0,classifyBeanHome);

        leftAdapter = new ChannelLeftAdapter(this, allChannelArray);
        // A long press in the right list toggles edit mode exactly as a tap on the title button
        // does.
        rightAdapter = new ChannelRightAdapter(this, allChannelArray, new ChannelRightAdapter.LongClickEvevt() {
            @Override
            public void showDelIcoStatus() {
                onRightTITLEClick();
            }
        });
        recyclerViewLeft.setAdapter(leftAdapter);
        recyclerViewRight.setAdapter(rightAdapter);
        recyclerViewLeft.setLayoutManager(leftLinearLayoutManager);
        recyclerViewRight.setLayoutManager(rightLinearLayoutManager);

        //左侧栏的点击
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The zero delay runs the scrolling after the current click has been handled.
                recyclerViewLeft.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClickLeftItem = true;
                        moveLeftClickItemToCenter(position);
                        ((LinearLayoutManager) recyclerViewRight.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }, 0);
            }
        });
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //这个表示是否是点击左侧栏触发的右侧栏滚动
                if (isClickLeftItem) {
                    isClickLeftItem = false;
                    return;
                }
                // 获取右侧栏第一个可见的position
                int firstVisiblePosition = rightLinearLayoutManager.findFirstVisibleItemPosition();
                ViewGroup linearLayout = (ViewGroup) leftLinearLayoutManager.findViewByPosition(firstVisiblePosition);
                // A null view means that left row is not laid out, so it cannot be selected yet;
                // the left list scrolls to it and its own listener finishes the selection.
                if (linearLayout == null) {
                    //直接移动到指定位置
                    isLeftMove = true;
                    recyclerViewLeft.scrollToPosition(firstVisiblePosition);
                    leftPosition = firstVisiblePosition;
                } else {
                    moveLeftClickItemToCenter(firstVisiblePosition);
                    // The row layout must have its label TextView as the second child.
                    TextView sort = (TextView) linearLayout.getChildAt(1);
                    leftAdapter.selectItem(firstVisiblePosition, sort);
                }
            }
        });

        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isLeftMove) {
                    int n = leftPosition;
                    int m = leftLinearLayoutManager.findFirstVisibleItemPosition();
                    // Waits through scroll events until leftPosition comes on screen, then selects
                    // it and clears the flag.
                    if (isItemVisible(leftLinearLayoutManager, n)) {
                        ViewGroup linearLayout = (ViewGroup) leftLinearLayoutManager.findViewByPosition(n);
                        moveLeftClickItemToCenter(n);
                        TextView sort = (TextView) linearLayout.getChildAt(1);
                        leftAdapter.selectItem(n, sort);
                        isLeftMove = false;
                    }
                }
            }
        });
    }

    /**
     * 将左侧栏指定的item滚动到顶部
     */
    private void moveLeftClickItemToCenter(int position) {
        //滚动到置顶而不是居中
        ((LinearLayoutManager) recyclerViewLeft.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Both ends are inclusive: with rows 3 to 8 visible, 8 counts as visible and 9 does not.
     */
    private boolean isItemVisible(LinearLayoutManager layoutManager, int position) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        return position >= firstVisiblePosition && position <= lastVisiblePosition;
    }

    // 更新选定频道信息
    private void updateChannelInfo(String customerId,String channelIds) {
        RequestParams params = new RequestParams();
        params.put("customerid", customerId);
        params.put("aa0202",channelIds);
        // Sends the customer id as "customerid" and the id list text as "aa0202" to the
        // updateMyInformation action; the reply is parsed as Root.
        VolleyRequest.post(this, String.format("https://api.example/csserver/%s.action", "updateMyInformation"), Root.class, params,
                new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root root) {
                        // A null reply is ignored and shows no message.
                        if (root != null) {
                            // success is text, so only "true", in any letter case, counts as a
                            // success.
                            if (Boolean.parseBoolean(root.success)) {
                                Toast.makeText(ActNewsChannel.this,"频道更新成功",Toast.LENGTH_SHORT).show();
                                Log.d("频道更新成功",root.msg);
                            }else{
                                Log.d("频道更新失败",root.msg);
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // On a failed request the error is only logged; the local channel list has
                        // already been replaced.
                        Log.d("频道更新失败",error.toString());
                    }
                });
    }

    /**
     * 对比两个列表对象
     * @return  true:相同    false:不同
     */
    private boolean getDiffrent(List<ClassifyRightBean> Alist,List<ClassifyRightBean> Blist){
        // A channel added or removed changes the size, which counts as different without comparing
        // ids.
        if(Alist.size() != Blist.size()){
            return false;
        }
        // Ids are compared by position, so the same channels in a new order count as different;
        // TextUtils.equals treats two null ids as equal.
        for (int i = 0; i < Alist.size(); i++){
            if(!TextUtils.equals(Alist.get(i).getAa0201(), Blist.get(i).getAa0201())){
                return false;
            }
        }
        return true;
    }
}
