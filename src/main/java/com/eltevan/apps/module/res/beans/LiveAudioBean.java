/*
 * Pairs an int total count with a list of AudioInfo items; nothing here ties the count to the
 * list's size.
 */
package com.eltevan.apps.module.res.beans;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import java.io.Serializable;
import java.util.List;

public class LiveAudioBean implements Serializable {
    private int totalCount;
    private List<AudioInfo> audioLs;

    public int getTotalCount() {
        return totalCount;
    }

    public List<AudioInfo> getAudioLs() {
        return audioLs;
    }
}
