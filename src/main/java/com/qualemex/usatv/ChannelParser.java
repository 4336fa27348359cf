/*
 * Builds the channel catalogue by fetching a JSON document through JSONParser from a fixed
 * address, reading its channels array and turning each entry into a Channel. The results go into
 * two members that callers read after parse returns: an ordered list for display and a map from
 * name to URL.
 */
package com.qualemex.usatv;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ChannelParser {
	JSONArray channels = null;
	private static final String TAG_CHANNELS = "channels";
	private DocumentBuilder builder;
	private DocumentBuilderFactory factory;
	private static String url = "http://channels.example/HandMeChannels.aspx?country=USA&typeofapp=tv&epirus=&typeofchannel=";

	private static final String tag = "ChannelParser";


	private final HashMap<String, String> map = new HashMap<String, String>();
    private final List<Channel> list = new ArrayList<Channel>();

	private static final String FILE_EXTENSION = ".png";


	private String getNodeValue(NamedNodeMap map, String key) {
		String nodeValue = null;
		Node node = map.getNamedItem(key);
		if (node != null) {
			nodeValue = node.getNodeValue();
		}
		return nodeValue;
	}

	public List<Channel> getList() {
		return list;
	}

	public String getUrl(String name) {
		return map.get(name);
	}

	public void parse(InputStream inStream) {
		try {
			JSONParser jParser = new JSONParser();
			// Getting JSON from URL
			JSONObject json = jParser.getJSONFromUrl(url);

			// Getting the array of channels
			channels = json.getJSONArray(TAG_CHANNELS);

			// looping through All Channels
			for (int i = 0; i < channels.length(); i++) {
				// Each entry must carry name, url, area and typeofchannel strings. A missing key
				// throws JSONException, which ends the loop, so the channels read before it stay
				// in the list and the later ones are dropped.
				JSONObject c = channels.getJSONObject(i);

				Channel channel = new Channel();
				channel.Name = c.getString("name");
				channel.Url = c.getString("url");
				channel.Area = c.getString("area");
				channel.Type = c.getString("typeofchannel");

				// Put channel in list
				list.add(channel);
				// For a duplicate name the map keeps one entry holding the later URL, while the
				// list keeps both channels.
				map.put(channel.Name, channel.Url);
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}


	}
}
