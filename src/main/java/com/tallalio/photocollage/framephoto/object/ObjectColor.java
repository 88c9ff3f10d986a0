/*
 * Plain holder pairing a color string with a drawable resource id; values are stored and returned
 * unchanged.
 */
package com.tallalio.photocollage.framephoto.object;

public class ObjectColor {
	private String coLor;
	private int ID_Drawable;

	public String getCoLor() {
		return coLor;
	}

	public void setCoLor(String coLor) {
		this.coLor = coLor;
	}

	public int getID_Drawable() {
		return ID_Drawable;
	}

	public void setID_Drawable(int iD_Drawable) {
		ID_Drawable = iD_Drawable;
	}

}
