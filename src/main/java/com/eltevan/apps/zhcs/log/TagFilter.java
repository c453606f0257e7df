/*
 * Accepts a log line when "/csgd.zhcs." appears anywhere in it, in any letter case, because find()
 * scans the whole line rather than only its start.
 */
package com.eltevan.apps.zhcs.log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagFilter implements ILogFilter {
	private static Pattern FILTER_PATTERN = Pattern.compile("\\/csgd\\.zhcs\\.",Pattern.CASE_INSENSITIVE);
	@Override
	public boolean filter(String line) {
		if(FILTER_PATTERN==null) {
			return false;
		}
		Matcher m = FILTER_PATTERN.matcher(line);
		if(m.find()) {
			return true;
		} else {
			return false;
		}
	}

}
