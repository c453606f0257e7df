// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): what a loader read.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();
}
