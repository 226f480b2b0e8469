// Stand-in for the app's content back end (its GraphQL endpoint and the REST APIs its fetchers call: assets, feed files
// such as latestfeed.json, comments, site search), which can't be had here: a server on this machine that answers each
// request from the files of a content directory the user writes. Nothing is made up: a request without its file gets a
// 404 (REST) or a GraphQL error.
//
//   java stubs/server/ContentServer.java <content dir> [port]      (port 8094 by default; it listens on 127.0.0.1)
//
// REST: GET /a/b?k1=v1&k2=v2 is answered from the first regular file of a/b/<v1>/<v2>, a/b/<v1>, a/b (the query's values in
// their order, longest first; each name also tried with ".json" added), the content type by the file's extension.
// GraphQL: a POST to /graphql is answered from graphql/<operationName>/<v1>/<v2>..., graphql/<operationName> (the
// request's scalar variables in their order, likewise, each also tried with ".json").
// A value names a file with each character other than a letter, a digit, '.', '-' or '_' written as '_'
// (nyt://article/a1 -> nyt___article_a1). Each request is written to standard output and kept in log().
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {
    private final Path root;
    private final HttpServer server;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** Serves the files under {@code root} on {@code port} of 127.0.0.1 (0: any free port), started at once. */
    public ContentServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || !Files.isDirectory(Path.of(args[0]))) {
            System.err.println("usage: java stubs/server/ContentServer.java <content dir> [port]");
            System.exit(2);
        }
        ContentServer server = new ContentServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8094);
        System.out.println("serving " + server.root + " at http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests answered so far, each as "METHOD /path?query [operation] -> status file". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The name a request value gives a file. */
    public static String fileName(String value) {
        return value.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            List<String> names = new ArrayList<>();
            for (String segment : path.split("/")) if (!segment.isEmpty()) names.add(segment);
            int least = names.size();
            boolean graphql = exchange.getRequestMethod().equals("POST") && path.equals("/graphql");
            String operation = "";
            if (graphql) {
                Map<?, ?> request = (Map<?, ?>) new Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
                operation = String.valueOf(request.get("operationName"));
                names.add(fileName(operation));
                least = names.size();
                if (request.get("variables") instanceof Map<?, ?> variables) {
                    for (Object value : variables.values()) if (value instanceof String || value instanceof Boolean) names.add(fileName(value.toString()));
                }
            } else if (exchange.getRequestURI().getRawQuery() != null) {
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    names.add(fileName(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8)));
                }
            }
            Path file = null;
            for (int n = names.size(); n >= least && n > 0 && file == null; n--) {
                Path named = root.resolve(String.join("/", names.subList(0, n))).normalize();
                for (Path candidate : List.of(named, named.resolveSibling(named.getFileName() + ".json"))) {
                    if (file == null && candidate.startsWith(root) && Files.isRegularFile(candidate)) file = candidate;
                }
            }
            byte[] body;
            int status = 200;
            if (file != null) {
                body = Files.readAllBytes(file);
                String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
            } else if (graphql) {
                String message = "no file graphql/" + String.join("/", names.subList(1, least)) + " in the content directory";
                body = ("{\"errors\":[{\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
            } else {
                body = new byte[0];
                status = 404;
            }
            String line = exchange.getRequestMethod() + " " + exchange.getRequestURI() + (graphql ? " " + operation : "") + " -> " + status
                + (file == null ? "" : " " + root.relativize(file));
            log.add(line);
            System.out.println(line);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    /** Reads a JSON text: objects as ordered maps, arrays as lists, numbers as their text. */
    private static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                while (skip() != '}') {
                    String key = (String) value();
                    skip();
                    at++; // ':'
                    map.put(key, value());
                    if (skip() == ',') at++;
                }
                at++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                while (skip() != ']') {
                    list.add(value());
                    if (skip() == ',') at++;
                }
                at++;
                return list;
            }
            if (c == '"') {
                StringBuilder s = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    char ch = text.charAt(at);
                    if (ch == '\\') {
                        char e = text.charAt(++at);
                        if (e == 'u') {
                            s.append((char) Integer.parseInt(text.substring(at + 1, at + 5), 16));
                            at += 4;
                        } else {
                            s.append(switch (e) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> e; });
                        }
                    } else {
                        s.append(ch);
                    }
                }
                at++;
                return s.toString();
            }
            int start = at;
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) at++;
            String word = text.substring(start, at);
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : word;
        }

        private char skip() {
            while (Character.isWhitespace(text.charAt(at))) at++;
            return text.charAt(at);
        }
    }
}
