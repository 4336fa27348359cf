/* Stand-in for Vitamio's VideoView, which no registry here serves: the platform's VideoView plays the stream. */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
	public static final int VIDEO_LAYOUT_SCALE = 1;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Hands the platform's prepared callback on; the listener gets no Vitamio player, as the platform's plays. */
	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				listener.onPrepared(null);
			}
		});
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		// Ignores both arguments, unlike Vitamio, which scales the video by mode and aspect ratio.
		requestLayout();
	}
}
