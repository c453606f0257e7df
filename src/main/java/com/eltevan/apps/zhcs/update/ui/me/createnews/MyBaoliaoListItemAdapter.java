/*
 * Shows the user's tips as rows with title, date, status label and an optional picture, and lets
 * each row be deleted on the server. A delete click reads the row's item from the button's tag and
 * sends a delete request with the stored customer id. A reply whose success text is "true" removes
 * that item and redraws. The list given to the constructor or setData is stored as the same
 * object, so removals also change the caller's list.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoDeleteBean;
import com.eltevan.apps.zhcs.update.bean.me.MyBaoliaoListItemBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MyBaoliaoListItemAdapter extends RecyclerView.Adapter<MyBaoliaoListItemAdapter.ViewHolder> implements AsyncDataLoading.ICallBackData {

    private List<MyBaoliaoListItemBean> mList;

    /**
     * The item whose delete reply is being handled (or whose request was sent last). It is removed
     * from the list when a successful reply arrives.
     */
    private MyBaoliaoListItemBean curDelBean;

    public MyBaoliaoListItemAdapter(List<MyBaoliaoListItemBean> data) {
        this.mList = data;
    }

    /**
     * Replaces the held list reference and redraws every row; passing the list already held just
     * refreshes it.
     */
    public void setData(List<MyBaoliaoListItemBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mList must not be null, since the constructor and setData store whatever they are given.
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvTime, tvStatus;
        public RoundedImageView ivPic;
        public ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_date);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            ivPic = (RoundedImageView) view.findViewById(R.id.iv_pic);
            ivDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.my_baoliao_listitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyBaoliaoListItemBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getAb0102());
        holder.tvTime.setText(bean.getAa0001());

        // The row's item rides on the delete button, so the click acts on the item bound here
        // rather than on a position that may have shifted.
        holder.ivDel.setTag(bean);
        // Status codes map to labels: 1001 is not approved, 1002 approved, 1003 pending, and any
        // other code shows an unknown-status label.
        if (bean.getAb0106().equals("1001")) {
            holder.tvStatus.setText("审核未通过");
        } else if (bean.getAb0106().equals("1002")) {
            holder.tvStatus.setText("已审核");
        } else if (bean.getAb0106().equals("1003")) {
            holder.tvStatus.setText("待审核");
        } else {
            holder.tvStatus.setText("未知状态");
        }
        if (!bean.getAb0104().trim().equals("")) {
            GlideUtil.glideLoadImage(holder.ivPic.getContext(), holder.ivPic, bean.getAb0104());
        }
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBaoliaoData(view);
            }
        });
    }

    private void deleteBaoliaoData(View view) {
        String userinfoStr = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        // Stays empty when nobody is logged in or the record reports failure; the request is still
        // sent with that empty value.
        String customerid = "";
        if (userinfoStr != null && !userinfoStr.trim().equals("")) {
            ChkLoginItem info = JSON.parseObject(userinfoStr, ChkLoginItem.class);
            if (info.getSuccess()) {
                customerid = info.getCustomerid();
            }
        }
        final MyBaoliaoListItemBean tagBean = (MyBaoliaoListItemBean) view.getTag();
        AsyncDataLoading<BaoliaoDeleteBean> asyncDataLoading1 = new AsyncDataLoading<>();
        // Each delete gets its own callback that delegates to the adapter's handleData, which acts
        // only on request number 1.
        asyncDataLoading1.setCallBack(view.getContext(), new AsyncDataLoading.ICallBackData() {
            @Override
            public void handleData(Message msg, Object obj, int requestType) {
                curDelBean = tagBean;
                MyBaoliaoListItemAdapter.this.handleData(msg, obj, requestType);
            }
        }, Api.URL_BAOLIAO_DELETE, Api.REQUEST_GET, BaoliaoDeleteBean.class, 1);
        List<BasicNameValuePair> requestParams1 = new ArrayList<BasicNameValuePair>();
        requestParams1.add(new BasicNameValuePair("customerid", customerid));
        requestParams1.add(new BasicNameValuePair("ab0101", tagBean.getAb0101()));
        // Set before execute, and set again when this request's reply arrives so the reply
        // removes its own item.
        curDelBean = tagBean;
        asyncDataLoading1.execute(requestParams1);

    }

    @Override
    public void handleData(Message msg, Object obj, int requestType) {
        // Only a success text of exactly "true" removes the item; any other reply leaves the list
        // unchanged.
        if (requestType == 1) {
            BaoliaoDeleteBean bean = (BaoliaoDeleteBean) obj;
            if (bean.getSuccess().equals("true")) {
                // Removes the first element equal to curDelBean and does nothing if it is already
                // gone. Because mList is the activity's list too, the item disappears there as
                // well.
                mList.remove(curDelBean);
                notifyDataSetChanged();
            }
        }
    }
}
