/*
 * Declares an empty public class with no fields or methods.
 */
package com.eltevan.apps.zhcs;

public class DataBindingTriggerClass {
}
