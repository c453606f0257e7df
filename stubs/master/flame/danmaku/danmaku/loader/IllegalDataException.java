// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here).
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {
    public IllegalDataException(Throwable cause) {
        super(cause);
    }
}
