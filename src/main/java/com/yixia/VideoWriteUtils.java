/*
 * Compresses or trims a video by building an ffmpeg command line and passing it to
 * UtilityAdapter.FFmpegRun, writing the result into a folder on external storage. Output names
 * combine the current millisecond time, an operation tag and the input's extension. Once FFmpegRun
 * returns, the callback given to the constructor receives the output path on a zero result or
 * onFailed otherwise.
 */
package com.yixia;

import android.os.Environment;

import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;

/**
 * 视频裁剪，压缩
 *
 */
public class VideoWriteUtils {
    public static final String fileFolder = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/zhcs_video";

    /**
     * 视频处理回调接口
     * 
     */
    public interface VideoUtilsCallBack {
        /**
         * 压缩成功后调用
         * @param Dir 成功后输出的文件路径
         */
        void onCompassSuccess(String Dir);

        /**
         * 裁剪成功后调用
         * @param Dir 成功后输出的文件路径
         */
        void onTrimSuccess(String Dir);

        /**
         * Called by both compressVideo and trimVideo when FFmpegRun returns non-zero.
         */
        void onFailed();
    }

    /**
     * May be null, in which case results are silently dropped.
     */
    public VideoUtilsCallBack videoutilscallback;

    public VideoWriteUtils(VideoUtilsCallBack videoutilscallback) {
        this.videoutilscallback = videoutilscallback;
    }


    /**压缩视频
     *
     * @param inDir 需要压缩的文件路径
     */
    public void compressVideo(String inDir) {
        int result;
        // The extension is whatever follows the last dot, e.g. "clip.mp4" gives "mp4"; with no
        // dot, lastIndexOf returns -1 and the whole path is used.
        String videoBuffixType = inDir.substring(
                inDir.lastIndexOf(".") + 1, inDir.length());
        // Produces e.g. "<fileFolder>/<millis>_compass.mp4", so repeated calls get distinct names
        // unless they fall in the same millisecond.
        String outputDir = getRecordFileFolder() + File.separator + System.currentTimeMillis() + "_compass." + videoBuffixType;
        String rundir = "";
        String space = " ";
        StringBuilder builder = new StringBuilder();
        builder.append("ffmpeg -i");
        builder.append(space);
        builder.append(inDir);
        // Re-encodes video with x264 at CRF 28 and audio with AAC VBR quality 4, and sets the
        // output to 15 frames per second.
        builder.append(" -c:v libx264 -crf 28 -preset:v veryfast -c:a libfdk_aac -vbr 4 -r 15 ");
        builder.append(outputDir);
        result = UtilityAdapter.FFmpegRun(rundir, builder.toString());
        // Zero from FFmpegRun is taken as success.
        if (result == 0) {
            if (videoutilscallback != null) {
                videoutilscallback.onCompassSuccess(outputDir);
            }
        } else {
            if (videoutilscallback != null) {
                videoutilscallback.onFailed();
            }
        }
    }


    /**裁剪视频
     *
     * @param inDir 需要裁剪的文件路径
     * @param startTime 裁剪的开始时间
     * @param durationTime 裁剪的时长
     */
    public void trimVideo(String inDir, String startTime, String durationTime) {
        int result;
        String videoBuffixType = inDir.substring(
                inDir.lastIndexOf(".") + 1, inDir.length());
        String outputDir = getRecordFileFolder() + File.separator + System.currentTimeMillis() + "_cut." + videoBuffixType;
        String rundir = "";
        StringBuilder builder = new StringBuilder();
        builder.append("ffmpeg -ss");
        // Start and duration are passed to ffmpeg as text unchanged, so values like "5" or
        // "00:00:05" both work.
        builder.append(" " + startTime);
        builder.append(" -t");
        builder.append(" " + durationTime);
        builder.append(" -i");
        builder.append(" " + inDir);
        // Streams are copied rather than re-encoded.
        builder.append(" -vcodec copy -acodec copy");
        builder.append(" " + outputDir);
        result = UtilityAdapter.FFmpegRun(rundir, builder.toString());
        if (result == 0) {
            if (videoutilscallback != null) {
                videoutilscallback.onTrimSuccess(outputDir);
            }
        } else {
            if (videoutilscallback != null) {
                videoutilscallback.onFailed();
            }
        }
    }

    /**
     * Creates only the final directory level, and returns the path whether or not creation
     * succeeded.
     */
    private String getRecordFileFolder() {
        File file = new File(fileFolder);
        if (!file.exists()) {
            file.mkdir();
        }
        return fileFolder;

    }

}
