/*
 * Lists pairs of strings in cslistview rows, taking each row's title from index and its name text
 * from name at the same position. The row count follows name, and views are looked up once per
 * inflated row and reused through the tag.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class ClientSaleAdapter extends BaseAdapter{

	private Context context;

	/**
	 * Both lists must be non-null, and index must be at least as long as name, or getView throws
	 * IndexOutOfBoundsException.
	 */
	public ClientSaleAdapter(Context context, List<String> name, List<String> index ) {
		this.context =context;
		this.name = name;
		this.index = index;
	}

	private List<String> name;
	private List<String> index;


	@Override
	public int getCount() {
		return  name.size();
	}

	@Override
	public Object getItem(int position) {
		return name.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	ViewHolder vh = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.cslistview, null);
			vh.cs_ls_title = (TextView) convertView.findViewById(R.id.cs_ls_title);
			vh.cs_ls_name= (TextView) convertView.findViewById(R.id.cs_ls_name);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		// index fills the title view and name fills the name view, the reverse of the order in
		// which the constructor takes them.
		vh.cs_ls_title.setText(index.get(position));
		vh.cs_ls_name.setText(name.get(position));
		return convertView;
	}
	class ViewHolder {
		public TextView cs_ls_title;
		public TextView cs_ls_name;
	}
}
