/*
 * Holds one list entry as eight String fields with plain getters and setters, plus a toString that
 * prints every field. AskingListRootBean.list and AskingDetailBean.hotlist both hold elements of
 * this type, so this toString also appears nested inside AskingListRootBean's output.
 * AskingMoreItemBean declares the same eight fields but does not extend or convert from this
 * class.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

public class AskingListItemBean {

    private String ah25_id;
    private String AC0101;
    private String AH2502;
    private String AH2503;
    private String AH2507;
    private String AH2518;
    /**
     * asktype and typename are set separately, so nothing keeps typename matching the value in
     * asktype.
     */
    private String asktype;
    private String typename;

    public String getAh25_id() {
        return ah25_id;
    }

    public void setAh25_id(String ah25_id) {
        this.ah25_id = ah25_id;
    }

    public String getAC0101() {
        return AC0101;
    }

    public void setAC0101(String AC0101) {
        this.AC0101 = AC0101;
    }

    public String getAH2502() {
        return AH2502;
    }

    public void setAH2502(String AH2502) {
        this.AH2502 = AH2502;
    }

    public String getAH2503() {
        return AH2503;
    }

    public void setAH2503(String AH2503) {
        this.AH2503 = AH2503;
    }

    public String getAH2507() {
        return AH2507;
    }

    public void setAH2507(String AH2507) {
        this.AH2507 = AH2507;
    }

    public String getAH2518() {
        return AH2518;
    }

    public void setAH2518(String AH2518) {
        this.AH2518 = AH2518;
    }

    public String getAsktype() {
        return asktype;
    }

    public void setAsktype(String asktype) {
        this.asktype = asktype;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * Lists fields in declaration order, each as name='value'. String concatenation turns a null
     * field into the text null, still wrapped in quotes.
     */
    @Override
    public String toString() {
        // For example, with ah25_id "7" and every other field unset, the output starts
        // AskingListItemBean{ah25_id='7', AC0101='null' and ends typename='null'}.
        return "AskingListItemBean{" +
                "ah25_id='" + ah25_id + '\'' +
                ", AC0101='" + AC0101 + '\'' +
                ", AH2502='" + AH2502 + '\'' +
                ", AH2503='" + AH2503 + '\'' +
                ", AH2507='" + AH2507 + '\'' +
                ", AH2518='" + AH2518 + '\'' +
                ", asktype='" + asktype + '\'' +
                ", typename='" + typename + '\'' +
                '}';
    }
}
