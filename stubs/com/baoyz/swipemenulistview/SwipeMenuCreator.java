// Stand-in for SwipeMenuListView's SwipeMenuCreator (not served by any registry here).
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
