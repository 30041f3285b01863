/* Stand-in for the house-ad server (see README): a local HTTP server on 127.0.0.1. /log/ answers
 * with two lines, the house icon's image URL (base + "/icon.png") and its link (base + "/app");
 * /icon.png is a solid 100x100 PNG made here. Point Global.HOUSE_ADS_URL at start()'s result. */
package houseads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class HouseAdServer {

	/** Number of /log/ requests received. */
	public volatile int logRequests = 0;
	/** Query string of the last /log/ request (e.g. "pn=...&l=en"). */
	public volatile String lastLogQuery = null;

	private HttpServer server;
	private String baseUrl;

	public String start() throws IOException {
		final byte[] icon = makeIcon();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/log/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				lastLogQuery = exchange.getRequestURI().getRawQuery();
				logRequests++;
				String body = baseUrl + "/icon.png\n" + baseUrl + "/app\n";
				send(exchange, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
			}
		});
		server.createContext("/icon.png", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, "image/png", icon);
			}
		});
		server.start();
		return baseUrl;
	}

	public void stop() {
		server.stop(0);
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static byte[] makeIcon() throws IOException {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 100; y++) {
			for (int x = 0; x < 100; x++) {
				image.setRGB(x, y, 0x2090E0);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
