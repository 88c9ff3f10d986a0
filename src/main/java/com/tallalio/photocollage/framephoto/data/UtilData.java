/*
 * Static helpers shared across screens: decoding an image from the app's assets, sliding a view in
 * or out with a stock animation, and a few public static values any class can read or change.
 */
package com.tallalio.photocollage.framephoto.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tallalio.photocollage.framephoto.R;

import java.io.IOException;
import java.io.InputStream;

public class UtilData {

	public static String DefaultFolderName = "/Frame56Pics";

	public static int valueFrame = 0;
	public static int numberAds = 0;

	/**
	 * The image of the asset at that path, or null when it is missing or not an image.
	 */
	public static Bitmap decodeAsset(Context context, String path) {
		// try-with-resources closes the asset stream whether decoding returns or throws.
		try (InputStream input = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			return null;
		}
	}

	public static void slideView(Context _context, final View view,
			final int isOut) {

		// An incoming slide never sets the view visible, so callers must do that themselves; only
		// outgoing slides change visibility.
		Animation animation = null;
		// Codes 0 and 2 load slide_out_left and slide_out_up, 1 and 3 load slide_in and
		// slide_in_up; only these four select an animation.
		switch (isOut) {
		case 0:
			animation = AnimationUtils.loadAnimation(_context,
					R.anim.slide_out_left);
			break;
		case 1:
			animation = AnimationUtils.loadAnimation(_context, R.anim.slide_in);
			break;

		case 2:
			animation = AnimationUtils.loadAnimation(_context,
					R.anim.slide_out_up);
			break;
		case 3:
			animation = AnimationUtils.loadAnimation(_context,
					R.anim.slide_in_up);
			break;
		}
		view.startAnimation(animation);

		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// outgoing slides hide the view once finished
				if (isOut == 0 || isOut == 2) {
					view.setVisibility(View.GONE);
				}
			}
		});
	}



}
