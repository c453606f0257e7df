/*
 * Hosts the video home screen: a tab strip over a ViewPager with one page per channel, plus a
 * full-screen popup for editing which channels appear. initData creates the pager adapter and the
 * popup views before it requests channels, and the observers in initViewObservable later fill
 * both. The "my channels" list drives the tabs, the pager pages and the editor's draggable grid,
 * while the recommended list fills a second grid. In edit mode, taps move a channel between the
 * two lists through view model calls. enableEditChannel switches edit mode on and off, and saves
 * the list only when a user token is present.
 */
package com.eltevan.apps.module.video.view.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.heaven7.android.dragflowlayout.ClickToDeleteItemListenerImpl;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoChannelBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.adapter.VideoFragmentPagerAdapter;
import com.eltevan.apps.module.video.config.VideoViewModelFactory;
import com.eltevan.apps.module.video.databinding.VideoFragmentHomeBinding;
import com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/videohome")
public class VideoHomeFragment extends BaseFragment<VideoFragmentHomeBinding, VideoHomeViewModel> {

    private List<Fragment> list = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private VideoFragmentPagerAdapter adapter;

    private PopupWindow popupWindow;
    private View contentView;
    private DragFlowLayout dflytMyChannel;//我的频道
    private ImageView imgClose;
    private TextView tvEdit;
    private DragFlowLayout dflytRecommednChannel;//推荐频道
    /**
     * Tab titles, rebuilt from channel names on every my-channel update and kept in the same order
     * as channelBeanList.
     */
    private List<String> colunmList = new ArrayList<>();
    /**
     * Copy of the latest my-channel list. The tab listener looks up entries by tab position, so
     * its order must match the titles passed to the tab strip.
     */
    private List<VideoChannelBean> channelBeanList = new ArrayList<>();
    /**
     * Last value from getTopImageEvent. It is read again in setUserVisibleHint: null means full
     * screen with a light status bar, non-null turns full screen off.
     */
    private SystemConfigBean mSystemConfigBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.video_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The adapter and popup grids are created before channels are requested, because the
        // my-channel observer writes into both.
        initViewPager();
        initChannelPopwindow();
        viewModel.getVideoChannels();
        binding.tabNews.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Interim listener that reads the view model's videoColumnList. It is replaced
                // each time the my-channel list arrives, and from then on positions index
                // channelBeanList.
                UserEventManager.INSTANCE.setColumnId(viewModel.videoColumnList.get(position).getColumnId());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化viewPager和适配器Adapter
     */
    private void initViewPager() {
        // The adapter is created only once per fragment instance; a recreated view gets the same
        // adapter attached to its new pager.
        if (adapter == null) {
            adapter = new VideoFragmentPagerAdapter(getChildFragmentManager());
        }
        binding.vpVideo.setAdapter(adapter);
    }

    @Override
    public VideoHomeViewModel initViewModel() {
        return ViewModelProviders.of(this, VideoViewModelFactory.getInstance(getActivity().getApplication())).get(VideoHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.myNewsChannelWatcher.observe(this, new Observer<List<VideoChannelBean>>() {
            @Override
            public void onChanged(List<VideoChannelBean> videoChannelBeans) {
                // The grid is cleared before it is refilled, so repeated emissions do not stack
                // duplicate chips.
                dflytMyChannel.getDragItemManager().clearItems();
                dflytMyChannel.beginDrag();
                dflytMyChannel.getDragItemManager().addItems(videoChannelBeans);

                // 将fragment 进行预加载,直接放在内存中
                binding.vpVideo.setOffscreenPageLimit(videoChannelBeans.size());
                adapter.addItems(videoChannelBeans);

                colunmList.clear();
                channelBeanList.clear();
                channelBeanList.addAll(videoChannelBeans);
                for (VideoChannelBean channelBean : videoChannelBeans) {
                    colunmList.add(channelBean.getColumnBean().getColumnName());
                }

                // Example: channels named A, B and C give titles {A, B, C}. Selecting tab 1 then
                // reports the column id of channelBeanList index 1, which is B.
                String[] titles = colunmList.toArray(new String[colunmList.size()]);
                binding.tabNews.setViewPager(binding.vpVideo, titles);
                adapter.notifyDataSetChanged();
                // Replaces the listener set in initData, so the ids now come from the freshly
                // copied channelBeanList.
                binding.tabNews.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        UserEventManager.INSTANCE.setColumnId(channelBeanList.get(position).getColumnBean().getColumnId());
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        });
        viewModel.recommandNewsChannelWatcher.observe(this, new Observer<List<VideoChannelBean>>() {
            @Override
            public void onChanged(List<VideoChannelBean> videoChannelBeans) {
                // Refilled without calling beginDrag, unlike the my-channel grid.
                dflytRecommednChannel.getDragItemManager().clearItems();
                dflytRecommednChannel.getDragItemManager().addItems(videoChannelBeans);
            }
        });

        //显示频道编辑弹窗
        viewModel.showChannelEditor.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted string is ignored; any event simply shows the popup at the bottom of
                // the root view.
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });

        viewModel.getTopImageEvent.observe(this, new Observer<SystemConfigBean>() {
            @Override
            public void onChanged(SystemConfigBean systemConfigBean) {
                mSystemConfigBean = systemConfigBean;
                // A null config turns full screen on with a light status bar; any other value
                // turns full screen off.
                if (systemConfigBean == null) {
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(), true);
                } else {
                    ScreenUtils.fullScreen(getActivity(), false);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-applies the same screen mode chosen in getTopImageEvent each time the fragment
        // becomes visible. It is skipped while the fragment has no activity.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                if (mSystemConfigBean != null) {
                    ScreenUtils.fullScreen(getActivity(), false);
                } else {
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(), true);
                }
            }
        }
    }

    /**
     * 初始化编辑频道弹窗
     */
    private void initChannelPopwindow() {
        // Inflated with no parent, since the PopupWindow supplies the window; every popup view is
        // looked up here and kept in a field.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.video_channel_editor, null);
        imgClose = contentView.findViewById(R.id.imgClose);
        tvEdit = contentView.findViewById(R.id.tvEdit);
        imgClose.setOnClickListener(onClickListener);
        tvEdit.setOnClickListener(onClickListener);
        dflytMyChannel = contentView.findViewById(R.id.dflytMyChannel);
        dflytRecommednChannel = contentView.findViewById(R.id.dflytRecommendChannel);
        // Both grids have to be found before their listeners and adapters are attached.
        initMyChannelEditor();
        initRecommendChannelEditor();
        // Full-screen and focusable. The background drawable, together with setOutsideTouchable,
        // lets a touch outside the content dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Shared by the close icon and the edit text. The edit text always passes false, so each tap
     * switches between entering edit mode and saving.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgClose) {
                // Closing only dismisses the popup; saveColumnList is not called on this path.
                popupWindow.dismiss();
            } else if (v.getId() == R.id.tvEdit) {
                enableEditChannel(false);
            }
        }
    };

    /**
     * 初始化推荐频道编辑
     */
    private void initRecommendChannelEditor() {
        dflytRecommednChannel.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout parent, View view, MotionEvent ev, int position) {
                // Outside edit mode, taps on recommended chips do nothing.
                if (!viewModel.isCanEditMyChannel()) {
                    return false;
                }
                // The channel comes from the view tag set in onBindData. It leaves the recommended
                // list and joins my channels as draggable.
                VideoChannelBean pair = (VideoChannelBean) view.getTag();
                viewModel.removeRecommandChannel(pair);
                pair.setDraggable(true);
                viewModel.addMyChannel(pair);
                return false;
            }
        });
        dflytRecommednChannel.setDragAdapter(recommandChannelAdapter);
    }

    /**
     * 初始化我的频道编辑
     */
    private void initMyChannelEditor() {
        // A tap on a chip's imgDelete removes it. onDeleteSuccess then moves that channel to the
        // recommended list.
        dflytMyChannel.setOnItemClickListener(new ClickToDeleteItemListenerImpl(R.id.imgDelete) {
            @Override
            protected void onDeleteSuccess(DragFlowLayout parent, View view, Object obj) {
                VideoChannelBean pair = (VideoChannelBean) view.getTag();
                viewModel.removeMyChannel(pair);

                // Marking it non-draggable makes the recommended adapter hide its delete icon.
                pair.setDraggable(false);
                viewModel.addRecommandChannel(pair);
            }
        });

        dflytMyChannel.setOnDragStateChangeListener(new DragFlowLayout.OnDragStateChangeListener() {
            @Override
            public void onDragStateChange(DragFlowLayout parent, int currentState) {
                // 拖动状态变为 3 时，保存当前我的频道顺序
                if (currentState == 3) {
                    viewModel.addMyChannelList(dflytMyChannel.getDragItemManager().getItems());
                }
            }
        });
        dflytMyChannel.setDragAdapter(myChannelAdapter);
    }

    /**
     * 我的频道
     */
    private DragAdapter<VideoChannelBean> myChannelAdapter = new DragAdapter<VideoChannelBean>() {
        @Override
        public int getItemLayoutId() {
            return R.layout.video_item_addchannel;
        }

        @Override
        public void onBindData(View view, int position, VideoChannelBean item) {
            // getData and both click handlers read the bean back from this tag, so every bound
            // view must carry it.
            view.setTag(item);
            TextView tvTag = (TextView) view.findViewById(R.id.tvTag);
            ImageView imgDelete = view.findViewById(R.id.imgDelete);

            // Default channels never show a delete icon. Other channels show it only in edit mode,
            // so a mode change appears only once the items are bound again, as enableEditChannel
            // does.
            if (item.isDefault()) {
                imgDelete.setVisibility(View.INVISIBLE);
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_default_item_bg);
            } else {
                if (viewModel.isCanEditMyChannel()) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.INVISIBLE);
                }
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_item_bg);
            }
            tvTag.setText(item.getColumnBean().getColumnName());
        }

        @Override
        public VideoChannelBean getData(View itemView) {
            return (VideoChannelBean) itemView.getTag();
        }
    };

    private DragAdapter<VideoChannelBean> recommandChannelAdapter = new DragAdapter<VideoChannelBean>() {
        @Override
        public int getItemLayoutId() {
            return R.layout.video_item_addchannel;
        }

        @Override
        public void onBindData(View view, int position, VideoChannelBean item) {
            // The tag holds the bean that getData and the recommended click handler cast back.
            view.setTag(item);
            TextView tvTag = (TextView) view.findViewById(R.id.tvTag);
            if (item.isDefault()) {
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_default_item_bg);
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_item_bg);
            }
            tvTag.setText(item.getColumnBean().getColumnName());
            // The delete icon is hidden at position 1 or when the channel is not draggable, which
            // covers every channel moved here from my channels.
            view.findViewById(R.id.imgDelete).setVisibility(
                    position == 1 || (!item.isDraggable()) ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public VideoChannelBean getData(View itemView) {
            return (VideoChannelBean) itemView.getTag();
        }
    };

    /**
     * 编辑频道事件
     */
    private void enableEditChannel(boolean isEditFinish) {
        // Called from the edit text with false: when not editing, this enters edit mode; when
        // already editing, it falls through to the save branch. Passing true always saves.
        if (!viewModel.isCanEditMyChannel() && !isEditFinish) {
            viewModel.setCanEditMyChannel(true);
            dflytMyChannel.beginDrag();
            tvEdit.setText("保存");
        } else {
            // Without a user token, the login route opens and the method returns early, so edit
            // mode stays on and nothing is saved or rebound.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.setCanEditMyChannel(false);
            dflytMyChannel.finishDrag();
            tvEdit.setText("编辑");
            //保存频道列表
            viewModel.saveColumnList();
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // Both branches that reach here rebuild the grid from viewModel.myChannelList, so every
        // chip is bound again and its delete icon follows the new edit state.
        dflytMyChannel.getDragItemManager().clearItems();
        dflytMyChannel.beginDrag();
        dflytMyChannel.getDragItemManager().addItems(viewModel.myChannelList);
    }
}
