// Stand-in for the offline map widget com.ls.widgets.map (not served by any registry here): strips HTML
// tags from text.
package com.ls.widgets.map.utils;

public class HtmlRegexpUtil {
    public static String filterHtml(String html) {
        return html.replaceAll("<[^>]*>", "");
    }
}
