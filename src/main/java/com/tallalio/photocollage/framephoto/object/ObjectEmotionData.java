/*
 * Filled by DatabaseEmotion.getAllCategories from one subcategory row: NameID from column index 3,
 * numberID from column index 2.
 */
package com.tallalio.photocollage.framephoto.object;

public class ObjectEmotionData {
	private String NameID,numberID;

	public String getNumberID() {
		return numberID;
	}

	public void setNumberID(String numberID) {
		this.numberID = numberID;
	}

	public String getNameID() {
		return NameID;
	}

	public void setNameID(String nameID) {
		NameID = nameID;
	}
	
}
