// The project's own class, written from its callers (com/yixia/VideoWriteUtils): runs an FFmpeg command line.
// The encoder it drives is outside code: an ffmpeg binary found on the PATH; where there is none, it answers -1 (failed).
package com.yixia.videoeditor.adapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilityAdapter {

    /**
     * @param workDir 工作目录（空串为当前目录）
     * @param command 以 "ffmpeg" 开头、空格分隔的命令行
     * @return ffmpeg 的退出码，0 为成功
     */
    public static int FFmpegRun(String workDir, String command) {
        List<String> args = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
        ProcessBuilder pb = new ProcessBuilder(args).redirectErrorStream(true);
        if (workDir != null && !workDir.isEmpty()) {
            pb.directory(new File(workDir));
        }
        try {
            Process p = pb.start();
            while (p.getInputStream().read() != -1) {
                // 读掉输出，防止子进程因管道写满而阻塞
            }
            return p.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
