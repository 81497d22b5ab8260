/*
 * Stand-in for the three web services the app reads, none of which can be reached here: the World Cup
 * JSON service (/group_results, /matches/today), the results XML feed that Schedule names and the news
 * RSS feed that RssFeedLatestNews names. It listens on 127.0.0.1; the JVM's http.proxyHost and
 * http.proxyPort send the app's requests here, so the app's URLs stay as written. Every answer is
 * computed at each request from the data files: matches.csv and news.tsv in the folder it is given.
 */
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StandInServer {
	static final String RESULTS_PATH = "/datav2/accounts/sampleaccount/soccer/results/worldcup.xml";
	static final String NEWS_PATH = "/sport/0/football/rss.xml";

	/** Starts the server on a free port of 127.0.0.1, answering from the files in dataDir. */
	public static HttpServer start(final File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			try {
				if (path.equals("/group_results")) {
					send(exchange, "application/json", new Gson().toJson(groupResults(readRows(dataDir, "matches.csv"))));
				} else if (path.equals("/matches/today")) {
					send(exchange, "application/json", new Gson().toJson(matchesToday(readRows(dataDir, "matches.csv"))));
				} else if (path.equals(RESULTS_PATH)) {
					send(exchange, "text/xml", resultsFeed(readRows(dataDir, "matches.csv")));
				} else if (path.equals(NEWS_PATH)) {
					send(exchange, "application/rss+xml", newsFeed(readRows(dataDir, "news.tsv")));
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	static void send(HttpExchange exchange, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The rows of a data file under its header line, each as a map from column name to value. */
	static List<Map<String, String>> readRows(File dataDir, String name) throws IOException {
		List<String> lines = Files.readAllLines(new File(dataDir, name).toPath(), StandardCharsets.UTF_8);
		String separator = name.endsWith(".tsv") ? "\t" : ",";
		String[] columns = lines.get(0).split(separator);
		List<Map<String, String>> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			if (line.trim().isEmpty()) {
				continue;
			}
			String[] values = line.split(separator, -1);
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < columns.length; i++) {
				row.put(columns[i], values[i].trim());
			}
			rows.add(row);
		}
		return rows;
	}

	static boolean played(Map<String, String> match) {
		return !match.get("home_goals").isEmpty() && !match.get("away_goals").isEmpty();
	}

	/** Each group-stage team's record over the played group matches, groups in letter order. */
	static List<Map<String, Object>> groupResults(List<Map<String, String>> matches) {
		Map<String, Map<String, Map<String, Object>>> groups = new TreeMap<>();
		for (Map<String, String> match : matches) {
			if (!match.get("stage").equals("Group stage")) {
				continue;
			}
			Map<String, Map<String, Object>> teams = groups.computeIfAbsent(match.get("group"), g -> new LinkedHashMap<>());
			Map<String, Object> home = team(teams, match.get("home"), match.get("group"));
			Map<String, Object> away = team(teams, match.get("away"), match.get("group"));
			if (played(match)) {
				int homeGoals = Integer.parseInt(match.get("home_goals"));
				int awayGoals = Integer.parseInt(match.get("away_goals"));
				count(home, homeGoals, awayGoals);
				count(away, awayGoals, homeGoals);
			}
		}
		List<Map<String, Object>> result = new ArrayList<>();
		for (Map<String, Map<String, Object>> teams : groups.values()) {
			result.addAll(teams.values());
		}
		return result;
	}

	static Map<String, Object> team(Map<String, Map<String, Object>> teams, String country, String group) {
		return teams.computeIfAbsent(country, c -> {
			Map<String, Object> team = new LinkedHashMap<>();
			team.put("country", c);
			team.put("group_id", group);
			for (String key : new String[] {"wins", "draws", "losses", "goals_for", "goals_against"}) {
				team.put(key, 0);
			}
			return team;
		});
	}

	static void count(Map<String, Object> team, int goalsFor, int goalsAgainst) {
		String outcome = goalsFor > goalsAgainst ? "wins" : goalsFor == goalsAgainst ? "draws" : "losses";
		team.put(outcome, (Integer) team.get(outcome) + 1);
		team.put("goals_for", (Integer) team.get("goals_for") + goalsFor);
		team.put("goals_against", (Integer) team.get("goals_against") + goalsAgainst);
	}

	/** The matches that kick off today; kick-off times in the file are Brasilia time. */
	static List<Map<String, Object>> matchesToday(List<Map<String, String>> matches) {
		List<Map<String, Object>> result = new ArrayList<>();
		for (Map<String, String> match : matches) {
			if (!match.get("date").equals(LocalDate.now().toString())) {
				continue;
			}
			Map<String, Object> today = new LinkedHashMap<>();
			today.put("number", match.get("number"));
			today.put("location", match.get("place"));
			today.put("datetime", match.get("date") + "T" + match.get("time") + ":00.000-03:00");
			today.put("status", match.get("status"));
			today.put("home_team", side(match, "home"));
			today.put("away_team", side(match, "away"));
			String winner = null;
			if (played(match)) {
				int difference = Integer.parseInt(match.get("home_goals")) - Integer.parseInt(match.get("away_goals"));
				winner = difference > 0 ? match.get("home") : difference < 0 ? match.get("away") : "Draw";
			}
			today.put("winner", winner);
			result.add(today);
		}
		return result;
	}

	static Map<String, Object> side(Map<String, String> match, String side) {
		Map<String, Object> team = new LinkedHashMap<>();
		team.put("country", match.get(side));
		team.put("code", match.get(side + "_code"));
		team.put("goals", played(match) ? Integer.parseInt(match.get(side + "_goals")) : 0);
		return team;
	}

	/** The results feed: one league, a stage element per run of matches of one stage, in file order. */
	static String resultsFeed(List<Map<String, String>> matches) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results>\n<league name=\"World Cup\">\n");
		String stage = null;
		for (Map<String, String> match : matches) {
			if (!match.get("stage").equals(stage)) {
				if (stage != null) {
					xml.append("</stage>\n");
				}
				stage = match.get("stage");
				xml.append("<stage name=\"").append(escape(stage)).append("\">\n");
			}
			xml.append("<match id=\"").append(match.get("number")).append("\" date=\"").append(match.get("date"))
					.append("\" time=\"").append(match.get("time")).append("\">\n");
			for (String side : new String[] {"home", "away"}) {
				// The team's name is the fourth attribute and its score the sixth.
				xml.append("<").append(side).append(" code=\"").append(match.get(side + "_code"))
						.append("\" group=\"").append(match.get("group")).append("\" side=\"").append(side)
						.append("\" name=\"").append(escape(match.get(side))).append("\" status=\"")
						.append(match.get("status")).append("\" score=\"").append(match.get(side + "_goals")).append("\"/>\n");
			}
			xml.append("</match>\n");
		}
		if (stage != null) {
			xml.append("</stage>\n");
		}
		return xml.append("</league>\n</results>\n").toString();
	}

	/** An RSS 2.0 channel of the news items, newest first; the file's times are GMT. */
	static String newsFeed(List<Map<String, String>> news) {
		news.sort(Comparator.comparing((Map<String, String> item) -> LocalDateTime.parse(item.get("published"))).reversed());
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n<channel>\n<title>Football news</title>\n");
		for (Map<String, String> item : news) {
			String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(LocalDateTime.parse(item.get("published")).atOffset(ZoneOffset.UTC));
			// Each item gets only a title and a pubDate, unlike the news feed that
			// RssFeedLatestNews names, whose items also carry a link and a description.
			xml.append("<item>\n<title>").append(escape(item.get("title"))).append("</title>\n<pubDate>")
					.append(date).append("</pubDate>\n</item>\n");
		}
		return xml.append("</channel>\n</rss>\n").toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
