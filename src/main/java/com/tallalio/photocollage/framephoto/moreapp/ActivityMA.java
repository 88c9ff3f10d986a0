/*
 * Shows a list of other apps fetched from a remote server and opens the store page of the one
 * tapped. onCreate checks connectivity first; when offline it only shows a message and leaves the
 * list and its data unset. Otherwise an AsyncTask runs getDataService off the main thread to fill
 * arrListMore, and onPostExecute then either reports an empty result or binds that list to
 * AdapterA. arrListMore is the only channel between the two threads; the returned string carries
 * nothing.
 */
package com.tallalio.photocollage.framephoto.moreapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalio.photocollage.framephoto.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMA extends Activity {

	protected ArrayList<ObjectA> arrListMore;
	protected ListView listView;
	protected AdapterA adapter;
	Context context = this;
	protected Activity activity = this;
	protected TextView tv_check_load;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.a_more);
		tv_check_load = findViewById(R.id.load_app);
		boolean isConnected = NetworkAPI.checkInternet(context);
		if (isConnected == false) {
			Toast.makeText(context, getString(R.string.no_network_load),
					Toast.LENGTH_SHORT).show();
			tv_check_load.setText(getString(R.string.no_network_load));
		} else {
			arrListMore = new ArrayList<ObjectA>();
			listView = findViewById(R.id.list_app);
			// The list must exist before the task starts, because background parsing adds to it
			// directly.
			new AsyntaskLoadData().execute();
		}

	}

	/**
	 * Runs on the background thread. Filling arrListMore is its only effect: it returns an empty
	 * string in every case, and on a non-200 status it adds nothing.
	 */
	public String getDataService() throws ClientProtocolException, IOException {

		// The system property moreapp.server points the list at another server.
		String linkAppList = System.getProperty("moreapp.server", "http://appserver.example")
				+ "/datasever2/jsontable.php?table=tblistapp";
		HttpClient client = new DefaultHttpClient();
		HttpPost postLink = new HttpPost(linkAppList);
		HttpResponse httpResponse = client.execute(postLink);
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			InputStream httpEntity = httpResponse.getEntity().getContent();
			BufferedReader bReader = new BufferedReader(new InputStreamReader(
					httpEntity, "UTF-8"), 8);
			StringBuilder spBuilder = new StringBuilder();
			String line = null;
			try {
				while ((line = bReader.readLine()) != null) {
					// readLine drops line endings, so each is put back as a newline; JSON parsing
					// does not depend on them.
					spBuilder.append(line + "\n");
				}
			} finally {
				// Closing the body also hands the connection back to the client.
				bReader.close();
			}
			String result = spBuilder.toString();

			try {
				JSONArray jsonArrayAllApp = new JSONArray(result);
				String name;
				String decription;
				String logoapp;
				String download;

				// Every entry needs all six keys; a missing one throws JSONException, which ends
				// the loop, and entries added before it stay in the list.
				for (int i = 0; i < jsonArrayAllApp.length(); i++) {
					JSONObject objItem = jsonArrayAllApp.getJSONObject(i);
					name = objItem.getString("nameapp");
					decription = objItem.getString("decription");
					logoapp = objItem.getString("logoapp");
					download = objItem.getString("download");
					String other = objItem.getString("other");
					String url = objItem.getString("url");
					ObjectA more = new ObjectA();
					more.setDecreption(decription);
					more.setLogo(logoapp);
					more.setName(name);
					more.setUrl(url);
					// The download value is stored through setUser, and url is used later as the
					// store package id.
					more.setUser(download);
					// Only entries whose other field is "3" or "0" are listed; e.g. an entry with
					// other "1" is parsed but dropped.
					if (other.equalsIgnoreCase("3")
							|| other.equalsIgnoreCase("0"))
						arrListMore.add(more);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return "";
	}

	class AsyntaskLoadData extends AsyncTask<Void, Void, String> {

		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ActivityMA.this);
			pDialog.setTitle(getString(R.string.str_loading));
			pDialog.setMessage(getString(R.string.str_loading_mss));
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Any network or parsing failure is only printed; the list keeps whatever was added
			// before it.
			String result = null;
			try {
				result = getDataService();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pDialog.dismiss();
			try {
				// Runs on the main thread after doInBackground, so the list is read here only once
				// parsing has finished.
				if (arrListMore.size() == 0) {
					tv_check_load
							.setText("No more application on this time, please try again!");
				} else {
					tv_check_load.setVisibility(View.GONE);
					adapter = new AdapterA(activity, R.layout.item_moreapp,
							arrListMore);
					listView.setAdapter(adapter);
					listView.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// The market: link opens the store app; when no app handles it, the
							// same package id goes to the store's web page instead.
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id="
												+ arrListMore.get(position)
														.getUrl())));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ arrListMore.get(position)
														.getUrl())));

							}

						}
					});
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

}
