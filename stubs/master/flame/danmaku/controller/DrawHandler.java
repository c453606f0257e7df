// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): the view's callback type.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);
    }
}
