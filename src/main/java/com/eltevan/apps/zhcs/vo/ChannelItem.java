/*
 * Describes one channel in a home-page list: code, id, icon URL, name, background colour, display
 * settings, selection, order, favourite state and a list of WoHuoLiveItem entries. Equality and
 * hashing use the name alone, so two items with the same name, including both null, count as the
 * same in sets and in list lookups. compareTo reports every pair as equal, so a stable sort such
 * as Collections.sort leaves the order unchanged.
 */
package com.eltevan.apps.zhcs.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页列表频道
 * 
 */
public class ChannelItem implements Serializable,Comparable<ChannelItem>
{

	private static final long serialVersionUID = -6465237897027410019L;
	public String channelCode;
	public String id;
	public String imgUrl;
	public String name;
	private String AA0206; //背景颜色
	private String ShowType; //是否显示类型
	private String ShowValue; //显示内容

	public String getAA0206() {
		return AA0206;
	}

	public String getShowType() {
		return ShowType;
	}

	public String getShowValue() {
		return ShowValue;
	}

	public void setAA0206(String AA0206) {
		this.AA0206 = AA0206;
	}

	public void setShowType(String showType) {
		ShowType = showType;
	}

	public void setShowValue(String showValue) {
		ShowValue = showValue;
	}


	/**
	 * Boxed Integer, so it is null until set.
	 */
	public Integer selected;
	
	public String enable_change;

	private String aa02type; //图标类别

	private String state; //收藏状态

	/**
	 * Starts null, so getLiveArray returns null until setLiveArray runs.
	 */
	private List<WoHuoLiveItem> liveArray = null;


	public void setAa02type(String aa02type) {
		this.aa02type = aa02type;
	}

	public String getAa02type() {
		return aa02type;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setLiveArray(List<WoHuoLiveItem> liveArray) {
		this.liveArray = liveArray;
	}

	public List<WoHuoLiveItem> getLiveArray() {
		return liveArray;
	}

	public String getId()
	{
		return id;
	}

	public String getEnable_change()
	{
		return enable_change;
	}

	/**
	 * getUrl and setUrl read and write imgUrl. No accessor carries the imgUrl name.
	 */
	public String getUrl()
	{
		return imgUrl;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * orderId is an Integer, so unboxing it to int here throws NullPointerException if it was
	 * never set.
	 */
	public int getOrderId()
	{
		return orderId;
	}

	public String getChannelCode()
	{
		return channelCode;
	}

	public Integer getSelected()
	{
		return selected;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setEnable_change(String enable_change)
	{
		this.enable_change = enable_change;
	}

	public void setUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setChannelCode(String channelCode)
	{
		this.channelCode = channelCode;
	}

	public void setOrderId(int orderId)
	{
		this.orderId = orderId;
	}

	public void setSelected(Integer selected)
	{
		this.selected = selected;
	}

	/**
	 * Starts null, and setOrderId boxes the int it is given.
	 */
	public Integer orderId;

	public ChannelItem()
	{
	}

	@Override
	public String toString()
	{
		// orderId, aa02type, state and liveArray are left out of this text.
		return "ChannelItem [channelCode=" + channelCode + ",id=" + id + ", name=" + name + ", enable_change=" + enable_change + ", img_url=" + imgUrl + ",selected=" + selected + ",AA0206=" +AA0206 + ",ShowType="+ShowType+",ShowValue="+ShowValue+ "]";
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChannelItem))
		{
			return false;
		}
		ChannelItem ci = (ChannelItem) o;
		// Names are compared null-safely: two nulls are equal, and one null against a name is
		// unequal.
		if (this.getName() == null ? ci.getName() == null : this.getName().equals(ci.getName()))
		{
			return true;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		// Matches equals by hashing only the name, using 0 for a null name.
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public int compareTo(ChannelItem another)
	{
		// Returns 0 for any argument, so no ordering is imposed.
		return 0;
	}
}
