/* Stand-in for the AdMob SDK's AdView, which no registry here serves: a plain view that shows no ad. */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only the layout constructor, unlike the SDK's AdView, which can also be built in code with a
 * size and unit id.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads and shows no ad. */
	public void loadAd(AdRequest request) {
	}
}
