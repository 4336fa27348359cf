/*
 * Stand-in for the channel server that ChannelParser's URL names (channels.example), which can't be had here.
 * Run from the project's root as `java stubs/ChannelServer.java PORT`; the app reaches it through the
 * HTTP proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
 * GET /HandMeChannels.aspx?country=..&typeofapp=..&typeofchannel=.. answers {"channels":[...]} with the rows
 * of stubs/channels.tsv (country, typeofapp, name, url, area, typeofchannel) whose country and typeofapp
 * equal the query's and, where the query's typeofchannel is not empty, whose typeofchannel equals it.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelServer {
	public static void main(String[] args) throws Exception {
		List<String> rows = Files.readAllLines(Paths.get("stubs", "channels.tsv"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/HandMeChannels.aspx", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
			String type = query.getOrDefault("typeofchannel", "");
			StringBuilder json = new StringBuilder();
			for (String row : rows) {
				String[] f = row.split("\t");
				if (f.length < 6 || !f[0].equals(query.get("country")) || !f[1].equals(query.get("typeofapp"))
						|| !type.isEmpty() && !type.equals(f[5]))
					continue;
				json.append(json.length() == 0 ? "" : ",").append("{\"name\":").append(quote(f[2])).append(",\"url\":").append(quote(f[3]))
						.append(",\"area\":").append(quote(f[4])).append(",\"typeofchannel\":").append(quote(f[5])).append('}');
			}
			byte[] body = ("{\"channels\":[" + json + "]}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("ChannelServer listening on 127.0.0.1:" + args[0]);
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
