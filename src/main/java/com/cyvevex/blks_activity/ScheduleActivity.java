/*
 * Lists names from a string array resource, sorted by their pinyin spelling, with a letter sidebar
 * for jumping and a search box for filtering. initViews builds SortModel items once into
 * SourceDateList, sorts them with PinyinComparator and hands them to a SortAdapter. Typing in the
 * search box rebuilds a filtered, sorted list and passes it to the adapter. Touching a sidebar
 * letter scrolls to that letter's first row. SourceDateList, characterParser and adapter are
 * shared by these callbacks, and all three are set in initViews before user input can trigger any
 * of them.
 */
package com.cyvevex.blks_activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvevex.schedule.CharacterParser;
import com.cyvevex.schedule.PinyinComparator;
import com.cyvevex.schedule.SideBar;
import com.cyvevex.schedule.SortAdapter;
import com.cyvevex.schedule.SortModel;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleActivity extends BaseActivity implements View.OnClickListener {
    private ImageView schedule_back;
    private ListView schedule_listView;
    private TextView schedule_dialog;
    private EditText schedule_search;
    private SideBar schedule_sidrbar;
    private SortAdapter adapter;
    private List<SortModel> SourceDateList;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_schedule);
        initViews();
    }

    private void initViews() {
        // filledData and filterData both use characterParser, so it is set first.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        schedule_sidrbar = (SideBar) findViewById(R.id.schedule_sidrbar);
        schedule_dialog = (TextView) findViewById(R.id.schedule_dialog);
        schedule_sidrbar.setTextView(schedule_dialog);
        schedule_sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // adapter is assigned further down this method, but this callback only runs on a
                // touch, after initViews has finished. The -1 check skips scrolling when the
                // adapter reports no row for the touched letter, so the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    schedule_listView.setSelection(position);
                }
            }
        });

        schedule_listView = (ListView) findViewById(R.id.schedule_listView);
        schedule_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the name of the adapter item at the tapped position.
                Toast.makeText(getApplication(), ((SortModel) adapter.getItem(i)).getName(), Toast.LENGTH_SHORT).show();
            }
        });
        // Each array entry becomes one SortModel. The list is sorted once here, and the adapter
        // starts with it.
        SourceDateList = filledData(getResources().getStringArray(
                R.array.date));
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, SourceDateList);
        schedule_listView.setAdapter(adapter);

        schedule_search = (EditText) findViewById(R.id.schedule_search);
        schedule_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterData(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        schedule_back = (ImageView) findViewById(R.id.schedule_back);
        schedule_back.setOnClickListener(this);
    }

    /**
     * Builds one SortModel per string, in array order, and gives each a section letter taken from
     * the first character of its pinyin spelling.
     */
    private List<SortModel> filledData(String[] date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            String pinyin = characterParser.getSelling(date[i]);
            // Only the first character is kept and upper-cased; an empty spelling would make
            // substring(0, 1) throw.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // Example: a spelling that starts with "li" gives "L". One that starts with a digit or
            // symbol fails [A-Z] and goes into the "#" section.
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Called on every text change in the search box, with the whole current text.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        // Empty text restores the full list. filterDateList is then SourceDateList itself, so the
        // sort below reorders the master list in place, which is already in that order.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // An item matches when the typed text appears anywhere in its name, or when its
                // pinyin spelling starts with the text. For example, typing "zh" keeps every name
                // whose spelling begins with "zh", even if the name itself contains no "zh".
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Sorted again so the adapter's rows stay grouped by section letter.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back image is registered with this listener, and tapping it closes the screen.
        if (id == R.id.schedule_back) {
            finish();
        }
    }
}
