package com.tallalio.photocollage.framephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runs the app as a user does: from the launcher activity, through the screens that each one
 * starts. AsyncTasks run on the calling thread and post their results to the main looper.
 */
class App {

	static Activity launch() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		return start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
	}

	/** Creates, starts and resumes the activity of that intent, then runs what it posted. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
			idle();
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the activity that this one started last. */
	static <T extends Activity> T next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError(from + " started nothing");
		}
		return start(intent);
	}

	/** From the launcher through the menu and the frame chooser to the editor. */
	static ActivityHome openEditor(int frame) {
		Activity menu = next(launch());
		menu.findViewById(R.id.btn_frames).performClick();
		ActivityFrame chooser = next(menu);
		GridView grid = chooser.findViewById(R.id.listView1);
		grid.performItemClick(null, frame, frame);
		return next(chooser);
	}

	/** Presses Photo and answers the gallery with a picture of that color. */
	static Bitmap pickPhoto(ActivityHome home, int color) {
		home.findViewById(R.id.btn_photo).performClick();
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		if (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()) || !"image/*".equals(pick.getType())) {
			throw new AssertionError(pick);
		}
		Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		File file = new File(home.getCacheDir(), "photo.png");
		try (FileOutputStream output = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, output);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		return photo;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
