// Stand-in for DanmakuFlameMaster (master.flame.danmaku, old API; not served by any registry here): parses Bilibili XML comments, <d p="seconds,type,size,color,...">text</d>.
package master.flame.danmaku.danmaku.parser.android;

import android.text.Html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class BiliDanmukuParser extends BaseDanmakuParser {
    private static final Pattern ITEM = Pattern.compile("<d p=\"([^\"]*)\">(.*?)</d>", Pattern.DOTALL);

    @Override
    protected Danmakus parse() {
        Danmakus result = new Danmakus();
        Object data = mDataSource == null ? null : mDataSource.data();
        if (data == null) return result;
        float density = getDisplayer() == null ? 1f : getDisplayer().getDensity();
        Matcher m = ITEM.matcher(data.toString());
        while (m.find()) {
            String[] p = m.group(1).split(",");
            if (p.length < 4) continue;
            // This stub ignores the type in p[1], so every comment scrolls right to left; the
            // library parser builds the type that field names.
            BaseDanmaku item = DanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, 0);
            item.time = (long) (Float.parseFloat(p[0]) * 1000);
            item.textSize = Float.parseFloat(p[2]) * (density - 0.6f);
            item.textColor = (int) (0xff000000L | Long.parseLong(p[3]));
            item.text = Html.fromHtml(m.group(2)).toString();
            result.add(item);
        }
        return result;
    }
}
