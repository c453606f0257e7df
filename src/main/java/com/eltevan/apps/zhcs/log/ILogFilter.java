package com.eltevan.apps.zhcs.log;

/**
 * Interface of log filter
 */
public interface ILogFilter {
    public boolean filter(String line);
}
