/*
 * Lists Search keywords, each with a checked or unchecked icon, using the item list and inflater
 * inherited from CommonBaseAdapter. Tapping a row's layout changes the checked flags on the Search
 * items themselves, so the selection lives in the data. With radio set, each row toggles on its
 * own. Otherwise, checking one row clears all the others.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.Search;

public class SearchPopupWindowsAdapter extends CommonBaseAdapter<Search> {

    private int index = -1;

    private boolean radio;

    public SearchPopupWindowsAdapter(Context context, boolean radio) {
        super(context);
        this.radio = radio;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not used, so each row's listener
        // and icon come from this call alone.
        final View view = inflater.inflate(R.layout.item_list_selector, parent, false);
        if (view != null) {
            final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_search);
            final TextView textView = (TextView) view.findViewById(R.id.textView_listView_selector);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image_search_check);
            imageView.setImageResource(itemList.get(position).isChecked() ?
                     R.mipmap.icon_selected :R.mipmap.icon_unselected);
            textView.setText(itemList.get(position).getKeyWord());
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (radio) {
                        // Only this item is toggled and only its icon is redrawn, so several items
                        // can be checked at the same time.
                        itemList.get(position).setChecked(!itemList.get(position).isChecked());

                        imageView.setImageResource(itemList.get(position).isChecked() ?
                                 R.mipmap.icon_selected :R.mipmap.icon_unselected);
                    } else {
                        // The new state is computed before the loop clears every flag. Tapping a
                        // checked row therefore leaves none checked, and tapping an unchecked row
                        // leaves only that row checked.
                        boolean check = !itemList.get(position).isChecked();
                        itemList.get(position).setChecked(check);
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setChecked(false);
                        }

                        itemList.get(position).setChecked(check);

                        imageView.setImageResource(check ?  R.mipmap.icon_selected :R.mipmap.icon_unselected);
                        // Redraws every row so that rows checked before this tap now show the
                        // unchecked icon.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        return view;
    }
}
