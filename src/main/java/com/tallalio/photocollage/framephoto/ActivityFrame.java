/*
 * Shows a grid of frame thumbnails and opens ActivityHome with the chosen frame. getFrameAsset
 * fills the list with asset paths box1 to box54, then attaches the adapter and a click listener.
 */
package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tallalio.photocollage.framephoto.adapter.AdapterF;
import com.tallalio.photocollage.framephoto.data.UtilData;

import java.util.ArrayList;

public class ActivityFrame extends Activity{

	private Activity activity = this;

	private GridView gridView;

	private ArrayList<Object> arrFrame;

	private AdapterF adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.achoose_frame);
		GUI();

		getFrameAsset();
	}

	private void GUI() {
		gridView = findViewById(R.id.listView1);

	}

	private void getFrameAsset() {
		arrFrame = new ArrayList<>();
		for (int i = 1; i < 55; i++) {
			arrFrame.add("data/iconFrame/box" + i + ".png");
		}
		adapter = new AdapterF(activity, R.layout.i_frame, arrFrame);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> parent,
					View v, int position, long ID) {
				// Frames are numbered from 1, so position 0 (box1.png) stores 1 and position 53
				// stores 54; the choice travels through the static UtilData.valueFrame, not the
				// intent.
				UtilData.valueFrame = position + 1;
				startActivity( new Intent(activity, ActivityHome.class));
			}

		});
	}
}
