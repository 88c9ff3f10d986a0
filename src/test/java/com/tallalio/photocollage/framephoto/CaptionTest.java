/*
 * Robolectric tests of the caption flow: open ActivityCreateText from the editor, style and
 * confirm a caption, and check the sticker that results. Each activity is built on its own, so the
 * caption result is handed back to the editor by hand.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tallalio.photocollage.framephoto.viewcustom.ViewGiddy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptionTest {

	/**
	 * Scans column by column and returns on the first pixel equal to the color.
	 */
	static boolean hasPixel(Bitmap bitmap, int color) {
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}

	/** Hands the caption editor's result back to the editor that started it. */
	static void returnResult(ActivityHome home, Intent request, ActivityCreateText text) {
		// Reads the result code and intent that the caption screen set before finishing.
		ShadowActivity shadow = shadowOf(text);
		shadowOf(home).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
	}

	@Test
	public void typedCaptionWithColourFontAndSizeBecomesOneMoreSticker() {
		ActivityHome home = App.openEditor(0);
		home.findViewById(R.id.btn_text).performClick();
		// Peeks, leaving the request queued for App.next, and keeps its intent so receiveResult
		// can match it.
		Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
		ActivityCreateText text = App.next(home);
		TextView preview = text.findViewById(R.id.text_show_input);
		((EditText) text.findViewById(R.id.edt_input)).setText("Hi");
		text.findViewById(R.id.img_color_draw).performClick();
		((GridView) text.findViewById(R.id.gridViewColor)).performItemClick(null, 3, 3);
		text.findViewById(R.id.img_text_style).performClick();
		((GridView) text.findViewById(R.id.listViewtextStyle)).performItemClick(null, 4, 4);
		((SeekBar) text.findViewById(R.id.songProgressBarLineDraw)).setProgress(50);
		assertNotEquals(Typeface.DEFAULT, preview.getTypeface());
		assertEquals(50 * text.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01);

		text.findViewById(R.id.img_ok_bitmap).performClick();
		// Runs what the caption task posted to the main looper, including the finish.
		App.idle();
		assertTrue(text.isFinishing());
		returnResult(home, request, text);
		ViewGroup layer = home.findViewById(R.id.view_sticker);
		assertEquals(1, layer.getChildCount());
		Bitmap sticker = FrameTest.shown(((ViewGiddy) layer.getChildAt(0)).getmView());
		// assertSame checks that the sticker shows the very bitmap in bitMapTextCustom, not a
		// copy.
		assertSame(ActivityHome.bitMapTextCustom, sticker);
		assertTrue(hasPixel(sticker, Color.parseColor("#cc0000")));
	}

	@Test
	public void emptyCaptionRendersTheTitleAndBackAddsNothing() {
		ActivityHome home = App.openEditor(0);
		home.findViewById(R.id.btn_text).performClick();
		ActivityCreateText text = App.next(home);
		text.findViewById(R.id.img_ok_bitmap).performClick();
		App.idle();
		// With nothing typed, the preview falls back to the activity title.
		assertEquals(text.getTitle().toString(),
				((TextView) text.findViewById(R.id.text_show_input)).getText().toString());
		assertTrue(hasPixel(ActivityHome.bitMapTextCustom, Color.BLACK));

		home.findViewById(R.id.btn_text).performClick();
		Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
		ActivityCreateText back = App.next(home);
		// Back returns a result whose INDEX is not 10000, so the editor adds no sticker.
		back.onBackPressed();
		returnResult(home, request, back);
		assertEquals(0, ((ViewGroup) home.findViewById(R.id.view_sticker)).getChildCount());
	}

	@Test
	public void captionIsDrawnOnTheMainThreadWhileTheTaskRunsInTheBackground() throws Exception {
		ActivityHome home = App.openEditor(0);
		home.findViewById(R.id.btn_text).performClick();
		ActivityCreateText text = App.next(home);
		List<Thread> drawnOn = new ArrayList<Thread>();
		// The probe records the thread of every onDraw call on the caption screen.
		View probe = new View(text) {
			@Override
			protected void onDraw(Canvas canvas) {
				drawnOn.add(Thread.currentThread());
			}
		};
		((ViewGroup) text.findViewById(R.id.main_viewtext)).addView(probe);
		// Gives the probe a nonzero size so that drawing the screen calls its onDraw.
		probe.layout(0, 0, 10, 10);
		List<Thread> workers = new ArrayList<Thread>();
		// Replaces the run-in-place executor set by App.launch with real worker threads.
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			Thread worker = new Thread(task);
			workers.add(worker);
			worker.start();
		});
		text.findViewById(R.id.img_ok_bitmap).performClick();
		// The workers are joined first, so everything they posted is queued before idle runs it.
		for (Thread worker : workers) {
			worker.join();
		}
		App.idle();
		// The probe was drawn exactly once, and on the main looper's thread.
		assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), drawnOn);
		assertTrue(text.isFinishing());
	}
}
