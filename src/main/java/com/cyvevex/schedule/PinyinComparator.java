/*
 * Sorts SortModel entries by their letter string, with "#" after every other letter; two "#"
 * entries fall through to compareTo and compare equal.
 */
package com.cyvevex.schedule;

import java.util.Comparator;

/** Orders entries by their letter, with "#" (no letter) last. */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if ("#".equals(o1.getSortLetters()) && !"#".equals(o2.getSortLetters())) {
            return 1;
        }
        if ("#".equals(o2.getSortLetters()) && !"#".equals(o1.getSortLetters())) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
