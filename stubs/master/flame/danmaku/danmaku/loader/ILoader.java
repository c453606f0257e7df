// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): reads a comment file.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
