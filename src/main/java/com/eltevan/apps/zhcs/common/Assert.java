/*
 * Argument guard that throws IllegalArgumentException with the given message when the object is
 * null.
 */
package com.eltevan.apps.zhcs.common;

public final class Assert {

	public static void notNull(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
