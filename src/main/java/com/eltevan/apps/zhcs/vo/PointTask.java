/*
 * Points-task record built with all seven values at once, with a getter and setter for each value.
 */
package com.eltevan.apps.zhcs.vo;

public class PointTask {
	/**
	 * There is no no-argument constructor, so every instance needs all seven values up front.
	 */
	private int taskid;
	private int reward;
	private int total;
	private int make;
	private String task_content;
	private String url;
	private String task_title;

	/**
	 * The argument order is id, content, reward, total, make, url, title, which differs from the
	 * field order. Swapping the three adjacent ints, such as reward and total, still compiles and
	 * silently stores the wrong values.
	 */
	public PointTask(int taskid, String task_content, int reward, int total,
					 int make, String url, String task_title) {
		this.taskid = taskid;
		this.task_content = task_content;
		this.reward = reward;
		this.total = total;
		this.make = make;
		this.url = url;
		this.task_title = task_title;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public int getTaskid() {
		return this.taskid;
	}

	public void setTask_content(String task_content) {
		this.task_content = task_content;
	}

	public String getTask_content() {
		return this.task_content;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	public int getReward() {
		return this.reward;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotal() {
		return this.total;
	}

	public void setMake(int make) {
		this.make = make;
	}

	public int getMake() {
		return this.make;
	}

	/**
	 * url uses plain get and set names, unlike the underscore names on the content and title
	 * accessors.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTask_title(String task_title) {
		this.task_title = task_title;
	}

	public String getTask_title() {
		return this.task_title;
	}
}
