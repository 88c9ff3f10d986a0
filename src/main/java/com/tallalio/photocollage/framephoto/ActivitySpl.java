package com.tallalio.photocollage.framephoto;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import com.tallalio.photocollage.framephoto.object.DatabaseEmotion;
import com.tallalio.photocollage.framephoto.object.ObjectEmotion;
import com.tallalio.photocollage.framephoto.object.ObjectEmotionData;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Splash screen. It copies in the bundled SQLite database, loads every category's emotions into a
 * static list, then starts MainStart.
 */
public class ActivitySpl extends Activity {

	private ArrayList<ObjectEmotionData> arrayCategory;
	DatabaseEmotion dataEmotion;
	public static ArrayList<ArrayList<ObjectEmotion>> arrEmotionTotal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.a_spl);
		new AsyntaskLoadCategories().execute();
	}

	class AsyntaskLoadCategories extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			arrayCategory = new ArrayList<ObjectEmotionData>();
			// The static list is reset here, so it holds only what this launch loads.
			arrEmotionTotal = new ArrayList<ArrayList<ObjectEmotion>>();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// On IOException the error is printed and arrayCategory keeps the empty list from
				// onPreExecute. The second task then loads nothing, and the splash still moves on.
				dataEmotion = new DatabaseEmotion(ActivitySpl.this,
						"db_1234567890.sqlite");
				dataEmotion.createDatabase();
				arrayCategory = dataEmotion.getAllCategories();

			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The second task starts only once this one finishes, because it needs dataEmotion and
			// arrayCategory.
			new AsyntaskLoadEmotions().execute();
		}
	}

	class AsyntaskLoadEmotions extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Entry i of arrEmotionTotal belongs to category i of arrayCategory. An exception
				// is printed, stops the loop and keeps the categories already loaded.
				for (int i = 0; i < arrayCategory.size(); i++) {
					ArrayList<ObjectEmotion> arrayEmotion = dataEmotion.getEmotionsOfCategory(arrayCategory.get(i).getNumberID());
					arrEmotionTotal.add(arrayEmotion);
				}

			} catch (Exception ioe) {
				ioe.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			startActivity(new Intent(getApplication(), MainStart.class));
			// finish takes the splash off the back stack.
			finish();
		}
	}

}
