/*
 * Lets the user type a caption, style it and return it to the caller as a bitmap. onCreate wires
 * an edit box that mirrors into a preview TextView, a color grid, a font grid and a seek bar that
 * sets the preview's size, and onClick swaps the color and font panels. The OK button fills the
 * preview, falling back to the activity title when the box is empty. AsyntaskSaveImage then
 * renders the preview layout into a bitmap, stores it in the static ActivityHome.bitMapTextCustom
 * and finishes with RESULT_OK.
 */
package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalio.photocollage.framephoto.data.AdapterC;
import com.tallalio.photocollage.framephoto.data.AdapterT;
import com.tallalio.photocollage.framephoto.object.ObjectColor;
import com.tallalio.photocollage.framephoto.object.VarColor;
import com.tallalio.photocollage.framephoto.object.VarTestStyle;

import java.util.ArrayList;

public class ActivityCreateText extends Activity implements OnClickListener,
		OnSeekBarChangeListener {

	EditText editText;
	TextView textView;
	/**
	 * Container whose drawing becomes the returned bitmap; its drawing cache is enabled here in
	 * onCreate and disabled again once the save task finishes.
	 */
	RelativeLayout layout;
	Bitmap totalBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_text);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		Intent myCIntent = getIntent();
		Bundle myBundle = myCIntent.getExtras();
		myCIntent.putExtras(myBundle);
		// Setting RESULT_OK with the incoming extras right away means the caller gets RESULT_OK
		// and its extras back even when the user leaves without pressing OK.
		setResult(RESULT_OK, myCIntent);
		editText = findViewById(R.id.edt_input);
		textView = findViewById(R.id.text_show_input);
		layout = findViewById(R.id.main_viewtext);
		layout.buildDrawingCache(true);
		layout.setDrawingCacheEnabled(true);
		findViewById(R.id.img_ok_bitmap).setOnClickListener(this);
		findViewById(R.id.img_color_draw).setOnClickListener(this);
		findViewById(R.id.img_text_style).setOnClickListener(this);
		// The color panel starts hidden; onClick shows one panel and hides the other.
		findViewById(R.id.layout_color).setVisibility(View.INVISIBLE);
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Copies the whole text on every edit, so the preview always matches the edit box.
				textView.setText(editText.getText().toString());
			}
		});
		GridView gridViewColor = findViewById(R.id.gridViewColor);
		ArrayList<ObjectColor> arrayList = new ArrayList<ObjectColor>();
		for (int i = 0; i < VarColor.coLor.length; i++) {
			ObjectColor object = new ObjectColor();
			object.setCoLor(VarColor.coLor[i]);
			object.setID_Drawable(1);
			arrayList.add(object);
		}
		AdapterC adapterColor = new AdapterC(getApplication(),
				R.layout.item_text_color, arrayList);
		gridViewColor.setAdapter(adapterColor);
		gridViewColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> parent,
					View v, int position, long ID) {
				// Position indexes arrayList, which holds one entry per VarColor.coLor element in
				// the same order; Color.parseColor throws IllegalArgumentException for a string it
				// cannot parse.
				textView.setTextColor(Color.parseColor(arrayList.get(position)
						.getCoLor()));
			}

		});
		SeekBar seekBarTextSize = findViewById(R.id.songProgressBarLineDraw);
		seekBarTextSize.setOnSeekBarChangeListener(this);
		ArrayList<String> item_text = new ArrayList<String>();
		for (int i = 0; i < VarTestStyle.style.length; i++) {
			item_text.add(VarTestStyle.style[i]);
		}
		AdapterT adapterTextStyle = new AdapterT(getApplication(),
				R.layout.item_text, item_text);
		GridView listView = findViewById(R.id.listViewtextStyle);
		listView.setAdapter(adapterTextStyle);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,
					int position, long ID) {
				try {
					// The style entry is used as an asset path; a missing or unreadable font file
					// lands in the catch, which shows a short toast and leaves the typeface
					// unchanged.
					Typeface tf = Typeface.createFromAsset(getAssets(),
							VarTestStyle.style[position]);
					textView.setTypeface(tf);
				} catch (Exception e) {
					Toast.makeText(getApplication(),
							"Máy bạn không hỗ trợ kiểu chữ này",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	}

	/**
	 * Draws v at its current size into a new ARGB_8888 bitmap; v must already be laid out, since
	 * createBitmap rejects a width or height of zero.
	 */
	public static Bitmap loadBitmapFromView(final View v) {
		Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(),
				v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(returnedBitmap);
		v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		v.draw(c);
		return returnedBitmap;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// TextView.setTextSize(float) takes scaled pixels, so progress 24 gives 24sp text and
		// progress 0 gives zero-size text.
		textView.setTextSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_color_draw:
			findViewById(R.id.layout_text_style).setVisibility(View.GONE);
			findViewById(R.id.layout_color).setVisibility(View.VISIBLE);
			break;
		case R.id.img_text_style:
			findViewById(R.id.layout_color).setVisibility(View.GONE);
			findViewById(R.id.layout_text_style).setVisibility(View.VISIBLE);
			break;
		case R.id.img_ok_bitmap:
			// An empty box falls back to the activity title, so the rendered bitmap shows the
			// title rather than an empty preview.
			String value = editText.getText().toString();
			if (value.equalsIgnoreCase("") | value.equalsIgnoreCase(null)) {
				textView.setText(getTitle().toString());
			} else {
				textView.setText(editText.getText().toString());
			}
			// Started after the preview text is set, so the render in onPreExecute includes that
			// text.
			new AsyntaskSaveImage().execute();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Renders the layout on the UI thread, shows a progress dialog, hands the bitmap to
	 * ActivityHome and finishes with RESULT_OK.
	 */
	class AsyntaskSaveImage extends AsyncTask<Void, Void, Bitmap> {

		private ProgressDialog pDialog;
		/**
		 * Bitmap drawn in onPreExecute; doInBackground only hands it on to onPostExecute.
		 */
		private Bitmap rendered;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Views may only be laid out and drawn on the UI thread, so the render happens here.
			rendered = loadBitmapFromView(layout);
			pDialog = new ProgressDialog(
					ActivityCreateText.this);
			pDialog.setMessage(getString(R.string.strgettexxt));
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			return rendered;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			pDialog.dismiss();
			super.onPostExecute(result);
			layout.setDrawingCacheEnabled(false);
			// The bitmap reaches ActivityHome through this static field; the intent itself only
			// carries the value 10000 added under ActivityHome.INDEX.
			ActivityHome.bitMapTextCustom = result;
			Intent myCIntent = getIntent(); 
			myCIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			Bundle myBundle = myCIntent.getExtras(); 
			myBundle.putInt(ActivityHome.INDEX, 10000);
			myCIntent.putExtras(myBundle);
			setResult(RESULT_OK, myCIntent);
			finish();
		}
	}
}
