/* Stand-in for Vitamio's LibsChecker, which no registry here serves. */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
	/** The stand-in player is the platform's, which needs no native libraries. */
	public static boolean checkVitamioLibs(Activity context) {
		// Always true, unlike Vitamio, which may start its library setup and return false.
		return true;
	}
}
