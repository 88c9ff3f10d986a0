package com.tallalio.photocollage.framephoto.viewcustom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Drags the push handle to resize the sticker image. The handle stays on the image's corner and
 * the delete button stays where it is.
 */
public class PushTouchListener implements View.OnTouchListener {
	private final ImageView image;
	private float lastX, lastY;

	public PushTouchListener(ImageView image, ImageView delete) {
		// The delete button stays where it is, so it needs no change here.
		this.image = image;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			ViewGroup.LayoutParams params = image.getLayoutParams();
			int width = Math.max(v.getWidth(), params.width + Math.round(event.getRawX() - lastX));
			int height = Math.max(v.getHeight(), params.height + Math.round(event.getRawY() - lastY));
			v.setX(v.getX() + width - params.width);
			v.setY(v.getY() + height - params.height);
			params.width = width;
			params.height = height;
			image.setLayoutParams(params);
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
