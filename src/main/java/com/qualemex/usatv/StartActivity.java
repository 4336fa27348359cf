/*
 * Runs the start screen: it loads the channel list, shows it in a list view with a banner ad, and
 * starts the video player when a channel is tapped. The chosen stream address reaches the player
 * through the static CHANNEL_URL field, so that field must be set before the player activity
 * starts. The info handler, which the options menu also uses, shows the app name and version read
 * from resources. The quit handlers either send the user to the home screen or end the process.
 */
package com.qualemex.usatv;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {

	private static final int LONG_DELAY = 10000; // 10 seconds
	public static Intent   myBackgroundAudioService;  //audio service
	public static Button buttonPlay, buttonStopPlay;
	public static String myAppName = "";
	/**
	 * Written by the item click handler and read by the video activity when it is created.
	 */
	public static String CHANNEL_URL = "";
	public static String RADIO_STATION_NAME = "";
	private ProgressBar playSeekBar;
	public static TextView MyStationTextView;
	private List<Channel> ChannelList = new ArrayList<Channel>();

	public void replaceContentView(String id, Intent newIntent) {


	}
	public void onbuttonQuitClick(View v) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// Launching the home screen puts this activity in the background but does not finish it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onbuttonInfoClick(View v) {
		String myInfo = "";
		Resources appR = getApplicationContext().getResources();
		// The app name is looked up by resource name at run time, not through a generated id.
		CharSequence txt = appR.getText(appR.getIdentifier("vitamio_demo_name", "string", getApplicationContext().getPackageName()));
		try {
			myInfo=txt+" version: "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName
					+"\n"+txt+" is a basic free online tv player.";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(); 
		}
		// If the package lookup fails, myInfo is still empty, so the toast shows no text.
		Toast.makeText(this, myInfo, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		final ChannelParser channelParser =new ChannelParser();

		//Display notification screen to get user to connect to internet
		Resources appR = getApplicationContext().getResources();
		CharSequence txt = appR.getText(appR.getIdentifier("vitamio_demo_name", "string", getApplicationContext().getPackageName()));
		myAppName=txt.toString().trim();
		String myMSG=txt+" requires internet connection \n Please check there is one active";
		Toast.makeText(this, myMSG, Toast.LENGTH_LONG).show();

		InputStream inputStream = getResources().openRawResource(R.raw.channels);
		channelParser.parse(inputStream);
		try {
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// This local shadows the field of the same name. The click handler below reads this parser
		// list, the same one the adapter shows, so a tapped position picks the matching channel.
		List<Channel> ChannelList = channelParser.getList();

		ChannelArrayAdapter adapter;  
		adapter = new ChannelArrayAdapter(getApplicationContext(), R.layout.channel_listitem,ChannelList);

		ListView lv = (ListView) findViewById(R.id.channelLV);

		// The adapter holds the parser's list itself, so the rows show the channels that parse
		// added before this point.
		lv.setAdapter(adapter);
        final AdView adview2 = (AdView) findViewById(R.id.ad2);
		  AdRequest re2 = new AdRequest();
		  adview2.loadAd(re2);
		

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String myChannelUrl = ChannelList.get(position).Url;
				String myChannelName = ChannelList.get(position).Name;

				String mymessage=myChannelName + " selected. Please wait a while to load. Note: For some channels you need to push play button down on the right of the screen.";
				Toast.makeText(getBaseContext(), mymessage, Toast.LENGTH_LONG).show();

				// Set before startActivity because the player reads it in its own onCreate.
				CHANNEL_URL = myChannelUrl;


				Intent intent = new Intent(StartActivity.this,VideoViewDemo.class);
				StartActivity.this.startActivity(intent);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {



		case R.id.menu_info:
		{
			// The handler never reads its view argument, so null is passed.
			onbuttonInfoClick(null);
			return true;
		}

		case R.id.menu_quit:

		{ 		
			// Ends the app's process outright instead of finishing the activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		default:
			return super.onOptionsItemSelected(item);

		} 

	}
}
