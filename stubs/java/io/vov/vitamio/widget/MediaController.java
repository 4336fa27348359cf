/* Stand-in for Vitamio's MediaController, which no registry here serves: the platform's controller. */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {
	public MediaController(Context context) {
		super(context);
	}
}
