/*
 * Declares no fields or methods; it only marks the type Serializable.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class MyCommunityBean implements Serializable {
}
