package com.tallalio.photocollage.framephoto.viewcustom;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags a sticker image: the image and both of its buttons move together, and the buttons show.
 */
public class ViewOnTouchListener implements View.OnTouchListener {
	private final ImageView push;
	private final ImageView delete;
	private float lastX, lastY;

	public ViewOnTouchListener(ImageView push, ImageView delete) {
		this.push = push;
		this.delete = delete;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			push.setVisibility(View.VISIBLE);
			delete.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getRawX() - lastX;
			float dy = event.getRawY() - lastY;
			for (View view : new View[] { v, push, delete }) {
				view.setX(view.getX() + dx);
				view.setY(view.getY() + dy);
			}
			break;
		}
		// Raw coordinates, because the view under the finger moves with it.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
