/*
 * Shows two parallel string lists in clientlistview rows: name gives each row's name text and
 * index the text beside it. The row count and getItem both come from name alone.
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

public class ClientListAdapter extends BaseAdapter{

	private Context context;

	/**
	 * The lists are matched by position, so index needs at least as many elements as name, and
	 * neither may be null, since getCount and getView use them directly.
	 */
	public ClientListAdapter(Context context, List<String> name, List<String> index ) {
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
		// Views are looked up only when a row is inflated and are then kept in the tag-held holder
		// for recycled views.
		if(convertView == null){
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.clientlistview, null);
			vh.client_tv_name= (TextView) convertView.findViewById(R.id.client_tv_name);
			vh.client_tv_index=(TextView) convertView.findViewById(R.id.client_tv_index);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		vh.client_tv_name.setText(name.get(position));
		vh.client_tv_index.setText(index.get(position));
		return convertView;
	}
	class ViewHolder {
		TextView client_tv_name;
		TextView client_tv_index;
	}
}
