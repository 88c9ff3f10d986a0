/*
 * Sticker tests share one touch helper, which SaveTest also uses. One test picks stickers from
 * several sets and checks their order, tags and assets. The other moves, resizes and deletes a
 * single ViewGiddy sticker.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.tallalio.photocollage.framephoto.viewcustom.ViewGiddy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	/**
	 * Sends down, one move and up with the same timestamp, at coordinates in the view's own space.
	 * Equal from and to points give a tap.
	 */
	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void aPickInEachSetAddsThatStickerWithTheNextIndexAndHidesThePanel() {
		ActivityHome home = App.openEditor(0);
		ViewGroup layer = home.findViewById(R.id.view_sticker);
		View panel = home.findViewById(R.id.view_list_sticker);
		GridView grid = home.findViewById(R.id.grid_sticker);
		// Flat grid positions run through the sets one after another. The paths show 65 (60+5)
		// giving a5 of datasticker1 and 299 (210+89) giving hinh89 of datasticker4.
		int[] positions = { 3, 60 + 5, 120 + 7, 210 + 89 };
		String[] paths = { "data/datasticker0/sticker3.png", "data/datasticker1/a5.png",
				"data/datasticker3/anh7.png", "data/datasticker4/hinh89.png" };
		// INDEXSTICKER is static and may carry over from earlier tests, so the checks are relative
		// to its value at the start.
		int first = ActivityHome.INDEXSTICKER;
		for (int i = 0; i < positions.length; i++) {
			home.findViewById(R.id.btn_sticker).performClick();
			assertEquals(View.VISIBLE, panel.getVisibility());
			grid.performItemClick(null, positions[i], positions[i]);
			assertEquals(View.GONE, panel.getVisibility());
			// Child i must be the i-th pick, so the layer keeps insertion order.
			ImageView image = ((ViewGiddy) layer.getChildAt(i)).getmView();
			assertEquals(first + i, image.getTag());
			assertTrue(FrameTest.showsAsset(image, paths[i]));
		}
		assertEquals(first + positions.length, ActivityHome.INDEXSTICKER);
	}

	@Test
	public void dragMovesTheStickerWithItsButtonsTheHandleResizesItAndDeleteEmptiesIt() {
		ActivityHome home = App.openEditor(0);
		ActivityHome.addStickerBitmap("data/datasticker0/sticker0.png", 0);
		App.idle();
		ViewGiddy sticker = (ViewGiddy) ((ViewGroup) home.findViewById(R.id.view_sticker)).getChildAt(0);
		ImageView image = sticker.getmView();
		ImageView push = sticker.getmPushView();
		ImageView delete = sticker.getmDelView();
		assertEquals(View.GONE, push.getVisibility());
		float[] before = { image.getX(), image.getY(), push.getX(), push.getY(), delete.getX(), delete.getY() };

		drag(image, 50, 50, 80, 70);
		assertEquals(View.VISIBLE, push.getVisibility());
		assertEquals(View.VISIBLE, delete.getVisibility());
		float[] after = { image.getX(), image.getY(), push.getX(), push.getY(), delete.getX(), delete.getY() };
		for (int i = 0; i < before.length; i++) {
			// Even slots are x values and shift by 30 (80-50); odd slots are y values and shift by
			// 20 (70-50).
			assertEquals(before[i] + (i % 2 == 0 ? 30 : 20), after[i], 0.01);
		}

		int width = image.getLayoutParams().width;
		int height = image.getLayoutParams().height;
		// A 25,15 drag on the handle should grow the image by 25 wide and 15 high and move the
		// handle along with it. The delete button keeps its x.
		drag(push, 200, 200, 225, 215);
		assertEquals(width + 25, image.getLayoutParams().width);
		assertEquals(height + 15, image.getLayoutParams().height);
		assertEquals(after[2] + 25, push.getX(), 0.01);
		assertEquals(after[3] + 15, push.getY(), 0.01);
		assertEquals(after[4], delete.getX(), 0.01);

		delete.performClick();
		// Only the sticker's child count is checked; the ViewGiddy itself is not checked for
		// removal from the layer.
		assertEquals(0, sticker.getChildCount());
	}
}
