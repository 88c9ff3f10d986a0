/*
 * Builds a sticker frame by inflating image_view and wiring its image and two handle images: the
 * push handle drives a PushTouchListener over the image and delete handle, touching the image runs
 * a ViewOnTouchListener over both handles, and a click on the delete handle empties the frame.
 * Handles start hidden, and the show and hide methods toggle the handles, the selection background
 * and the image visibility.
 */
package com.tallalio.photocollage.framephoto.viewcustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tallalio.photocollage.framephoto.R;

public class ViewGiddy extends FrameLayout {
	private ImageView mView;
	private ImageView mPushView;
	private ImageView mDelView;

	@SuppressWarnings("deprecation")
	public ViewGiddy(Context context, int tag) {
		super(context);
		View mRoot = View.inflate(context, R.layout.image_view, null);
		// Fills the frame so the inflated children take its whole size.
		addView(mRoot, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		mPushView = mRoot.findViewById(R.id.push_view);
		mPushView.setImageResource(R.drawable.icon_abcdef_22);
		mDelView = mRoot.findViewById(R.id.delete_view);
		mDelView.setImageResource(R.drawable.icon_abcdef_11);
		mView = mRoot.findViewById(R.id.view);
		// The caller's tag goes on the inner image view, not on this frame.
		mView.setTag(tag);
		mPushView.setOnTouchListener(new PushTouchListener(mView, mDelView));
		mDelView.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Removes only this frame's children; the frame stays in its parent, and the
				// fields still point at the detached views.
				removeAllViews();
			}
		});
		setHideButton();
		mView.setOnTouchListener(new ViewOnTouchListener(mPushView, mDelView));
		
	}


	public ImageView getmView() {
		return mView;
	}



	/**
	 * Only swaps the field; the listeners and layout keep using the views inflated in the
	 * constructor.
	 */
	public void setmView(ImageView mView) {
		this.mView = mView;
	}



	public ImageView getmPushView() {
		return mPushView;
	}



	public void setmPushView(ImageView mPushView) {
		this.mPushView = mPushView;
	}



	public ImageView getmDelView() {
		return mDelView;
	}



	public void setmDelView(ImageView mDelView) {
		this.mDelView = mDelView;
	}



	public void setImageResource(int resId) {
		mView.setImageResource(resId);
	}
	
	@SuppressWarnings("deprecation")
	public void setImageBitmap(Bitmap bitmap) {
		mView.setImageBitmap(bitmap);
		
	}
	
	public boolean isShowSticker(){
		return mView.getVisibility() == View.VISIBLE;
	}
	
	@SuppressWarnings("deprecation")
	public void setHideButton(){
		mDelView.setVisibility(View.GONE);
		mPushView.setVisibility(View.GONE);
		mView.setBackgroundColor(Color.TRANSPARENT);
	}
	@SuppressWarnings("deprecation")
	public void setShowButton(){
		mDelView.setVisibility(View.VISIBLE);
		mPushView.setVisibility(View.VISIBLE);
		mView.setBackgroundResource(R.drawable.custom_6);
	}
	public void setHideSticker(){
		mDelView.setVisibility(View.GONE);
		mPushView.setVisibility(View.GONE);
		mView.setVisibility(View.GONE);
	}
	public void setShowSticker(){
		mDelView.setVisibility(View.VISIBLE);
		mPushView.setVisibility(View.VISIBLE);
		mView.setVisibility(View.VISIBLE);
	}

}
