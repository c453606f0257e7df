/*
 * Runs a tipping dialog for news items: setRuleList supplies the rules, and showRewardPop builds
 * the dialog and shows every rule whose reward is not "0" in a grid. Grid taps, the custom-amount
 * field, its focus and the soft keyboard all rewrite the shared rewardBeatNum and douParams, and
 * recolour the button and recharge row by comparing the amount with appS.jifen. The reward button
 * passes that pair to RewardListener.rewardPay, guarded by isRewarding. ZhdRewardInterface posts
 * the reward request and clears isRewarding on each outcome. On success it reports Areward through
 * rewardSuccess and stores RewardSB_AC0125 under "jifen". setRuleList must run before
 * showRewardPop, otherwise showRewardPop only shows a toast.
 */
package com.eltevan.apps.zhcs.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.user.recharge.ScrollAndOnGridView;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 打赏弹框
 */
public class RewardPop implements View.OnClickListener{

    /**
     * Views found in showRewardPop; they stay null until the dialog is first shown, which is why
     * the handlers check them before use.
     */
    Button bt_reward;
    EditText user_defined;
    LinearLayout  ll_recharge;
    /**
     * Index of the highlighted grid cell, written by setSeclection and read by getView; 0
     * highlights the first cell.
     */
    int gridViewClickTemp=0;
    private Dialog rewardPop;
    /**
     * Amount handed to rewardPay, kept as a decimal integer string because every comparison runs
     * it through Integer.parseInt.
     */
    private String rewardBeatNum ="0";
    /**
     * idn of the rule matching the current amount; for a custom amount it is the idn of the rule
     * whose reward is "0".
     */
    private String douParams ="0";
    /**
     * Set when the reward button is accepted and cleared only on a non-positive custom amount or
     * by ZhdRewardInterface; while true, further button taps do nothing.
     */
    boolean  isRewarding = false;
    private Context context;

    /**
     * 打赏回调
     */
    private RewardListener rewardlistener;
    /**
     * Its jifen string is read as the current balance in every affordability check.
     */
    MyActApplicationLike appS;

    /**
     * list starts empty, so showRewardPop shows a toast and returns until setRuleList supplies
     * rules.
     */
    public RewardPop(Context context, RewardListener rewardlistener) {
        this.context = context;
        this.rewardlistener = rewardlistener;
        appS = MyActApplicationLike.getInstance();
        list = new ArrayList<>();
    }

    /**
     * rewardPay comes from the reward button, rewardCancel from the close icon and the back key,
     * rewardSuccess from ZhdRewardInterface with Areward, and recharge from the recharge link.
     */
    public interface  RewardListener{
        public void  rewardPay(String rewardNum, String douparams);
        public void  rewardCancel();
        public void  rewardSuccess(String zhd);
        public void recharge();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the recharge link, the reward button and the close icon, told apart
        // by view id.
        switch (v.getId()) {
            case R.id.tv_recharge:
                hideInput(context, user_defined);
                if(rewardlistener != null){
                    rewardlistener.recharge();
                }
                break;
            case R.id.bt_reward:
                // Blocks a second submit until the flag is cleared.
                if(!isRewarding) {
                    isRewarding = true;
                    // Runs once; a non-empty custom field overrides the grid choice, while an
                    // empty field leaves the amount already picked from the grid.
                    do {
                        if (user_defined != null && !TextUtils.isEmpty(user_defined.getText().toString())) {
                            // "50" sets the amount to "50" and douParams to the "0" rule's idn;
                            // "0" clears the flag, shows a toast and returns without calling
                            // rewardPay.
                            if (Integer.parseInt(user_defined.getText().toString()) > 0) {
                                rewardBeatNum = user_defined.getText().toString();

                                // The rule with reward "0" stands for a custom amount; if there is
                                // none, douParams keeps its previous value.
                                for (RewardRule ruleItem : list) {
                                    if ("0".equals(ruleItem.reward)) {
                                        douParams = ruleItem.getIdn();
                                        break;
                                    }
                                }
                            } else {
                                isRewarding = false;
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.ShowToast(context, "请输入大于0的智慧豆值");
                                    }
                                });
                                return;
                            }
                        }
                    } while (false);

                    // With amount 100 and jifen 30 the button turns gray and the recharge row
                    // shows; rewardPay is still called in both branches.
                    if (Integer.parseInt(rewardBeatNum) > Integer.parseInt(appS.jifen)) {
                        if (bt_reward != null) {
                            bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_gray_bg);
                        }
                        if (ll_recharge != null) {
                            ll_recharge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (bt_reward != null) {
                            bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_orange_bg);
                        }
                        if (ll_recharge != null) {
                            ll_recharge.setVisibility(View.INVISIBLE);
                        }
                    }
                    hideInput(context, user_defined);
                    if (rewardlistener != null) {
                        rewardlistener.rewardPay(rewardBeatNum, douParams);
                    }
                }
                break;
            // Only notifies the listener; the dialog is not dismissed here.
            case R.id.iv_cancel:
            if(rewardlistener != null){
                rewardlistener.rewardCancel();
            }
                break;
        }
    }

    public boolean isShowing(){
        // Reports false before the first show and after hidePop, which nulls the dialog.
        if(rewardPop == null){
            return false;
        }
        return rewardPop.isShowing();
    }

    /**
     * All rules, including the "0" custom-amount rule.
     */
    private List<RewardRule> list;
    public void showRewardPop() {
        if(list == null || list.size() == 0){
            Utils.ShowToast(context,"正在获取打赏信息...请稍后");
            return;
        }
        // A new Dialog is built on each call, replacing any earlier reference.
        rewardPop = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        rewardPop.setContentView(R.layout.reward_layout);
        TextView tv_recharge = (TextView) rewardPop.findViewById(R.id.tv_recharge);
        tv_recharge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        final  ScrollAndOnGridView gridview = (ScrollAndOnGridView) rewardPop.findViewById(R.id.select_recharge);
        ImageView iv_cancel = (ImageView)rewardPop.findViewById(R.id.iv_cancel);
        // Kept in a field because the text watcher and click handlers toggle its visibility later.
        ll_recharge = (LinearLayout)rewardPop.findViewById(R.id.ll_recharge);

        // Grid contents: every rule except the custom-amount one; grid positions index into this
        // list.
        final List<RewardRule> temp = new ArrayList<>() ;
        for(RewardRule rule:list){
            if(!"0".equals(rule.reward)){
                temp.add(rule);
            }
        }


        /**监听返回键**/
        rewardPop.setOnKeyListener(new DialogInterface.OnKeyListener(){

            // Acts only on the first back-key event (repeat count 0), then returns false so the
            // cancelable dialog still handles the key itself.
            @Override
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    hideInput(context, user_defined);
                    if (rewardlistener != null) {
                        rewardlistener.rewardCancel();
                    }
                }
                return false;
            }
        });

        /**初始化gradiview**/
        final  RechargeShangAdapter adapter = new RechargeShangAdapter(temp);
        gridview.setAdapter(adapter);
        // Preselects the first cell; the amount defaults to the first grid rule, or to list.get(0)
        // if every rule is the "0" one.
        adapter.setSeclection(0);
        RewardRule firstRule = temp.isEmpty() ? list.get(0) : temp.get(0);
        rewardBeatNum = firstRule.reward;
        douParams = firstRule.idn;

        /**自定义打赏的值**/
       user_defined = (EditText)rewardPop.findViewById(R.id.user_defined);
       // On gaining focus, the visible cells are reset to the normal background and the amount
       // switches to the custom rule's values until something is typed.
       user_defined.setFocusable(true);
       user_defined.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                for (int i = 0; i < gridview.getCount(); i++) {
                    View v1= gridview.getChildAt(i);
                    LinearLayout ll_full_layout = (LinearLayout) v1
                            .findViewById(R.id.recharge_item_layout);
                    ll_full_layout.setBackgroundResource(R.drawable.nonyaunjiao_recharge_normal);
                    for (RewardRule ruleItem : list) {
                        if ("0".equals(ruleItem.reward)) {
                            douParams = ruleItem.getIdn();
                            rewardBeatNum = ruleItem.reward;
                            break;
                        }
                    }
                }
            }
        }
       });
        bt_reward = (Button)rewardPop.findViewById(R.id.bt_reward);

        /**监听打赏与取消**/
        bt_reward.setOnClickListener(this);
        // The three views route to onClick above.
        tv_recharge.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);


        /**item点击事件,显示背景**/
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Copies the tapped rule's amount and idn, then clears and unfocuses the custom field
            // so onClick's custom branch is skipped and the grid value is sent.
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                hideInput(context,user_defined);
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();
                rewardBeatNum = temp.get(position).reward;
                douParams = temp.get(position).idn;
                user_defined.setText("");
                user_defined.clearFocus();
                // Same affordability check as onClick: an amount above jifen turns the button gray
                // and shows the recharge row.
                if(Integer.parseInt(rewardBeatNum) > Integer.parseInt(appS.jifen)){
                    if(bt_reward != null){
                        bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_gray_bg);
                    }
                    if(ll_recharge != null){
                        ll_recharge.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(bt_reward != null){
                        bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_orange_bg);
                    }
                    if(ll_recharge != null){
                        ll_recharge.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });

        // The initial colouring depends only on whether jifen is positive, not on the preselected
        // amount.
        if(Integer.parseInt(appS.jifen) > 0){
            bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_orange_bg);
            ll_recharge.setVisibility(View.INVISIBLE);
        }else{
            bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_gray_bg);
            ll_recharge.setVisibility(View.VISIBLE);
        }

        // Opening the keyboard applies the same reset as the focus listener; closing it changes
        // nothing.
        new SoftKeyboardStateHelper(user_defined).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                for (int i = 0; i < gridview.getCount(); i++) {
                    View v= gridview.getChildAt(i);
                    LinearLayout ll_full_layout = (LinearLayout) v
                            .findViewById(R.id.recharge_item_layout);
                    ll_full_layout.setBackgroundResource(R.drawable.nonyaunjiao_recharge_normal);
                    for (RewardRule ruleItem : list) {
                        if ("0".equals(ruleItem.reward)) {
                            douParams = ruleItem.getIdn();
                            rewardBeatNum = ruleItem.reward;
                            break;
                        }
                    }
                }
            }

            @Override
            public void onSoftKeyboardClosed() {}
        });
        // Attached last, so the setup above does not trigger the watcher.
        user_defined.addTextChangedListener(mTextWatcher2);
        rewardPop.setCancelable(true);
        rewardPop.show();
    }

    /**消失**/
    public void hidePop(){
        // Nulling the dialog makes isShowing false and forces showRewardPop to build a fresh one.
        if(rewardPop != null && rewardPop.isShowing()){
            rewardPop.dismiss();
            rewardPop = null;
        }
    }


    /**
     * 显示或隐藏输入法
     */
    private void toggleInput(Context context) {
        // Toggles the keyboard with HIDE_NOT_ALWAYS.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法
     */
    private void hideInput(Context context, View v) {
        // Uses the window token of v, so v must already be attached for the keyboard to hide.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    
    public void hideInput() {
        // Does nothing before the first show, because the field is created there.
        if (user_defined == null) return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(user_defined.getWindowToken(), 0);
    }

    /**
     * After each edit, compares the typed number with jifen to recolour the button and recharge
     * row, then rewrites the same text with the watcher detached.
     */
    private TextWatcher mTextWatcher2 = new TextWatcher() {
        private int editStart ;
        private int editEnd ;
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Saved before setText, which moves the cursor, so it can be restored afterwards.
            editStart = user_defined.getSelectionStart();
            editEnd = user_defined.getSelectionEnd();
            // Detaching stops the setText below from re-entering this method.
            user_defined.removeTextChangedListener(mTextWatcher2);
            // Typing "120" with jifen "100" turns the button gray; an empty field leaves the
            // previous colouring untouched.
            if(s != null && s.length() > 0){
                int yushu = Integer.parseInt(s.toString()) ;
                int yushu1 = Integer.parseInt(appS.jifen);
                if(yushu > yushu1){
                    if(bt_reward != null){
                        bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_gray_bg);
                    }
                    if(ll_recharge != null){
                        ll_recharge.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(bt_reward != null){
                        bt_reward.setBackgroundResource(R.drawable.yuanjiao_30du_orange_bg);
                    }
                    if(ll_recharge != null){
                        ll_recharge.setVisibility(View.INVISIBLE);
                    }
                }
            }
            user_defined.setText(s.toString());
            user_defined.setSelection(editStart);
            user_defined.addTextChangedListener(mTextWatcher2);
        }
    };


    /**
     * Draws the grid from the filtered rule list, highlighting the cell at the outer
     * gridViewClickTemp.
     */
    class RechargeShangAdapter extends BaseAdapter{
        List<RewardRule> mlist = null;
        public RechargeShangAdapter(List<RewardRule> list)
        {
            mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Only records the index; the caller must call notifyDataSetChanged for the grid to
         * redraw.
         */
        public void setSeclection(int position) {
            gridViewClickTemp = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                // Inflates only when no recycled view is supplied.
                convertView = LayoutInflater.from(context).inflate(R.layout.act_recharge_item, parent,false);
            }
            LinearLayout ll_full_layout = (LinearLayout)BaseViewHolder.get(convertView, R.id.recharge_item_layout);
            if(gridViewClickTemp==position){//选中
                ll_full_layout.setBackgroundResource(R.drawable.nonyuanjiao_orange_recharge_selected);
            }else{//没选中
                ll_full_layout.setBackgroundResource(R.drawable.nonyaunjiao_recharge_normal);
            }
            TextView zhihuidou = (TextView) BaseViewHolder.get(convertView, R.id.act_zhihuidou);
            TextView zhihuidou_money = (TextView) BaseViewHolder.get(convertView, R.id.act_zhihuidou_money);
            // For reward "20" the text is "20 豆", and index is 2, so the digits get an 18dp span
            // while the suffix keeps the 14sp base size.
            zhihuidou.setText(mlist.get(position).reward + " 豆");
            zhihuidou.setTextSize(14);
            Spannable wordtoSpannable= new SpannableString(zhihuidou.getText());
            String tt = zhihuidou.getText().toString();
            int index = tt.indexOf(" 豆");

            tt = zhihuidou.getText().toString();
            int length = tt.length();
            wordtoSpannable.setSpan(new AbsoluteSizeSpan(18,true), 0,  index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zhihuidou.setText(wordtoSpannable);
            zhihuidou.setTextColor(Color.parseColor("#6a6a6a"));
            zhihuidou.setGravity(Gravity.CENTER);
            zhihuidou.setPadding(0, ScreenUtils.dp2px(context,7), 0, ScreenUtils.dp2px(context,7));
            // The money line of the shared item layout is hidden, since rules carry no price.
            zhihuidou_money.setVisibility(View.GONE);
            return convertView;
        }
    }

    public void setRuleList(List<RewardRule> mList){
        // Stores the caller's list reference, replacing the empty one made in the constructor.
        this.list = mList;
    }

    /**
     * 打赏规则
     */
    public class RewardRule {
        /**
         * A reward of "0" marks the custom-amount rule; any other value is a preset amount shown
         * in the grid.
         */
        private String  reward;
        private String  idn;

        public String getReward() {
            return reward;
        }

        public String getIdn() {
            return idn;
        }

        public void setIdn(String idn) {
            this.idn = idn;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }

    /**
     * A thread whose run posts ab0101, customerid, doparams1 and zhd to the zhdReward action.
     */
    public class ZhdRewardInterface extends Thread {

        private String ab0101;
        private String doparams1;
        private String zhd;
        /**
         * Filled from the response array; the last array element wins.
         */
        String Areward;
        String RewardSB_AC0125;

        public ZhdRewardInterface(String ab0101, String doparams1, String  zhd)
        {
            this.ab0101 = ab0101;
            this.doparams1 = doparams1;
            this.zhd = zhd;
        }

        public void run()
        {
            super.run();
            // The context must be an Activity, since UI messages are posted through it.
            final Activity act =(Activity) context;
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("ab0101", ab0101);
                params.put("customerid", appS.customerId);
                params.put("doparams1", doparams1);
                params.put("zhd",zhd);

                String url = String.format("https://api.example/csserver/%s.action","zhdReward");
                VolleyRequest.post(context, url, Root.class,params,new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root entity) {
                        // Cleared first, so a null entity or any later branch still allows another
                        // tap.
                        isRewarding = false;
                        if(entity == null) return;
                        String sucess = entity.success;
                        String response = entity.root;
                        // Any success value other than "true" (case-insensitive) counts as failure
                        // and shows entity.msg.
                        boolean is_sucess = Boolean.parseBoolean(sucess);
                        if (is_sucess) {
                            if (!TextUtils.isEmpty(response)) {
                                /**
                                 * 解析json赋值
                                 */
                                try {
                                    // An empty array returns without a toast, callback or balance
                                    // update.
                                    JSONArray jsonarray = new JSONArray(response);
                                    if (jsonarray.length() <= 0) {
                                        return;
                                    }
                                    for (int i = 0; i < jsonarray.length(); i++) {
                                        JSONObject item = (JSONObject) jsonarray.get(i);
                                        RewardSB_AC0125 = (String) item.get("RewardSB_AC0125");
                                        Areward = (String) item.get("Areward");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                act.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, "打赏成功", Toast.LENGTH_LONG).show();
                                    }
                                });
                                if(rewardlistener != null){
                                    rewardlistener.rewardSuccess(Areward);
                                }
                                try {
                                    // Saves the new balance under "jifen" and refreshes the side
                                    // panel; any exception is printed and swallowed.
                                    appS.setPrefString("jifen", RewardSB_AC0125);
                                    if (ActivityBox.mLetfLayout != null) {  //更新左边智慧豆
                                        ActivityBox.mLetfLayout.updateZhd();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, entity.msg, Toast.LENGTH_LONG).show();
                                }
                            });
                        }

                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // A network error only clears the flag; no message is shown.
                        isRewarding = false;
                    }
                });

            } else {
                // Without network the request is skipped and the flag cleared at once.
                isRewarding = false;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(context, "当前网络不流畅，请检查网络");
                    }
                });

            }


        }
    }

}
