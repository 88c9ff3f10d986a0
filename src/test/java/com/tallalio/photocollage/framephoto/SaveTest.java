/*
 * Robolectric test of saving a collage: it opens the editor, picks a magenta photo, adds the first
 * sticker from the grid and taps it so its resize handle shows, then presses save. It checks that
 * one PNG appears in the pictures folder, that the toast names its path, and that its size equals
 * the frame view's. Its pixels must show the sticker and the photo, with no control drawn over
 * them.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.tallalio.photocollage.framephoto.data.UtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void saveWritesPhotoFrameAndStickerWithoutButtonsToOnePng() throws Exception {
		ActivityHome home = App.openEditor(0);
		App.pickPhoto(home, Color.MAGENTA);
		home.findViewById(R.id.btn_sticker).performClick();
		((GridView) home.findViewById(R.id.grid_sticker)).performItemClick(null, 0, 0);
		App.idle();
		View image = home.findViewById(R.id.view);
		// Equal start and end points make this a tap, not a move, so the sticker stays where it
		// was and its handle becomes visible.
		StickerTest.drag(image, 60, 60, 60, 60);
		App.idle();
		assertEquals(View.VISIBLE, home.findViewById(R.id.push_view).getVisibility());

		home.findViewById(R.id.btn_save).performClick();
		// The folder path joins the pictures directory and UtilData.DefaultFolderName as plain
		// strings, and the count of one holds only if the folder starts empty.
		File[] saved = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
				+ UtilData.DefaultFolderName).listFiles();
		assertEquals(1, saved.length);
		assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
		Bitmap png;
		try (FileInputStream input = new FileInputStream(saved[0])) {
			png = BitmapFactory.decodeStream(input);
		}
		View view = home.findViewById(R.id.view_frame);
		assertEquals(view.getWidth(), png.getWidth());
		assertEquals(view.getHeight(), png.getHeight());
		int centre = image.getLeft() + image.getWidth() / 2;
		// Pixel 32,32 of the decoded asset is the colour expected at the sticker image's centre in
		// the PNG.
		int sticker = UtilData.decodeAsset(home, "data/datasticker0/sticker0.png").getPixel(32, 32);
		assertEquals(sticker, png.getPixel(centre, centre));
		assertEquals(Color.MAGENTA, png.getPixel(view.getWidth() / 2, view.getHeight() / 2));
		View push = home.findViewById(R.id.push_view);
		// Magenta at the handle's centre shows that the handle was left out of the saved image.
		assertEquals(Color.MAGENTA, png.getPixel((int) push.getX() + push.getWidth() / 2,
				(int) push.getY() + push.getHeight() / 2));
	}
}
