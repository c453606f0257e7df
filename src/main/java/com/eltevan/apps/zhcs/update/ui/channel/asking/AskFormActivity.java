/*
 * Screen for filling in and submitting a question entry. On creation it loads a dictionary of
 * question types and departments; the user picks from each through dialogs and can attach photos
 * in a grid. Submitting checks the fields and the stored user info, then uploads every attached
 * photo through OSSUploadUtils. Only after each upload has reported success does it post the form
 * through AsyncDataLoading; with no photos it posts at once. Both network responses return through
 * handleData, told apart by flag 1 for the dictionary and flag 2 for the submission, while dict,
 * filePaths and the grid's image list are shared between these steps.
 */
package com.eltevan.apps.zhcs.update.ui.channel.asking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.asking.AskingDictBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingSubmitBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingTypeBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.ask.CustomScrollGridView;
import com.eltevan.apps.zhcs.update.ui.channel.ask.PhotoGridAdapter;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.util.CommandPhotoUtil;
import com.eltevan.apps.zhcs.update.util.OSSUploadUtils;
import com.eltevan.apps.zhcs.update.util.PhotoSystemOrShoot;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 我要问政的窗体
 */
public class AskFormActivity extends ActBase implements AsyncDataLoading.ICallBackData, OSSUploadUtils.UploadFileInterface {
    /**
     * Stays null until a dictionary response with status 1 arrives. The two pick dialogs and the
     * name-to-code lookup in submitAskData all read it.
     */
    private AskingDictBean dict; //问政接口存储字典
    private CustomProgressDialog mProgressDialog;  //进度条

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    TextView etTitle; //标题
    @BindView(R.id.et_content)
    EditText etContent; //内容
    @BindView(R.id.et_type)
    EditText etType;  //类型
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.layout_type)
    LinearLayout mTypeLayout;
    @BindView(R.id.et_dept)
    EditText etDept;
    @BindView(R.id.iv_dept)
    ImageView ivDept;
    @BindView(R.id.layout_dept)
    LinearLayout mDeptLayout;
    @BindView(R.id.gv_all_photo)
    CustomScrollGridView mGridView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private PhotoGridAdapter gridAdapter;
    private PhotoSystemOrShoot selectPhoto;
    private CommandPhotoUtil commandPhoto;
    private AlertDialog alertDialog;
    private OSSUploadUtils uploadUtils;
    /**
     * Filled in upload completion order, not grid order. It is emptied at the start of each upload
     * round.
     */
    private List<String> filePaths = new ArrayList<>();// 上传成功的图片文件名集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_form_activity);

        ButterKnife.bind(this);
        initView();
        initData();
        // The activity is the upload callback, so results arrive in onSuccuess and onError.
        uploadUtils = new OSSUploadUtils(mContext, this);
        mProgressDialog = new CustomProgressDialog();
    }

    protected void initView() {
        tvTitle.setText("我要问政");
        addPhotoPlus();
    }

    protected void initData() {
        //请求接口
        loadDictData();
    }

    private void addPhotoPlus() {
        gridAdapter = new PhotoGridAdapter(mContext, 9);
        mGridView.setAdapter(gridAdapter);
        // Routes the picker's intents through this activity's startActivityForResult, so their
        // results come back to onActivityResult below.
        selectPhoto = new PhotoSystemOrShoot(mContext) {
            @Override
            public void onStartActivityForResult(Intent intent, int code) {
                AskFormActivity.this.startActivityForResult(intent, code);
            }
        };
        commandPhoto = new CommandPhotoUtil(mContext, mGridView, gridAdapter, selectPhoto);
    }

    private void loadDictData() {
        AsyncDataLoading adl = new AsyncDataLoading<>();
        // Flag 1 tags this request so handleData treats its result as the dictionary.
        adl.setCallBack(mContext, this, Api.URL_ASKING_DICT, Api.REQUEST_GET, AskingDictBean.class, 1, false);
        List<String> list = new ArrayList<>();
        adl.execute(list);
    }

    @Override
    public void handleData(Message msg, Object data, int flag) {
        if (flag == 1) {
            AskingDictBean bean = (AskingDictBean) data;
            // With any other status dict stays null, and the type and department dialogs keep
            // answering with the loading toast.
            if (bean.getStatus() == 1) {
                dict = bean;
            }
        } else if (flag == 2) {
            // Closes the dialog opened in submitAskData. A status other than 1 or 0 closes it
            // silently and leaves the form open.
            mProgressDialog.dismiss();
            AskingSubmitBean bean = (AskingSubmitBean) data;
            if (bean.getStatus() == 1) {
                Toast.makeText(mContext, "成功问政数据提交", Toast.LENGTH_LONG).show();
                finish();
            } else if (bean.getStatus() == 0) {
                Toast.makeText(mContext, "问政数据提交错误", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFiles() {
        mProgressDialog.dismiss();
        // Resets the count that onSuccuess compares against the grid size, so names from an
        // earlier attempt are not counted twice.
        filePaths.clear();
        if (gridAdapter.imageItemData.size() > 0) {
            for (String path : gridAdapter.imageItemData) {
                // Each upload runs asynchronously. The form is sent from onSuccuess once all of
                // them are done, not here.
                uploadUtils.uploadFile(1, path, mContext, 0);
            }
        }
    }

    private void submitAskData(ChkLoginItem loginItem, String type, String dept, String title, String content) {
        // A login item without success sends the user to LoginActivity instead of posting.
        if (loginItem.getSuccess()) {
            mProgressDialog.showProgressDialog(this, "提交数据中...");
            //请求接口
            String typecode = "";
            String deptcode = "";
            // Maps the picked display names back to codes. If several entries share a name, the
            // last match wins. If nothing matches, the code stays "" and is sent that way.
            for (AskingTypeBean typeBean : dict.getAsktype()) {
                if (typeBean.getName().equals(type)) {
                    typecode = typeBean.getCode();
                }
            }
            for (AskingTypeBean typeBean : dict.getDept()) {
                if (typeBean.getName().equals(dept)) {
                    deptcode = typeBean.getCode();
                }
            }

            AsyncDataLoading adl = new AsyncDataLoading<>();
            // Flag 2 routes the server's reply to the submit branch of handleData.
            adl.setCallBack(mContext, this, Api.URL_ASKING_SUBMIT, Api.REQUEST_POST, AskingSubmitBean.class, 2);
            StringBuilder sb = new StringBuilder("");
            // Joins the uploaded names with commas. For example, ["a.jpg", "b.jpg"] builds
            // "a.jpg,b.jpg,", which is trimmed to "a.jpg,b.jpg". No uploads gives "".
            if (filePaths.size() > 0) {
                for (String path : filePaths) {
                    sb.append(path);
                    sb.append(",");
                }
                if (sb.toString().endsWith(",")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("customerid", loginItem.getCustomerid()));
            list.add(new BasicNameValuePair("type", typecode));
            list.add(new BasicNameValuePair("dept", deptcode));
            list.add(new BasicNameValuePair("desc", content));
            list.add(new BasicNameValuePair("title", title));
            list.add(new BasicNameValuePair("myfile", sb.toString()));
            adl.execute(list);
        } else {
            //用户尚未登录
            toActivity(LoginActivity.class, null, false);
        }
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String type = etType.getText().toString().trim();
        String dept = etDept.getText().toString().trim();
        // Checks run in the order title, content, type, department, and only the first empty one
        // is reported.
        if (title.equals("")) {
            Toast.makeText(mContext, "请先填写咨询标题", Toast.LENGTH_LONG).show();
        } else if (content.equals("")) {
            Toast.makeText(mContext, "请先填写咨询内容", Toast.LENGTH_LONG).show();
        } else if (type.equals("")) {
            Toast.makeText(mContext, "请先选择咨询类型", Toast.LENGTH_LONG).show();
        } else if (dept.equals("")) {
            Toast.makeText(mContext, "请先选择咨询部门", Toast.LENGTH_LONG).show();
        } else {
            // Stored JSON user info stands in as the login check here. An empty or missing value
            // blocks submission with a toast.
            String user_json = appS.getPrefString("myuserinfo");
            if (user_json == null || user_json.trim().equals("")) {
                Toast.makeText(getApplicationContext(), "请先登录，再发送问政数据", Toast.LENGTH_LONG).show();
            } else {
                // With photos attached, posting waits for onSuccuess to see every upload finish.
                if (gridAdapter.imageItemData != null && gridAdapter.imageItemData.size() > 0) {
                    //有图片就去上传图片
                    uploadFiles();
                } else {
                    ChkLoginItem loginItem = JSON.parseObject(user_json, ChkLoginItem.class);
                    submitAskData(loginItem, type, dept, title, content);
                }
            }
        }
    }

    private void showTypeAlert() {
        if (dict == null) {
            Toast.makeText(mContext, "数据加载中，请稍后再试", Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("咨询类型");
        // Dialog labels follow the dictionary order, so the clicked index maps straight back into
        // items.
        final String[] items = new String[dict.getAsktype().size()];
        for (int i = 0; i < dict.getAsktype().size(); i++) {
            items[i] = dict.getAsktype().get(i).getName();
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                etType.setText(items[which]);
                mTypeLayout.setBackgroundResource(R.drawable.questiondescription_bg);
                alertDialog.dismiss();
            }
        });
        // The same field holds whichever pick dialog was created last, and both click handlers
        // dismiss through it.
        alertDialog = builder.create();
        // Resets the highlighted background when the dialog closes without a pick, for example on
        // back or an outside tap.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mTypeLayout.setBackgroundResource(R.drawable.questiondescription_bg);
            }
        });
        alertDialog.show();
    }

    private void showDeptAlert() {
        if (dict == null) {
            Toast.makeText(mContext, "数据加载中，请稍后再试", Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("咨询部门");
        final String[] items = new String[dict.getDept().size()];
        for (int i = 0; i < dict.getDept().size(); i++) {
            items[i] = dict.getDept().get(i).getName();
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                etDept.setText(items[which]);
                mDeptLayout.setBackgroundResource(R.drawable.questiondescription_bg);
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDeptLayout.setBackgroundResource(R.drawable.questiondescription_bg);
            }
        });
        alertDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.et_type, R.id.iv_type, R.id.et_dept, R.id.iv_dept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_type:
                showTypeAlert();
                // The highlight marks the field while its dialog is open; the dialog's dismiss
                // listener clears it again.
                mTypeLayout.setBackgroundResource(R.drawable.input_focused_bg);
                break;
            case R.id.iv_type:
                showTypeAlert();
                mTypeLayout.setBackgroundResource(R.drawable.input_focused_bg);
                break;
            case R.id.et_dept:
                showDeptAlert();
                mDeptLayout.setBackgroundResource(R.drawable.input_focused_bg);
                break;
            case R.id.iv_dept:
                showDeptAlert();
                mDeptLayout.setBackgroundResource(R.drawable.input_focused_bg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (selectPhoto != null) {
            // An empty path means no usable photo came back. Otherwise commandPhoto adds the path
            // to the grid.
            String newImg = selectPhoto.getPhotoResultPath(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(newImg)) {
                commandPhoto.showGridPhoto(newImg);
            }
        }
    }

    @Override
    public void onSuccuess(String filename, PutObjectRequest request, PutObjectResult result, int fileType, int position) {
        // When the count of finished uploads equals the number of grid images, the form is read
        // again and posted. For example, with 3 photos, the third success triggers the post, and
        // any edits made during the upload are the ones sent.
        filePaths.add(filename);
        if (filePaths.size() == gridAdapter.imageItemData.size()) {
            //所有图片都上传成功
            String title = etTitle.getText().toString().trim();
            String content = etContent.getText().toString().trim();
            String type = etType.getText().toString().trim();
            String dept = etDept.getText().toString().trim();

            // Reads the stored user info again; submit already checked that it is not empty before
            // the uploads started.
            ChkLoginItem loginItem = JSON.parseObject(appS.getPrefString("myuserinfo"), ChkLoginItem.class);

            submitAskData(loginItem, type, dept, title, content);
        }
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize, int fileType, int position) {

    }

    @Override
    public void onError(PutObjectRequest request, ClientException ex, ServiceException serverEx, int fileType, int position) {
        // After a failure, filePaths can no longer reach the grid size in this round, so nothing
        // is posted until submit is pressed again, which starts a fresh round.
        Toast.makeText(mContext, "爆料图片上传失败", Toast.LENGTH_LONG).show();
    }
}
