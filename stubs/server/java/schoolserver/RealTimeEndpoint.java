// Stand-in for the school server's real-time socket: a WebSocket endpoint (served by OkHttp's
// MockWebServer) that passes what one client of a message thread sends to every other client of it.
package schoolserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Listens on its own loopback port: system property schoolserver.socket.port, else the HTTP port + 1
 * when that is the default port, else a free one. A client joins the thread named by the query
 * parameter messageId, with the token as "Authorization: Bearer TOKEN"; a text it sends goes to the
 * other clients of the thread named by its JSON "messageId" (else its own thread).
 */
public final class RealTimeEndpoint {

    private static final Map<SchoolServer, RealTimeEndpoint> ENDPOINTS = new ConcurrentHashMap<>();

    private final MockWebServer socketServer = new MockWebServer();
    private final Map<String, Set<WebSocket>> threads = new ConcurrentHashMap<>();

    public static void attach(SchoolServer server) throws IOException {
        RealTimeEndpoint endpoint = new RealTimeEndpoint();
        endpoint.socketServer.setDispatcher(endpoint.dispatcher(server));
        int port = Integer.getInteger("schoolserver.socket.port",
                server.port() == SchoolServer.DEFAULT_PORT ? SchoolServer.DEFAULT_PORT + 1 : 0);
        endpoint.socketServer.start(InetAddress.getLoopbackAddress(), port);
        ENDPOINTS.put(server, endpoint);
    }

    public static void detach(SchoolServer server) throws IOException {
        RealTimeEndpoint endpoint = ENDPOINTS.remove(server); // null once the server has stopped
        if (endpoint != null) endpoint.socketServer.shutdown();
    }

    /** The address the app's setting server.socket.url must name for this server. */
    public static String url(SchoolServer server) {
        return "ws://127.0.0.1:" + ENDPOINTS.get(server).socketServer.getPort() + "/socket";
    }

    private Dispatcher dispatcher(SchoolServer server) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String auth = request.getHeader("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
                String thread = request.getRequestUrl().queryParameter("messageId");
                if (token == null || server.userForToken(token) == null) return new MockResponse().setResponseCode(401);
                if (thread == null) return new MockResponse().setResponseCode(400);
                return new MockResponse().withWebSocketUpgrade(listener(thread));
            }
        };
    }

    private WebSocketListener listener(String thread) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                threads.computeIfAbsent(thread, k -> ConcurrentHashMap.newKeySet()).add(socket);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                String target = json.has("messageId") ? json.get("messageId").getAsString() : thread;
                for (WebSocket other : threads.getOrDefault(target, Set.of())) {
                    if (other != socket) other.send(text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                leave(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                leave(socket);
            }

            private void leave(WebSocket socket) {
                Set<WebSocket> sockets = threads.get(thread);
                if (sockets != null) sockets.remove(socket);
            }
        };
    }
}
