/*
 * Stand-in for the app's backend, which can't be had here: a small working server on loopback with
 * the endpoints the app calls (JSON as the app's Gson models read it). Accounts, passwords,
 * verification codes, access tokens that expire and refresh tokens are kept in memory; catalogs come
 * from the seed file stubs/data/seed.json. SMS and e-mail are outside services: each code the server
 * makes is appended to the file named by codesFile(), and codeFor(key) returns it to a test.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {

    /** One member account. */
    static final class Account {
        String firstName, middleName, lastName, email, phoneNumber, password, countryCode;
        int nccId;
        boolean verified;
    }

    private static final class Session {
        final Account account;
        final long expiresAt;
        Session(Account account, long expiresAt) { this.account = account; this.expiresAt = expiresAt; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path codesFile;
    private volatile long accessTokenMillis = 15 * 60_000L;
    private HttpServer http;

    public StandInServer(Path codesFile) {
        this.codesFile = codesFile;
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (JsonElement member : seed.getAsJsonArray("members")) {
            Account account = gson.fromJson(member, Account.class);
            account.verified = true;
            addAccount(account);
        }
    }

    /** Starts on a free loopback port. */
    public StandInServer start() throws IOException {
        return start(0);
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The host root, as the app's base URL must be. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Path codesFile() { return codesFile; }

    /** The last verification or reset code made for this user name (e-mail or phone). */
    public String codeFor(String key) { return codes.get(key); }

    /** "METHOD path" of each request received, in order. */
    public List<String> requests() { return requests; }

    /** Access tokens issued from now on live this long. */
    public void setAccessTokenMillis(long millis) { accessTokenMillis = millis; }

    /** Every access token issued so far expires now; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, session) -> new Session(session.account, 0));
    }

    /** Every refresh token issued so far is refused from now on. */
    public void revokeRefreshTokens() { refreshTokens.clear(); }

    private void addAccount(Account account) {
        if (account.email != null) accounts.put(account.email, account);
        if (account.phoneNumber != null) accounts.put(account.phoneNumber, account);
    }

    private String newCode(String key) throws IOException {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        if (codesFile != null) {
            Files.writeString(codesFile, key + " " + code + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return code;
    }

    private JsonObject tokens(Account account) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(account, System.currentTimeMillis() + accessTokenMillis));
        refreshTokens.put(refresh, account);
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", access);
        body.addProperty("refreshToken", refresh);
        return body;
    }

    private static final class Reply extends RuntimeException {
        final int status; final Object body;
        Reply(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    private static Reply error(int status, String action, String message) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("action", action);
        body.put("message", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        requests.add(method + " " + path);
        int status = 200;
        Object body;
        try {
            JsonObject request = method.equals("GET") ? new JsonObject() : readJson(exchange);
            body = route(method, path, request, exchange);
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        }
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return new JsonObject();
        JsonElement element = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private Account signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "bearer ", 0, 7)) throw new Reply(401, null);
        Session session = accessTokens.get(header.substring(7).trim());
        if (session == null || session.expiresAt <= System.currentTimeMillis()) throw new Reply(401, null);
        return session.account;
    }

    private Object route(String method, String path, JsonObject request, HttpExchange exchange) throws IOException {
        switch (method + " " + path) {
            case "GET api/auth/getNCCList": {
                JsonObject body = new JsonObject();
                body.add("nccList", seed.get("nccList"));
                return body;
            }
            case "POST api/auth/register": {
                boolean byEmail = Boolean.TRUE.equals(request.has("isEmailVerificationMethod")
                        && request.get("isEmailVerificationMethod").getAsBoolean());
                Account account = gson.fromJson(request, Account.class);
                String key = byEmail ? account.email : account.phoneNumber;
                if (key == null || account.password == null) throw error(400, null, "Email or phone number and password are required");
                Account known = accounts.get(key);
                if (known != null && known.verified) throw error(400, null, "An account with this user name already exists");
                addAccount(account);
                newCode(key);
                JsonObject body = new JsonObject();
                body.addProperty("result", true);
                body.addProperty("uuid", UUID.randomUUID().toString());
                body.addProperty("key", key);
                body.addProperty("action", "verify");
                return body;
            }
            case "POST api/auth/resend-verification-code":
            case "POST api/auth/forgotpassword": {
                String userName = text(request, "userName");
                if (userName == null || !accounts.containsKey(userName)) throw error(404, null, "No account with this user name");
                newCode(userName);
                return null;
            }
            case "POST api/auth/verify":
            case "POST api/auth/verify-password-reset-code": {
                String key = text(request, "key");
                String code = text(request, "code");
                if (key == null || code == null || !code.equals(codes.get(key))) throw error(400, null, "The verification code is not valid");
                if (path.endsWith("verify")) accounts.get(key).verified = true;
                JsonObject body = new JsonObject();
                body.addProperty("result", true);
                body.addProperty("action", path.endsWith("verify") ? "login" : "resetPassword");
                return body;
            }
            case "POST api/auth/resetpassword": {
                String userName = text(request, "userName");
                String code = text(request, "passwordResetCode");
                if (userName == null || code == null || !code.equals(codes.get(userName))) throw error(400, null, "The reset code is not valid");
                accounts.get(userName).password = text(request, "password");
                codes.remove(userName);
                return null;
            }
            case "POST api/auth/login": {
                Account account = accounts.get(String.valueOf(text(request, "userName")));
                if (account == null || !account.password.equals(text(request, "password"))) throw error(400, null, "Wrong user name or password");
                if (!account.verified) throw error(400, "verify", "The account is not verified yet");
                return tokens(account);
            }
            case "POST api/auth/token/refresh": {
                Account account = refreshTokens.remove(String.valueOf(text(request, "token")));
                if (account == null) throw error(401, "login", "Your session has expired, please sign in again");
                return tokens(account);
            }
            case "GET api/user/me":
                return profile(signedIn(exchange));
            case "POST api/user/me/password": {
                Account account = signedIn(exchange);
                if (!account.password.equals(text(request, "currentPassword"))) throw error(400, null, "The current password is wrong");
                account.password = text(request, "newPassword");
                return null;
            }
            case "GET api/user/getAvaibleRccs":
                signedIn(exchange);
                return seed.get("nccList");
            default:
                throw error(404, null, "No such endpoint: " + method + " " + path);
        }
    }

    private JsonObject profile(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("firstName", account.firstName);
        user.addProperty("middleName", account.middleName);
        user.addProperty("lastName", account.lastName);
        user.addProperty("email", account.email);
        user.addProperty("phoneNumber", account.phoneNumber);
        JsonObject body = new JsonObject();
        body.addProperty("result", true);
        body.add("userDetail", user);
        return body;
    }

    /** Runs the server until the process ends: {@code StandInServer [port]}. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Path.of("target", "stand-in-codes.txt"))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.baseUrl() + ", codes in " + server.codesFile());
    }
}
