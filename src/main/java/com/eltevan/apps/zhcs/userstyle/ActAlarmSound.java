/*
 * Lets the user pick one ring tone for one of three reminder kinds, chosen by the "type" intent
 * extra. getMediaList builds cs as a system-default entry followed by the entries from
 * MediaPlayerUtils. initList then derives the checked state of each row from stored preferences
 * before attaching the adapter. Tapping a checkbox clears every other row and saves the choice in
 * appS preferences. It also plays a preview and sends the setting to the server through MyParTask.
 * The shared MediaPlayer is replaced on each preview and released in onStop.
 */
package com.eltevan.apps.zhcs.userstyle;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.userstyle.biz.MediaPlayerUtils;
import com.eltevan.apps.zhcs.userstyle.biz.MyParaBiz;
import com.eltevan.apps.zhcs.userstyle.biz.RawInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 界面：铃声设置
 */
public class ActAlarmSound extends ActBase  implements View.OnClickListener{
    /**
     * Cleared before each add, so it holds at most one resource id.
     */
    private List<Integer> beSelectedData = new ArrayList<Integer>();            //存放已选中铃声的资源id
    private ListView mListView = null;
    private List<RawInfo> cs = null;                                            //铃声列表
    private AlarmSoundAdapter adapter = null;                                   //铃声适配器
    /**
     * Maps each list position to its checked state. initList fills it for every position in cs,
     * and getView and the click handler unbox get(position), so every position needs an entry.
     */
    private Map<Integer,Boolean> isSelected ;
    /**
     * Also decides which preference keys and which code are written on selection.
     */
    private int type = 0;                   //0:普通消息铃声、1:下车提醒铃声、2：预约提醒铃声
    MediaPlayer mMediaPlayer;               //铃声播放器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_pub_listview, null,false));
        init();
    }

    private void init() {
        mMediaPlayer = new MediaPlayer();
        // The starting Intent must carry extras, or getExtras() returns null here.
        type = getIntent().getExtras().getInt("type");
        // Must run before initList, which reads cs. It also sets the screen title.
        getMediaList(type);
        iv_Backup.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.pub_list);
        mListView.setFooterDividersEnabled(true);
        initList();
    }

    void getMediaList(int type) {
        String typeName = "";
        cs = new ArrayList<RawInfo>();
        // A type outside 0 to 2 leaves the title empty.
        switch (type) {
            case 0:
                typeName = "普通消息铃声设置";
                break;
            case 1:
                typeName = "下车提醒铃声设置";
                break;
            case 2:
                typeName = "预约提醒铃声设置";
        }
        initTitle(false,false, typeName, this, "", 0);
        // The first row stands for the system default. Its resource 0 makes startAlarm play the
        // default notification sound, and its empty file name is what gets stored when it is
        // chosen.
        RawInfo alaminfo = new RawInfo();
        alaminfo.setFileName("");
        alaminfo.setResoure(0);
        cs.add(alaminfo);
        List<RawInfo> dd = MediaPlayerUtils.getMediaResoureList();
        // Each entry is rebuilt as a new RawInfo, so cs owns its own objects.
        for (int i = 0; i < dd.size(); i++) {
            RawInfo ri = new RawInfo();
            ri.setFileName(dd.get(i).getFileName());
            ri.setResoure(dd.get(i).getResoure());
            cs.add(ri);
        }
    }

    /**
     * Caches the row's child views in the tag so recycled rows skip findViewById.
     */
    class ViewHolder{
        TextView tv_sectionname;
        CheckBox checkBox;
    }

    // 铃声列表适配器
    private class AlarmSoundAdapter extends BaseAdapter {
        private Context context;//运行上下文
        private List<RawInfo> cs;    //铃声列表
        private LayoutInflater inflater;
        /**
         * Labels by row position; index 0 matches the system-default entry placed first in cs.
         */
        private String[] sountName = {"系统铃声","铃声1:哈哈哈","铃声2","铃声3","铃声4","铃声5"};
        public AlarmSoundAdapter(Context context, List<RawInfo> cs) {
            this.context = context;
            this.cs = cs;
            initLayoutInflater();
        }
        void initLayoutInflater() {
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            return cs.size();
        }
        @Override
        public Object getItem(int position) {
            return cs.get(position);
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(final int position, View view, ViewGroup viewgroup) {
            // 自定义视图
            ViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.act_user_style_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) view.findViewById(R.id.cb_alarm_sound);
                holder.tv_sectionname = (TextView) view.findViewById(R.id.act_alarm_name);
                view.setTag(holder);
            }else{
                holder = (ViewHolder) view.getTag();
            }

            // Set on every getView because rows are recycled. The captured position ties the
            // listener to the row currently bound.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String currentType = "";
                    // Computed before everything is cleared. Tapping an already checked row gives
                    // false, so after clearing nothing is checked. Tapping an unchecked row gives
                    // true, so only that row ends up checked.
                    boolean cur = !isSelected.get(position);// 颠倒当前位置选中与未选中的状态
                    for (Integer p : isSelected.keySet()) {
                        isSelected.put(p, false);// 置空
                        // While clearing, this type's enabled flag is set false. It is set back to
                        // true below only when a row is being selected.
                        switch (type) {
                            case 0:
                                currentType = "1000";
                                appS.setPrefBoolean("alarmsound", false);
                                break;
                            case 1:
                                currentType = "1002";
                                appS.setPrefBoolean("alarmDownSound", false);
                                break;
                            case 2:
                                currentType = "1001";
                                appS.setPrefBoolean("alarmAppointmentSound", false);
                                break;
                        }
                    }
                    isSelected.put(position, cur);
                    // Redraws so the other rows' checkboxes show the cleared state.
                    AlarmSoundAdapter.this.notifyDataSetChanged();
                    beSelectedData.clear();
                    if (cur) {
                        try
                        {
                            // startAlarm catches its own exceptions, so a preview failure does not
                            // stop the preferences and server update below.
                            startAlarm(cs.get(position).getResoure());
                        } catch (IllegalStateException e)
                        {
                            e.printStackTrace();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        beSelectedData.add(cs.get(position).getResoure());
                        switch (type) {
                            case 0:
                                currentType = "1000";
                                appS.setPrefBoolean("alarmsound", true);
                                // initList later restores the check by comparing
                                // String.valueOf(file name) with this stored name.
                                appS.setPrefString("alarmName", TextUtils.isEmpty(cs.get(position).getFileName()) ? "" : cs.get(position).getFileName());
                                break;
                            case 1:
                                currentType = "1002";
                                appS.setPrefBoolean("alarmDownSound", true);
                                appS.setPrefString("alarmDownName", TextUtils.isEmpty(cs.get(position).getFileName()) ? "" : cs.get(position).getFileName());
                                break;
                            case 2:
                                currentType = "1001";
                                System.out.println(cs.get(position).getFileName());
                                appS.setPrefBoolean("alarmAppointmentSound", true);
                                appS.setPrefString("alarmAppointmentName", TextUtils.isEmpty(cs.get(position).getFileName()) ? "" : cs.get(position).getFileName());
                                break;
                        }
                        // The server receives the type's code and the file name. String.valueOf
                        // turns a null name into "null".
                        new MyParTask().execute(currentType, String.valueOf(cs.get(position).getFileName()));
                    } else {
                        switch (type) {
                            case 0:
                                currentType = "1000";
                                appS.setPrefBoolean("alarmsound", false);
                                // Stores "-1" as the name. With the enabled flag false, initList
                                // leaves every row unchecked on the next visit.
                                appS.setPrefString("alarmName", "-1");
                                break;
                            case 1:
                                currentType = "1002";
                                appS.setPrefBoolean("alarmDownSound", false);
                                appS.setPrefString("alarmDownName", "-1");
                                break;
                            case 2:
                                currentType = "1001";
                                appS.setPrefBoolean("alarmAppointmentSound", false);
                                appS.setPrefString("alarmAppointmentName", "-1");
                                break;
                        }
                        new MyParTask().execute(currentType, "-1");
                        if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
                            mMediaPlayer.stop();
                        }
                    }
                }
            });
            // Only positions that have a label get their text and checked state set.
            if(position < sountName.length)
            {
                holder.tv_sectionname.setText(sountName[position]);
                holder.checkBox.setChecked(isSelected.get(position));//根据状态判断
            }
            return view;
        }
    }
    private class MyParTask extends AsyncTask<String, Integer, MyParaBiz> {
        @Override
        protected MyParaBiz doInBackground(String... arg0) {
            // Runs off the UI thread. arg0[0] is the type code and arg0[1] the tone name or "-1".
            return MyParaBiz.getInstance(ActAlarmSound.this, "UpdateMyPara", appS.customerId, arg0[0], arg0[1]);
        }
        @Override
        protected void onPostExecute(MyParaBiz result) {
            super.onPostExecute(result);
            // The result is only logged, and a null result is ignored, so a failed update leaves
            // the local preferences as already saved.
            if (result != null && result.getUpdateParaInfo() != null) {
                Log.d("更新铃声设置",
                        result.getUpdateParaInfo().getMessage() == null ? "服务器异常返回消息为空" : result.getUpdateParaInfo().getMessage());
            }
        }
    }

    void initList() {
        // With no tones, no adapter is attached.
        if (cs == null || cs.size() == 0) {
            return;
        }
        if (isSelected != null) {
            isSelected = null;
        }
        isSelected = new HashMap<Integer,Boolean>();
        for (int i = 0; i < cs.size(); i++) {
            switch (type) {
                case 0:
                    // A row is checked only when the enabled flag is true and its name equals the
                    // stored name. For example, a stored empty name checks the system-default row.
                    if (appS.getPrefBoolean("alarmsound") && String.valueOf(cs.get(i).getFileName()).equals(appS.getPrefString("alarmName"))) {
                        isSelected.put(i, true);
                    } else {
                        isSelected.put(i, false);
                    }
                    break;
                case 1:
                    if (appS.getPrefBoolean("alarmDownSound") && String.valueOf(cs.get(i).getFileName()).equals(appS.getPrefString("alarmDownName"))) {
                        isSelected.put(i, true);
                    } else {
                        isSelected.put(i, false);
                    }
                    break;
                case 2:
                    if (appS.getPrefBoolean("alarmAppointmentSound") && String.valueOf(cs.get(i).getFileName()).equals(appS.getPrefString("alarmAppointmentName"))) {
                        isSelected.put(i, true);
                    } else {
                        isSelected.put(i, false);
                    }
                    break;
            }
        }
        if (beSelectedData.size() > 0){
            beSelectedData.clear();
        }
        adapter = new AlarmSoundAdapter(this, cs);
        mListView.setAdapter(adapter);
        // The list view is set to single-choice mode; the click handler's clearing of isSelected
        // is what leaves only one checkbox ticked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backup:
                finish();
                break;
        }
    }

    /**
     * Stops and releases the current player, then creates a fresh one. A positive id plays that
     * raw resource, and 0 or less plays the default notification sound. Every exception is caught
     * and printed here.
     */
    private void startAlarm(int i) throws IllegalStateException, IOException {
        try {
            if(mMediaPlayer == null){
                mMediaPlayer = new MediaPlayer();
            }
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            if(i > 0){
                mMediaPlayer = MediaPlayer.create(this, i);
                mMediaPlayer.start();
            }else {
                mMediaPlayer = MediaPlayer.create(
                        this, getSystemDefultRingtoneUri());
                mMediaPlayer.start();
            }

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
    private Uri getSystemDefultRingtoneUri() {
        // Returns the notification-type default, not the ringtone-type default.
        return RingtoneManager.getActualDefaultRingtoneUri(this,
                RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Releasing and nulling frees the player when the screen is hidden. startAlarm creates a
        // new one if the field is null, and the deselect branch checks for null before stopping.
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
