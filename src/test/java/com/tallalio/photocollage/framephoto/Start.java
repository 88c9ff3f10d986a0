package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does and writes the screen that the splash opens to
 * target/start.png. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Activity screen = App.next(App.launch());
		View root = screen.getWindow().getDecorView();
		Bitmap bitmap = ActivityCreateText.loadBitmapFromView(root);
		try (FileOutputStream output = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		}
		System.out.println("Started " + screen.getLocalClassName() + "; its screen is in target/start.png");
	}
}
