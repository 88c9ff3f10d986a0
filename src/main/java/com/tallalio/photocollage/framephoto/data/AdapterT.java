/*
 * Feeds a list with one row per entry of the given string list, each row reading "Style N" in the
 * typeface whose asset path sits at index N of VarTestStyle.style. Rows are inflated once and then
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.tallalio.photocollage.framephoto.data;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallalio.photocollage.framephoto.R;
import com.tallalio.photocollage.framephoto.object.VarTestStyle;

import java.util.ArrayList;

public class AdapterT extends BaseAdapter {

	/**
	 * Only its size is used; the strings themselves are never shown.
	 */
	ArrayList<String> dataText = null;

	int IdLayout;
	Context context;
	private LayoutInflater inflater;

	static class ViewHolder {

		TextView textView;

	}

	public AdapterT(Context context, int rowId, ArrayList<String> wrkList) {
		dataText = wrkList;
		this.IdLayout = rowId;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dataText.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder viewHolder;
		// A recycled row already carries its holder in the tag, so findViewById runs only for
		// freshly inflated rows.
		if (view == null) {
			view = inflater.inflate(IdLayout, parent, false);
			viewHolder = new ViewHolder();
			assert view != null;
			viewHolder.textView = view.findViewById(R.id.text_style);
			view.setTag(viewHolder);
		} else {
			viewHolder = (AdapterT.ViewHolder) view.getTag();
		}
		viewHolder.textView.setText("Style " + position);
		// A missing font asset, or a position past the end of VarTestStyle.style, throws here; it
		// is logged and the row keeps whatever typeface it already had.
		try {
			Typeface face = Typeface.createFromAsset(context.getAssets(),
					VarTestStyle.style[position]);
			viewHolder.textView.setTypeface(face);
		} catch (Exception e) {
			Log.e("bux	", "e: " + e);
		}
		return view;
	}

}
