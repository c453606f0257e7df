// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): what the parser knows of the screen it draws on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();
}
