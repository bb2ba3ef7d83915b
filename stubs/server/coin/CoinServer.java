// Stand-in for the coin server behind R.string.my_url_coin (outside code that can't be had here).
// Run: java stubs/server/coin/CoinServer.java   (listens on localhost at my_url_coin's port, 8765)
// Each POST of user_id and coin is recorded for that user and printed; the answer is that user's
// number of recorded claims.
package coin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoinServer {
    public final Map<String, List<String>> claims = new ConcurrentHashMap<>();
    private final HttpServer http;

    public CoinServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", exchange -> {
            // Any method other than POST gets 405 with no body, since a length of -1 means no
            // response body is sent.
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, String> form = new HashMap<>();
            // The body is read as a URL-encoded form: pairs without '=' are dropped, the limit of
            // 2 keeps later '=' inside the value, and a repeated key keeps its last value.
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String user = form.get("user_id"), coin = form.get("coin");
            // A claim missing user_id or coin is rejected with 400 and nothing is recorded.
            if (user == null || coin == null) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            // computeIfAbsent makes one list per user even when first claims race, and the
            // copy-on-write list lets concurrent adds and reads of claims go ahead without
            // locking.
            List<String> userClaims = claims.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
            userClaims.add(coin);
            System.out.println("claim: user_id=" + user + " coin=" + coin);
            // The answer is the user's count including this claim, so a third POST for user_id=a
            // answers "3".
            byte[] body = String.valueOf(userClaims.size()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    public void stop() {
        // Waits up to one second for exchanges in progress before closing.
        http.stop(1);
    }

    public static void main(String[] args) throws IOException {
        // A non-numeric first argument throws NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        new CoinServer(port);
        System.out.println("coin server on http://localhost:" + port);
    }
}
