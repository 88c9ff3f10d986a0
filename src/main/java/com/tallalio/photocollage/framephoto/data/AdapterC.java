/*
 * Shows each ObjectColor as a cell whose background is that color, reusing recycled views.
 */
package com.tallalio.photocollage.framephoto.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.tallalio.photocollage.framephoto.object.ObjectColor;

import java.util.ArrayList;

/**
 * A color swatch: the cell's background is the item's color.
 */
public class AdapterC extends ArrayAdapter<ObjectColor> {

	int layoutId;

	public AdapterC(Context context, int layoutId, ArrayList<ObjectColor> item) {
		super(context, layoutId, item);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		// parseColor throws if the item's color string is malformed.
		view.setBackgroundColor(Color.parseColor(getItem(position).getCoLor()));
		return view;
	}
}
