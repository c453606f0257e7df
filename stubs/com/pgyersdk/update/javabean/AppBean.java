// Stand-in for Pgyer update (com.pgyersdk; not served by any registry here): a new version's
// details. No update is ever found here, so none is made.
package com.pgyersdk.update.javabean;

public class AppBean {
    private String versionName;
    private String releaseNote;
    private String downloadURL;

    public String getVersionName() {
        return versionName;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
