// Stand-in for Pgyer update (com.pgyersdk; not served by any registry here): progress of an APK
// download.
package com.pgyersdk.update;

import android.net.Uri;

public interface DownloadFileListener {
    void downloadFailed();

    void downloadSuccessful(Uri uri);

    void onProgressUpdate(Integer... integers);
}
