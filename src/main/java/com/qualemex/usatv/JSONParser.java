/*
 * Downloads a URL's body as UTF-8 text, line by line, and parses it into one JSON object with
 * org.json; read errors are printed and swallowed, so parsing runs on whatever text was read.
 */
package com.qualemex.usatv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	/**
	 * Downloads the url and returns its body as JSON. When the download fails the text stays empty,
	 * so the caller gets a JSONException.
	 */
	public JSONObject getJSONFromUrl(String url) throws JSONException {
		StringBuilder json = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line ends, so a newline is put back; the JSON parser treats it
				// as whitespace.
				json.append(line).append('\n');
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new JSONObject(json.toString());
	}
}
