// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): the comment view the code drives.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    int getWidth();

    void setVisibility(int visibility);

    void setCallback(DrawHandler.Callback callback);

    void prepare(BaseDanmakuParser parser);

    void start();

    void addDanmaku(BaseDanmaku item);

    void showFPS(boolean show);

    void enableDanmakuDrawingCache(boolean enable);

    void release();
}
