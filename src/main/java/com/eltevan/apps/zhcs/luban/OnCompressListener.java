package com.eltevan.apps.zhcs.luban;

import java.io.File;
import java.io.InputStream;

/**
 * Callbacks for one compression. A result comes through one of the two onSuccess overloads, as a
 * File or as an InputStream; a failure comes through onError.
 */
public interface OnCompressListener {
    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     */
    void onSuccess(File file);

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     */
    void onSuccess(InputStream file);

    /**
     * Fired when a compression fails to complete, override to handle in your own code
     */
    void onError(Throwable e);
}
