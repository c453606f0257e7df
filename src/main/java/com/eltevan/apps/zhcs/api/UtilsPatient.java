/*
 * Serializable holder for a list of Patient objects, so the whole list can travel between screens
 * as one Intent or Bundle value.
 */
package com.eltevan.apps.zhcs.api;

import com.eltevan.apps.zhcs.entry.Patient;

import java.io.Serializable;
import java.util.List;

/**
 * 在界面之间传递的患者列表
 */
public class UtilsPatient implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Patient> patient;

	public List<Patient> getPatient() {
		return patient;
	}

	public void setPatient(List<Patient> patient) {
		this.patient = patient;
	}
}
