/*
 * Declares no fields or methods; instances carry only their type.
 */
package com.eltevan.apps.module.res.beans;

public class SearchHistoryBean {
}
