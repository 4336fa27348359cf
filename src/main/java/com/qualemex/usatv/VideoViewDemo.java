/*
 * Plays the stream whose address StartActivity stored in CHANNEL_URL, using the Vitamio video view
 * with an on-screen media controller. Playback starts only after the player reports that it is
 * prepared.
 */
package com.qualemex.usatv;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoViewDemo extends Activity {

	private String path = "http://devimages.apple.com/iphone/samples/bipbop/gear1/prog_index.m3u8";
	private VideoView mVideoView;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);

    // If the Vitamio libraries are not ready, onCreate returns before any view is set up, which
    // leaves mVideoView null.
    if (!LibsChecker.checkVitamioLibs(this))
      return;

    setContentView(R.layout.videoview);
    mVideoView = (VideoView) findViewById(R.id.surface_view);



    mVideoView.setVideoURI(Uri.parse(StartActivity.CHANNEL_URL));
    final MediaController mediaController = new MediaController(this);
    mVideoView.setMediaController(mediaController);
    mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		
		@Override
		public void onPrepared(MediaPlayer mp) {
			// Focus, start and showing the controller wait for this callback, so playback begins
			// only once the stream is prepared.
			mVideoView.requestFocus();
			mVideoView.start();
			mediaController.show();
			
		}
	});
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The null check covers an early return from onCreate; otherwise the video is rescaled to fit
    // the new screen layout.
    if (mVideoView != null)
      mVideoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
    super.onConfigurationChanged(newConfig);
  }
}
