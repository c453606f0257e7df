/*
 * Declares a launcher badge contract: set a count on a component's icon and list the supported
 * launchers.
 */
package com.eltevan.apps.zhcs.badger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {
    void executeBadge(final Context context, final ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

    List<String> getSupportLaunchers();

}
