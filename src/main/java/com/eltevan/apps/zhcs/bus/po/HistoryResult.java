/*
 * Serializable holder of four string values, each read and written through a plain accessor pair
 * and null until set.
 */
package com.eltevan.apps.zhcs.bus.po;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape and member changes
 * can break reading older serialized copies.
 */
public class HistoryResult implements Serializable {

	private String ac0601;
	private String ac0602;
	private String ac0603;
	private String ac0604;
	public String getAc0601() {
		return ac0601;
	}
	public void setAc0601(String ac0601) {
		this.ac0601 = ac0601;
	}
	public String getAc0602() {
		return ac0602;
	}
	public void setAc0602(String ac0602) {
		this.ac0602 = ac0602;
	}
	public String getAc0603() {
		return ac0603;
	}
	public void setAc0603(String ac0603) {
		this.ac0603 = ac0603;
	}
	public String getAc0604() {
		return ac0604;
	}
	public void setAc0604(String ac0604) {
		this.ac0604 = ac0604;
	}

}
