/*
 * Adapts an AssetFileDescriptor opened from a content URI into an ijkplayer IMediaDataSource by
 * copying the whole stream into memory and serving reads from that array. The copy happens inside
 * getSize, so getSize must run before readAt, or readAt finds mMediaBytes null and throws
 * NullPointerException. close releases the descriptor and drops the bytes, and create returns null
 * when the URI cannot be opened.
 */
package com.eltevan.apps.zhcs.update.ijk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * @description fd方式播放IJK
 */

public class RawDataSourceProvider implements IMediaDataSource {

    private AssetFileDescriptor mDescriptor;
    private byte[] mMediaBytes;

    public RawDataSourceProvider(AssetFileDescriptor afd) {
        this.mDescriptor = afd;
    }

    /**
     * @param position：为当前偏移位置
     * @param buffer：目标缓存buffer
     * @param offset：为其目标缓存buffer的偏移
     * @param size：需要读取的字节大小
     * @return 已填充到目标buffer的字节数，-1：已到达文件末尾
     */
    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the end returns -1, the end-of-data signal.
        if (position >= mMediaBytes.length)
            return -1;
        else if ((position + size) >= mMediaBytes.length) {
            int length = (int) (mMediaBytes.length - position);

            if (length > buffer.length)
                length = buffer.length;
            size = length;
        }
        System.arraycopy(mMediaBytes, (int) position, buffer, offset, size);
        return size;
    }

    @Override
    public long getSize() throws IOException {
        // Reports the descriptor's declared length, not the length of the loaded array. The array
        // is loaded only on the first call and reused after that.
        long length = mDescriptor.getLength();
        if (mMediaBytes == null)
            mMediaBytes = readBytes(mDescriptor.createInputStream());
        return length;
    }

    @Override
    public void close() throws IOException {
        if (mDescriptor != null)
            mDescriptor.close();
        mDescriptor = null;
        mMediaBytes = null;
    }

    private byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int seg;
        byte[] temp = new byte[1024];
        while ((seg = inputStream.read(temp)) != -1) {
            byteBuffer.write(temp, 0, seg);
        }
        return byteBuffer.toByteArray();
    }

    public static RawDataSourceProvider create(Context context, Uri uri) {
        try {
            AssetFileDescriptor fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            return new RawDataSourceProvider(fileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
