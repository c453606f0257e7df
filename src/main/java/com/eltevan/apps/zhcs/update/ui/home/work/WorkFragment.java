/*
 * Shows a fixed, horizontally scrolling strip of 25 labelled icons and a button. The button
 * launches a separate installed app or, when that app is absent, opens a web page. View fields are
 * bound in onCreateView and released in onDestroyView, and the strip is rebuilt each time the view
 * is created.
 */
package com.eltevan.apps.zhcs.update.ui.home.work;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.HomeWorkItemBean;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment {
    /**
     * hsv and btnDo are filled by bind in onCreateView and set back to null by unbind, so they are
     * valid only between those two calls.
     */
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    Unbinder unbinder;
    @BindView(R.id.btn_do)
    Button btnDo;
    private List<HomeWorkItemBean> array = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle.
     */
    public static WorkFragment newInstance() {
        Bundle args = new Bundle();
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_work_fragment, container, false);
        // Binding must come before setItemData, which adds to hsv. In the other order hsv would
        // still be null.
        unbinder = ButterKnife.bind(this, view);
        setItemData();
        return view;
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder. Calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void setItemData() {
        // Clearing first keeps the list at exactly 25 entries when the view is recreated and this
        // runs again on the same fragment instance.
        array.clear();
        // Ids run 1 to 25 in display order, and each entry pairs a label with its drawable.
        array.add(new HomeWorkItemBean(1,"社保", R.drawable.icon_shebao));
        array.add(new HomeWorkItemBean(2,"公积金",R.drawable.icon_gongjijin));
        array.add(new HomeWorkItemBean(3,"水费",R.drawable.icon_shuifei));
        array.add(new HomeWorkItemBean(4,"燃气费",R.drawable.icon_ranqifei));
        array.add(new HomeWorkItemBean(5,"电费",R.drawable.icon_dianfei));
        array.add(new HomeWorkItemBean(6,"乘车码",R.drawable.icon_chengchema));
        array.add(new HomeWorkItemBean(7,"出生医学证明",R.drawable.icon_chushengzhengming));
        array.add(new HomeWorkItemBean(8,"贷款计算器",R.drawable.icon_daikuanjisuanji));
        array.add(new HomeWorkItemBean(9,"电信营业厅",R.drawable.icon_dianxinyingyeting));
        array.add(new HomeWorkItemBean(10,"公交查询",R.drawable.icon_gongjiaochaxun));
        array.add(new HomeWorkItemBean(11,"购房落户",R.drawable.icon_goufangluohu));
        array.add(new HomeWorkItemBean(12,"护照办理",R.drawable.icon_huzhaobanli));
        array.add(new HomeWorkItemBean(13,"机动车违章",R.drawable.icon_jidongcheweizhang));
        array.add(new HomeWorkItemBean(14,"结婚登记",R.drawable.icon_jiehundengji));
        array.add(new HomeWorkItemBean(15,"快出直赔",R.drawable.icon_kuaichuzhipei));
        array.add(new HomeWorkItemBean(16,"离婚登记",R.drawable.icon_lihundengji));
        array.add(new HomeWorkItemBean(17,"身份证补办",R.drawable.icon_shenfenzhengbuban));
        array.add(new HomeWorkItemBean(18,"身份证申领",R.drawable.icon_shenfenzhengshenling));
        array.add(new HomeWorkItemBean(19,"实时路况",R.drawable.icon_shishilukuang));
        array.add(new HomeWorkItemBean(20,"通行证办理",R.drawable.icon_tongxingzhengbanli));
        array.add(new HomeWorkItemBean(21,"一孩登记",R.drawable.icon_yihaidengji));
        array.add(new HomeWorkItemBean(22,"移动营业厅",R.drawable.icon_yidongyingyeting));
        array.add(new HomeWorkItemBean(23,"有限电视",R.drawable.icon_youxiandianshi));
        array.add(new HomeWorkItemBean(24,"预约挂号",R.drawable.icon_yuyueguahao));
        array.add(new HomeWorkItemBean(25,"再生育登记",R.drawable.icon_zaishengyudengji));

        WorkItemView view = new WorkItemView(getActivity(),array);
        // A HorizontalScrollView accepts only one direct child. That holds here because each
        // onCreateView inflates a fresh hsv and adds a single WorkItemView to it.
        hsv.addView(view);
    }
    /**
     * Package name used both for the install check and for finding that app's launcher activity.
     */
    private static final String MYCS_PK = "com.changsha.apps.android.mycs";
    @OnClick(R.id.btn_do)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_do:
                // When the package is not found, falls back to an ACTION_VIEW intent on a fixed
                // web address.
                if (isInstallApp(MYCS_PK)) {
                    doStartApplicationWithPackageName(MYCS_PK);
                } else {
                    Uri uri = Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName=com.changsha.apps.android.mycs&ADTAG=mobile");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
        }
    }

    private boolean isInstallApp(String packagename) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package. The exception is
            // logged, packageInfo stays null, and the method returns false.
            packageInfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(packageInfo != null){
            return true;
        }

        return false;
    }

    private void doStartApplicationWithPackageName(String packagename) {
        PackageInfo packageInfo = null;
        try {
            // Repeats the lookup so the method returns quietly if the package is missing.
            packageInfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return;
        }

        // Queries launcher activities limited to that package, then starts the first result
        // through an explicit ComponentName built from its package and class names.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageInfo.packageName);
        List<ResolveInfo> resolveInfoList = mContext.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveInfoList.iterator().next();
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            startActivity(intent);
        }
    }
}
