/*
 * Hosts the news home screen: a tab strip over a ViewPager of channel pages, and a full-screen
 * popup where the user's channels can be reordered, removed or added from a recommended list. The
 * view model owns both channel lists and the editing flag. The fragment renders them into two
 * DragFlowLayouts and sends user changes back through add and remove calls. The observers write
 * into the pager adapter and drag layouts that initData creates, so those must exist before a
 * channel list is delivered. A top-image config event and visibility changes decide whether the
 * screen is fullscreen with a light status bar.
 */
package com.eltevan.apps.module.news.view.fragment;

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

import androidx.annotation.Nullable;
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
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.adapter.NewsFragmentPagerAdapter;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsFragmentHomeBinding;
import com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/newshome")
public class NewsHomeFragment extends BaseFragment<NewsFragmentHomeBinding, NewsHomeViewModel> {

    /**
     * Tab titles rebuilt from each my-channel list, in the same order as channelBeanList, so a tab
     * position maps to a channel.
     */
    private List<String> colunmList=new ArrayList<>();
    /**
     * Copy of the latest my-channel list, read by the tab listener to find a column id by
     * position.
     */
    private List<NewsChannelBean> channelBeanList=new ArrayList<>();
    private NewsFragmentPagerAdapter adapter;
    private ImageView imgClose;
    private TextView tvEdit;
    private View contentView;
    private PopupWindow popupWindow;

    private DragFlowLayout dflytMyChannel;
    private DragFlowLayout dflytRecommednChannel;

    /**
     * Latest top-image config; null selects fullscreen with a light status bar, both in the
     * observer and in setUserVisibleHint.
     */
    private SystemConfigBean mSystemConfigBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.news_fragment_home;
    }

    @Override
    public NewsHomeViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getActivity().getApplication()))
                .get(NewsHomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The pager and popup are built first so the channel observers have targets; the channel
        // request comes last.
        initViewPager();
        initChannelPopwindow();
        viewModel.getNewsChannels();
    }

    @Override
    public void initViewObservable() {
        viewModel.myNewsChannelWatcher.observe(this, new Observer<List<NewsChannelBean>>() {
            @Override
            public void onChanged(@Nullable List<NewsChannelBean> newsChannelBeans) {
                // The layout is cleared and refilled so it mirrors the new list instead of
                // appending to it.
                dflytMyChannel.getDragItemManager().clearItems();
                dflytMyChannel.beginDrag();
                dflytMyChannel.getDragItemManager().addItems((List)newsChannelBeans);
                // The off-screen limit equals the channel count, so with 8 channels every page is
                // kept instead of being destroyed when swiped away.
                binding.vpNews.setOffscreenPageLimit(newsChannelBeans.size());
                adapter.addItems(newsChannelBeans);
                colunmList.clear();
                channelBeanList.clear();
                channelBeanList.addAll(newsChannelBeans);
                for (NewsChannelBean newsChannelBean:newsChannelBeans){
                    colunmList.add(newsChannelBean.getColumnBean().getColumnName());
                }
                // Titles come from the same list the adapter received, so tab i labels page i.
                String[] strings=colunmList.toArray(new String[colunmList.size()]);
                binding.tabNews.setViewPager(binding.vpNews,strings);
                binding.tabNews.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Records the selected channel's column id in UserEventManager.
                        UserEventManager.INSTANCE.setColumnId(channelBeanList.get(position).getColumnBean().getColumnId());
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        });

        viewModel.recommandNewsChannelWatcher.observe(this, new Observer<List<NewsChannelBean>>() {
            @Override
            public void onChanged(@Nullable List<NewsChannelBean> newsChannelBeans) {
                // The recommended list is replaced as a whole on every update.
                dflytRecommednChannel.getDragItemManager().clearItems();
                dflytRecommednChannel.getDragItemManager().addItems((List)newsChannelBeans);
            }
        });

        viewModel.showChannelEditor.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Any emitted value opens the editor popup; the string itself is ignored.
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        viewModel.getTopImageEvent.observe(this, new Observer<SystemConfigBean>() {
            @Override
            public void onChanged(@Nullable SystemConfigBean systemConfigBean) {
                mSystemConfigBean = systemConfigBean;
                // The config is stored so setUserVisibleHint can reapply the same status-bar mode
                // later.
                if (systemConfigBean == null){
                    ScreenUtils.fullScreen(getActivity(), true);
                    ScreenUtils.StatusBarLightMode(getActivity(), true);
                }else{
                    ScreenUtils.fullScreen(getActivity(), false);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies the mode chosen from mSystemConfigBean each time the fragment becomes visible;
        // the null check on the activity skips calls made before it is attached.
        if(isVisibleToUser && getActivity() != null){
            if (mSystemConfigBean != null) {
                ScreenUtils.fullScreen(getActivity(), false);
            } else {
                ScreenUtils.fullScreen(getActivity(), true);
                ScreenUtils.StatusBarLightMode(getActivity(), true);
            }
        }
    }

    private void initViewPager() {
        // The adapter is created once and reused, and the pager is given it on every call.
        if (adapter==null){
            adapter=new NewsFragmentPagerAdapter(getChildFragmentManager());
        }
        binding.vpNews.setAdapter(adapter);
    }

    private void initChannelPopwindow() {
        //设置contentView
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.news_channel_editor, null);
        imgClose=contentView.findViewById(R.id.imgClose);
        tvEdit=contentView.findViewById(R.id.tvEdit);
        imgClose.setOnClickListener(onClickListener);
        tvEdit.setOnClickListener(onClickListener);

        dflytMyChannel=contentView.findViewById(R.id.dflytMyChannel);
        dflytRecommednChannel=contentView.findViewById(R.id.dflytRecommendChannel);

        initMyChannelEditor();
        initRecommendChannelEditor();

        // Covers the whole screen; focusable so it receives key events while open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Close leaves edit mode without saving: it stops dragging, resets the button text and
            // asks the view model for the channels again before dismissing.
            if(view.getId()==R.id.imgClose){
                viewModel.setCanEditMyChannel(false);
                dflytMyChannel.finishDrag();
                tvEdit.setText("编辑");
                viewModel.getNewsChannels();
                popupWindow.dismiss();
            }else if(view.getId()==R.id.tvEdit){
                // Passing false makes the button toggle: start editing if not editing, otherwise
                // save.
                enableEditChannel(false);
            }
        }
    };

    private void initRecommendChannelEditor(){
        dflytRecommednChannel.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout parent, View view, MotionEvent e, int position) {
                // Outside edit mode taps on recommended channels do nothing. In edit mode the
                // channel moves to my channels and becomes draggable.
                if(!viewModel.isCanEditMyChannel()) return false;
                final NewsChannelBean newsChannel = (NewsChannelBean) view.getTag();
                viewModel.removeRecommandChannel(newsChannel);

                newsChannel.setDraggable(true);
                viewModel.addMyChannel(newsChannel);
                return false;
            }
        });
        dflytRecommednChannel.setDragAdapter(recommandChannelAdapter);
    }

    private void initMyChannelEditor(){
        dflytMyChannel.setOnItemClickListener(new ClickToDeleteItemListenerImpl(R.id.imgDelete) {
            @Override
            protected void onDeleteSuccess(DragFlowLayout parent, View view, Object item) {
                // The reverse move: a deleted channel goes back to the recommended list as
                // non-draggable.
                final NewsChannelBean newsChannel = (NewsChannelBean) view.getTag();
                viewModel.removeMyChannel(newsChannel);

                newsChannel.setDraggable(false);
                viewModel.addRecommandChannel(newsChannel);
            }
        });

        dflytMyChannel.setOnDragStateChangeListener(new DragFlowLayout.OnDragStateChangeListener() {
            @Override
            public void onDragStateChange(DragFlowLayout parent, int newState) {
                // state 3: the drag has finished, store the new channel order
                if(newState == 3){
                    viewModel.addMyChannelList((List)dflytMyChannel.getDragItemManager().getItems());
                }
            }
        });
        dflytMyChannel.setDragAdapter(myChannelAdapter);
    }

    /**
     * With isForceFinish true the save branch always runs. Saving without a user token opens the
     * login page and returns before any state changes, so edit mode and the popup remain.
     */
    private void enableEditChannel(boolean isForceFinish){
        if(!viewModel.isCanEditMyChannel() && !isForceFinish){
            //设置可以编辑
            viewModel.setCanEditMyChannel(true);
            dflytMyChannel.beginDrag();
            tvEdit.setText("保存");
        }else{
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.setCanEditMyChannel(false);
            dflytMyChannel.finishDrag();
            tvEdit.setText("编辑");
            viewModel.saveColumnList();
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // Rebuilt after either branch so each item rebinds and myChannelAdapter re-reads
        // isCanEditMyChannel, showing or hiding the delete icons for the new mode.
        dflytMyChannel.getDragItemManager().clearItems();//先清除已有的
        dflytMyChannel.beginDrag();
        dflytMyChannel.getDragItemManager().addItems(viewModel.myChannelList);
    }

    //我的频道adapter
    private DragAdapter<NewsChannelBean> myChannelAdapter=new DragAdapter<NewsChannelBean>() {
        @Override
        public int getItemLayoutId() {
            return R.layout.news_item_addchannel;
        }

        @Override
        public void onBindData(View view, int position, NewsChannelBean newsChannelBean) {
            // The bean is stored in the view's tag so getData and the click listeners can recover
            // it from the view.
            view.setTag(newsChannelBean);
            TextView tvTag = (TextView) view.findViewById(R.id.tvTag);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgDelete);
            // Default channels never show the delete icon and use their own background; the others
            // show it only while editing.
            if(newsChannelBean.isDefault()){
                imageView.setVisibility(View.INVISIBLE);
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_default_item_bg);
            }else{
                if (viewModel.isCanEditMyChannel()){
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    imageView.setVisibility(View.INVISIBLE);
                }
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_item_bg);
            }
            tvTag.setText(newsChannelBean.getColumnBean().getColumnName());
        }

        @Override
        public NewsChannelBean getData(View view) {
            return (NewsChannelBean) view.getTag();
        }
    };

    //推荐频道adapter
    private DragAdapter<NewsChannelBean> recommandChannelAdapter=new DragAdapter<NewsChannelBean>() {
        @Override
        public int getItemLayoutId() {
            return R.layout.news_item_addchannel;
        }

        @Override
        public void onBindData(View view, int position, NewsChannelBean newsChannelBean) {
            // Both adapters inflate the same item layout; this one also stores the bean in the tag
            // for getData and the click listener.
            view.setTag(newsChannelBean);
            TextView tvTag = (TextView) view.findViewById(R.id.tvTag);
            if (newsChannelBean.isDefault()) {
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_default_item_bg);
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_addchannel_item_bg);
            }
            tvTag.setText(newsChannelBean.getColumnBean().getColumnName());
            // position 1 and non-draggable items hide the delete icon
            view.findViewById(R.id.imgDelete).setVisibility(position == 1 || !newsChannelBean.isDraggable() ? View.INVISIBLE : View.VISIBLE);

        }

        @Override
        public NewsChannelBean getData(View view) {
            return (NewsChannelBean) view.getTag();
        }
    };

}
