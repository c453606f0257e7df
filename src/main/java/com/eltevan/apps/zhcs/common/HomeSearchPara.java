/*
 * Empty serializable type that declares no fields or methods.
 */
package com.eltevan.apps.zhcs.common;

import java.io.Serializable;

public class HomeSearchPara implements Serializable {

}
