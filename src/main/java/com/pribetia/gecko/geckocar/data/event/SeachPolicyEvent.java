/*
 * Pairs a search flag with search text, both set by the constructor and replaceable through
 * setters.
 */
package com.pribetia.gecko.geckocar.data.event;

/**
 * 条款搜索事件
 */

public class SeachPolicyEvent {

    private String searchContent;
    private boolean hasSearch = false;

    public SeachPolicyEvent(boolean hasSearch, String content) {
        this.hasSearch = hasSearch;
        this.searchContent = content;
    }

    public String getSearchContent() {

        // Null text, whether passed in or set later, reads back as an empty string, so callers can
        // use string methods on the result without a null check.
        return searchContent == null ? "" : searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public boolean isHasSearch() {
        return hasSearch;
    }

    public void setHasSearch(boolean hasSearch) {
        this.hasSearch = hasSearch;
    }
}
