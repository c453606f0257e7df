/*
 * Factory returning a title bar handler and a listener with register and unregister calls.
 */
package com.eltevan.apps.zhcs.ui.base;

public interface IActBaseFactory {
	IActBaseTitle createTitle();
	IActBaseListener createListener();
}
