/*
 * Reports whether the device has an active network that is connected or still connecting; with no
 * active network it returns false.
 */
package com.tallalio.photocollage.framephoto.moreapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAPI {

	public static boolean checkInternet(Context context) {

		boolean check = false;
		
		ConnectivityManager connect = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connect.getActiveNetworkInfo();
		if (networkInfo != null) {
			// A network that is still connecting counts, so a request made next may still fail.
			if (networkInfo.isConnectedOrConnecting()) {
				check = true;
			}
		}
		return check;

	}

}
