/*
 * Robolectric tests of the emoticon grid in the sticker panel: color picks rebuild its cells and
 * persist into the next editor, and tapping a cell adds the previewed emoticon as a sticker.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.tallalio.photocollage.framephoto.viewcustom.ViewGiddy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {

	/**
	 * Builds a fresh cell with a null convertView; the TextView cast needs the item layout's root
	 * to be the text view.
	 */
	static void assertCell(ActivityHome home, int position, String text, String textColor, String background) {
		GridView grid = home.findViewById(R.id.grid_emotion);
		TextView cell = (TextView) grid.getAdapter().getView(position, null, grid);
		assertEquals(text, cell.getText().toString());
		assertEquals(Color.parseColor(textColor), cell.getCurrentTextColor());
		assertEquals(Color.parseColor(background), ((ColorDrawable) cell.getBackground()).getColor());
	}

	@Test
	public void colourPicksRebuildTheEmoticonsAndStayForTheNextPanel() {
		ActivityHome home = App.openEditor(0);
		// Before any pick, the defaults are black text on "#00000000", a fully transparent
		// background.
		assertCell(home, 0, ":-)", "#000000", "#00000000");
		((GridView) home.findViewById(R.id.grid_text_color)).performItemClick(null, 3, 3);
		assertCell(home, 7, ":-(", "#cc0000", "#00000000");
		((GridView) home.findViewById(R.id.grid_background)).performItemClick(null, 5, 5);
		// After both picks, every cell carries the red text and the yellow background; the list
		// holds 12 emoticons.
		assertCell(home, 11, "orz", "#cc0000", "#ffff00");
		assertEquals(12, ((GridView) home.findViewById(R.id.grid_emotion)).getCount());

		// A new editor built from the same intent must restore both colors from preferences.
		ActivityHome again = App.start(home.getIntent());
		assertCell(again, 4, "<3", "#cc0000", "#ffff00");
	}

	@Test
	public void tappedEmoticonShowsInThePreviewAndIsAddedAsASticker() {
		ActivityHome home = App.openEditor(0);
		home.findViewById(R.id.btn_sticker).performClick();
		App.idle();
		ViewGroup layer = home.findViewById(R.id.view_sticker);
		// INDEXSTICKER is static and shared across tests, so the test reads its value instead of
		// assuming 0.
		int index = ActivityHome.INDEXSTICKER;
		((GridView) home.findViewById(R.id.grid_emotion)).performItemClick(null, 4, 4);
		App.idle();
		assertEquals("<3", ((TextView) home.findViewById(R.id.text_show)).getText().toString());
		assertEquals(1, layer.getChildCount());
		ViewGiddy sticker = (ViewGiddy) layer.getChildAt(0);
		assertEquals(index, sticker.getmView().getTag());
		// The sticker bitmap is as wide as the preview view it was drawn from.
		assertEquals(home.findViewById(R.id.view_show).getWidth(), FrameTest.shown(sticker.getmView()).getWidth());
		assertEquals(index + 1, ActivityHome.INDEXSTICKER);
	}
}
