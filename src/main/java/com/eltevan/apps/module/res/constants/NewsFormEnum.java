package com.eltevan.apps.module.res.constants;

/**
 * Values of ClassicNewsBean.showForm, which choose the list item a news item is shown with. "1" to
 * "5" are also the codes the column lists test as literals.
 */
public enum NewsFormEnum {
    TYPE_MEDIA("1"),
    TYPE_TEXT("2"),
    TYPE_IMAGES("3"),
    TYPE_BIGIMAGE("4"),
    TYPE_AUTOVIDEO("5"),
    TYPE_NEWSVIDEO("6"),
    TYPE_NEWSADV("7"),
    TYPE_VIDEO("8"),
    TYPE_SHORTVIDEO("9");

    private final String formType;

    NewsFormEnum(String formType) {
        this.formType = formType;
    }

    public String getFormType() {
        return formType;
    }
}
