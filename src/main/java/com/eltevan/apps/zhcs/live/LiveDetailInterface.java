/*
 * Callbacks a live-detail screen implements: take the video URL, preview image, name and id,
 * receive the danmaku list and online-count views, learn the selected tab, and disconnect the
 * socket.
 */
package com.eltevan.apps.zhcs.live;

import android.widget.ListView;
import android.widget.TextView;

public interface LiveDetailInterface {
	/**
	 * 设置视频播放url
	 *
	 */
	public void setVideoUrl(String url, String PrImage, String name,
			String cid);

	/**
	 * 设置直播弹幕接口
	 *
	 */
	public void getList(ListView danModelistView);

	/**
	 * 获得直播在线人数
	 *
	 */
	public void getOnlineTextView(TextView OnlineList);

	/**
	 * 选择的是直播和点播那个界面
	 *
	 *
	 */
	public void getPosition(int currentItem);

	/**关闭，重新连接SocketIo
	 * */
	public void disConnectSocket();
}
