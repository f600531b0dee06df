package http.widget;

import java.io.Serializable;

/**
 * A row of a list indexed by letter: getTarget gives the text to index; the index bar stores its
 * pinyin and the index letter (the tag shown in the suspended header) on the row.
 */
public abstract class BaseIndexPinyinBean implements Serializable {

    private String baseIndexPinyin;
    private String baseIndexTag;

    /** The text the row is indexed by. */
    public abstract String getTarget();

    /** Whether getTarget still needs its pinyin worked out. */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /** The header the row stands under: its index letter. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
