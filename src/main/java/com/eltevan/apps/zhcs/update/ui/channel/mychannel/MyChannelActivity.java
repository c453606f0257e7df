/*
 * Channel management screen with two four-column grids. The top grid holds the user's channels
 * loaded from SP_customChannel, and the bottom grid holds server channels that are not already in
 * that list. While editing, tapping a channel moves it to the end of the other grid, and
 * long-pressing a top channel starts a drag through ItemTouchHelper. Pressing the right text while
 * editing saves the top list, sets result 11 and finishes. Pressing it after editing ends turns
 * editing back on.
 */
package com.eltevan.apps.zhcs.update.ui.channel.mychannel;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelAdatper;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean.RootBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.sp.SP_customChannel;
import com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper.MyItemTouchCallback;
import com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper.OnRecyclerItemClickListener;
import com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 频道管理界面
 */
public class MyChannelActivity extends ActBase implements AsyncDataLoading.ICallBackData,
        MyItemTouchCallback.OnDragListener, MyChannelAdatper.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tips_myChannel)
    TextView tvTipsMyChannel;
    @BindView(R.id.rv_myChannel)
    RecyclerView rvMyChannel;
    @BindView(R.id.rv_moreChannel)
    RecyclerView rvMoreChannel;

    private MyChannelAdatper adatper_myChannel, adatper_moreChannel;
    private ItemTouchHelper itemTouchHelper; // 长按拖动 删除交换顺序
    /**
     * Holds the user's channels; it is shown in the top grid and is the list saved when editing
     * finishes.
     */
    List<RootBean> array_myChannel = new ArrayList<>();
    /**
     * Replaced by a new filtered list in handleData, and later taps move entries in and out of
     * that new list.
     */
    List<RootBean> array_moreChannel = new ArrayList<>();
    /**
     * Starts true, so the screen opens in edit mode and the first press of the right text saves
     * and closes.
     */
    private boolean isEditing = true; // 编辑状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mychannel_activity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("频道选择");
        tvRight.setText("完成");
    }

    protected void initData() {
        // 初始化顶部我的频道
        array_myChannel = SP_customChannel.getInstance(mContext).getNames();
        adatper_myChannel = new MyChannelAdatper(mContext, array_myChannel, 1);
        adatper_myChannel.setOnItemClickListener(this);
        rvMyChannel.setHasFixedSize(true);
        rvMyChannel.setAdapter(adatper_myChannel);

        GridLayoutManager gl = new GridLayoutManager(mContext, 4);
        rvMyChannel.setLayoutManager(gl);

        // The same spacing map, 20 on each side, is shared by both grids' decorations.
        final HashMap<String, Integer> m = new HashMap<>();
        m.put("top_decoration", 20); // 设置上下左右间距
        m.put("bottom_decoration", 20);
        m.put("left_decoration", 20);
        m.put("right_decoration", 20);
        rvMyChannel.addItemDecoration(new RecyclerViewSpacesItemDecoration(m));

        // 长按
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(adatper_myChannel)
                .setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(rvMyChannel);

        rvMyChannel.addOnItemTouchListener(new OnRecyclerItemClickListener(
                rvMyChannel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // A long press starts a drag only while editing; outside edit mode it does
                // nothing.
                if (isEditing) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        // 初始化底部更多频道
        adatper_moreChannel = new MyChannelAdatper(mContext, array_moreChannel, 2);
        adatper_moreChannel.setOnItemClickListener(this);
        rvMoreChannel.setHasFixedSize(true);
        rvMoreChannel.setAdapter(adatper_moreChannel);

        // Vertical scrolling is turned off for the bottom grid.
        GridLayoutManager gl_more = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {// 不能滚动
                return false;
            }
        };
        rvMoreChannel.setLayoutManager(gl_more);
        // 设置上下左右间距
        rvMoreChannel.addItemDecoration(new RecyclerViewSpacesItemDecoration(m));
        requestData();
    }

    /**
     * Requests the child channels of the channel id held in an Api constant; the parsed
     * MyChannelBean is delivered to handleData.
     */
    private void requestData() {
        AsyncDataLoading ad = new AsyncDataLoading();
        ad.setCallBack(mContext, this, Api.URL_ChannelChildren,
                Api.REQUEST_GET, MyChannelBean.class, 1);

        List<NameValuePair> lst = new ArrayList<>();
        lst.add(new BasicNameValuePair("channel_id", Api.A00000000050200));
        ad.execute(lst);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (isEditing) {
                    isEditing = false;
                    tvTipsMyChannel.setVisibility(View.GONE);
                    setTextView_tv(R.id.tv_right, "编辑");

                    // The top list is saved before finishing, so whatever is in array_myChannel at
                    // this point is what gets stored.
                    SP_customChannel.getInstance(mContext).update(array_myChannel);
                    setResult(11);
                    finish();
                } else { // 编辑状态
                    isEditing = true;
                    tvTipsMyChannel.setVisibility(View.VISIBLE);
                    setTextView_tv(R.id.tv_right, "完成");
                    adatper_myChannel.setIsEdit(isEditing);
                    adatper_moreChannel.setIsEdit(isEditing);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void handleData(Message msg, Object res, int type) {
        MyChannelBean bean = (MyChannelBean) res;
        // Responses with any status other than 1 leave the bottom grid empty.
        if (bean.getStatus() == 1) {
            array_moreChannel = filterChannel(bean.getRoot());
            adatper_moreChannel.setData(array_moreChannel);

            tvTipsMyChannel.setVisibility(View.VISIBLE);
            setTextView_tv(R.id.tv_right, "完成");
            // Both adapters are told the current edit state once the server data is in.
            adatper_myChannel.setIsEdit(isEditing);
            adatper_moreChannel.setIsEdit(isEditing);
        }
    }

    // 过滤已选择栏目上栏目
    private List<RootBean> filterChannel(List<RootBean> array) {
        List<RootBean> differ = new ArrayList<>(); //差集
        // Keys are matched through RootBean's equals and hashCode, so channels count as the same
        // only when those methods say so.
        Map<RootBean, Integer> m = new HashMap<>(array_myChannel.size());

        for (RootBean item1 : array) {
            m.put(item1, 1);
        }

        // Items of array_myChannel that the server did not return stay out of differ, since they
        // are already in my channels. Example: server [A,B,C] and mine [B,D] give differ = A and C.
        for (RootBean item2 : array_myChannel) {
            if (m.get(item2) != null) { // 交集
                m.put(item2, 2);
                continue;
            }
        }

        // Entries still marked 1 came only from the server. The differ list follows HashMap
        // iteration order, not the order the server returned.
        for (Map.Entry<RootBean, Integer> entry : m.entrySet()) {
            if (entry.getValue() == 1) {
                differ.add(entry.getKey());
            }
        }

        for (RootBean item : differ) {
            System.out.println(" the differ " + item.getAA0202());
        }

        return differ;
    }

    /**
     * cur_rv is the number each adapter was built with: 1 for the top grid and 2 for the bottom
     * grid. Nothing moves unless the adapter reports edit mode.
     */
    @Override
    public void setOnItemCliclListener(View view, int position,
                                       int cur_rv, boolean isEdit) {
        if (isEdit) {
            if (cur_rv == 1) {
                // The item is read before it is removed, so the same position still points to it;
                // it is then added to the end of the other list.
                RootBean bean = array_myChannel.get(position);
                array_myChannel.remove(position);
                array_moreChannel.add(bean);
            } else {
                RootBean bean = array_moreChannel.get(position);
                array_myChannel.add(bean);
                array_moreChannel.remove(position);
            }
            // Both adapters are refreshed because every move changes both lists.
            adatper_myChannel.setData(array_myChannel);
            adatper_moreChannel.setData(array_moreChannel);
        }
    }

    @Override
    public void onFinishDrag() {

    }
}
