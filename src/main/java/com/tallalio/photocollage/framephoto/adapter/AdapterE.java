/*
 * Turns each ObjectListEmotion into a text cell showing its text in its own text color on its own
 * background color, reusing recycled views.
 */
package com.tallalio.photocollage.framephoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tallalio.photocollage.framephoto.R;
import com.tallalio.photocollage.framephoto.object.ObjectListEmotion;

import java.util.ArrayList;

/**
 * An emoticon cell: the emoticon's text in its text color on its background color.
 */
public class AdapterE extends ArrayAdapter<ObjectListEmotion> {

	int layoutId;

	public AdapterE(Context context, int layoutId, ArrayList<ObjectListEmotion> item) {
		super(context, layoutId, item);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled view is reused as is; only a null convertView inflates a new one.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		ObjectListEmotion item = getItem(position);
		TextView textView = view.findViewById(R.id.text_style);
		textView.setText(item.getNameSource());
		// parseColor throws on a malformed string, so every item's colors must be valid color
		// strings, such as "#00000000" for transparent.
		textView.setTextColor(Color.parseColor(item.getMycolorText()));
		textView.setBackgroundColor(Color.parseColor(item.getMycolor()));
		return view;
	}
}
