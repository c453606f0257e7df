/*
 * Carries stream settings, built through the nested Builder: address, frame rate, video and audio
 * bitrates in kbps, resolution level, encoder choice, sample rate and several switches. Each
 * Builder setter writes into a private working instance and returns the Builder for chaining.
 * build copies that instance field by field, so one Builder can produce several independent
 * configs. Only the address and the manual-focus flag have getters here.
 */
package com.ralviria.recordlib.service.core;

/**
 * 推流参数：推流地址、帧率、码率（kbps）、分辨率档位、编码方式、音频采样率、横屏、前置镜像、手动对焦、美颜
 */
public class KSYStreamerConfig {

    /**
     * SOFTWARE is used unless setEncodeMethod is called.
     */
    public enum ENCODE_METHOD {
        SOFTWARE, HARDWARE
    }

    private String url;
    /**
     * Numeric settings that are never set stay 0; values are stored exactly as given.
     */
    private int frameRate, maxVideoBitrate, minVideoBitrate, initVideoBitrate, audioBitrate, videoResolution, sampleAudioRateInHz;
    private ENCODE_METHOD encodeMethod = ENCODE_METHOD.SOFTWARE;
    /**
     * All switches default to false.
     */
    private boolean enableStreamStatModule, defaultLandscape, frontCameraMirror, manualFocus, slightBeauty, autoAdjustBitrate;

    public String getUrl() {
        return url;
    }

    public boolean isManualFocus() {
        return manualFocus;
    }

    public static class Builder {
        /**
         * Working instance changed by the setters. It is never handed out itself; build only
         * copies it.
         */
        private final KSYStreamerConfig c = new KSYStreamerConfig();

        /**
         * Null is accepted here; KSYStreamer.startStream rejects a null or non-rtmp address later.
         */
        public Builder setmUrl(String url) {
            c.url = url;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            c.frameRate = frameRate;
            return this;
        }

        public Builder setMaxAverageVideoBitrate(int kbps) {
            c.maxVideoBitrate = kbps;
            return this;
        }

        public Builder setMinAverageVideoBitrate(int kbps) {
            c.minVideoBitrate = kbps;
            return this;
        }

        public Builder setInitAverageVideoBitrate(int kbps) {
            c.initVideoBitrate = kbps;
            return this;
        }

        public Builder setAudioBitrate(int kbps) {
            c.audioBitrate = kbps;
            return this;
        }

        public Builder setVideoResolution(int level) {
            c.videoResolution = level;
            return this;
        }

        public Builder setEncodeMethod(ENCODE_METHOD method) {
            c.encodeMethod = method;
            return this;
        }

        public Builder setSampleAudioRateInHz(int hz) {
            c.sampleAudioRateInHz = hz;
            return this;
        }

        public Builder setEnableStreamStatModule(boolean enable) {
            c.enableStreamStatModule = enable;
            return this;
        }

        public Builder setDefaultLandscape(boolean landscape) {
            c.defaultLandscape = landscape;
            return this;
        }

        public Builder setFrontCameraMirror(boolean mirror) {
            c.frontCameraMirror = mirror;
            return this;
        }

        public Builder setManualFocus(boolean manualFocus) {
            c.manualFocus = manualFocus;
            return this;
        }

        public Builder setIsSlightBeauty(boolean beauty) {
            c.slightBeauty = beauty;
            return this;
        }

        public Builder setAutoAdjustBitrate(boolean auto) {
            c.autoAdjustBitrate = auto;
            return this;
        }

        // 每次 build 得到一份当时参数的拷贝，之后再改 Builder 不影响已交给推流器的配置
        public KSYStreamerConfig build() {
            KSYStreamerConfig out = new KSYStreamerConfig();
            // Every field of c must be listed here. A field added to the class but not copied here
            // would stay at its default in built configs.
            out.url = c.url;
            out.frameRate = c.frameRate;
            out.maxVideoBitrate = c.maxVideoBitrate;
            out.minVideoBitrate = c.minVideoBitrate;
            out.initVideoBitrate = c.initVideoBitrate;
            out.audioBitrate = c.audioBitrate;
            out.videoResolution = c.videoResolution;
            out.sampleAudioRateInHz = c.sampleAudioRateInHz;
            out.encodeMethod = c.encodeMethod;
            out.enableStreamStatModule = c.enableStreamStatModule;
            out.defaultLandscape = c.defaultLandscape;
            out.frontCameraMirror = c.frontCameraMirror;
            out.manualFocus = c.manualFocus;
            out.slightBeauty = c.slightBeauty;
            out.autoAdjustBitrate = c.autoAdjustBitrate;
            return out;
        }
    }
}
