/*
 * Binds ranked hot-search entries to list rows, numbering each row from its position and colouring
 * the top three ranks apart from the rest.
 */
package com.eltevan.apps.zhcs.update.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.search.SearchHistoryListBean;

public class HotSearchAdapter extends BaseQuickAdapter<SearchHistoryListBean.RootBean, BaseViewHolder> {
    public HotSearchAdapter() {
        super(R.layout.search_hot_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryListBean.RootBean item) {
        // Rank is layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_ranking,((helper.getLayoutPosition()+1)+""))
                .setText(R.id.tv_searchKey,item.getKeywords());
        // Positions 0, 1 and 2 each get their own circle background; every later rank shares one.
        if (helper.getLayoutPosition()==0){
            helper.getView(R.id.tv_ranking).setBackgroundResource(R.drawable.circle_f54545);
        }else if (helper.getLayoutPosition()==1){
            helper.getView(R.id.tv_ranking).setBackgroundResource(R.drawable.circle_ff8547);
        }else if (helper.getLayoutPosition()==2){
            helper.getView(R.id.tv_ranking).setBackgroundResource(R.drawable.circle_ffac38);
        }else {
            helper.getView(R.id.tv_ranking).setBackgroundResource(R.drawable.circle_999999);
        }
        // Only a nonblank keyword becomes the content view's tag and a child-click target; blank
        // ones clear both, so a recycled row keeps no stale tag or listener.
        if (item.getKeywords()!=null && !item.getKeywords().trim().equals("")){
            helper.setTag(R.id.ll_content,item.getKeywords());
            helper.addOnClickListener(R.id.ll_content);
        }else {
            helper.setTag(R.id.ll_content,null);
            helper.getView(R.id.ll_content).setOnClickListener(null);
        }
    }
}
