/*
 * Empty Serializable class; instances hold no state beyond their type.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ShowCetisfyBeab implements Serializable {
}
