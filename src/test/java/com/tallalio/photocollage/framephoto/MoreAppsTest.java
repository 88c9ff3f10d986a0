/*
 * Robolectric tests of the more-apps screen. One serves the app list from a local HTTP server and
 * checks its rows and the store link a tap opens. The other removes the network and checks the
 * message.
 */
package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tallalio.photocollage.framephoto.moreapp.ActivityMA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsTheRowsWhoseOtherIs0Or3AndATapOpensThatStoreLink() throws Exception {
		// Port 0 lets the server take any free port; the rows come from files under the stubs
		// directory.
		HttpServer server = AppListServer.start(0, new File("stubs"));
		// The property points the list at this server. It is cleared and the server stopped in
		// finally, so neither leaks into other tests.
		System.setProperty("moreapp.server", "http://localhost:" + server.getAddress().getPort());
		try {
			Activity menu = App.next(App.launch());
			menu.findViewById(R.id.btn_more_apps).performClick();
			ActivityMA more = App.next(menu);
			ListView list = more.findViewById(R.id.list_app);
			// Two rows are expected from the served list.
			assertEquals(2, list.getAdapter().getCount());
			View first = list.getAdapter().getView(0, null, list);
			View second = list.getAdapter().getView(1, null, list);
			assertEquals("Collage Grid", text(first, R.id.lName));
			assertEquals("Photos side by side in a grid", text(first, R.id.tv_catalogy));
			assertEquals("Sketch Pad", text(second, R.id.lName));
			assertEquals("Draw over your pictures", text(second, R.id.tv_catalogy));
			// The loading view is gone once the list has loaded.
			assertEquals(View.GONE, more.findViewById(R.id.load_app).getVisibility());

			list.performItemClick(second, 1, 1);
			Intent store = shadowOf(more).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// The tap opens a market link built from the second row's id.
			assertEquals(Uri.parse("market://details?id=com.example.sketchpad"), store.getData());
		} finally {
			System.clearProperty("moreapp.server");
			server.stop(0);
		}
	}

	@Test
	public void withoutNetworkItSaysSo() {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network makes the screen behave as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ActivityMA more = App.start(new Intent(RuntimeEnvironment.getApplication(), ActivityMA.class));
		String message = more.getString(R.string.no_network_load);
		assertEquals(message, ((TextView) more.findViewById(R.id.load_app)).getText().toString());
		// The same message appears both in load_app and as a toast.
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}
}
