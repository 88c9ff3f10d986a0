/*
 * A Robolectric test of the frame path: a chooser pick opens the editor on that frame, a gallery
 * photo appears, and the editor's own grid swaps the frame.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.tallalio.photocollage.framephoto.data.UtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	/**
	 * Assumes the view holds a BitmapDrawable, as setImageBitmap produces.
	 */
	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static boolean showsAsset(ImageView view, String path) {
		// sameAs compares pixels with a freshly decoded copy of the asset.
		return shown(view).sameAs(UtilData.decodeAsset(view.getContext(), path));
	}

	@Test
	public void pickedFrameOpensTheEditorWhereAPhotoAndAnotherFrameCanBePicked() {
		ActivityHome home = App.openEditor(4);
		// Chooser position 4 leaves valueFrame at 5, so the editor opens on frame5.png.
		assertEquals(5, UtilData.valueFrame);
		assertTrue(showsAsset((ImageView) home.findViewById(R.id.img_frame), "data/dataframe/frame5.png"));

		Bitmap photo = App.pickPhoto(home, Color.MAGENTA);
		assertTrue(shown((ImageView) home.findViewById(R.id.img_photo)).sameAs(photo));

		home.findViewById(R.id.btn_frame).performClick();
		GridView grid = home.findViewById(R.id.grid_frame);
		assertEquals(140, grid.getCount());
		// In the editor's grid, position 77 loads frame77.png.
		grid.performItemClick(null, 77, 77);
		assertTrue(showsAsset((ImageView) home.findViewById(R.id.img_frame), "data/dataframe/frame77.png"));
	}
}
