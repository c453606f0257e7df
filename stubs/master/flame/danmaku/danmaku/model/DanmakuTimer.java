// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): the view's clock (ms since start).
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
