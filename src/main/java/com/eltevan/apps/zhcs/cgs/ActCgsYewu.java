/*
 * Shows a tappable list of business items built from two code tables, and opens the matching
 * screen when a row is tapped. loadData schedules two worker threads: one fills CodePara from
 * "AH2202" and one fills CodeParaList from "AH2203". Each thread posts back to mHandler, which
 * builds the list once both results are present; listPending records whether the list result came
 * first. setDataList merges both tables into arItem, ListtAdapter draws title and item rows with
 * icons from getResoursID, and onItemClickListener sends the user either to login or to the screen
 * for the row's code.
 */
package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车管所业务
 */
@SuppressLint("Recycle")
public class ActCgsYewu extends LazyLoadFragment {
    /**
     * Only lvJidongche is wired up: initViews finds it and setDataList gives it the adapter.
     */
    ListView lvJidongche,lvJiashizheng;
    /**
     * Rows in display order. Only setDataList fills this list, and it appends without clearing.
     * ListtAdapter and the click listener share the same list, so a position indexes into it
     * directly.
     */
    ArrayList<ListData> arItem;
    ListtAdapter adapter;
    /**
     * CodePara is written by ThreadGetData and CodeParaList by ThreadGetDataList. Both are read on
     * the handler side.
     */
    SearchCodePara CodePara,CodeParaList;

    LayoutInflater li;
    /**
     * getView sets this to 1 when it draws the "1" title row and to -1 when it draws the "2" title
     * row.
     */
    int first = -1;
    /**
     * Set when message 41 is handled while CodePara is still null, so that message 2 builds the
     * list instead.
     */
    boolean listPending;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        li = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        arItem = new ArrayList<ListData>();
        // The field initializer at the end of the class runs when the fragment is constructed,
        // before onCreate, so the dialog created here is kept.
        mDialog = new CustomProgressDialog();
    }

    @Override
    public void initViews(View rootView) {
        lvJidongche = (ListView) rootView.findViewById(R.id.lv_cgs_list);
    }

    @Override
    public void loadData() {
        // Without a network nothing is scheduled, so no dialog appears and the list stays empty.
        if (appS.hasNetWork()) {
            // Message 1 shows the dialog and starts the AH2202 thread after 100 ms. Message 40
            // starts the AH2203 thread after 500 ms. The two threads then run at the same time, so
            // either result may arrive first.
            mHandler.sendEmptyMessageDelayed(1, 100);
            mHandler.sendEmptyMessageDelayed(40, 500);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_cgs_yewu;
    }

    /**
     * Loads the AH2202 header table into CodePara on a worker thread. A null or empty result only
     * hides the dialog. A non-empty one posts message 2, which builds the list only if message 41
     * arrived before CodePara was set.
     */
    class ThreadGetData extends Thread {
        public ThreadGetData() {

        }

        @Override
        public void run() {
            // The assignment happens before message 2 is posted, so a message 41 handled after it
            // can already see a non-null CodePara.
            CodePara = SearchCodePara.getInstance(getActivity(),"AH2202","");
            try {

                if (CodePara == null || CodePara.size() == 0) {
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                } else {
                    mHandler.sendEmptyMessage(2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class ThreadGetDataList extends Thread {
        public ThreadGetDataList() {

        }

        @Override
        public void run() {
            CodeParaList = SearchCodePara.getInstance(getActivity(),"AH2203","");
            try {
                // Only a non-empty result posts 41. Otherwise the dialog is hidden and nothing
                // builds the list.
                if (CodeParaList != null && CodeParaList.size() != 0) {
                    mHandler.sendEmptyMessage(41);
                } else if (mDialog != null) {
                    mDialog.hideProgressDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called only after message 41, so CodeParaList is non-empty here. CodePara item 0 comes
     * first. Codes starting with 1 follow, then CodePara item 1 just before the first code
     * starting with 2, then the codes starting with 2. Codes with any other leading digit are
     * skipped. Example: CodePara "1","2" with CodeParaList "11","12","21","2A" gives
     * "1","11","12","2","21","2A".
     */
    private void setDataList() {
        // The array is recycled after the if, so it is released even when CodePara is null.
        // ListData does not store the resource id it is given; icons come from getResoursID.
        TypedArray ta = getResources().obtainTypedArray(
                R.array.cgs_list_images);
        // When CodePara is still null nothing is added and no adapter is set; message 2 later
        // calls this method again because listPending is set.
        if (CodePara != null) {
            if (CodePara.size() > 0) {
                CodeItem CI = CodePara.get(0);
                ListData e = new ListData(ta.getResourceId(0, 0),
                        CI.getcodevaluedesc(), CI.getcodevalue());
                arItem.add(e);
            }
            if (CodeParaList.size() > 0) {
                boolean two = false;
                for (int i = 0; i < CodeParaList.size(); i++) {
                    CodeItem CI = CodeParaList.get(i);
                    // The first character is read as a digit, so "2A" falls in group 2. A code
                    // whose first character is not a digit throws NumberFormatException.
                    int First = Integer.parseInt(CI.getcodevalue()
                            .substring(0, 1));
                    if (First == 1) {
                        ListData e = new ListData(ta.getResourceId(i + 1, 0),
                                CI.getcodevaluedesc(), CI.getcodevalue());
                        arItem.add(e);
                    } else if (First == 2) {
                        // "two" makes sure CodePara item 1 is inserted only once, ahead of the
                        // first group-2 row. For group-2 rows the image index is i + 2 because the
                        // inserted row took slot i + 1.
                        if (!two) {
                            CodeItem CIT = CodePara.get(1);
                            ListData e = new ListData(ta.getResourceId(i + 1,
                                    0), CIT.getcodevaluedesc(), CIT
                                    .getcodevalue());
                            arItem.add(e);
                            ListData L = new ListData(ta.getResourceId(i + 2,
                                    0), CI.getcodevaluedesc(), CI.getcodevalue());
                            arItem.add(L);
                            two = true;
                        } else {
                            ListData L = new ListData(ta.getResourceId(i + 2,
                                    0), CI.getcodevaluedesc(), CI.getcodevalue());
                            arItem.add(L);
                        }

                    }

                }
            }
            adapter = new ListtAdapter(getActivity(), arItem);
            lvJidongche.setAdapter(adapter);
            lvJidongche.setOnItemClickListener(onItemClickListener);
        }
        ta.recycle();

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Title rows are in arItem too, so their codes "1" and "2" also reach the checks
            // below.
            ListData data = arItem.get(position);
            // A user who is not logged in gets the login screen and no event is recorded.
            if(!appS.bLogin){
				startActivity(new Intent(getActivity(), ActLogin.class));
			}else{
                // The tag stays empty for "2B" and for codes with no branch, such as the title
                // rows, but SetEvent is still called with it.
                String tag = "";
                if (data.code.equals("11")) {
                    tag = "buxingchezheng";
                    startActivity(new Intent(getActivity(), ActBuXingshizheng.class));
                } else if (data.code.equals("12")) {
                    tag = "buchepai";
                    startActivity(new Intent(getActivity(), ActBuChepai.class));
                } else if (data.code.equals("13")) {
                    tag = "linshipai";
                    startActivity(new Intent(getActivity(), ActLinshipai.class));
                } else if (data.code.equals("14")) {
                    tag = "dengjizheg";
                    startActivity(new Intent(getActivity(), ActShenlingdengjizheng.class));
                } else if (data.code.equals("15")) {
                    tag = "bujianyan";
                    startActivity(new Intent(getActivity(), ActBuJY.class));
                } else if (data.code.equals("16")) {
                    tag = "yanjinianjian";
                    startActivity(new Intent(getActivity(), ActYDNianjian.class));
                } else if (data.code.equals("17")) {
                    tag = "mianjian";
                    startActivity(new Intent(getActivity(), ActMJBiaozhi.class));
                } else if (data.code.equals("18")) {
                    tag = "xiugaixinxi";
                    startActivity(new Intent(getActivity(), ActModifyInfo.class));
                } else if (data.code.equals("21")) {
                    tag = "bujiashizheng";
                    startActivity(new Intent(getActivity(), ActBuJSZ.class));
                } else if (data.code.equals("22")) {
                    tag = "youxiaoqi";
                    startActivity(new Intent(getActivity(), ActJszQixian.class));
                } else if (data.code.equals("23")) {
                    tag = "chaoling";
                    startActivity(new Intent(getActivity(), ActChaoling.class));
                } else if (data.code.equals("24")) {
                    tag = "zhuanruhuanzheng";
                    // Codes 24 to 27, 2A and 2B all open ActJszZhuanru. The "type" extra, which
                    // carries the code, is the only difference between these intents.
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "24");
                    startActivity(i);
                } else if (data.code.equals("25")) {
                    tag = "jiashizhengzhuxiao";
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "25");
                    startActivity(i);
                } else if (data.code.equals("26")) {
                    tag = "huifukaoshi";
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "26");
                    startActivity(i);
                } else if (data.code.equals("27")) {
                    tag = "anzhuanzhengjing";
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "27");
                    startActivity(i);
                } else if (data.code.equals("28")) {
                    tag = "jiashirendizhi";
                    Intent i = new Intent(getActivity(), ActAddressModify.class);
                    i.putExtra("type", "28");
                    startActivity(i);
                } else if (data.code.equals("29")) {
                    tag = "jiashirenxinxi";
                    Intent i = new Intent(getActivity(), ActModifyJSZInfo.class);
                    i.putExtra("type", "29");
                    startActivity(i);
                } else if (data.code.equals("2A")) {
                    tag = "yanqihuanzheng";
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "2A");
                    startActivity(i);
                } else if (data.code.equals("2B")) {
                    Intent i = new Intent(getActivity(), ActJszZhuanru.class);
                    i.putExtra("type", "2B");
                    startActivity(i);
                }
                Utils.SetEvent(getActivity(), tag);
            }
        }
    };

    /**
     * Keeps only title and code. The int constructor argument is not stored.
     */
    private class ListData {
        String title, code;

        public ListData(int value, String title, String code) {
            this.title = title;
            this.code = code;
        }

    }

    public class ListtAdapter extends ArrayAdapter<ListData> {

        private ArrayList<ListData> items;

        public HashMap<Integer, Boolean> isSelected;

        public ListtAdapter(Context context, ArrayList<ListData> objects) {
            super(context, R.layout.view_cgs_item, objects);
            // items is the same list the caller passes (arItem), so getArray returns that list.
            items = objects;
        }

        public ListtAdapter(Context context, int ss, ArrayList<ListData> objects,
                            List<String> arListcar) {
            super(context, ss, objects);
            items = objects;

        }

        public ArrayList<ListData> getArray() {
            return items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            ViewHolder holder;
            ListData data = items.get(position);
            String listData = data.code;
            // The title codes "1" and "2" parse to 1 and 2. Longer codes are checked on their
            // first character only.
            int first = Integer.parseInt(data.code.substring(0, 1));
            // A row is drawn as a title only if its code is exactly "1" at position 0, or exactly
            // "2". listData becomes 30 or 31 to mark such rows.
            if (position == 0 && first == 1 && "1".equals(data.code)) {
                listData = "30";
                ActCgsYewu.this.first = 1;
                view = li.inflate(R.layout.view_cgs_title, null);
            } else if (first == 2 && "2".equals(data.code)) {
                ActCgsYewu.this.first = -1;
                listData = "31";
                view = li.inflate(R.layout.view_cgs_title, null);
            } else {
                view = li.inflate(R.layout.view_cgs_item, null);
            }
            // Every call inflates a new view and creates a new holder. convertView is not read.
            holder = new ViewHolder();
            view.setTag(holder);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            // Title rows hide the icon; every other row gets an icon looked up by its code.
            if(listData.equals("30")||listData.equals("31")){
                holder.ivIcon.setVisibility(View.GONE);
            }else{
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setBackgroundResource(getResoursID(listData));
            }
            holder.tvTitle.setText(data.title);
            return view;
        }

        class ViewHolder {
            TextView tvTitle;
            ImageView ivIcon;
        }
    }

    // Maps a business code to its list icon
    private  int getResoursID(String code){
        // Codes with no branch return this default, for example "11", "13" and "24" to "26". The
        // final condition matches only "31".
        int ID = R.drawable.cgs_jidongche;
        if(code.equals("12")){
            ID = R.drawable.cgs_jidongchehaopai;
        }else if(code.equals("14")){
            ID = R.drawable.cgs_dengjizheng;
        }else if(code.equals("15")){
            ID = R.drawable.cgs_bulingbiaozhi;
        }else if(code.equals("16")){
            ID = R.drawable.cgs_yidijianyan;
        }else if(code.equals("17")){
            ID = R.drawable.cgs_mianjian;
        }else if(code.equals("18")){
            ID = R.drawable.cgs_biangeng;
        }else if(code.equals("21")){
            ID = R.drawable.cgs_bulingjiashizheng;
        }else if(code.equals("22")){
            ID = R.drawable.cgs_youxiaoqi;
        }else if(code.equals("23")){
            ID = R.drawable.cgs_chaoling;
        }else if(code.equals("27")){
            ID = R.drawable.cgs_anquanzhengming;
        }else if(code.equals("28")){
            ID = R.drawable.cgs_biangenglianxifangshi;
        }else if(code.equals("29")){
            ID = R.drawable.cgs_xinxibiangeng;
        }else if(code.equals("2A")){
            ID = R.drawable.cgs_yanjihuanzheng;
        }else if(code.equals("2B")){
            ID = R.drawable.cgs_yanqitijian;
        }else if(!code.equals("30") && code.equals("31")){
            ID = R.drawable.jiashizhengyuwu;
        }
        return ID;
    }

    private void setData() {
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment. Messages are
     * handled there, and the worker threads only post to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 40:
                    new ThreadGetDataList().start();
                    break;
                case 1:
                    // The dialog is shown before the thread starts, so the thread's hide call
                    // always comes after the show.
                    if (mDialog != null) {
                        mDialog.showProgressDialog(getActivity(), "加载中...");
                    }
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    // Builds the list here only if message 41 arrived earlier while CodePara was
                    // still null.
                    if (listPending) {
                        listPending = false;
                        setDataList();
                    }
                    break;
                case 41:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    // If the list thread finishes first, CodePara is null, listPending becomes
                    // true, and this setDataList adds nothing. If the header thread finishes
                    // first, the list is built here and message 2 does nothing more.
                    listPending = CodePara == null;
                    setDataList();
                    break;
                default:
                    break;
            }
        }
    };

    private CustomProgressDialog mDialog = null;
}
