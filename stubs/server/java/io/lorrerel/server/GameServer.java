/*
 * Stand-in for the game server, for the tests and the README's start: plain HTTP on the host and
 * port of the app's lorrerel_api_url setting. It answers the SDK's GraphQL operations (POST
 * {query, operationName, variables} -> {"data": ...} or {"errors": [{"message", "code"}]}) from
 * stubs/server/data.json, keeps purchases and logs in memory, resolves a voided purchase when a
 * purchase carrying its voidedId arrives, and serves the notice images under /notice/. GraphQL
 * ids are Base64 of "Type:id".
 */
package io.lorrerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class GameServer {

    private static HttpServer server;
    private static String baseUrl;
    private static JSONObject projects;
    private static final List<JSONObject> purchases = new ArrayList<>();
    private static final List<JSONObject> logs = new ArrayList<>();
    private static final List<String> servedFiles = new ArrayList<>();
    private static int nextPurchaseError;

    /** Listens at the setting's host and port, once; every call starts again from the data file. */
    public static synchronized void start(String apiUrl) throws Exception {
        projects = new JSONObject(read("data.json")).getJSONObject("projects");
        purchases.clear();
        logs.clear();
        servedFiles.clear();
        nextPurchaseError = 0;
        if (server == null) {
            URI uri = URI.create(apiUrl);
            baseUrl = "http://" + uri.getHost() + ":" + uri.getPort();
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext("/", GameServer::handle);
            server.start();
        }
    }

    /** Test hook: the server no longer knows the project. */
    public static synchronized void removeProject(String projectId) {
        projects.remove(projectId);
    }

    /** Test hook: the next purchase is answered with this error code. */
    public static synchronized void failNextPurchase(int code) {
        nextPurchaseError = code;
    }

    public static synchronized List<JSONObject> purchases() {
        return new ArrayList<>(purchases);
    }

    public static synchronized List<JSONObject> logs() {
        return new ArrayList<>(logs);
    }

    public static synchronized List<String> servedFiles() {
        return new ArrayList<>(servedFiles);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json";
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                String path = exchange.getRequestURI().getPath();
                synchronized (GameServer.class) {
                    servedFiles.add(path);
                }
                body = readBytes(path.substring(1));
                type = "image/png";
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // Apollo names the operation in a header rather than in the body.
                String operation = request.optString("operationName", exchange.getRequestHeaders().getFirst("X-APOLLO-OPERATION-NAME"));
                body = answer(operation, request.getJSONObject("variables")).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized JSONObject answer(String operation, JSONObject variables) throws Exception {
        JSONObject project = projects.optJSONObject(variables.getString("projectId"));
        if (project == null) {
            return error("unknown project " + variables.getString("projectId"), 404);
        }
        JSONObject initialize = project.getJSONObject("initializeV2");
        JSONObject data = new JSONObject();
        switch (operation) {
            case "InitializeV2":
                data.put("initializeV2", initialize);
                break;
            case "CheckAppStatus":
                data.put("maintenanceApp", initialize.get("maintenance"));
                data.put("updateApp", initialize.get("update"));
                break;
            case "CreatePurchase":
                purchases.add(variables);
                if (nextPurchaseError != 0) {
                    int code = nextPurchaseError;
                    nextPurchaseError = 0;
                    return error("the item was not given", code);
                }
                for (int i = 0; i < project.getJSONArray("voideds").length(); i++) {
                    JSONObject voided = project.getJSONArray("voideds").getJSONObject(i);
                    if (String.valueOf(voided.getInt("id")).equals(variables.optString("voidedId"))) {
                        voided.put("resolved", true);
                    }
                }
                data.put("createPurchase", new JSONObject().put("__typename", "Purchase")
                        .put("transaction_id", "T-" + purchases.size()));
                break;
            case "SendLog":
                logs.add(variables);
                data.put("sendLog", true);
                break;
            case "Voideds":
                JSONArray edges = new JSONArray();
                for (int i = 0; i < project.getJSONArray("voideds").length(); i++) {
                    JSONObject voided = project.getJSONArray("voideds").getJSONObject(i);
                    if (voided.getString("memberId").equals(variables.getString("memberId")) && !voided.optBoolean("resolved")) {
                        edges.put(new JSONObject().put("__typename", "VoidedEdge").put("node", new JSONObject()
                                .put("__typename", "Voided")
                                .put("id", Base64.getEncoder().encodeToString(("Voided:" + voided.getInt("id")).getBytes(StandardCharsets.UTF_8)))
                                .put("purchase_id", voided.getJSONObject("purchase_id"))));
                    }
                }
                data.put("voideds", new JSONObject().put("__typename", "VoidedConnection").put("edges", edges));
                break;
            case "NoticeCount":
                JSONArray notices = new JSONArray();
                for (int i = 0; i < project.getJSONArray("notices").length(); i++) {
                    notices.put(new JSONObject().put("__typename", "NoticeEdge").put("node", project.getJSONArray("notices")
                            .getJSONObject(i).put("__typename", "Notice")));
                }
                data.put("noticeApp", new JSONObject().put("__typename", "NoticeApp")
                        .put("baseUrl", baseUrl + "/notice/").put("edges", notices));
                break;
            default:
                return error("unknown operation " + operation, 400);
        }
        return new JSONObject().put("data", data);
    }

    private static JSONObject error(String message, int code) throws Exception {
        return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message).put("code", code)));
    }

    private static String read(String resource) throws IOException {
        return new String(readBytes(resource), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(String resource) throws IOException {
        try (InputStream in = GameServer.class.getClassLoader().getResourceAsStream(resource)) {
            return in.readAllBytes();
        }
    }
}
