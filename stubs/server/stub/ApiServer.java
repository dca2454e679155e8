/*
 * Requests reach handle through one path: start binds the proxy on the https.proxyPort port,
 * acceptTunnels gives each connection its own thread, and tunnel answers a CONNECT with 200 and
 * then pipes bytes both ways to the HTTPS server on a free loopback port. The certificate is built
 * once by the static, cached tls(), which also sets the default HttpsURLConnection socket factory.
 * Because handle is synchronized, one request at a time reads and writes the maps. checkSession,
 * uploadStep and getHomeInfo look up the sessionid that a doLogin call returned, and answer code
 * 99 when it is absent or unknown.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordetia.android.mbz.network.VrAppApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's API server, which can't be had here. It is plain: it keeps everything
 * in memory, listens on loopback, and sees the app's own paths through the JVM's proxy setting
 * (https.proxyHost/https.proxyPort): it answers only inside a CONNECT tunnel, over TLS, with a
 * certificate for the app's API host that keytool makes once a JVM and that JVM trusts. A
 * request's fields come from a POST's JSON body or a GET's query; every answer is JSON with
 * "code" 0 for success, computed from what was sent.
 */
public class ApiServer {

	private static final int ERROR = 99;
	private static final char[] STORE_PASSWORD = "stand-in".toCharArray();
	private static SSLContext tls;

	private final HttpsServer server;
	private final ServerSocket proxy;
	private final Properties config = new Properties();
	private final Map<String, Integer> userIdsByOpenid = new HashMap<>();
	private final Map<String, Integer> accountTypes = new HashMap<>();
	private final Map<String, Integer> sessions = new HashMap<>();
	private final Map<String, String> lastRequests = new HashMap<>();
	/** userId to day (yyyy-MM-dd) to uploaded steps */
	private final Map<Integer, Map<String, Integer>> steps = new HashMap<>();

	/** Listens on the port that https.proxyPort names, where the app's requests go. */
	public static ApiServer start() throws IOException {
		ApiServer api = new ApiServer(Integer.getInteger("https.proxyPort"));
		api.server.start();
		Thread accept = new Thread(api::acceptTunnels, "stand-in proxy");
		accept.setDaemon(true);
		accept.start();
		return api;
	}

	private ApiServer(int port) throws IOException {
		try (InputStream in = new FileInputStream("stubs/server/config.properties")) {
			config.load(in);
		}
		InetAddress loopback = InetAddress.getLoopbackAddress();
		server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls()));
		server.createContext("/", this::handle);
		proxy = new ServerSocket();
		proxy.setReuseAddress(true);
		proxy.bind(new InetSocketAddress(loopback, port));
	}

	public void stop() {
		try {
			proxy.close();
		} catch (IOException e) {
			// already closed
		}
		server.stop(0);
	}

	/** A key and certificate for the API host, made with keytool and trusted by this JVM. */
	private static synchronized SSLContext tls() throws IOException {
		if (tls == null) {
			File store = File.createTempFile("stand-in", ".p12");
			store.delete();
			store.deleteOnExit();
			String host = new URL(VrAppApi.API_HOST).getHost();
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
					"-genkeypair", "-keyalg", "EC", "-alias", "api", "-dname", "CN=" + host,
					"-ext", "SAN=dns:" + host, "-validity", "2", "-keystore", store.getPath(),
					"-storetype", "PKCS12", "-storepass", new String(STORE_PASSWORD))
					.inheritIO().start();
			if (waitFor(keytool) != 0) {
				throw new IOException("keytool failed");
			}
			try (InputStream in = new FileInputStream(store)) {
				KeyStore keys = KeyStore.getInstance("PKCS12");
				keys.load(in, STORE_PASSWORD);
				KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
				keyManagers.init(keys, STORE_PASSWORD);
				TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
				trustManagers.init(keys);
				tls = SSLContext.getInstance("TLS");
				tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
			} catch (GeneralSecurityException e) {
				throw new IOException(e);
			}
			HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		}
		return tls;
	}

	private static int waitFor(Process process) throws IOException {
		try {
			return process.waitFor();
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}

	/** Answers each CONNECT on the proxy port by piping the tunnel to the TLS server. */
	private void acceptTunnels() {
		while (!proxy.isClosed()) {
			try {
				Socket app = proxy.accept();
				new Thread(() -> tunnel(app), "stand-in tunnel").start();
			} catch (IOException e) {
				// closed by stop
			}
		}
	}

	private void tunnel(Socket app) {
		try (Socket client = app; Socket api = new Socket(InetAddress.getLoopbackAddress(),
				server.getAddress().getPort())) {
			if (!readHead(client.getInputStream()).startsWith("CONNECT ")) {
				return;
			}
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
					.getBytes(StandardCharsets.US_ASCII));
			Thread answers = new Thread(() -> pipe(api, client), "stand-in answers");
			answers.start();
			pipe(client, api);
			answers.join();
		} catch (IOException | InterruptedException e) {
			// the app or the server closed the tunnel
		}
	}

	/** The proxy request's line and headers, read up to the blank line that ends them. */
	private static String readHead(InputStream in) throws IOException {
		StringBuilder head = new StringBuilder();
		for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1;) {
			head.append((char) c);
		}
		return head.toString();
	}

	private static void pipe(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException e) {
			// one side closed
		}
	}

	/** The last request to path, as its method and its fields, such as GET {"a":"1"}; or null. */
	public synchronized String lastRequest(String path) {
		return lastRequests.get(path);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		JsonObject req = "POST".equals(exchange.getRequestMethod())
				? readBody(exchange) : readQuery(exchange.getRequestURI().getRawQuery());
		JsonObject res = new JsonObject();
		String path = exchange.getRequestURI().getPath();
		lastRequests.put(path, exchange.getRequestMethod() + " " + req);
		switch (path) {
		case "/vrgame/init/appInit.htm":
			init(req, res);
			break;
		case "/vrgame/login/doLogin.htm":
			login(req, res);
			break;
		case "/mbz/activity/checkSession.htm":
			res.addProperty("code", user(req) == null ? ERROR : 0);
			break;
		case "/mbz/step/uploadStep.htm":
			uploadStep(req, res);
			break;
		case "/mbz/activity/getHomeInfo.htm":
			homeInfo(req, res);
			break;
		default:
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = res.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		// No kept connection outlives this server, so a test's next server gets every request.
		exchange.getResponseHeaders().set("Connection", "close");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private void init(JsonObject req, JsonObject res) {
		int version = Integer.parseInt(config.getProperty("version"));
		res.addProperty("code", 0);
		if (Integer.parseInt(string(req, "paramVersion", "0")) < version) {
			res.addProperty("paramVersion", String.valueOf(version));
			JsonObject pairs = new JsonObject();
			for (String key : config.stringPropertyNames()) {
				if (!key.equals("version")) {
					pairs.addProperty(key, config.getProperty(key));
				}
			}
			res.add("hashmap", pairs);
		}
	}

	private void login(JsonObject req, JsonObject res) {
		String code = string(req, "weixinCode", null);
		if (code == null || code.isEmpty()) {
			res.addProperty("code", ERROR);
			return;
		}
		String openid = string(req, "openid", "");
		Integer userId = userIdsByOpenid.get(openid);
		if (userId == null) {
			userId = userIdsByOpenid.size() + 1;
			userIdsByOpenid.put(openid, userId);
		}
		JsonElement sent = req.get("userInfo");
		if (sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("accountType")) {
			accountTypes.put(openid, sent.getAsJsonObject().get("accountType").getAsInt());
		}
		String sessionId = UUID.randomUUID().toString();
		sessions.put(sessionId, userId);
		JsonObject userInfo = new JsonObject();
		userInfo.addProperty("userId", userId);
		userInfo.addProperty("accountType", accountTypes.get(openid));
		res.addProperty("code", 0);
		res.addProperty("sessionId", sessionId);
		res.add("userInfo", userInfo);
	}

	private void uploadStep(JsonObject req, JsonObject res) {
		Integer userId = user(req);
		if (userId == null) {
			res.addProperty("code", ERROR);
			return;
		}
		Map<String, Integer> days = steps.computeIfAbsent(userId, k -> new HashMap<>());
		JsonElement list = req.get("stepList");
		if (list != null && list.isJsonArray()) {
			for (JsonElement item : list.getAsJsonArray()) {
				JsonObject info = item.getAsJsonObject();
				days.merge(info.get("stepTime").getAsString(), info.get("stepNum").getAsInt(),
						Integer::sum);
			}
		}
		res.addProperty("code", 0);
	}

	private void homeInfo(JsonObject req, JsonObject res) {
		Integer userId = user(req);
		if (userId == null) {
			res.addProperty("code", ERROR);
			return;
		}
		Map<String, Integer> days = steps.getOrDefault(userId, new HashMap<>());
		int today = days.getOrDefault(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), 0);
		int all = days.values().stream().mapToInt(Integer::intValue).sum();
		res.addProperty("code", 0);
		res.addProperty("todayStepCount", today);
		res.addProperty("dayCoins", today / 100);
		res.addProperty("coinsLeft", all / 100);
	}

	private Integer user(JsonObject req) {
		String sessionId = string(req, "sessionid", null);
		return sessionId == null ? null : sessions.get(sessionId);
	}

	private static String string(JsonObject req, String name, String otherwise) {
		JsonElement value = req.get(name);
		return value == null || value.isJsonNull() ? otherwise : value.getAsString();
	}

	private static JsonObject readBody(HttpExchange exchange) throws IOException {
		try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			JsonElement body = JsonParser.parseReader(in);
			return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
		}
	}

	private static JsonObject readQuery(String query) {
		JsonObject req = new JsonObject();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					req.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return req;
	}
}
