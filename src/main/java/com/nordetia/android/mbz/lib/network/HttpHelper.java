package com.nordetia.android.mbz.lib.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpException;

/**
 * HTTP and HTTPS requests over HttpURLConnection. Any response outside 2xx counts as a failure.
 */
public class HttpHelper {

	private static final int TIMEOUT = 15000;

	/**
	 * Posts jsonData as the body and returns the response body. A failed connection, a timeout or
	 * a non-2xx status throws HttpException.
	 */
	public static String doPost(String uri, String jsonData) throws HttpException {
		try {
			HttpURLConnection conn = open(uri);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(jsonData.getBytes("UTF-8"));
			out.close();
			return read(conn);
		} catch (IOException e) {
			throw new HttpException(String.valueOf(e.getMessage()), e);
		}
	}

	/**
	 * Gets uri with params as its URL-encoded query, leaving out null values, and returns the
	 * body. Failures are unchecked.
	 */
	public static String doGet(String uri, Map<String, String> params) {
		try {
			return read(open(uri + query(uri, params)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String query(String uri, Map<String, String> params)
			throws UnsupportedEncodingException {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			query.append(query.length() == 0 && uri.indexOf('?') < 0 ? '?' : '&')
					.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		return query.toString();
	}

	private static HttpURLConnection open(String uri) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	private static String read(HttpURLConnection conn) throws IOException {
		try {
			int status = conn.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new IOException("HTTP " + status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
