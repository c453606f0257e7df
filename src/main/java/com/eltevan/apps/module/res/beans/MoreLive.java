package com.eltevan.apps.module.res.beans;

/**
 * 更多直播
 **/

public class MoreLive {
}
