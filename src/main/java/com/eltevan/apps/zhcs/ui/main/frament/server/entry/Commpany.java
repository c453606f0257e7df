/*
 * Holds one company entry as eight string fields, each with a plain getter and setter and no
 * checks or conversion. Counts such as sumnum are kept as strings, so callers must parse them. The
 * child_company_id and ab0302 fields share their names with the request parameters Fragment_Main
 * sends when fetching a company's news.
 */
package com.eltevan.apps.zhcs.ui.main.frament.server.entry;

public class Commpany
{
    private String name ;// 企业名称
    private String picurl ;// 企业logo路径
    private String ab0302 ;// 轮播图配置id
    private String child_company_id ;// 企业id
    private String content ;// 轮播内容
    private String contentpic ;// 轮播内容图片
    private String intro ;// 轮播简介
    private String sumnum ;// 获取最新新闻列表的条目数
    public void setName(String name){this.name=name;}
    public void setPicurl(String picurl){this.picurl=picurl;}
    public void setAb0302(String ab0302){this.ab0302=ab0302;}
    public void setChild_company_id(String child_company_id){this.child_company_id=child_company_id;}
    public void setContent(String content){this.content=content;}
    public void setContentpic(String contentpic){this.contentpic=contentpic;}
    public void setIntro(String intro){this.intro=intro;}
    public void setSumnum(String sumnum){this.sumnum=sumnum;}

    public String getName(){return name;}
    public String getPicurl(){return picurl;}
    public String getAb0302(){return ab0302;}
    public String getChild_company_id(){return child_company_id;}
    public String getContent(){return content;}
    public String getContentpic(){return contentpic;}
    public String getIntro(){return intro;}
    public String getSumnum(){return sumnum;}
}
