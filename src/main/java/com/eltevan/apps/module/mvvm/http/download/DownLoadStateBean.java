package com.eltevan.apps.module.mvvm.http.download;

/**
 * Progress of one download: bytes received so far out of the total.
 */
public class DownLoadStateBean {
    private long total;
    private long bytesLoaded;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
