/*
 * Shows a gallery photo under a frame image decoded from assets, with a layer of sticker views
 * over both inside viewFrame, and saves that stack as one PNG. onCreate wires the frame grid and
 * the five toolbar buttons, and adds the sticker panel fragment on a fresh start. onClick
 * dispatches each button, and onActivityResult takes back the picked photo or the confirmed
 * caption. Stickers reach the static layoutSticker through the static addStickerBitmap methods,
 * each with the shared counter INDEXSTICKER, which the caption and emoticon paths increment after
 * adding. The caption bitmap itself arrives in the static bitMapTextCustom, not in the result
 * intent.
 */
package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalio.photocollage.framephoto.adapter.AdapterE;
import com.tallalio.photocollage.framephoto.adapter.AdapterF;
import com.tallalio.photocollage.framephoto.data.AdapterC;
import com.tallalio.photocollage.framephoto.data.DataG;
import com.tallalio.photocollage.framephoto.data.UtilData;
import com.tallalio.photocollage.framephoto.object.ObjectColor;
import com.tallalio.photocollage.framephoto.object.ObjectEmotion;
import com.tallalio.photocollage.framephoto.object.ObjectListEmotion;
import com.tallalio.photocollage.framephoto.object.VarColor;
import com.tallalio.photocollage.framephoto.viewcustom.ViewGiddy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The editor: a photo from the gallery under the chosen frame, with stickers over both. Its
 * panels pick another frame, stickers and emoticons; captions come from ActivityCreateText.
 */
public class ActivityHome extends Activity implements OnClickListener {

	/**
	 * Key of the int extra sent to ActivityCreateText and read back from its result; a returned
	 * 10000 marks a confirmed caption.
	 */
	public static final String INDEX = "INDEX";
	/**
	 * Caption bitmap read in onActivityResult when a caption is confirmed, since the result intent
	 * carries only the INDEX flag.
	 */
	public static Bitmap bitMapTextCustom;
	/**
	 * Index handed to each new ViewGiddy; being static, it keeps counting across editor instances
	 * instead of restarting at 0.
	 */
	public static int INDEXSTICKER = 0;

	// The sticker layer of the open editor, which the static adds reach.
	static FrameLayout layoutSticker;

	/**
	 * Request codes that let onActivityResult tell a gallery pick from a caption result.
	 */
	private static final int REQUEST_PHOTO = 1;
	private static final int REQUEST_TEXT = 2;

	/**
	 * viewFrame is the container that saveImage renders, so everything inside it ends up in the
	 * PNG.
	 */
	FrameLayout viewFrame;
	ImageView imgPhoto;
	ImageView imgFrame;
	GridView gridFrame;
	View viewListSticker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.a_home);
		viewFrame = findViewById(R.id.view_frame);
		imgPhoto = findViewById(R.id.img_photo);
		imgFrame = findViewById(R.id.img_frame);
		layoutSticker = findViewById(R.id.view_sticker);
		viewListSticker = findViewById(R.id.view_list_sticker);
		// The first frame shown is the entry of DataG.arrListFrame at index UtilData.valueFrame.
		imgFrame.setImageBitmap(UtilData.decodeAsset(this, (String) DataG.arrListFrame.get(UtilData.valueFrame)));
		gridFrame = findViewById(R.id.grid_frame);
		// The grid shows thumbnails, but a click loads arrListFrame at the same position, so the
		// two lists must match index for index.
		gridFrame.setAdapter(new AdapterF(this, R.layout.i_frame, DataG.arrListFrameThumbal));
		gridFrame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long ID) {
				imgFrame.setImageBitmap(UtilData.decodeAsset(ActivityHome.this,
						(String) DataG.arrListFrame.get(position)));
				// Mode 0 is passed after a pick; the frame button opened this grid with mode 1.
				UtilData.slideView(ActivityHome.this, gridFrame, 0);
			}
		});
		// After a recreation the FragmentManager restores the existing FragmentIcon itself, so
		// adding another here would stack a second panel.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.view_list_sticker, new FragmentIcon()).commit();
		}
		// Every id here is dispatched by the switch in onClick.
		int[] buttons = { R.id.btn_photo, R.id.btn_frame, R.id.btn_sticker, R.id.btn_text, R.id.btn_save };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photo:
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
			break;
		case R.id.btn_frame:
			gridFrame.setVisibility(View.VISIBLE);
			UtilData.slideView(this, gridFrame, 1);
			break;
		case R.id.btn_sticker:
			// Toggles the panel: when it is visible it gets mode 2; otherwise it is made visible
			// first, then gets mode 3.
			if (viewListSticker.getVisibility() == View.VISIBLE) {
				UtilData.slideView(this, viewListSticker, 2);
			} else {
				viewListSticker.setVisibility(View.VISIBLE);
				UtilData.slideView(this, viewListSticker, 3);
			}
			break;
		case R.id.btn_text:
			// Sends INDEX 0, so a result that merely echoes the extras never equals 10000 and adds
			// no sticker.
			startActivityForResult(new Intent(this, ActivityCreateText.class).putExtra(INDEX, 0), REQUEST_TEXT);
			break;
		case R.id.btn_save:
			saveImage();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result is ignored for both request codes.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_PHOTO) {
			// The stream is closed by try-with-resources; if the data is not an image,
			// decodeStream returns null and the photo view is cleared.
			try (InputStream input = getContentResolver().openInputStream(data.getData())) {
				imgPhoto.setImageBitmap(BitmapFactory.decodeStream(input));
			} catch (IOException e) {
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_TEXT && data.getIntExtra(INDEX, 0) == 10000) {
			// ActivityCreateText sets 10000 only on OK; a back press returns the incoming extras.
			addStickerBitmap(bitMapTextCustom, INDEXSTICKER);
			// Incremented only after the add, so the next caption or emoticon gets a fresh index.
			INDEXSTICKER++;
		}
	}

	/**
	 * Renders photo, frame and stickers, without the stickers' buttons, into one PNG.
	 */
	private void saveImage() {
		// Each child is cast to ViewGiddy, so the layer must hold nothing else; the buttons are
		// hidden so that they stay out of the rendered PNG.
		for (int i = 0; i < layoutSticker.getChildCount(); i++) {
			((ViewGiddy) layoutSticker.getChildAt(i)).setHideButton();
		}
		Bitmap bitmap = ActivityCreateText.loadBitmapFromView(viewFrame);
		// DefaultFolderName is joined by plain string concatenation. If mkdirs fails, the
		// FileOutputStream below throws and the catch shows the message.
		File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + UtilData.DefaultFolderName);
		folder.mkdirs();
		// The name is the current time in milliseconds, so two saves within the same millisecond
		// write the same file.
		File file = new File(folder, System.currentTimeMillis() + ".png");
		try (FileOutputStream output = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
			Toast.makeText(this, getString(R.string.str_saved, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Decodes with layoutSticker's context, so an editor must have run onCreate before any sticker
	 * is added.
	 */
	public static void addStickerBitmap(String assetPath, int index) {
		addStickerBitmap(UtilData.decodeAsset(layoutSticker.getContext(), assetPath), index);
	}

	/**
	 * Static so the panel fragment and its listeners can add stickers without holding the
	 * activity. The newest view is added last and draws on top.
	 */
	public static void addStickerBitmap(Bitmap bitmap, int index) {
		ViewGiddy giddy = new ViewGiddy(layoutSticker.getContext(), index);
		giddy.setImageBitmap(bitmap);
		layoutSticker.addView(giddy);
	}

	/**
	 * The sticker panel: the four sticker sets, and emoticons in the chosen text and background
	 * colors with a preview that is added as a sticker.
	 */
	public static class FragmentIcon extends Fragment {

		/**
		 * Keys for the panel's colors and background index, all stored as strings.
		 */
		private static final String KEY_TEXT = "MycolorText";
		private static final String KEY_BACKGROUND = "MycolorBackground";
		private static final String KEY_INDEX = "Indexx";

		public int Indexx;
		public String MycolorText;
		public String MycolorBackground;
		public TextView textViewShow;
		public ImageView imageViewShow;
		View viewShow;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View root = inflater.inflate(R.layout.f_icon, container, false);
			// The four sets are joined in this order, so a grid position counts through them one
			// after another.
			ArrayList<Object> stickers = new ArrayList<Object>(DataG.thumbnail_original);
			stickers.addAll(DataG.thumbnail_volevi);
			stickers.addAll(DataG.thumbnail_giddy);
			stickers.addAll(DataG.thumbnail_other);
			GridView gridSticker = root.findViewById(R.id.grid_sticker);
			gridSticker.setAdapter(new AdapterF(getActivity(), R.layout.i_frame, stickers));
			gridSticker.setOnItemClickListener(new StickerItemClickListener(this, 0));

			viewShow = root.findViewById(R.id.view_show);
			textViewShow = root.findViewById(R.id.text_show);
			imageViewShow = root.findViewById(R.id.img_show);

			// One ObjectColor per VarColor.coLor entry. The same adapter feeds the text and
			// background grids, so a position means the same color in both.
			ArrayList<ObjectColor> arrayListColor = new ArrayList<ObjectColor>();
			for (String color : VarColor.coLor) {
				ObjectColor object = new ObjectColor();
				object.setCoLor(color);
				arrayListColor.add(object);
			}
			AdapterC adapterColor = new AdapterC(getActivity(), R.layout.item_text_color, arrayListColor);
			// Starts empty; the color listeners fill this list, and the emoticon listener reads
			// the same list, so a tapped position matches the cell shown.
			ArrayList<ObjectListEmotion> arrayList = new ArrayList<ObjectListEmotion>();
			AdapterE adapter = new AdapterE(getActivity(), R.layout.item_text, arrayList);
			// Needs ActivitySpl.arrEmotionTotal to hold at least three groups already, or get
			// throws.
			ArrayList<ObjectEmotion> arrayEmotion = ActivitySpl.arrEmotionTotal.get(0);
			ArrayList<ObjectEmotion> arrayEmotion1 = ActivitySpl.arrEmotionTotal.get(1);
			ArrayList<ObjectEmotion> arrayEmotion2 = ActivitySpl.arrEmotionTotal.get(2);

			GridView gridEmotion = root.findViewById(R.id.grid_emotion);
			gridEmotion.setAdapter(adapter);
			gridEmotion.setOnItemClickListener(new EmotionItemClickListener(this, arrayList));
			GridView gridTextColor = root.findViewById(R.id.grid_text_color);
			gridTextColor.setAdapter(adapterColor);
			gridTextColor.setOnItemClickListener(new ColorItemClickListener(this, arrayList,
					arrayListColor, arrayEmotion, arrayEmotion1, arrayEmotion2, adapter));
			GridView gridBackground = root.findViewById(R.id.grid_background);
			gridBackground.setAdapter(adapterColor);
			BackgroundItemClickListener background = new BackgroundItemClickListener(this, arrayList,
					arrayListColor, arrayEmotion, arrayEmotion1, arrayEmotion2, adapter);
			gridBackground.setOnItemClickListener(background);

			// The saved colors fill the emoticon list as a background pick at Indexx does; that
			// pick sets MycolorBackground, the color at Indexx, again.
			SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
			MycolorText = preferences.getString(KEY_TEXT, "#000000");
			// The index is stored as a string; a value that is not a number makes parseInt throw.
			// The default is "1".
			Indexx = Integer.parseInt(preferences.getString(KEY_INDEX, "1"));
			// Replays a background pick with a null view and id equal to the position, so the
			// listener must not touch the view argument.
			background.onItemClick(gridBackground, null, Indexx, Indexx);
			return root;
		}

		/**
		 * All three values go in one apply, and the index is stored as a string to match the
		 * parseInt in onCreateView.
		 */
		public void savingPreferences(String colorText, String colorBackground, String index) {
			getActivity().getPreferences(Context.MODE_PRIVATE).edit().putString(KEY_TEXT, colorText)
					.putString(KEY_BACKGROUND, colorBackground).putString(KEY_INDEX, index).apply();
		}

		/**
		 * Renders the preview, the emoticon over its background image, and adds it as a sticker.
		 */
		class AsyntaskSaveImage extends AsyncTask<Void, Void, Bitmap> {

			/**
			 * Bitmap drawn in onPreExecute and passed through doInBackground unchanged.
			 */
			private Bitmap rendered;

			@Override
			protected void onPreExecute() {
				// Views may only be laid out and drawn on the UI thread, so the render happens here.
				rendered = ActivityCreateText.loadBitmapFromView(viewShow);
			}

			@Override
			protected Bitmap doInBackground(Void... params) {
				// No work happens off the main thread; the bitmap was already drawn.
				return rendered;
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				super.onPostExecute(result);
				// onPostExecute runs on the main thread, where adding to layoutSticker is allowed.
				addStickerBitmap(result, INDEXSTICKER);
				INDEXSTICKER++;
			}
		}
	}
}
