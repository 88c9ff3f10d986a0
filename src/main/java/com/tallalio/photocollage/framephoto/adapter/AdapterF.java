/*
 * Shows each grid item as an ImageView holding the bitmap of the asset whose path the item is.
 */
package com.tallalio.photocollage.framephoto.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.tallalio.photocollage.framephoto.data.UtilData;

import java.util.ArrayList;

/**
 * A grid of asset images: each cell shows the image of the asset at that path.
 */
public class AdapterF extends ArrayAdapter<Object> {

	int layoutId;

	public AdapterF(Activity activity, int layoutId, ArrayList<Object> assetPaths) {
		super(activity, layoutId, assetPaths);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast requires the item layout's root to be an ImageView.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = (ImageView) LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		// Each item must be a String path. The asset is decoded again on every getView, with no
		// cache.
		imageView.setImageBitmap(UtilData.decodeAsset(getContext(), (String) getItem(position)));
		return imageView;
	}
}
