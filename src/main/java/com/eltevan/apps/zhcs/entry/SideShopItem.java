/*
 * Holds the details of one shop shown after a side-menu selection: identity, description, address,
 * price and consumption level, location, phone, picture, recommendation value, category, grade and
 * distance. Every field is a package-visible String, so classes in this package may set them
 * directly. Each field also has a plain setter and getter that store and return the value as
 * given. Numeric-looking values such as the consumption index, price, coordinates and distance are
 * not parsed or range-checked here.
 */
package com.eltevan.apps.zhcs.entry;

public class SideShopItem extends History {
	String ShopId; // 侧面的StartActivity点击显示后的商业单位详情ID
	String ShopName;// 侧面的StartActivity点击显示后的商业单位详情名字
	String ShopDesc;// 侧面的StartActivity点击显示后的商业单位描述
	String ShopAdd;// 侧面的StartActivity点击显示后的商业单位地址
	String ShopCons;// 侧面的StartActivity点击显示后的商业单位消费指数（显示星形）
	String ShopPrice;// 侧面的StartActivity点击显示后的商业单位消费均价
	String longitude; // 侧面的StartActivity点击显示后的商业单位位置
	String latitude;// 侧面的StartActivity点击显示后的商业单位位置
	String ShopTel;// 侧面的StartActivity点击显示后的商业单位电话
	String ShopPic;// 侧面的StartActivity点击显示后的商业单位图片
	String Tuicun;// 侧面的StartActivity点击显示后的商业单位推荐值
	String ShopType;// 侧面的StartActivity点击显示后的商业单位分类
	String ShopGrade;// 侧面的StartActivity点击显示后的商业单位等级
	/**
	 * Distance kept as text with no unit attached here, so whoever fills it decides the unit and
	 * format.
	 */
	String distance;

	public String getShopPrice() {
		return ShopPrice;
	}

	/**
	 * Assigns without this, which works because the parameter name differs in case from the field
	 * ShopPrice.
	 */
	public void setShopPrice(String shopPrice) {
		ShopPrice = shopPrice;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setShopId(String ShopId) {
		this.ShopId = ShopId;
	}

	public void setShopName(String ShopName) {
		this.ShopName = ShopName;
	}

	public void setShopDesc(String ShopDesc) {
		this.ShopDesc = ShopDesc;
	}

	public void setShopAdd(String ShopAdd) {
		this.ShopAdd = ShopAdd;
	}

	public void setShopCons(String ShopCons) {
		this.ShopCons = ShopCons;
	}

	public void setLongitude(String Longitude) {
		this.longitude = Longitude;
	}
	public void setLatitude(String Latitude) {
		this.latitude = Latitude;
	}

	public void setShopTel(String ShopTel) {
		this.ShopTel = ShopTel;
	}

	public void setShopPic(String ShopPic) {
		this.ShopPic = ShopPic;
	}

	public void setTuicun(String Tuicun) {
		this.Tuicun = Tuicun;
	}

	public void setShopType(String ShopType) {
		this.ShopType = ShopType;
	}

	public void setShopGrade(String ShopGrade) {
		this.ShopGrade = ShopGrade;
	}

	public String getShopId() {
		return ShopId;
	}

	public String getShopName() {
		return ShopName;
	}

	public String getShopDesc() {
		return ShopDesc;
	}

	public String getShopAdd() {
		return ShopAdd;
	}

	public String getShopCons() {
		return ShopCons;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getShopTel() {
		return ShopTel;
	}

	public String getShopPic() {
		return ShopPic;
	}

	public String getTuicun() {
		return Tuicun;
	}

	public String getShopType() {
		return ShopType;
	}

	public String getShopGrade() {
		return ShopGrade;
	}

}
