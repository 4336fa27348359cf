/*
 * Drives the app under Robolectric from the command line. It builds StartActivity and lists its
 * adapter's channels. When the channel property is set, it taps that row, builds VideoViewDemo
 * from the intent the tap started, and prints the URI its VideoView was given.
 */
package com.qualemex.usatv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: does the launcher's part. `mvn -q test -Dtest=Launch` starts StartActivity and
 * prints its toast and channels; with -Dchannel=N it taps row N and prints what VideoViewDemo plays.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		System.out.println(ShadowToast.getTextOfLatestToast());
		ListView list = start.findViewById(R.id.channelLV);
		ListAdapter channels = list.getAdapter();
		for (int i = 0; i < channels.getCount(); i++) {
			// Each adapter item is read as a Channel; any other item type fails with
			// ClassCastException.
			Channel channel = (Channel) channels.getItem(i);
			System.out.println(i + ": " + channel.Name + " (" + channel.Type + ")");
		}
		String row = System.getProperty("channel");
		if (row == null)
			return;
		// A non-number in -Dchannel throws NumberFormatException; the click goes out with a null
		// view and id 0.
		list.performItemClick(null, Integer.parseInt(row), 0);
		System.out.println(ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(start).getNextStartedActivity();
		VideoViewDemo video = Robolectric.buildActivity(VideoViewDemo.class, next).setup().get();
		System.out.println("playing " + shadowOf((android.widget.VideoView) video.findViewById(R.id.surface_view)).getVideoURIString());
	}
}
