/*
 * Handles a click in the text-color grid of ActivityHome.FragmentIcon. It stores the chosen color
 * as the fragment's text color and saves it with the current background and index through
 * savingPreferences. It then rebuilds the shared emotion list with the new text color and asks the
 * adapter to redraw. Unlike the background listener it leaves Indexx unchanged, so the image
 * resource picked on a later emotion click stays the same.
 */
package com.tallalio.photocollage.framephoto;

import android.view.View;
import android.widget.AdapterView;

import com.tallalio.photocollage.framephoto.adapter.AdapterE;
import com.tallalio.photocollage.framephoto.object.ObjectColor;
import com.tallalio.photocollage.framephoto.object.ObjectEmotion;
import com.tallalio.photocollage.framephoto.object.ObjectListEmotion;

import java.util.ArrayList;

class	ColorItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityHome.FragmentIcon	fragment;
	private final ArrayList arrayList;
	/**
	 * Only read here; items must be ObjectColor, as the casts require, and position must be within
	 * its size or get throws IndexOutOfBoundsException.
	 */
	private final ArrayList arrayListColor;
	private final ArrayList arrayEmotion;
	private final ArrayList arrayEmotion1;
	private final ArrayList arrayEmotion2;
	private final AdapterE adapter;

	ColorItemClickListener(ActivityHome.FragmentIcon icon, ArrayList arrayList, ArrayList arrayListColor,
			ArrayList arrayEmotion, ArrayList arrayEmotion1, ArrayList
			arrayEmotion2, AdapterE adapter) {
		this.fragment = icon;
		this.arrayList = arrayList;
		this.arrayListColor = arrayListColor;
		this.arrayEmotion = arrayEmotion;
		this.arrayEmotion1 = arrayEmotion1;
		this.arrayEmotion2 = arrayEmotion2;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View v, int position, long ID) {
		// Clearing first makes each click replace the list instead of appending a second copy of
		// every entry.
		arrayList.clear();
		fragment.MycolorText = ((ObjectColor) arrayListColor.get(
				position)).getCoLor();
		// Saved before the rebuild, with the background and index the fragment currently holds.
		fragment.savingPreferences(fragment.MycolorText, fragment.MycolorBackground,
				""+fragment.Indexx);
		// Entries keep the current background and are appended in the order arrayEmotion,
		// arrayEmotion1, arrayEmotion2, and grid positions follow that order. With sizes 5, 4 and
		// 3 the list holds 12 entries, and position 9 is the first item of arrayEmotion2.
		for (int k = 0; k < arrayEmotion.size(); k++) {
			ObjectListEmotion object = new ObjectListEmotion();
			object.setMycolor(fragment.MycolorBackground);
			// Each entry's text color is the clicked color, read from arrayListColor again;
			// MycolorText holds the same value after the assignment above.
			object.setMycolorText(((ObjectColor) arrayListColor
					.get(position)).getCoLor());
			object.setIDCategory(((ObjectEmotion) arrayEmotion
					.get(k)).getIDCategory());
			object.setNameSource(((ObjectEmotion) arrayEmotion
					.get(k)).getNameSource());
			arrayList.add(object);
		}
		for (int k = 0; k < arrayEmotion1.size(); k++) {
			ObjectListEmotion object = new ObjectListEmotion();
			object.setMycolor(fragment.MycolorBackground);
			object.setMycolorText(((ObjectColor) arrayListColor
					.get(position)).getCoLor());
			object.setIDCategory(((ObjectEmotion) arrayEmotion1
					.get(k)).getIDCategory());
			object.setNameSource(((ObjectEmotion) arrayEmotion1
					.get(k)).getNameSource());
			arrayList.add(object);
		}
		for (int k = 0; k < arrayEmotion2.size(); k++) {
			ObjectListEmotion object = new ObjectListEmotion();
			object.setMycolor(fragment.MycolorBackground);
			object.setMycolorText(((ObjectColor) arrayListColor
					.get(position)).getCoLor());
			object.setIDCategory(((ObjectEmotion) arrayEmotion2
					.get(k)).getIDCategory());
			object.setNameSource(((ObjectEmotion) arrayEmotion2
					.get(k)).getNameSource());
			arrayList.add(object);
		}
		adapter.notifyDataSetChanged();
	}
}
