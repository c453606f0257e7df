// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): the drawing style every DanmakuView uses.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuGlobalConfig {
    public static final int DANMAKU_STYLE_NONE = 0;
    public static final int DANMAKU_STYLE_STROKEN = 2;
    public static final DanmakuGlobalConfig DEFAULT = new DanmakuGlobalConfig();

    public int style = DANMAKU_STYLE_NONE;
    public float strokeWidth;

    /** DANMAKU_STYLE_STROKEN takes the stroke width. */
    public DanmakuGlobalConfig setDanmakuStyle(int style, float... values) {
        this.style = style;
        strokeWidth = values.length > 0 ? values[0] : 0;
        return this;
    }
}
