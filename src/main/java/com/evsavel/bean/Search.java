/*
 * Holds a search keyword, a checked flag and a tag. The three-argument constructor sets all three
 * fields. Afterwards only the checked flag has a setter, so the keyword and tag stay as
 * constructed, or null after the no-argument constructor.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class Search implements Serializable {
    private String KeyWord;
    private boolean Checked;
    private String Tag;

    public String getKeyWord() {
        return KeyWord;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean Checked) {
        this.Checked = Checked;
    }

    public String getTag() {
        return Tag;
    }

    public Search() {
    }

    public Search(String KeyWord, boolean Checked, String Tag) {
        this.KeyWord = KeyWord;
        this.Checked = Checked;
        this.Tag = Tag;
    }
}
