/*
 * Pairs one dictionary code with its phrase; PoliceTextItem keeps a list of these as a field's
 * options.
 */
package com.eltevan.apps.zhcs.vo;

public class PoliceZidian  {
	private String udfcode  ;//字典代码值
	private String phrase;//字典代码值对应字段中文

	public String getUdfcode() {
		return udfcode;
	}

	public void setUdfcode(String udfcode) {
		this.udfcode = udfcode;
	}

	public String getPhrase() {
		return phrase;
	}

	public void setPhrase(String phrase) {
		this.phrase = phrase;
	}

	
}
