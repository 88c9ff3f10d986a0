/*
 * Holds two static arrays of 19 entries each, so one index can address a color and a drawable
 * resource together.
 */
package com.tallalio.photocollage.framephoto.object;

import com.tallalio.photocollage.framephoto.R;

public class VarColor {
	/**
	 * Strings are #RRGGBB or #AARRGGBB; the eight-digit forms carry alpha first, so #00000000 is
	 * fully transparent.
	 */
	public static String[] coLor = { "#33EEDD", "#00000000", "#000000",
			"#cc0000", "#fb940b", "#ffff00", "#00cc00", "#03c0c6", "#0000ff",
			"#762ca7", "#ff98bf", "#ffffff", "#ebebeb", "#00FF00", "#885418",
			"#ff03f0", "#33f9e9f8", "#f8780a", "#33f8780a" };

	/**
	 * Keep this length matched to coLor when adding or removing entries.
	 */
	public static int[] ReSource = { R.drawable.icon_abcdef_25,
			R.drawable.sticker_null, R.drawable.img_sticker0,
			R.drawable.img_sticker1, R.drawable.img_sticker01,
			R.drawable.img_sticker2, R.drawable.img_sticker3,
			R.drawable.img_sticker4, R.drawable.img_sticker5,
			R.drawable.img_sticker6, R.drawable.icon_abcdef_29,
			R.drawable.img_sticker8, R.drawable.img_sticker10,
			R.drawable.img_sticker11, R.drawable.img_sticker12,
			R.drawable.img_sticker13, R.drawable.icon_abcdef_24,
			R.drawable.img_stickerno14, R.drawable.img_stickerno15 };
}
