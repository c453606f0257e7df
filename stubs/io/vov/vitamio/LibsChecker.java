// Stand-in for Vitamio's LibsChecker (not served by any registry here): no native libraries to check.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
