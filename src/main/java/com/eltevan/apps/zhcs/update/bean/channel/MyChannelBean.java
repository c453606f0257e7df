/*
 * Channel list response: a status and RootBean entries. RootBean equality and hash rest only on
 * AA0201, so two entries with the same AA0201 but different AA0202 compare equal. This lets list
 * and set operations match the same column across both grids.
 */
package com.eltevan.apps.zhcs.update.bean.channel;

import java.util.List;

/**
 * 频道的子栏目：AA0201 栏目编号，AA0202 栏目名称
 */
public class MyChannelBean {
    private int status;
    private List<RootBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RootBean> getRoot() {
        return root;
    }

    public void setRoot(List<RootBean> root) {
        this.root = root;
    }

    public static class RootBean {
        private String AA0201;
        private String AA0202;

        public String getAA0201() {
            return AA0201;
        }

        public void setAA0201(String AA0201) {
            this.AA0201 = AA0201;
        }

        public String getAA0202() {
            return AA0202;
        }

        public void setAA0202(String AA0202) {
            this.AA0202 = AA0202;
        }

        // 同一栏目编号即同一栏目（我的频道与更多频道求差集时用）
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RootBean)) {
                return false;
            }
            String id = ((RootBean) o).AA0201;
            // Null-safe: two null AA0201 values count as equal.
            return AA0201 == null ? id == null : AA0201.equals(id);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null AA0201 hashes to 0, and equal ids give equal hashes.
            return AA0201 == null ? 0 : AA0201.hashCode();
        }
    }
}
