/*
 * Single-method callback that may inspect or replace each PCM buffer before it is encoded.
 */
package com.ralviria.recordlib.service.util.audio;

/**
 * 麦克风 PCM 数据回调，返回值为送去编码的数据
 */
public interface OnAudioRawDataListener {
    short[] OnAudioRawData(short[] data, int size);
}
