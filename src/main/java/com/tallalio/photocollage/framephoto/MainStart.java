/*
 * Shows the main menu, whose two buttons start either the frame chooser or the more-apps list.
 */
package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.tallalio.photocollage.framephoto.moreapp.ActivityMA;

/**
 * Main menu after the splash: one button opens the frame chooser, the other the more-apps list.
 */
public class MainStart extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.a_main);
		findViewById(R.id.btn_frames).setOnClickListener(this);
		findViewById(R.id.btn_more_apps).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any click other than btn_frames opens ActivityMA; only the two buttons registered in
		// onCreate reach this method.
		startActivity(new Intent(this,
				v.getId() == R.id.btn_frames ? ActivityFrame.class : ActivityMA.class));
	}
}
