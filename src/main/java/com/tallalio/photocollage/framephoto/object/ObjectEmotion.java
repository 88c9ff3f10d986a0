/*
 * Filled by DatabaseEmotion.getEmotionsOfCategory: NameSource comes from the first EmojiTable
 * column of a row, and IDCategory from the scID it queried.
 */
package com.tallalio.photocollage.framephoto.object;

public class ObjectEmotion {
	private String NameSource, IDCategory;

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
