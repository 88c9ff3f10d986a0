/*
 * Shows the clicked emotion in the fragment's preview: its text, in the fragment's current text
 * color, over the image VarColor.ReSource[Indexx]. Then it starts the fragment's
 * AsyntaskSaveImage. Position indexes the list that the color and background listeners rebuild.
 */
package com.tallalio.photocollage.framephoto;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.tallalio.photocollage.framephoto.object.ObjectListEmotion;
import com.tallalio.photocollage.framephoto.object.VarColor;

import java.util.ArrayList;

class EmotionItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityHome.FragmentIcon fragment;
	private final ArrayList arrayList;

	EmotionItemClickListener(ActivityHome.FragmentIcon icon, ArrayList arrayList) {
		fragment = icon;
		this.arrayList = arrayList;
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View v, int position, long ID) {
		fragment.textViewShow.setText(((ObjectListEmotion) arrayList.get(position))
				.getNameSource());
		// Color.parseColor throws IllegalArgumentException if MycolorText is not a parsable color
		// string.
		fragment.textViewShow.setTextColor(Color.parseColor(fragment.MycolorText));
		fragment.imageViewShow.setBackgroundColor(Color.TRANSPARENT);
		fragment.imageViewShow.setImageResource(VarColor.ReSource[fragment.Indexx]);
		fragment.new AsyntaskSaveImage().execute();
	}

}
