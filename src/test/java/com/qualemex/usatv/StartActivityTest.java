/*
 * Robolectric tests that start StartActivity against the channel server and check the toasts, the
 * channel list, the tap that stores the chosen URL and opens VideoViewDemo, the info and quit
 * controls, and the empty list when no server answers. Each test builds its own activity through
 * start().
 */
package com.qualemex.usatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Runs the app against the channel server stand-in that the build starts (stubs/channels.tsv). */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private static final String COAST_SPORTS = "http://streams.example/coast-sports.m3u8";

	@Test
	public void startListsTheServersUsaTvChannels() {
		ListView list = start().findViewById(R.id.channelLV);
		// The connection notice is toasted on start even when the server answers.
		assertEquals("Online TV requires internet connection \n Please check there is one active", ShadowToast.getTextOfLatestToast());
		// Expected rows, in the server's order, as the name and type texts joined by a space.
		String[] rows = { "Capitol News news", "Coast Sports sports", "Prairie Music music" };
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			// A null convert view makes the adapter build a fresh row to read.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i], ((TextView) row.findViewById(R.id.channel_name)).getText() + " " + ((TextView) row.findViewById(R.id.typeofmusic)).getText());
		}
	}

	@Test
	public void tapSelectsTheChannelAndStartsVideoViewDemo() {
		StartActivity activity = start();
		tap(activity, 1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coast Sports selected."));
		// The URL goes into a static field on StartActivity, read here without an instance.
		assertEquals(COAST_SPORTS, StartActivity.CHANNEL_URL);
		assertEquals(VideoViewDemo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void videoViewDemoPlaysTheTappedChannelOncePrepared() {
		StartActivity activity = start();
		tap(activity, 1);
		VideoViewDemo demo = Robolectric.buildActivity(VideoViewDemo.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		ShadowVideoView video = shadowOf((VideoView) demo.findViewById(R.id.surface_view));
		assertEquals(COAST_SPORTS, video.getVideoURIString());
		// Fires the prepared callback by hand with no player; the test expects the listener to
		// start playback, which the shadow records as START.
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void infoButtonAndMenuShowNameAndVersion() {
		StartActivity activity = start();
		String info = "Online TV version: 1.0\nOnline TV is a basic free online tv player.";
		button(activity, "Info").performClick();
		assertEquals(info, ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clickMenuItem(R.id.menu_info);
		// Three toasts: the startup notice, the Info button, then the menu item.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(info, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitMenuKillsTheProcessAndQuitButtonGoesHome() {
		StartActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.menu_quit);
		// The shadow records the kill instead of ending the test JVM, so the activity stays usable
		// below.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		button(activity, "Quit").performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Exact match, so any extra flag on the home intent fails this.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}

	@Test
	public void noServerLeavesTheListEmpty() throws IOException {
		String port = System.getProperty("http.proxyPort");
		// Port 0 gets a free port from the system, and closing it at once leaves a port nothing
		// listens on, so the download fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			assertEquals(0, ((ListView) start().findViewById(R.id.channelLV)).getAdapter().getCount());
		} finally {
			// Restores the proxy port so later tests in the same JVM reach the server again.
			System.setProperty("http.proxyPort", port);
		}
	}

	private static StartActivity start() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	private static void tap(StartActivity activity, int row) {
		((ListView) activity.findViewById(R.id.channelLV)).performItemClick(null, row, row);
	}

	/**
	 * Finds the first view whose text contains the word, case ignored; if none is found, get(0)
	 * throws IndexOutOfBoundsException.
	 */
	private static View button(StartActivity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}
}
