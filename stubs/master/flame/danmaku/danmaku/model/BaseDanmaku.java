// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): one comment and how it is drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public int type;
    public CharSequence text;
    public int padding;
    public int priority;
    /** When it enters, on the view's timer (ms). */
    public long time;
    public float textSize;
    public int textColor;
}
