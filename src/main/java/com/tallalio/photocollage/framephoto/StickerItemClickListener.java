/*
 * Adds the clicked sticker to ActivityHome, treating the four DataG thumbnail lists as one list
 * laid end to end. The grid position plus indexStart picks the list and the offset inside it.
 * addStickerBitmap receives that entry with the shared INDEXSTICKER counter, which is then
 * incremented so the next sticker gets the next number.
 */
package com.tallalio.photocollage.framephoto;

import android.view.View;
import android.widget.AdapterView;

import com.tallalio.photocollage.framephoto.data.DataG;

class	StickerItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityHome.FragmentIcon	fragment;
	/**
	 * Offset added to each grid position; with indexStart 0, position 0 is the first original
	 * thumbnail.
	 */
	private final int indexStart;

	StickerItemClickListener(ActivityHome.FragmentIcon icon, int indexStart) {
		fragment = icon;
		this.indexStart = indexStart;
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View v, int position, long ID) {
		// The sticker grid spans the original, volevi, giddy and other lists in that order
		int index = position + indexStart;
		// With sizes original 10 and volevi 8, index 12 fails this test, passes the next and adds
		// volevi item 12 - 10 = 2. An index past all four lists adds nothing and leaves
		// INDEXSTICKER unchanged.
		if (index < DataG.thumbnail_original.size()) {
			ActivityHome.addStickerBitmap(DataG.thumbnail_original.get(index),
					ActivityHome.INDEXSTICKER);
			ActivityHome.INDEXSTICKER++;
		} else if (DataG.thumbnail_original.size() <= index &&
				index < DataG.thumbnail_original.size() + DataG.thumbnail_volevi.size())  {
			ActivityHome.addStickerBitmap(DataG.thumbnail_volevi.get(index - DataG.thumbnail_original.size()),
					ActivityHome.INDEXSTICKER);
			ActivityHome.INDEXSTICKER++;
		} else if (DataG.thumbnail_original.size()+ DataG.thumbnail_volevi.size() <= index &&
				index < DataG.thumbnail_original.size() + DataG.thumbnail_volevi.size()
				+ DataG.thumbnail_giddy.size())  {
			ActivityHome.addStickerBitmap(DataG.thumbnail_giddy.get(index - DataG.thumbnail_original.size()
							- DataG.thumbnail_volevi.size())
					, ActivityHome.INDEXSTICKER);
			ActivityHome.INDEXSTICKER++;
		} else if (DataG.thumbnail_original.size()+ DataG.thumbnail_volevi.size()
				+ DataG.thumbnail_giddy.size() <= index && index < DataG.thumbnail_original.size() + DataG
				.thumbnail_volevi.size()
				+ DataG.thumbnail_giddy.size() + DataG.thumbnail_other.size())  {
			ActivityHome.addStickerBitmap(DataG.thumbnail_other.get(index - DataG.thumbnail_original.size()
							- DataG.thumbnail_volevi.size() - DataG.thumbnail_giddy.size()),
					ActivityHome.INDEXSTICKER);
			ActivityHome.INDEXSTICKER++;
		}
		// Runs on every click, including one whose index matched no list.
		fragment.getActivity().findViewById(R.id.view_list_sticker).setVisibility(View.GONE);
	}
}
