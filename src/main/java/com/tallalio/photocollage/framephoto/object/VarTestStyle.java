/*
 * Static list of 25 font file paths relative to the app's assets folder, each under fonts/.
 */
package com.tallalio.photocollage.framephoto.object;

public class VarTestStyle {

	/**
	 * Entries must match the asset file names exactly, spaces and ampersands included, so renaming
	 * a font file means editing its string here.
	 */
	public static String[] style = { 
		"fonts/UTM A&S Heartbeat.ttf",
	    "fonts/UTM Akashi.ttf",
		"fonts/UTM Aquarelle.ttf",
		"fonts/UTM Arruba.ttf",
		"fonts/UTM Avenida.ttf",
		"fonts/UTM Beautiful Caps.ttf",
		"fonts/UTM Camellia F.ttf",
		"fonts/UTM Dai Co Viet.ttf",
		"fonts/UTM Gloria.ttf",
		"fonts/UTM Gradoo.ttf",
		"fonts/UTM Soraya.ttf",
		"fonts/UTM Swashes.ttf",
		"fonts/UTM Wedding K&T.ttf",
		  
		"fonts/UVF A Charming Expanded.ttf",
		"fonts/UVF Assassin.ttf",
		"fonts/UVF BankGothic Md BT.ttf",
		"fonts/UVF Before the Rain.ttf",
		"fonts/UVF Curlz.ttf",
		"fonts/UVF Fiolex Girl.ttf",
		"fonts/UVF Giesling.ttf",
		"fonts/UVF Harngton.ttf",
		"fonts/UVF TypoSlabserif-Light.ttf",
		"fonts/UVF Valentine.ttf",
		"fonts/UYa Respective.ttf",
		"fonts/Youngblood.ttf" };
}
