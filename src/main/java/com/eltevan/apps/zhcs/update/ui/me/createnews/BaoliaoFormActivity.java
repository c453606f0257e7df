/*
 * Builds and sends a user news report from a title, a body and the photos in the grid. submit
 * checks the text fields and the stored login record, then opens a progress dialog. If there are
 * no photos it posts at once; otherwise it starts one upload per photo and waits. onSuccuess
 * counts finished uploads on the UI thread, and the upload that brings the count up to the number
 * of photos triggers submitBaoliao. handleData closes the dialog after the post, and onError
 * closes it when an upload fails. Chosen photos come back through onActivityResult and are handed
 * to commandPhoto for the grid.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.BaseBean;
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
 * 我要爆料的窗体：标题、内容和最多 9 张图片。图片先传到爆料 bucket（OSS），全部成功后连同文件名一起提交。
 */
public class BaoliaoFormActivity extends ActBase implements AsyncDataLoading.ICallBackData, OSSUploadUtils.UploadFileInterface {
    private EditText etTitle, etContent;
    private PhotoGridAdapter gridAdapter;
    private PhotoSystemOrShoot selectPhoto;
    private CommandPhotoUtil commandPhoto;
    private OSSUploadUtils uploadUtils;
    private CustomProgressDialog mProgressDialog;
    /**
     * Cleared at each submit so that names from an earlier attempt are not sent again; onSuccuess
     * compares its size with the photo count.
     */
    private List<String> filePaths = new ArrayList<>();// 上传成功的图片文件名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoliao_form_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("我要爆料");
        etTitle = (EditText) findViewById(R.id.et_title);
        etContent = (EditText) findViewById(R.id.et_content);
        CustomScrollGridView mGridView = (CustomScrollGridView) findViewById(R.id.gv_all_photo);
        gridAdapter = new PhotoGridAdapter(mContext, 9);
        mGridView.setAdapter(gridAdapter);
        // Anonymous subclass so that the picker's intent is started from this activity, whose
        // onActivityResult then receives the chosen photo.
        selectPhoto = new PhotoSystemOrShoot(mContext) {
            @Override
            public void onStartActivityForResult(Intent intent, int code) {
                BaoliaoFormActivity.this.startActivityForResult(intent, code);
            }
        };
        commandPhoto = new CommandPhotoUtil(mContext, mGridView, gridAdapter, selectPhoto);
        uploadUtils = new OSSUploadUtils(mContext, this);
        mProgressDialog = new CustomProgressDialog();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Both fields are trimmed, so whitespace-only input is rejected, and each field has its
        // own prompt.
        if (etTitle.getText().toString().trim().equals("")) {
            Toast.makeText(mContext, "请先填写爆料标题", Toast.LENGTH_LONG).show();
            return;
        }
        if (etContent.getText().toString().trim().equals("")) {
            Toast.makeText(mContext, "请先填写爆料内容", Toast.LENGTH_LONG).show();
            return;
        }
        // Login is judged from the stored myuserinfo JSON. The || short-circuits, so the JSON is
        // parsed only when it is non-blank. A missing or blank record, or one whose getSuccess is
        // false, sends the user to LoginActivity and nothing is uploaded.
        String user_json = appS.getPrefString("myuserinfo");
        if (user_json == null || user_json.trim().equals("")
                || !JSON.parseObject(user_json, ChkLoginItem.class).getSuccess()) {
            toActivity(LoginActivity.class, null, false);
            return;
        }
        // Shown before any upload starts; it is dismissed either in handleData or in onError.
        mProgressDialog.showProgressDialog(this, "提交数据中...");
        // Emptied first, so the count that onSuccuess reaches reflects only this attempt's
        // uploads.
        filePaths.clear();
        if (gridAdapter.imageItemData.size() > 0) {
            // 有图片先上传，全部成功后在 onSuccuess 里提交
            for (String path : gridAdapter.imageItemData) {
                // Uploads are requested one after another without waiting for each other. Their
                // callbacks may arrive in any order, so filePaths holds names in the order the
                // uploads finish, not grid order.
                uploadUtils.uploadFile(2, path, mContext, 0);
            }
        } else {
            submitBaoliao();
        }
    }

    private void submitBaoliao() {
        // Parses the login record again instead of keeping the one checked in submit; that record
        // was non-blank and successful at that point.
        ChkLoginItem loginItem = JSON.parseObject(appS.getPrefString("myuserinfo"), ChkLoginItem.class);
        AsyncDataLoading<BaseBean> adl = new AsyncDataLoading<>();
        adl.setCallBack(mContext, this, Api.URL_BAOLIAO_SUBMIT, Api.REQUEST_POST, BaseBean.class, 1);
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("customerid", loginItem.getCustomerid()));
        list.add(new BasicNameValuePair("ab0102", etTitle.getText().toString().trim()));
        list.add(new BasicNameValuePair("ab0104", etContent.getText().toString().trim()));
        // Example: uploads named a.jpg and b.jpg give myfile "a.jpg,b.jpg"; with no photos it is
        // an empty string.
        list.add(new BasicNameValuePair("myfile", TextUtils.join(",", filePaths)));
        adl.execute(list);
    }

    @Override
    public void handleData(Message msg, Object data, int flag) {
        mProgressDialog.dismiss();
        // Only status 1 counts as success and closes the form; anything else, including null,
        // keeps the entered text for another try.
        if (data instanceof BaseBean && ((BaseBean) data).getStatus() == 1) {
            Toast.makeText(mContext, "爆料提交成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(mContext, "爆料提交失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reads its own result from the request and result codes; an empty or null path
        // leaves the grid unchanged.
        String newImg = selectPhoto.getPhotoResultPath(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(newImg)) {
            commandPhoto.showGridPhoto(newImg);
        }
    }

    @Override
    public void onSuccuess(final String filename, PutObjectRequest request, PutObjectResult result, int fileType, int position) {
        // 上传回调在各自的工作线程里，回到主线程计数并提交
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                filePaths.add(filename);
                // Equality makes the post fire once, on the upload that completes the set.
                // Example: with three photos, the third success triggers it.
                if (filePaths.size() == gridAdapter.imageItemData.size()) {
                    submitBaoliao();
                }
            }
        });
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize, int fileType, int position) {
    }

    @Override
    public void onError(PutObjectRequest request, ClientException ex, ServiceException serverEx, int fileType, int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One failed upload closes the dialog and nothing is posted. Names already added
                // stay in filePaths until the next submit clears them.
                mProgressDialog.dismiss();
                Toast.makeText(mContext, "爆料图片上传失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
