/*
 * Lets the user pick either up to nine images or one video from device storage, then hands the
 * choice to the next screen or back to the caller. onCreate reads the "default_list" and
 * "comefrom" extras, builds the grid and the folder popup, and posts message 1, which starts a
 * MediaStore cursor loader. onLoadFinished groups the cursor rows into folders and passes them to
 * onData, which fills the grid and installs the click listener that updates the bottom button or
 * sends a chosen video onward. The selection lives in the adapter's selectMedias list, which is
 * the same list object as selectedPic when a default list was passed in. Static helpers check a
 * runtime permission and write a bitmap as JPEG into a thumbnail directory.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.loader.app.LoaderManager;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.baoliao.videoedit.VideoEditActivity;
import com.eltevan.apps.zhcs.photo.PickerConfig;
import com.eltevan.apps.zhcs.photo.adapter.SpacingDecoration;
import com.eltevan.apps.zhcs.photo.entity.Folder;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.photo.utils.ScreenUtils;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretQQ;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class PhotoSelectActivity extends ActActivity {

    /**
     * Public key name "imagenum"; nothing in this class reads or writes an extra under it.
     */
    public static String IMAGE_NUM = "imagenum";
    /**
     * Set at the end of onCreate and cleared in onDestroy only if it still points to this
     * activity, so other code can reach the live picker.
     */
    public static PhotoSelectActivity instance = null;
    /**
     * Subfolder appended by getSaveEditThumbnailDir to either the external storage root or the app
     * cache directory.
     */
    public static final String EDIT_PATH = "/zhcs_thumbnail/";
    public static final String POSTFIX = ".jpeg";
    private FolderAdapter mFolderAdapter;
    /**
     * Folder chooser anchored to the footer; toggled by btnAllbum and filled by onData through
     * mFolderAdapter.
     */
    private ListPopupWindow mFolderPopupWindow;
    Button botomBtn = null;
    Button btnAllbum = null;
    private PhotoSelectAdapter adapter;
    private RecyclerView mEasyRecylerView;
    /**
     * Beans sorted newest-first by MultiMediaBeanCompatrator when the handler receives message 2.
     */
    private List<BaseBean> list = new ArrayList<BaseBean>();

    /**
     * Preselected media from the "default_list" extra, or null. When not null, the screen returns
     * its result with setResult instead of starting the next activity.
     */
    ArrayList<Media> selectedPic = null;

    /**
     * Caller tag; "QQ" routes the result to ActSecretQQ via setResult, anything else targets
     * ActBaoLiaoText.
     */
    String comefrom = "";
    private ProgressDialog mProgressDialog;
    /**
     * Loader ids handled in onCreateLoader: 0 queries images and videos, 2 queries videos only, 1
     * queries images whose path contains a given string.
     */
    private static final int LOADER_ALL = 0;
    private static final int LOADER_ALLVIDEO = 2;
    private static final int LOADER_CATEGORY = 1;

    /**
     * 媒体文件数据库字段
     */
    String[] IMAGE_PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.PARENT,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        View view = inflater.inflate(R.layout.activity_photoselect, null, false);
        setContentView(view);
        // May be null; the adapter then starts with its own empty selection list.
        selectedPic = getIntent().getParcelableArrayListExtra("default_list");
        comefrom = getIntent().getStringExtra("comefrom");
        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("相册选择");
        setTitleRight(0, "");
        initView();
        createAdapter();
        createPopupFolderList();
        // Loading starts through the handler, so initLoader runs on the main looper after onCreate
        // has finished and the adapters exist.
        mHandler.sendEmptyMessage(1);
        instance = this;
    }

    /**
     * Sets up the grid with four columns and an empty media list; real items arrive later through
     * updateAdapter in onData.
     */
    void createAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mEasyRecylerView.setLayoutManager(layoutManager);
        mEasyRecylerView.addItemDecoration(new SpacingDecoration(
                PickerConfig.GridSpanCount, PickerConfig.GridSpace));
        mEasyRecylerView.setHasFixedSize(true);
        List<Media> medias = new ArrayList<>();

        // Passing selectedPic makes the adapter mutate that same list, so preselected items show
        // as checked and stay counted.
        adapter = new PhotoSelectAdapter(this, medias,selectedPic);
        mEasyRecylerView.setAdapter(adapter);
    }

    // 获取父级文件夹的名称
    public String getParent(String path) {
        // Returns the second-to-last path segment, e.g. "/storage/emulated/0/DCIM/a.jpg" gives
        // "DCIM". The path needs at least one "/" or the index is out of range.
        String[] paths = path.split("/");
        return paths[paths.length - 2];
    }

    /**
     * Linear search by folder name, returning the first matching index or -1.
     */
    public int hasDir(ArrayList<Folder> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Expects folders from onLoadFinished, where index 0 is always the combined images-and-videos
     * folder, so the grid opens on everything.
     */
    private void onData(ArrayList<Folder> folders) {
        adapter.updateAdapter(folders.get(0).getMedias());
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Media media, ArrayList<Media> selectMedias) {
                // MediaStore media type 3 is video. For videos the Media size slot holds the
                // duration, as set up in onLoadFinished.
                if (media != null && media.mediaType == 3) {
                    // The formatted text is parsed with "HH:mm:ss", so both it and the five-minute
                    // limit go through the same format and their times compare directly, e.g.
                    // "00:07:30" beats "00:05:00" and opens the editor.
                    String videoLength = NewsTimesUtils.formatTime(media.size);
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    try {
                        final long date1 = sdf.parse(videoLength).getTime();
                        final long date2 = sdf.parse("00:05:00").getTime();
                        // 视频长于 5 分钟时跳转到视频编辑
                        if (date1 > date2) {
                            // The editor route needs write access to external storage; without it
                            // the user is told to enable the permission and stays on this screen.
                            if (selfPermissionGranted(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                Intent intent = new Intent(PhotoSelectActivity.this, VideoEditActivity.class);
                                intent.putExtra("select_result", adapter.getSelectMedias());
                                startActivity(intent);
                            } else {
                                Toast.makeText(PhotoSelectActivity.this,"请开启权限",Toast.LENGTH_LONG).show();
                            }
                            return;
                        }
                    } catch (ParseException e) {
                        // If the duration text can't be parsed, the video skips the length check
                        // and is sent on like a short one.
                        e.printStackTrace();
                    }
                    // A short video is sent as a one-item selection with isPhoto false, unlike the
                    // bottom button, which sends isPhoto true.
                    Intent intent;
                    if("QQ".equals(comefrom)){
                        intent = new Intent(PhotoSelectActivity.this,
                                ActSecretQQ.class);
                    }else{
                        intent = new Intent(PhotoSelectActivity.this,
                                ActBaoLiaoText.class);
                    }
                    Bundle bun = new Bundle();
                    bun.putSerializable("select_result", adapter.getSelectMedias());
                    bun.putBoolean("isPhoto", false);
                    bun.putString("comefrom", "select");
                    intent.putExtras(bun);
                    // A non-null selectedPic means a caller passed a default list, so the intent
                    // goes back as the result instead of being started.
                    if (selectedPic != null){
                        setResult(RESULT_OK, intent);
                    }else{
                        if("QQ".equals(comefrom)){
                            setResult(RESULT_OK, intent);
                        }else{
                            startActivity(intent);
                        }
                    }
                    // Finishing right after setResult is what delivers the result to the caller.
                    finish();
                    return;
                }
                // Image taps land here; the "/9" matches the nine-item limit enforced in the
                // adapter's image click handler.
                botomBtn.setText("完成 (" + adapter.getSelectMedias().size() + "/9)");
                // Grey on white marks an empty selection; white on orange marks one or more picked
                // items.
                if (adapter.getSelectMedias().size() == 0) {
                    botomBtn.setTextColor(Color.parseColor("#aca7a4"));
                    botomBtn.setBackgroundColor(Color.parseColor("#ffffffff"));
                } else {
                    botomBtn.setTextColor(Color.parseColor("#ffffff"));
                    botomBtn.setBackgroundColor(Color.parseColor("#ff7300"));
                }
            }
        });
        mFolderAdapter.updateAdapter(folders);
    }

    /**
     * Binds the footer buttons. When preselected media exist, the bottom button shows their count
     * and the active colours before any tap.
     */
    private void initView() {
        botomBtn = (Button) findViewById(R.id.btn_botom);
        btnAllbum = (Button) findViewById(R.id.btnAllbum);
        mEasyRecylerView = (RecyclerView) findViewById(R.id.mEasyRecylerView);
        if (selectedPic != null && selectedPic.size() > 0) {
            botomBtn.setText("完成  ( " + selectedPic.size() + "/9 )");
            botomBtn.setTextColor(Color.parseColor("#ffffff"));
            botomBtn.setBackgroundColor(Color.parseColor("#ff7300"));
        }
        // Sends the current selection with isPhoto true. An empty selection is still sent.
        botomBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent;
                if("QQ".equals(comefrom)){
                    intent = new Intent(PhotoSelectActivity.this,
                            ActSecretQQ.class);
                }else{
                    intent = new Intent(PhotoSelectActivity.this,
                            ActBaoLiaoText.class);
                }
                Bundle bun = new Bundle();
                bun.putSerializable("select_result", adapter.getSelectMedias());
                bun.putBoolean("isPhoto", true);
                bun.putString("comefrom", "select");
                intent.putExtras(bun);
                // Same routing as a video tap: result for a caller with a default list or for
                // "QQ", otherwise start ActBaoLiaoText; an empty comefrom also starts it.
                if (selectedPic != null){
                    setResult(RESULT_OK, intent);
                }else{
                    if (!TextUtils.isEmpty(comefrom)) {
                        if ("QQ".equals(comefrom)) {
                            setResult(RESULT_OK, intent);
                        } else{
                            startActivity(intent);
                        }
                    }else{
                        startActivity(intent);
                    }
                }
                finish();
            }
        });
        // Toggles the folder popup; it stays empty until onData has loaded the folders.
        btnAllbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mFolderPopupWindow.isShowing()) {
                    mFolderPopupWindow.dismiss();
                } else {
                    mFolderPopupWindow.show();
                }
            }
        });
    }

    /**
     * The popup starts with an empty folder list that onData replaces once the loader delivers.
     */
    private void createPopupFolderList() {
        ArrayList<Folder> folders = new ArrayList<Folder>();
        mFolderAdapter = new FolderAdapter(folders, this);
        mFolderPopupWindow = new ListPopupWindow(this);
        mFolderPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mFolderPopupWindow.setAdapter(mFolderAdapter);
        // Popup height is 60% of the screen, e.g. 2000 px tall gives 1200 px.
        mFolderPopupWindow.setHeight((int) (ScreenUtils.getScreenHeight(this) * (1 - 0.4)));
        mFolderPopupWindow.setAnchorView(findViewById(R.id.photo_picker_footer));
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // FolderAdapter keeps the chosen index and serves that folder's media, which then
                // replaces the grid content.
                mFolderAdapter.setSelectIndex(position);
                adapter.updateAdapter(mFolderAdapter.getSelectMedias());
                mFolderPopupWindow.dismiss();
            }
        });
    }

    /**
     * Used before opening the video editor to check the storage permission at run time.
     */
    @SuppressLint("NewApi")
    public static boolean selfPermissionGranted(Context context, String permission) {
        // For Android < Android M, self permissions are always granted.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSdkVersion = 0;
            try {
                final PackageInfo info = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                // If the package lookup fails, targetSdkVersion stays 0 and the PermissionChecker
                // branch is used.
                targetSdkVersion = info.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= 23: use Context.checkSelfPermission
                result = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // targetSdkVersion < 23: use PermissionChecker.checkSelfPermission
                result = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        }
        return result;
    }

    /**
     * Builds a MediaStore query for a loader id and turns the returned cursor into folders for
     * onData.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // The combined query selects MEDIA_TYPE image OR video from the external Files table,
            // newest DATE_ADDED first.
            if (id == LOADER_ALL) {
                Uri contentUri = MediaStore.Files.getContentUri("external");
                return new CursorLoader(PhotoSelectActivity.this, contentUri, IMAGE_PROJECTION,
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                                + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, null, IMAGE_PROJECTION[2] + " DESC");
            } else if(id == LOADER_ALLVIDEO){
                // Same table and sort as the combined query, limited to videos.
                Uri contentUri = MediaStore.Files.getContentUri("external");
                return new CursorLoader(PhotoSelectActivity.this, contentUri, IMAGE_PROJECTION,
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, null, IMAGE_PROJECTION[2] + " DESC");
            }else if (id == LOADER_CATEGORY) {
                // Matches image DATA paths containing args' "path" value, so args must not be null
                // for this id.
                return new CursorLoader(getApplicationContext(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        IMAGE_PROJECTION[0] + " like '%" + args.getString("path") + "%'",
                        null,
                        IMAGE_PROJECTION[2] + " DESC");
            }
            // Unknown ids get no loader.
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            try {
                // Folder order is fixed: 0 holds every item, 1 holds every video, and
                // per-directory folders follow in the order their first file appears in the
                // date-sorted cursor.
                ArrayList<Folder> folders = new ArrayList<>();
                Folder folder = new Folder("所有图片和视频");
                folders.add(folder);

                Folder folderVideo = new Folder("所有视频");
                folders.add(folderVideo);
                // Rewinds the cursor so every row is read even if the loader hands over a cursor
                // that was already walked.
                data.moveToPosition(-1);
                while (data.moveToNext()) {

                    // Columns are read by position in IMAGE_PROJECTION (0 path, 1 name, 2 date, 3
                    // type, 4 duration, 5 size, 6 id), so reordering that array changes what each
                    // field gets.
                    String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    int mediaType = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                    int duration = 0;
                    // Only videos have a duration; images keep 0.
                    if (mediaType == 3) {
                        duration = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                    }
                    long size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                    int id = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                    // Zero-byte files and rows without a path are left out of every folder.
                    if (size < 1) {
                        continue;
                    }
                    if(path == null || path.equals("")){
                        continue;
                    }
                    // The parent directory name groups files into folders and is stored on each
                    // Media.
                    String dir = getParent(path);
                    // 视频记录时长，图片记录文件大小
                    Media mediaFile = new Media(path, name, dateTime, mediaType, mediaType == 3 ? duration : size, id, dir);
                    folder.addMedias(mediaFile);

                    // A video goes into the combined folder, the video folder and its directory
                    // folder, so the same Media object appears in three lists.
                    if(mediaType == 3) {
                        folderVideo.addMedias(mediaFile);
                    }


                    // Adds to an existing directory folder or creates one the first time that
                    // directory is seen.
                    int folderIndex = hasDir(folders, dir);
                    if (folderIndex != -1) {
                        folders.get(folderIndex).addMedias(mediaFile);

                    } else {
                        Folder media = new Folder(dir);
                        media.addMedias(mediaFile);
                        folders.add(media);

                    }

                }
                // Only reached when every row was read; any exception skips it and the grid stays
                // empty.
                onData(folders);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still points to this activity, so a newer instance stays
        // registered.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Main-thread message switch: 1 starts loading, 2 hides the progress dialog and re-sorts the
     * list after a delay, 6 shows the progress dialog, 7 hides it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // initLoader reuses an existing loader with the same id, such as one kept
                    // after a configuration change.
                    getSupportLoaderManager().initLoader(LOADER_ALL, null, mLoaderCallback);
                    break;
                case 2:
                    // Hides the dialog through message 7 and, 500 ms later, sorts list
                    // newest-first and rebinds the footer views.
                    mHandler.sendEmptyMessage(7);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Collections.sort(list, new MultiMediaBeanCompatrator());
                            initView();
                        }
                    }, 500);
                    break;
                case 7:
                    hideProgress();
                    break;
                case 6:
                    // A progressId of -1 makes showProgress use the default dialog theme.
                    showProgress("", "正在加载，请稍候", -1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        finish();
    }

    /**
     * Creates the dialog once and reuses it. It has a spinner, no title bar, and cannot be
     * dismissed by back or by touching outside, so hideProgress must close it.
     */
    private void showProgress(String msg, String msgContent, int progressId) {
        if (mProgressDialog == null) {
            // A positive id is passed to ProgressDialog as its theme.
            if (progressId > 0) {
                mProgressDialog = new ProgressDialog(this, progressId);
            } else {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        // Sets a title only for a non-empty msg; the message text is always replaced.
        if (!StringUtils.isEmpty(msg)) {
            mProgressDialog.setTitle(msg);
        }
        mProgressDialog.setMessage(msgContent);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 获取照片的宽度
     * */
    private int getItemImageWidth() {
        // Screen width minus the gaps between columns, divided by the column count, e.g. (1080 - 3
        // × 4) / 4 = 267 px for four columns with 4 px spacing.
        int screenColunms = getNumColnums();
        return (getResources().getDisplayMetrics().widthPixels - (getResources()
                .getDimensionPixelOffset(R.dimen.space_size) * (screenColunms - 1)))
                / screenColunms;
    }


    /**
     * Width in pixels divided by densityDpi is the width in whole inches, which is used as the
     * column count with a floor of 4.
     */
    private int getNumColnums() {
        int numColums = 4;
        int w = getResources().getDisplayMetrics().widthPixels;
        int density = getResources().getDisplayMetrics().densityDpi;

        // Integer division truncates, e.g. 1080 / 420 = 2, raised to 4 below.
        numColums = w / density;
        if (numColums < 4) {
            numColums = 4;
        }
        return numColums;
    }
    /**
     * Orders BaseBean items newest-first by getTime. A null on either side compares as equal.
     */
    private class MultiMediaBeanCompatrator implements Comparator {
        public int compare(Object o1, Object o2) {
            BaseBean a = (BaseBean) o1;
            BaseBean b = (BaseBean) o2;
            if (a != null && b != null) {
                if( a.getTime() == b.getTime() ) return 0;
                return ( a.getTime() > b.getTime()) ? -1 : 1;
            }
            return 0;
        }
    }

    /**
     * 相册适配器
     */
    class PhotoSelectAdapter extends RecyclerView.Adapter {
        /**
         * Current selection: either images only, at most nine, or exactly one video. Replaced by
         * the caller's list when one is given.
         */
        ArrayList<Media> selectMedias = new ArrayList<Media>();
        private OnRecyclerViewItemClickListener mOnItemClickListener = null;
        private Context context;
        private List<Media> medias;

        /**
         * Keeps the given selection list by reference, so changes here also show through the
         * activity's selectedPic.
         */
        public PhotoSelectAdapter(Context context, List<Media> medias,ArrayList<Media> selectPic) {
            this.context = context;
            this.medias = medias;
            if (selectPic != null){
                selectMedias = selectPic;
            }
        }

        /**
         * Replaces the whole data set. Selection is kept because it is matched by path, not by
         * position.
         */
        public void updateAdapter(ArrayList<Media> medias) {
            this.medias = medias;
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy. The activity puts it into intents as sent, so later
         * changes to it are not guarded against.
         */
        public ArrayList<Media> getSelectMedias() {
            return selectMedias;
        }

        /**
         * View type 0 is a video cell and 1 an image cell, as decided by getItemViewType.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
                return new PhotoSelectVideoHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                return new PhotoSelectImageHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
            final int position = position1;
            int viewType = getItemViewType(position);
            // position is captured final so the click listeners below read the item this cell is
            // bound to.
            final Media media = medias.get(position);
            Uri uri;
            if (viewType == 0) {
                final PhotoSelectVideoHolder videoHolder = (PhotoSelectVideoHolder) holder;
                uri = Uri.parse("file://" + media.path);
                final Uri finalUri2 = uri;
                // Binding already runs on the UI thread, so runOnUiThread runs the Glide load at
                // once. default_icon shows while loading and when loading fails.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        Glide.with(context).load(finalUri2).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(videoHolder.video_iv);
                    }
                });
                // Video cells have no checkbox: a tap replaces the whole selection with this video
                // and calls the activity listener, which sends it on.
                videoHolder.video_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A video can't be added once images are selected; the first selected
                        // item's type decides.
                        if (medias.get(position).mediaType == 3 && selectMedias.size() > 0 && selectMedias.get(0).mediaType == 1) {
                            Toast.makeText(context, "您已选择图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        selectMedias.clear();
                        selectMedias.add(0, medias.get(position));
                        mOnItemClickListener.onItemClick(view, medias.get(position), selectMedias);
                    }
                });
            } else {
                final PhotoSelectImageHolder imageHolder = (PhotoSelectImageHolder) holder;
                uri = Uri.parse("file://" + media.path);
                final Uri finalUri = uri;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Glide.with(context).load(finalUri).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(imageHolder.image_iv);
                    }
                });

                // Sets the checkbox from the selection on every bind, since recycled cells may
                // still show a previous item's state.
                if (isSelect(medias.get(position)) >= 0) {
                    imageHolder.image_mCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.act_selected));
                } else {
                    imageHolder.image_mCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.act_normal_selected));
                }

                imageHolder.image_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is this image's place in the selection, or -1 if it is not
                        // selected.
                        int index = isSelect(medias.get(position));
                        // Choosing a new image while a video is selected drops the video,
                        // switching the selection to images.
                        if (index == -1 && selectMedias.size() > 0 && selectMedias.get(0).mediaType == 3) {
                            selectMedias.clear();
                        }
                        // At nine items, new images are refused with a toast; already selected
                        // ones can still be removed.
                        if (selectMedias.size() >= 9) {
                            if (index == -1) {
                                Toast.makeText(context, "已达到选择数量上限", Toast.LENGTH_SHORT).show();
                            } else {
                                // Toggles the item, then reads its state back to redraw only this
                                // cell's checkbox and updates the counter through the listener.
                                setSelectMedias(medias.get(position));
                                index = isSelect(medias.get(position));
                                imageHolder.image_mCheckBox.setImageDrawable(index >= 0 ? ContextCompat.getDrawable(context, R.drawable.act_selected) : ContextCompat.getDrawable(context, R.drawable.act_normal_selected));
                                mOnItemClickListener.onItemClick(view, medias.get(position), selectMedias);
                            }
                        } else {
                            setSelectMedias(medias.get(position));
                            index = isSelect(medias.get(position));
                            imageHolder.image_mCheckBox.setImageDrawable(index >= 0 ? ContextCompat.getDrawable(context, R.drawable.act_selected) : ContextCompat.getDrawable(context, R.drawable.act_normal_selected));
                            mOnItemClickListener.onItemClick(view, medias.get(position), selectMedias);
                        }
                    }
                });
            }
        }


        /**
         * Installed by onData before the grid has any items, so cells always find a listener when
         * tapped.
         */
        public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Toggle: adds the media when not selected, otherwise removes it at its found index.
         */
        public void setSelectMedias(Media path) {
            int index = isSelect(path);
            if (index == -1) {
                selectMedias.add(path);
            } else {
                selectMedias.remove(index);
            }
        }

        /**
         * Matches by file path, not object identity, so a Media from another folder list with the
         * same path counts as selected. Returns the index or -1.
         */
        public int isSelect(Media path) {
            if (selectMedias.size() <= 0) return -1;
            for (int i = 0; i < selectMedias.size(); i++) {
                if (selectMedias.get(i).path.equals(path.path)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }

        /**
         * 返回值代表类型的编号
         * 0：视频
         * 1：图片
         * */
        @Override
        public int getItemViewType(int position) {
            // Video rows (media type 3) use view type 0; all other rows, and a null list, use 1.
            if (medias != null) {
                if (medias.get(position).mediaType == 3) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 1;
        }
    }

    /**
     * Holds the thumbnail and the checkbox image of an image cell.
     */
    class PhotoSelectImageHolder extends RecyclerView.ViewHolder {
        ImageView image_mCheckBox;
        LinearLayout image_ll;
        ImageView image_iv;

        public PhotoSelectImageHolder(View view) {
            super(view);
            image_mCheckBox = (ImageView) view.findViewById(R.id.image_mCheckBox);
            image_ll = (LinearLayout) view.findViewById(R.id.image_ll);
            image_iv = (ImageView) view.findViewById(R.id.image_iv);
        }
    }

    /**
     * Holds the thumbnail of a video cell inside a SquareRelativeLayout.
     */
    class PhotoSelectVideoHolder extends RecyclerView.ViewHolder {
        ImageView video_iv;
        SquareRelativeLayout video_ll;

        public PhotoSelectVideoHolder(View view) {
            super(view);
            video_iv = (ImageView) view.findViewById(R.id.video_iv);
            video_ll = (SquareRelativeLayout) view.findViewById(R.id.video_ll);
        }
    }

    /**
     * Receives the tapped media and the live selection list after the adapter has updated it.
     */
    interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Media media, ArrayList<Media> selectMedias);
    }

    // 保存图片到SD卡
    public static String saveImageToSDForEdit(Bitmap bmp, String path, String fileName) {
        // A null bitmap writes nothing and returns an empty string.
        if (bmp == null) return "";
        File appDir = new File(path);
        // mkdir creates only the last directory, so the parent path must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 80 out of 100; an existing file with the same name is overwritten.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);// 把位图输出到指定的文件中
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the path is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    // 获取存放截图的缓存目录
    public static String getSaveEditThumbnailDir(Context context) {
        // Uses the external storage root when it is mounted, otherwise the app's cache directory,
        // and adds the "/zhcs_thumbnail/" subfolder to it.
        File fileDir = null;
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {//如果外部储存可用
            fileDir = Environment.getExternalStorageDirectory();//获取外部储存目录
        } else {
            fileDir = context.getCacheDir();//获取系统内存目录
        }
        File photoCacheDir = new File(fileDir.getAbsolutePath() + EDIT_PATH);
        if (!photoCacheDir.exists()) {
            // mkdirs also creates any missing parents. The returned absolute path has no trailing
            // separator.
            photoCacheDir.mkdirs();
        }
        return photoCacheDir.getAbsolutePath();
    }
}
