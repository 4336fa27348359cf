/* Stand-in for Vitamio's MediaPlayer, which no registry here serves: only its prepared callback. */
package io.vov.vitamio;

public class MediaPlayer {
	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}
}
