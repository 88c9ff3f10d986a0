/*
 * Plain holder for a source name, a category id and two color strings; it has no logic, so each
 * getter returns whatever its setter last stored.
 */
package com.tallalio.photocollage.framephoto.object;

public class ObjectListEmotion {
	/**
	 * All four fields stay null until their setters are called.
	 */
	private String NameSource, IDCategory, mycolor,mycolorText;

	public String getMycolorText() {
		return mycolorText;
	}

	public void setMycolorText(String mycolorText) {
		this.mycolorText = mycolorText;
	}

	public String getMycolor() {
		return mycolor;
	}

	public void setMycolor(String mycolor) {
		this.mycolor = mycolor;
	}

	public String getIDCategory() {
		return IDCategory;
	}

	public void setIDCategory(String iDCategory) {
		IDCategory = iDCategory;
	}

	public String getNameSource() {
		return NameSource;
	}

	public void setNameSource(String nameSource) {
		NameSource = nameSource;
	}

}
