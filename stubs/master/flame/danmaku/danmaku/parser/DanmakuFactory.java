// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): makes an empty comment of a type.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public static BaseDanmaku createDanmaku(int type, float viewportWidth) {
        BaseDanmaku item = new BaseDanmaku();
        item.type = type;
        return item;
    }
}
