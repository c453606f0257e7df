/*
 * Turns a flat list of consumption bills into header rows and bill rows for a list view with
 * pinned section headers. inflaterItems groups the bills by the date part of bizdate. It then
 * flattens the groups, newest date first, into items. getCount, getView and getItemViewType all
 * read items. The overridden notifyDataSetChanged rebuilds items from the bills list before
 * refreshing, so callers change bills and then call it.
 */
package com.eltevan.apps.zhcs.user.xiaofei.pullview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.XfeiItem;
import com.eltevan.apps.zhcs.vo.XiaofeiItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 消费明细Adapter
 */
public class XiaofeiListAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
	private Activity context;

	/**
	 * Flattened rows shown by the list. Each group adds one header row followed by its bill rows,
	 * and the list is rebuilt from scratch on every refresh.
	 */
	private ArrayList<XfeiItem> items;
    /**
     * Held by reference, so changes the caller makes to this list appear after the next
     * notifyDataSetChanged.
     */
    private ArrayList<XiaofeiItem> bills;
    /**
     * Keyed by the yyyy-MM-dd prefix. Because that format is fixed-width, the TreeMap's string
     * order is also date order, which lets descendingMap give newest-first.
     */
    private TreeMap<String,ArrayList<XiaofeiItem>> groupBills;
    private SimpleDateFormat sdf;
	public XiaofeiListAdapter(Activity context, ArrayList<XiaofeiItem> bills) {
		this.context =context;
		this.bills = bills;
		this.items = new ArrayList<XfeiItem>();
        groupBills=new TreeMap<String,ArrayList<XiaofeiItem>>();
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	}

    //将Bills转换成items
    public void inflaterItems(){
        this.items.clear();
        groupBills.clear();

        for (XiaofeiItem xiaofei : bills) {
            // Requires bizdate to be at least 10 characters. For a value shaped "yyyy-MM-dd
            // HH:mm:ss", the key is the "yyyy-MM-dd" part, so bills from the same day share one
            // group.
            String group=xiaofei.bizdate.substring(0,10);
            if(groupBills.containsKey(group)){
                groupBills.get(group).add(xiaofei);
            }else {
                ArrayList<XiaofeiItem> xs=new ArrayList<XiaofeiItem>();
                xs.add(xiaofei);
                groupBills.put(group,xs);
            }
        }
        // 按日期倒序，每组先加标题项(类型1)，再加明细项(类型0)
        for(Map.Entry<String,ArrayList<XiaofeiItem>> entry: groupBills.descendingMap().entrySet()){
            items.add(new XfeiItem(1, entry.getKey()));
            for (XiaofeiItem billItem : entry.getValue()) {
                items.add(new XfeiItem(0, billItem));
            }

        }

    }
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// Position indexes items, not bills, because header rows are mixed in.
		XfeiItem item = (XfeiItem) getItem(position);
		if(item.type==1)
		{
			// A new view is inflated on every call; convertView is not reused.
			view = LayoutInflater.from(context).inflate(R.layout.item_xiaofei_detail_title, null);
			TextView month = (TextView) view.findViewById(R.id.item_month);
			// A three-part key is shown as year 年 month 月 day 日 with one leading zero dropped from
			// month and day. For example, "05" becomes "5" and "12" stays "12". A key that does
			// not split into three parts gets no text set.
			String[] s = item.groupName.split("-");
			if (s.length > 0) {
				if (s.length == 3) {
					if (s[1].startsWith("0")) {
						s[1] = s[1].substring(1, 2);
					}
					if (s[2].startsWith("0")) {
						s[2] = s[2].substring(1, 2);
					}
					month.setText(s[0] + "年" + s[1] + "月" + s[2] + "日");
				}
			} else {
				month.setText(item.groupName);
			}

		}else{
			view = LayoutInflater.from(context).inflate(R.layout.item_xiaofei_detail, null);
			TextView title = (TextView) view.findViewById(R.id.tv_title);
			TextView time = (TextView) view.findViewById(R.id.tv_time);
			TextView text = (TextView)view.findViewById(R.id.tv_content);
            ImageView iv_type = (ImageView) view.findViewById(R.id.iv_type);
			StringBuffer sb = new StringBuffer();
			sb.append(item.title);
            // The types code picks the icon. Any code other than 1 to 5 falls back to the same
            // icon as a task.
            if ("1".equals(item.types)) {//如果是抽奖
                iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.choujiang));
            } else if ("2".equals(item.types)) {//如果是打赏
                if ("1".equals(item.Points_type)) {//被打赏
                    iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.beidashang));
                } else if ("2".equals(item.Points_type)) {//打赏
                    iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.dashang));
                }
            }else if("3".equals(item.types)){//如果是兑奖
                iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.duijiang));
        	}else if("4".equals(item.types)){//如果是任务
                iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.renwu));           
            }else if("5".equals(item.types)){//如果是充值
                iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.chongzhi));

            }else{
                iv_type.setImageDrawable(context.getResources().getDrawable(R.drawable.renwu));
            }


			// Points_type sets the sign. With a title "X", Points_type "2" and reward 10, the
			// title reads "X - 10". Any other Points_type adds no sign.
			if ("1".equals(item.Points_type)) {
			    sb.append(" +");
            } else if ("2".equals(item.Points_type)) {
                sb.append(" -");
            }
			
			sb.append(" " + item.reward);
			title.setText(sb.toString());

			text.setText(Utils.ffilterEmoji(item.content));
			// Takes the last 8 characters (HH:mm:ss), then their first 5, so the row shows HH:mm.
			// bizdate must be at least 8 characters.
			time.setText(item.bizdate.substring(item.bizdate.length()-8, item.bizdate.length()).substring(0, 5));

		}
		
		return view;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values stored in XfeiItem.type. getItemViewType returns that value
		// directly, so it must stay 0 or 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).type;
	}



	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only date header rows stay pinned at the top while scrolling.
		return viewType==1;
	}
	
	@Override
	public void notifyDataSetChanged() {
        // Rebuilding first means the superclass refresh already sees the new count and rows.
        inflaterItems();
		super.notifyDataSetChanged();
	}
}
