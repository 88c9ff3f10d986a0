/*
 * Adapts the list of ObjectA entries to rows showing each app's name, description and logo, the
 * logo fetched by Universal Image Loader with rounded corners and placeholder images. Each call to
 * getView builds a fresh row, so recycled views are not reused.
 */
package com.tallalio.photocollage.framephoto.moreapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallalio.photocollage.framephoto.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class AdapterA extends ArrayAdapter<ObjectA> {

	ArrayList<ObjectA> objectMores;
	Context context;
	int layoutId;
	DisplayImageOptions options;
	private ImageLoader imageLoader;

	public AdapterA(Activity context, int layoutId, ArrayList<ObjectA> item) {
		super(context, layoutId, item);
		this.context = context;
		this.layoutId = layoutId;
		this.objectMores = item;
		imageLoader= ImageLoader.getInstance();
	}

	public int getCount() {
		return objectMores.size();
	}

	public ObjectA getItem(int position) {
		return objectMores.get(position);
	}

	/**
	 * The row id is the item's hashCode, not its position.
	 */
	public long getItemId(int position) {
		return objectMores.get(position).hashCode();

	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent the root's layout_ attributes from the XML are not applied; the lint
		// check for this is suppressed above.
		View viewItem = inflater.inflate(R.layout.item_moreapp, null);
		TextView tv_name = viewItem.findViewById(R.id.lName);
		TextView tv_decrep = viewItem.findViewById(R.id.tv_catalogy);
		ImageView logo = viewItem.findViewById(R.id.img_thumbnail);
		tv_name.setText(objectMores.get(position).getName());
		tv_decrep.setText(objectMores.get(position).getDecreption());
		// load the app logo from its link
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon_abcdef_20).showImageForEmptyUri(R.drawable.icon_abcdef_19)
		.showImageOnFail(R.drawable.icon_abcdef_19).cacheInMemory(true).cacheOnDisc(true)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(20)).build();
		// The loader must be initialised before displayImage; this runs on every row with the
		// default configuration.
		ImageLoaderConfiguration config= ImageLoaderConfiguration.createDefault(context);
		imageLoader.init(config);
		imageLoader.displayImage(objectMores.get(position).getLogo(),logo,options,null);
		return viewItem;
	}

}
