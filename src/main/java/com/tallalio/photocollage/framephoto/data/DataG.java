/*
 * Builds fixed lists of asset paths once, when the class is first loaded: four sticker sets of 60,
 * 60, 90 and 90 images, and 140 frames with 140 matching thumbnails. The lists are public, static
 * and mutable, so every caller shares them and can change them.
 */
package com.tallalio.photocollage.framephoto.data;

import java.util.ArrayList;

public class DataG {

	public static ArrayList<String> thumbnail_original = new ArrayList<String>();
	public static ArrayList<String> thumbnail_volevi;
	public static ArrayList<String> thumbnail_giddy;
	public static ArrayList<String> thumbnail_other;

	public static ArrayList<Object> arrListFrame;
	public static ArrayList<Object> arrListFrameThumbal;
	static {

		for (int i = 0; i < 60; i++) {
			thumbnail_original.add("data/datasticker0/sticker" + i + ".png");
		}
		thumbnail_volevi = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			thumbnail_volevi.add("data/datasticker1/a" + i + ".png");
		}
		
		thumbnail_giddy = new ArrayList<String>();
		for (int i = 0; i < 90; i++) {
			thumbnail_giddy.add("data/datasticker3/anh" + i + ".png");
		}
		
		thumbnail_other = new ArrayList<String>();
		for (int i = 0; i < 90; i++) {
			thumbnail_other.add("data/datasticker4/hinh" + i + ".png");
		}

		// Frame io and thumbnail io share one index, e.g. io 5 gives data/dataframe/frame5.png and
		// data/dataframethumbel/frame5.jpg.
		arrListFrame = new ArrayList<Object>();
		for (int io = 0; io < 140; io++) {
			arrListFrame.add("data/dataframe" + "/frame" + io + ".png");
		}

		arrListFrameThumbal = new ArrayList<Object>();
		for (int io = 0; io < 140; io++) {
			arrListFrameThumbal.add("data/dataframethumbel" + "/frame" + io
					+ ".jpg");
		}

	}
}
