/*
 * Adapter that shows one section per ClassifyBean, each with its title and a nested three-column
 * grid of its ClassifyRightBean children drawn by the inner childChannelAdapter. Only section 0
 * can be edited: it alone gets an ItemTouchHelper for drag reordering and shows the delete tip and
 * icons while showDelIco is true. In edit mode, tapping a child or its delete icon moves it to the
 * end of its section's list and rebuilds the whole outer list; in normal mode, tapping a child of
 * section 0 returns its aa0207 to the host activity and finishes it. setShowDelIco does not
 * refresh anything, so a caller must notify the adapter to see the change.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.MyItemTouchCallBack;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.OnItemMovedListener;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyRightBean;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class ChannelRightAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    private boolean showDelIco = false;
    private List<ClassifyBean> classifyBeanArray = null;
    private LongClickEvevt evevt = null;
    /**
     * Overwritten by every outer bind; inner cells copy its value into view tags when they bind,
     * and their handlers read the tag.
     */
    private int parentPostion = 0;

    public ChannelRightAdapter(Context mContext, List<ClassifyBean> classifyBeanArray, LongClickEvevt evevt) {
        super(R.layout.item_channel_right, classifyBeanArray);
        this.mContext = mContext;
        this.classifyBeanArray = classifyBeanArray;
        this.evevt = evevt;
    }

    public void setShowDelIco(boolean showDelIco) {
        this.showDelIco = showDelIco;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassifyBean item, int positions) {
        this.parentPostion = positions;
        TextView textName = helper.getView(R.id.text_name);
        RecyclerView child_recyclerview = helper.getView(R.id.tag_flow_layout);
        child_recyclerview.setHasFixedSize(true);

        textName.setText(item.getColumnclassname());
        List<ClassifyRightBean> ChildArray = item.getChildArray();
        // A new three-span grid manager is set on every bind of the section.
        child_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));

        ItemTouchHelper touchHelper = null;
        // A recycled grid may carry the drag helper from section 0; detaching it keeps drag off
        // for other sections.
        if (child_recyclerview.getTag() instanceof ItemTouchHelper) {
            ((ItemTouchHelper) child_recyclerview.getTag()).attachToRecyclerView(null);
        }
        if (positions == 0) {
            if (showDelIco) {
                helper.setVisible(R.id.delete_tips, true);
            } else {
                helper.setVisible(R.id.delete_tips, false);
            }
            touchHelper = new ItemTouchHelper(new MyItemTouchCallBack());
            touchHelper.attachToRecyclerView(child_recyclerview);
            // Stored in the tag so the next bind of this view can detach it.
            child_recyclerview.setTag(touchHelper);
        } else {
            helper.setVisible(R.id.delete_tips, false);
        }

        // touchHelper stays null for sections other than 0, which the long-press check uses to
        // block dragging there.
        childChannelAdapter childChannelAdapter = new childChannelAdapter(mContext, ChildArray, touchHelper, (positions == 0 ? showDelIco : false));
        child_recyclerview.setAdapter(childChannelAdapter);
    }

    /**
     * Called on a long press in section 0 outside edit mode so the host can turn edit mode on.
     */
    public interface LongClickEvevt {
        void showDelIcoStatus();
    }


    /**
     * Inner (non-static) so handlers can reach the outer list, the long-press callback and the
     * live showDelIco flag.
     */
    public class childChannelAdapter extends BaseQuickAdapter<ClassifyRightBean, BaseViewHolder> implements OnItemMovedListener {

        private List<ClassifyRightBean> classifyArray = null;
        private ItemTouchHelper itemTouchHelper;
        public boolean showDel = false;

        public childChannelAdapter(Context mContext, List<ClassifyRightBean> classifyArray, ItemTouchHelper itemTouchHelper, boolean showDel) {
            super(R.layout.item_classify_detail, classifyArray);
            this.classifyArray = classifyArray;
            this.mContext = mContext;
            this.showDel = showDel;
            this.itemTouchHelper = itemTouchHelper;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ClassifyRightBean item, final int positions) {
            TextView tvCity = helper.getView(R.id.tvCity);

            tvCity.setText(item.getAa0202());
            //同一条目共用一个点击事件
            tvCity.setTag(parentPostion);
            tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The section index recorded at bind time, not the current parentPostion.
                    int index = (int) view.getTag();
                    if (showDel) {
                        ClassifyBean classifyBean = classifyBeanArray.get(index);
                        // Acts only when the child's columnclassid matches its section's; remove
                        // then add moves it to the end, e.g. [A, B, C] with A tapped becomes [B,
                        // C, A].
                        if (classifyBean.getColumnclassid().equals(item.getColumnclassid())) {
                            classifyBeanArray.get(index).getChildArray().remove(item);
                            classifyBeanArray.get(index).getChildArray().add(item);
                            // Refreshing the outer adapter rebinds every section and creates fresh
                            // inner adapters.
                            ChannelRightAdapter.this.notifyDataSetChanged();
                        }
                    } else {
                        // Result code 1 carries the child's aa0207 under "news_defflag"; this path
                        // assumes mContext is an ActActivity.
                        if (index == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("news_defflag", item.getAa0207());
                            ((ActActivity) mContext).setResult(1, intent);
                            ((ActActivity) mContext).finish();
                        }
                    }
                }
            });

            tvCity.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Items marked "1002" do not consume the long press.
                    if ("1002".equals(item.getEnable_change())) {
                        return false;
                    }
                    int index = (int) view.getTag();
                    if (itemTouchHelper != null && index == 0) {
                        // Reads the outer flag at press time rather than the showDel value
                        // captured when the inner adapter was built.
                        if (showDelIco) {
                            itemTouchHelper.startDrag(helper);
                        } else {
                            if (evevt != null) {
                                evevt.showDelIcoStatus();
                            }
                        }
                    }
                    // All other items consume the long press even when it leads to no action.
                    return true;
                }
            });


            // Only "1001" items get a delete icon, shown while showDel is true; its click moves
            // the item to the end the same way as the text tap.
            if ("1001".equals(item.getEnable_change())) {
                helper.setTag(R.id.iv_icon, parentPostion);
                helper.setVisible(R.id.iv_icon, showDel);
                if (showDel) {
                    helper.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = (int) view.getTag();
                            classifyBeanArray.get(index).getChildArray().remove(item);
                            classifyBeanArray.get(index).getChildArray().add(item);
                            ChannelRightAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            } else {
                // Hidden for every other value, including null.
                helper.setVisible(R.id.iv_icon, false);
            }

        }


        // 是否可以拖动
        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            // The move happens only when both the dragged item and the target are "1001", so items
            // with other values keep their slots.
            if (classifyArray.get(fromPosition).getEnable_change().equals("1001") && classifyArray.get(toPosition).getEnable_change().equals("1001")) {
                itemMove(fromPosition, toPosition);
            }
        }

        //数据交换
        public void itemMove(int fromPosition, int toPosition) {
            // Adjacent swaps shift the items in between by one; e.g. [A, B, C, D] from 1 to 3
            // swaps (1,2) then (2,3), giving [A, C, D, B].
            if (fromPosition < toPosition) {
                int next;
                for (next = fromPosition; next < toPosition; ++next) {
                    Collections.swap(classifyArray, next, next + 1);
                }
            } else {
                for (int next = fromPosition; next > toPosition; --next) {
                    Collections.swap(classifyArray, next, next - 1);
                }
            }
            // A single move notice matches the one-step shift made by the swaps above.
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
