/*
 * Adapts a list of SortModel entries to a list view, building each row in code as a letter header
 * above a name. A row shows its header only when it is the first position getPositionForSection
 * finds for its section. Headers therefore appear once per letter, at its first entry, and group
 * entries only when the list is sorted by letter. updateListView swaps the backing list and asks
 * the view to redraw.
 */
package com.cyvevex.schedule;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

/** The alphabetic list: each entry's name, with its letter above the first entry of each letter. */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private final Context mContext;
    /**
     * Replaced by updateListView; the adapter reads the list it was given directly, holding no
     * copy of its own.
     */
    private List<SortModel> list;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /** Shows another list (a filter result). */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is one of this adapter's own rows, so the cast and the child order
        // (header at 0, name at 1) hold.
        LinearLayout row = (LinearLayout) view;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView letter = new TextView(mContext);
            letter.setBackgroundColor(0xFFF0F0F0);
            letter.setTextColor(0xFF666666);
            letter.setPadding(dp(12), dp(4), dp(12), dp(4));
            row.addView(letter);
            TextView name = new TextView(mContext);
            name.setTextColor(0xFF333333);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setPadding(dp(12), dp(12), dp(12), dp(12));
            row.addView(name);
        }
        SortModel model = list.get(position);
        TextView letter = (TextView) row.getChildAt(0);
        // The section is the letter's first char, e.g. 'B' (66) for "B"; the header shows when
        // this position is the first one found for that section.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(model.getSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        ((TextView) row.getChildAt(1)).setText(model.getName());
        return row;
    }

    /** The first char of the entry's letter. */
    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /** The first position whose letter is section, or -1. */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top, so each getView can cost up to one pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            // The letter is upper-cased before comparing, so section is matched as an upper-case
            // char code such as 'A' (65).
            if (sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
