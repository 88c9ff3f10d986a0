package com.tallalio.photocollage.framephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import com.tallalio.photocollage.framephoto.data.UtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	static Bitmap shown(Activity activity, int id) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
	}

	static boolean showsAsset(Activity activity, int id, String path) {
		return shown(activity, id).sameAs(UtilData.decodeAsset(activity, path));
	}

	@Test
	public void pickedFrameOpensTheEditorWhereAPhotoAndAnotherFrameCanBePicked() throws Exception {
		ActivityHome home = App.openEditor(4);
		assertEquals(5, UtilData.valueFrame);
		assertTrue(showsAsset(home, R.id.img_frame, "data/dataframe/frame5.png"));

		home.findViewById(R.id.btn_photo).performClick();
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.MAGENTA);
		File file = new File(home.getCacheDir(), "photo.png");
		try (FileOutputStream output = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, output);
		}
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		assertTrue(shown(home, R.id.img_photo).sameAs(photo));

		home.findViewById(R.id.btn_frame).performClick();
		GridView grid = (GridView) home.findViewById(R.id.grid_frame);
		assertEquals(140, grid.getCount());
		grid.performItemClick(null, 77, 77);
		assertTrue(showsAsset(home, R.id.img_frame, "data/dataframe/frame77.png"));
	}
}
