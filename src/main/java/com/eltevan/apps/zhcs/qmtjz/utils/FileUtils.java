/*
 * Builds paths on external storage by prefixing names with the storage root and a slash. It also
 * copies an input stream into a new file under a named directory there. writeToSDPATHFromInput
 * chains createDir, createFile and a 1024-byte copy loop.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写操作类
 */
public class FileUtils {
    private String SDPATH;

    /**
     * The root path is read once here. Later changes to the storage directory are not picked up by
     * this instance.
     */
    public FileUtils() {
        //得到当前外部存储设备的目录
        SDPATH = Environment.getExternalStorageDirectory() + "/";
    }

    public String getSDPATH() {
        return SDPATH;
    }

    /**
     * 在SD卡上创建文件
     *
     * @throws IOException
     */
    public File createFile(String fileName) throws IOException {
        File file = new File(SDPATH + fileName);
        // createNewFile returns false rather than throwing when the file already exists, so an
        // existing file is returned as is.
        file.createNewFile();
        return file;
    }

    /**
     * 在SD卡上创建目录
     *
     * @param dirName 文件夹的名字
     */
    public File createDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName);
        // mkdir makes only the last level and its result is ignored, so a missing parent yields a
        // File that does not exist on disk.
        dir.mkdir();
        return dir;
    }

    /**
     * 判断SD卡上的文件是否存在
     */
    public boolean isExist(String fileName) {
        File file = new File(SDPATH + fileName);
        return file.exists();
    }

    /**
     * 将一个InputStream里面的数据写入到SDPATH文件夹中
     *
     * @param path
     * @param fileName
     * @param input
     */
    public File writeToSDPATHFromInput(String path, String fileName, InputStream input) {
        // Returns null if the file cannot be created or copying fails; a partly written file is
        // deleted. The input stream is not closed here.
        File file = null;
        OutputStream output = null;
        try {
            // path is joined to fileName with no separator, so path must end in a slash for the
            // file to land inside the new directory. For example, path "docs/" and fileName
            // "a.txt" give SDPATH + "docs/a.txt".
            createDir(path);
            file = createFile(path + fileName);
            // FileOutputStream truncates an existing file, so its earlier contents are replaced.
            output = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The file is removed only when the stream had been opened. An exception thrown
            // earlier leaves whatever createDir or createFile had already made.
            if (output != null) {
                file.delete();
            }
            file = null;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
