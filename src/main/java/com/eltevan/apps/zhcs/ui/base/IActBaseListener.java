/*
 * A pair of calls that attach and later detach listening behavior.
 */
package com.eltevan.apps.zhcs.ui.base;

public interface IActBaseListener {
	
	void register();
	
	void unRegister();
}
