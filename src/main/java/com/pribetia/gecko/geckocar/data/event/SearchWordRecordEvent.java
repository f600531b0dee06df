/*
 * Pairs a search flag with the text searched for; the constructor sets both and setters can
 * replace either later.
 */
package com.pribetia.gecko.geckocar.data.event;

/**
 * 搜索保存历史搜索事件
 */

public class SearchWordRecordEvent {

    private boolean hasSearch = false;
    private String searchContent;

    public SearchWordRecordEvent(boolean hasSearch, String searchContent) {
        this.hasSearch = hasSearch;
        this.searchContent = searchContent;
    }

    public boolean isHasSearch() {
        return hasSearch;
    }

    public void setHasSearch(boolean hasSearch) {
        this.hasSearch = hasSearch;
    }

    public String getSearchContent() {
        // Null text reads back as an empty string, so callers can use the result without checking
        // for null.
        return searchContent == null ? "" : searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
