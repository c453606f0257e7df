/*
 * Serializable holder of three string values, one with a paired _desc string, used as the element
 * type of the submitInfo list in HistorySuggest.
 */
package com.eltevan.apps.zhcs.bus.po;

import java.io.Serializable;

public class HistorySubmitInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String ac1102;
	private String ac1102_desc;
	private String ac1103;
	public String getAc1102() {
		return ac1102;
	}
	public void setAc1102(String ac1102) {
		this.ac1102 = ac1102;
	}
	public String getAc1102_desc() {
		return ac1102_desc;
	}
	public void setAc1102_desc(String ac1102_desc) {
		this.ac1102_desc = ac1102_desc;
	}
	public String getAc1103() {
		return ac1103;
	}
	public void setAc1103(String ac1103) {
		this.ac1103 = ac1103;
	}

}
