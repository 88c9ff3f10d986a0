/*
 * Launches the app and checks that the splash screen fills ActivitySpl.arrEmotionTotal with one
 * list per emoticon category, in order, and then finishes itself. It then checks that the menu's
 * frames and more-apps buttons start ActivityFrame and ActivityMA.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tallalio.photocollage.framephoto.moreapp.ActivityMA;
import com.tallalio.photocollage.framephoto.object.ObjectEmotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashLoadsEveryEmoticonInOrderThenTheMenuOpensBothScreens() {
		Activity splash = App.launch();
		assertTrue(splash instanceof ActivitySpl);
		List<String> names = new ArrayList<String>();
		for (ArrayList<ObjectEmotion> category : ActivitySpl.arrEmotionTotal) {
			// Each category becomes "id size firstSource", so "11 4 :-)" is category 11 with four
			// emoticons, the first with source ":-)". An empty category would throw here.
			names.add(category.get(0).getIDCategory() + " " + category.size() + " " + category.get(0).getNameSource());
		}
		assertEquals(Arrays.asList("11 4 :-)", "12 3 <3", "13 5 :-("), names);
		assertTrue(splash.isFinishing());

		MainStart menu = App.next(splash);
		menu.findViewById(R.id.btn_frames).performClick();
		// getNextStartedActivity removes the intent it returns, so the check after the second
		// click sees only that click's activity.
		assertEquals(ActivityFrame.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.btn_more_apps).performClick();
		assertEquals(ActivityMA.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
