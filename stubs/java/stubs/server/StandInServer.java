/*
 * Stand-in for the app's backend, which can't be had here: a small working server on loopback with
 * the endpoints the app calls (JSON as the app's Gson models read it). Accounts, passwords,
 * verification codes, access tokens that expire and refresh tokens are kept in memory, and so is each
 * member's profile, uploaded files, documents, payments, votes, delegate applications and
 * notifications; catalogs and elections come from the seed file stubs/data/seed.json (election times
 * relative to the server's start). Upload tokens point at the server itself (PUT blobs/{blobId} keeps
 * the bytes, GET serves them), createPayment links to a payment page served here (pay/{id}),
 * files/{name} serves a generated picture for the seed's candidates and election documents, and
 * terms-and-privacy the page the sign-up form links to.
 * SMS and e-mail are outside services: each code the server makes is appended to the file named by
 * codesFile(), and codeFor(key) returns it to a test. Face matching is an outside service too: any
 * uploaded picture matches a member who has a selfie on file.
 * Status numbers: membershipStatus 0 new, 1 pending review, 2 approved; paymentStatus 0 unpaid,
 * 1 paid, 2 receipt sent; documentStatus and selfieStatus 0 none, 1 uploaded.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves, on loopback, the backend endpoints the app calls, keeping accounts, tokens, uploads,
 * payments and votes in memory and reading catalogs and elections from the seed. handle logs each
 * request, parses a JSON body where one is expected and passes it to route. route matches fixed
 * "METHOD path" strings and hands the rest to routeWithArgs, which takes values from the path's
 * tail. Any route can stop early by throwing Reply, which carries a status and body. Uploads need
 * three calls in order: a token endpoint registers an Upload, PUT blobs/{id} stores its bytes, and
 * a complete call accepts the blob only once those bytes have arrived and it belongs to the
 * caller.
 */
public final class StandInServer {

    /** One member account. */
    static final class Account {
        String firstName, middleName, lastName, email, phoneNumber, password, countryCode;
        int nccId;
        boolean verified;
        int id, membershipStatus, membershipTypeId, paymentStatus, selfieStatus, ekycStatus;
        Integer rccId, paymentGatewayId, verifiedElection;
        String dob, gender, occupation, city, address, appliedOn, approvedOn, membershipExpiresAt, membershipNumber;
        String selfieBlob, profileBlob, pendingEmail, pendingPhone;
        JsonObject skills = new JsonObject(), receipt;
        List<Document> documents = new ArrayList<>();
        List<JsonObject> notifications = new ArrayList<>(), delegateApplications = new ArrayList<>();

        String userName() { return email != null ? email : phoneNumber; }
    }

    /** An identity document: one blob per side (front true/false). */
    static final class Document {
        int id, type, status = 1;
        boolean primary, bothSides;
        String name;
        Map<Boolean, String> sides = new LinkedHashMap<>();
    }

    /** An upload token handed out; bytes are set when the file arrives. */
    private static final class Upload {
        final String blobId, kind;
        final int mediaId, documentType;
        final boolean front;
        final Account account;
        volatile byte[] bytes;
        Upload(String blobId, String kind, int mediaId, int documentType, boolean front, Account account) {
            this.blobId = blobId; this.kind = kind; this.mediaId = mediaId;
            this.documentType = documentType; this.front = front; this.account = account;
        }
    }

    /** A reply that isn't JSON: HTML or file bytes. */
    private static final class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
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
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    private final Map<String, Account> paymentOwners = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> votes = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /**
     * Elections are timed from the start hour, not the exact start. For a server started at 10:37,
     * an election with startsInHours -1 and lastsHours 3 runs from 09:00 to 12:00, and isActive is
     * true while start <= now < end.
     */
    private final LocalDateTime started = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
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
            account.id = ids.incrementAndGet();
            addAccount(account);
            notify(account, "Welcome", "Your membership is active.");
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
        // Setting expiresAt to 0 makes signedIn's expiry check fail, so every call with these
        // tokens gets 401 until the app refreshes. The refresh tokens are untouched, so refreshing
        // still works.
        accessTokens.replaceAll((token, session) -> new Session(session.account, 0));
    }

    /** Every refresh token issued so far is refused from now on. */
    public void revokeRefreshTokens() { refreshTokens.clear(); }

    /** The member's notifications are all removed (as after reading and deleting them). */
    public void clearNotifications(String userName) {
        Account account = accounts.get(userName);
        synchronized (account.notifications) { account.notifications.clear(); }
    }

    /** The vote the member cast in the election, as the app sent it; null while there is none. */
    public JsonObject voteOf(String userName, int electionId) {
        return votes.get(accounts.get(userName).id + "/" + electionId);
    }

    private void addAccount(Account account) {
        if (account.email != null) accounts.put(account.email, account);
        if (account.phoneNumber != null) accounts.put(account.phoneNumber, account);
    }

    /**
     * The code is six digits, zero-padded, so a draw of 42 gives "000042". A newer code for the
     * same key replaces the one in codes, while the file keeps every code ever appended.
     */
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
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try {
            // The body is read as JSON only for requests other than GET, only outside blobs/ and
            // pay/ (raw bytes or a form post), and only when Content-Type is missing or contains
            // "json". Otherwise the request is an empty object.
            boolean json = !method.equals("GET") && !path.matches("(blobs|pay)/.*") && (type == null || type.contains("json"));
            JsonObject request = json ? readJson(exchange) : new JsonObject();
            body = route(method, path, request, exchange);
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (RuntimeException malformed) {
            status = 400;
            body = error(400, null, "The request is not valid: " + malformed).body;
        }
        byte[] bytes = body instanceof Raw ? ((Raw) body).bytes
                : body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof Raw ? ((Raw) body).type : "application/json; charset=utf-8");
        // Passing -1 tells HttpServer there is no response body. This covers the null bodies of
        // routes that return nothing and the bare 401s from signedIn.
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

    private static String text(JsonObject json, String name, String fallback) {
        String value = text(json, name);
        return value != null ? value : fallback;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** The seed list entry whose key has this value; 404 when there is none. */
    private JsonObject find(String list, String key, int value) {
        for (JsonElement element : seed.getAsJsonArray(list)) {
            JsonElement id = element.getAsJsonObject().get(key);
            if (id != null && !id.isJsonNull() && id.getAsInt() == value) return element.getAsJsonObject();
        }
        throw error(404, null, "No such item in " + list + ": " + value);
    }

    private JsonObject documentType(int id) {
        for (String list : new String[] {"primaryDocumentTypes", "secondaryDocumentTypes"}) {
            for (JsonElement element : seed.getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
            }
        }
        throw error(404, null, "No such document type: " + id);
    }

    private static JsonObject status(String message, int membershipStatus) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("status", String.valueOf(membershipStatus));
        return body;
    }

    private void notify(Account account, String title, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("createdAt", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        item.addProperty("id", ids.incrementAndGet());
        item.addProperty("read", false);
        item.addProperty("title", title);
        item.addProperty("message", message);
        synchronized (account.notifications) { account.notifications.add(item); }
    }

    private Upload newUpload(Account account, String kind, int documentType, boolean front) {
        Upload upload = new Upload(UUID.randomUUID().toString(), kind, ids.incrementAndGet(), documentType, front, account);
        uploads.put(upload.blobId, upload);
        return upload;
    }

    private String blobUrl(String blobId) { return baseUrl() + "blobs/" + blobId; }

    /** The upload of this member, of this kind, whose bytes have arrived; 400 otherwise. */
    private Upload uploaded(Account account, String blobId, String kind) {
        Upload upload = blobId == null ? null : uploads.get(blobId);
        if (upload == null || upload.account != account || !upload.kind.equals(kind) || upload.bytes == null) {
            throw error(400, null, "The file was not uploaded");
        }
        return upload;
    }

    /** An upload token as the app reads it; asText for the document tokens, whose numbers are strings. */
    private JsonObject token(Upload upload, boolean asText) {
        JsonObject token = new JsonObject();
        token.addProperty("blobId", upload.blobId);
        token.addProperty("token", blobUrl(upload.blobId));
        token.addProperty("type", upload.kind);
        token.addProperty("front", upload.front);
        token.add("documentType", number(upload.documentType, asText));
        token.add("mediaId", number(upload.mediaId, asText));
        token.add("height", number(1024, asText));
        token.add("width", number(1024, asText));
        return token;
    }

    private static JsonPrimitive number(int value, boolean asText) {
        return asText ? new JsonPrimitive(String.valueOf(value)) : new JsonPrimitive(value);
    }

    /** {size: {height, url, width}} for a kept file. */
    private JsonObject sized(String size, String blobId) {
        JsonObject media = new JsonObject();
        media.addProperty("height", 1024);
        media.addProperty("url", blobUrl(blobId));
        media.addProperty("width", 1024);
        JsonObject body = new JsonObject();
        body.add(size, media);
        return body;
    }

    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private LocalDateTime start(JsonObject election) { return started.plusHours(election.get("startsInHours").getAsInt()); }

    private LocalDateTime end(JsonObject election) { return start(election).plusHours(election.get("lastsHours").getAsInt()); }

    private boolean isActive(JsonObject election) {
        LocalDateTime now = LocalDateTime.now();
        return !start(election).isAfter(now) && end(election).isAfter(now);
    }

    /** ICC elections are for every member, the others for the members of their NCC. */
    private static boolean votesIn(Account account, JsonObject election) {
        return election.get("isICCElection").getAsBoolean() || election.get("nccId").getAsInt() == account.nccId;
    }

    /** The election open now for this member; 400 when there is none. */
    private JsonObject activeElection(Account account) {
        for (JsonElement element : seed.getAsJsonArray("elections")) {
            if (votesIn(account, element.getAsJsonObject()) && isActive(element.getAsJsonObject())) return element.getAsJsonObject();
        }
        throw error(400, null, "There is no election open for voting");
    }

    private JsonObject electionInfo(JsonObject election) {
        JsonObject body = new JsonObject();
        for (String name : new String[] {"id", "name", "tenure", "nccId", "rccId", "isICCElection", "verificationMethod"}) body.add(name, election.get(name));
        LocalDateTime start = start(election), end = end(election);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm");
        body.addProperty("startDate", start.toLocalDate().toString());
        body.addProperty("startTime", start.format(time));
        body.addProperty("endDate", end.toLocalDate().toString());
        body.addProperty("endTime", end.format(time));
        body.addProperty("startDateTime", start.toString() + ":00");
        body.addProperty("endDateTime", end.toString() + ":00");
        return body;
    }

    private Account signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        // The header must begin with "bearer " in any case, and the token is the rest, trimmed. An
        // unknown or expired token gets 401 with an empty body.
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
                JsonObject fields = new JsonObject();
                for (String name : new String[] {"firstName", "middleName", "lastName", "email", "phoneNumber", "password", "countryCode", "nccId"}) {
                    if (request.has(name)) fields.add(name, request.get(name));
                }
                Account account = gson.fromJson(fields, Account.class);
                String key = byEmail ? account.email : account.phoneNumber;
                if (key == null || account.password == null) throw error(400, null, "Email or phone number and password are required");
                Account known = accounts.get(key);
                if (known != null && known.verified) throw error(400, null, "An account with this user name already exists");
                find("nccList", "id", account.nccId);
                account.id = ids.incrementAndGet();
                addAccount(account);
                notify(account, "Welcome", "Your account has been created. Complete your profile to apply for membership.");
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
                // Only api/auth/verify ends with "verify", so only it marks the account verified.
                // The reset-code check leaves the code in codes, because resetpassword checks it
                // again and removes it.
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
                // Removing the token makes each refresh token single-use. A second refresh with
                // the same token gets 401 with action "login", while tokens() hands out a fresh
                // pair.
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
                return seed.get("rccList");
            case "PUT api/user/updateBasicInformation":
            case "POST api/user/addPersonalInformation": {
                Account account = signedIn(exchange);
                account.firstName = text(request, "firstName", account.firstName);
                account.middleName = text(request, "middleName", account.middleName);
                account.lastName = text(request, "lastName", account.lastName);
                account.dob = text(request, "dob", account.dob);
                account.gender = text(request, "gender", account.gender);
                account.occupation = text(request, "occupation", account.occupation);
                account.city = text(request, "city", account.city);
                account.address = text(request, "address", account.address);
                if (request.has("rccId") && !request.get("rccId").isJsonNull()) account.rccId = find("rccList", "id", request.get("rccId").getAsInt()).get("id").getAsInt();
                return null;
            }
            case "POST api/user/addSkillsAndExpertise": {
                Account account = signedIn(exchange);
                for (String name : new String[] {"education", "areaOfExpertise", "yearsOfExperience", "hardSkills", "softSkills", "interests"}) {
                    if (request.has(name)) account.skills.add(name, request.get(name));
                }
                return null;
            }
            case "PUT api/user/me/email":
            case "PUT api/user/me/phone": {
                Account account = signedIn(exchange);
                String key = text(request, "key");
                String code = text(request, "code");
                boolean email = path.endsWith("email");
                if (key == null || !key.equals(email ? account.pendingEmail : account.pendingPhone)
                        || code == null || !code.equals(codes.get(key))) throw error(400, null, "The verification code is not valid");
                if (accounts.containsKey(key)) throw error(400, null, "This user name is already in use");
                accounts.remove(email ? String.valueOf(account.email) : String.valueOf(account.phoneNumber));
                if (email) { account.email = key; account.pendingEmail = null; } else { account.phoneNumber = key; account.pendingPhone = null; }
                codes.remove(key);
                addAccount(account);
                return null;
            }
            case "GET api/user/getProfileImage": {
                Account account = signedIn(exchange);
                JsonObject body = new JsonObject();
                body.addProperty("membershipNumber", account.membershipNumber);
                body.addProperty("status", account.membershipStatus);
                if (account.profileBlob != null) body.add("profilePhoto", sized("medium", account.profileBlob));
                return body;
            }
            case "GET api/user/setStatusToNew":
            case "GET api/user/setStatusAfterRejectOrPending": {
                // Both send the application (the app calls setStatusToNew for a member it holds as new); an approved member stays approved.
                Account account = signedIn(exchange);
                if (account.membershipStatus != 2) {
                    account.membershipStatus = 1;
                    account.appliedOn = LocalDate.now().toString();
                    notify(account, "Application received", "Your membership application is waiting for review.");
                }
                return status("Your application has been sent for review", account.membershipStatus);
            }
            case "GET api/Payment/getAllMembershipType":
                signedIn(exchange);
                return seed.get("membershipTypes");
            case "GET api/Payment/getAvailablePaymentGateways":
                signedIn(exchange);
                return seed.get("paymentGateways");
            case "GET api/Payment/getBankDetails":
                signedIn(exchange);
                return seed.get("bankDetails");
            case "POST api/Payment/createPayment": {
                Account account = signedIn(exchange);
                String typeId = text(request, "membershipTypeId", String.valueOf(account.membershipTypeId));
                JsonObject type = find("membershipTypes", "membershipTypeId", Integer.parseInt(typeId));
                JsonObject fee = type.getAsJsonObject("memberFee");
                JsonObject payment = new JsonObject();
                payment.addProperty("membershipTypeId", type.get("membershipTypeId").getAsInt());
                payment.addProperty("description", text(request, "paymentDescription"));
                payment.addProperty("membershipType", type.get("membershipType").getAsString());
                payment.addProperty("amount", new BigDecimal(fee.get("membershipFee").getAsString())
                        .add(new BigDecimal(fee.get("iccFee").getAsString())) + " " + fee.get("currency").getAsString());
                payment.addProperty("paid", false);
                String id = UUID.randomUUID().toString();
                payments.put(id, payment);
                paymentOwners.put(id, account);
                JsonObject body = new JsonObject();
                body.addProperty("href", baseUrl() + "pay/" + id);
                return body;
            }
            case "POST api/Payment/addMembershipPaymentReceiptPhoto": {
                Upload upload = newUpload(signedIn(exchange), "receipt", 0, true);
                JsonObject body = new JsonObject();
                body.addProperty("blobId", upload.blobId);
                body.addProperty("mediaId", String.valueOf(upload.mediaId));
                body.addProperty("membershipTypeId", Integer.valueOf(text(request, "membershipTypeId", "0")));
                body.addProperty("paymentDescription", text(request, "paymentDescription"));
                body.addProperty("token", blobUrl(upload.blobId));
                return body;
            }
            case "POST api/Payment/completeReceiptUpload": {
                Account account = signedIn(exchange);
                Upload upload = uploaded(account, text(request, "blobId"), "receipt");
                JsonObject receipt = new JsonObject();
                receipt.addProperty("paymentReceiptId", account.receipt != null ? account.receipt.get("paymentReceiptId").getAsInt() : ids.incrementAndGet());
                receipt.addProperty("membershipTypeId", request.has("membershipTypeId") ? request.get("membershipTypeId").getAsInt() : account.membershipTypeId);
                receipt.addProperty("remarks", text(request, "paymentDescription"));
                receipt.addProperty("blobId", upload.blobId);
                account.receipt = receipt;
                account.paymentStatus = 2;
                notify(account, "Receipt received", "Your payment receipt is waiting for review.");
                return null;
            }
            case "GET api/Payment/getPaymentReceiptPhoto": {
                Account account = signedIn(exchange);
                JsonObject body = new JsonObject();
                if (account.receipt == null) return body;
                body.add("paymentReceiptId", account.receipt.get("paymentReceiptId"));
                body.add("membershipTypeId", account.receipt.get("membershipTypeId"));
                body.add("remarks", account.receipt.get("remarks"));
                body.add("receipt", sized("medium", account.receipt.get("blobId").getAsString()));
                return body;
            }
            case "POST api/MemberDocument/performInitialKYC": {
                Account account = signedIn(exchange);
                String documentBlob = text(request, "documentBlobId");
                if (account.documents.stream().noneMatch(d -> d.sides.containsValue(documentBlob))) throw error(400, null, "The document was not uploaded");
                account.selfieBlob = uploaded(account, text(request, "selfieBlobId"), "selfie").blobId;
                account.selfieStatus = 1;
                account.ekycStatus = 1;
                return null;
            }
            case "GET api/MemberDocument/getUploadedDocuments": {
                Account account = signedIn(exchange);
                JsonArray primary = new JsonArray(), secondary = new JsonArray();
                for (Document document : account.documents) {
                    for (Map.Entry<Boolean, String> side : document.sides.entrySet()) {
                        JsonObject item = new JsonObject();
                        if (document.primary) {
                            item.addProperty("blobId", side.getValue());
                            item.addProperty("containsBothSide", document.bothSides);
                        }
                        item.add("document", sized("medium", side.getValue()));
                        item.addProperty("documentId", document.id);
                        item.addProperty("documentName", document.name);
                        item.addProperty("documentStatus", document.status);
                        item.addProperty("documentType", document.type);
                        item.addProperty("front", side.getKey());
                        (document.primary ? primary : secondary).add(item);
                    }
                }
                JsonObject body = new JsonObject();
                body.add("primaryDocuments", primary);
                body.add("secondaryDocuments", secondary);
                if (account.selfieBlob != null) body.add("selfie", sized("medium", account.selfieBlob));
                return body;
            }
            case "POST api/MemberDocument/completeMediaUpload": {
                Account account = signedIn(exchange);
                Upload upload = uploaded(account, text(request, "blobId"), "document");
                Integer documentId = request.has("documentId") ? request.get("documentId").getAsInt() : null;
                Document document = account.documents.stream().filter(d -> documentId != null && d.id == documentId).findFirst().orElse(null);
                if (document == null) {
                    JsonObject type = documentType(upload.documentType);
                    document = new Document();
                    document.id = ids.incrementAndGet();
                    document.type = upload.documentType;
                    // A document is primary when its seed type object is in primaryDocumentTypes.
                    // documentType searches that list first, so an id found there comes from it.
                    document.primary = seed.getAsJsonArray("primaryDocumentTypes").contains(type);
                    document.bothSides = type.get("containsBothSide").getAsBoolean();
                    document.name = type.get("titleEN").getAsString();
                    account.documents.add(document);
                }
                // Sides are keyed by front. Completing with the documentId of an existing document
                // adds the other side, and sending the same side again replaces its blob.
                document.sides.put(upload.front, upload.blobId);
                JsonObject body = new JsonObject();
                body.addProperty("documentId", document.id);
                return body;
            }
            case "POST api/MemberDocument/completeProfileUpload":
            case "POST api/MemberDocument/completeSelfieUpload": {
                Account account = signedIn(exchange);
                boolean selfie = path.endsWith("SelfieUpload");
                String blobId = uploaded(account, text(request, "blobId"), selfie ? "selfie" : "profile").blobId;
                if (selfie) { account.selfieBlob = blobId; account.selfieStatus = 1; } else account.profileBlob = blobId;
                return null;
            }
            case "GET api/MemberDocument/getSelfieUploadToken":
            case "GET api/MemberDocument/getProfileUploadToken": {
                Upload upload = newUpload(signedIn(exchange), path.endsWith("SelfieUploadToken") ? "selfie" : "profile", 0, true);
                JsonObject body = new JsonObject();
                body.addProperty("result", true);
                body.add("token", token(upload, false));
                return body;
            }
            case "GET api/Election/getElectionFaceDetectionToken":
                return token(newUpload(signedIn(exchange), "face", 0, true), false);
            case "POST api/Election/faceRecognizationElectionwise": {
                Account account = signedIn(exchange);
                JsonObject election = activeElection(account);
                uploaded(account, query(exchange).get("BlobId"), "face");
                if (account.selfieBlob == null) throw error(400, null, "There is no selfie on file to compare with");
                account.verifiedElection = election.get("id").getAsInt();
                return null;
            }
            case "GET api/Election/sendElectionOTP": {
                Account account = signedIn(exchange);
                activeElection(account);
                newCode(account.userName());
                JsonObject body = new JsonObject();
                body.addProperty("message", "A verification code has been sent to " + account.userName());
                body.addProperty("result", true);
                body.addProperty("userId", account.userName());
                return body;
            }
            case "POST api/Election/verifyElectionOTPCode": {
                Account account = signedIn(exchange);
                JsonObject election = activeElection(account);
                String code = text(request, "code");
                boolean valid = code != null && code.equals(codes.get(account.userName()));
                if (valid) {
                    codes.remove(account.userName());
                    account.verifiedElection = election.get("id").getAsInt();
                }
                JsonObject body = new JsonObject();
                body.addProperty("code", valid ? "200" : "400");
                body.addProperty("message", valid ? "Verified, you may vote now" : "The verification code is not valid");
                body.addProperty("result", valid);
                return body;
            }
            case "GET api/Election/getAllActiveAndUpcomingElection": {
                Account account = signedIn(exchange);
                JsonObject body = new JsonObject(), upcoming = null;
                for (JsonElement element : seed.getAsJsonArray("elections")) {
                    JsonObject election = element.getAsJsonObject();
                    if (!votesIn(account, election)) continue;
                    if (isActive(election)) body.add("activeElection", electionInfo(election));
                    else if (start(election).isAfter(LocalDateTime.now()) && (upcoming == null || start(election).isBefore(start(upcoming)))) upcoming = election;
                }
                if (upcoming != null) body.add("upcomingElection", electionInfo(upcoming));
                body.addProperty("isAlreadyVoted", body.has("activeElection")
                        && votes.containsKey(account.id + "/" + body.getAsJsonObject("activeElection").get("id").getAsInt()));
                return body;
            }
            case "GET api/Election/getElectedCandidateDetailById": {
                signedIn(exchange);
                String id = query(exchange).get("Id");
                for (JsonElement election : seed.getAsJsonArray("elections")) {
                    for (JsonElement position : election.getAsJsonObject().getAsJsonArray("positions")) {
                        for (JsonElement candidate : position.getAsJsonObject().getAsJsonArray("candidates")) {
                            if (!candidate.getAsJsonObject().get("id").getAsString().equals(id)) continue;
                            JsonObject body = candidate.deepCopy().getAsJsonObject();
                            body.remove("memberId");
                            body.addProperty("imageUrl", baseUrl() + "files/candidate-" + id + ".png");
                            return body;
                        }
                    }
                }
                throw error(404, null, "No such candidate");
            }
            case "POST api/Election/votingInfo":
                return vote(signedIn(exchange), request);
            case "GET api/Notification/getAllNotifications": {
                Account account = signedIn(exchange);
                Map<String, String> query = query(exchange);
                int number = Math.max(1, Integer.parseInt(query.getOrDefault("pageNumber", "1")));
                int size = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "20")));
                JsonArray items = new JsonArray();
                synchronized (account.notifications) {
                    int total = account.notifications.size();
                    // Notifications are paged newest first. With 45 notifications and pageSize 20,
                    // page 2 walks indexes 24 down to 5 (20 items), and page 3 walks 4 down to 0
                    // (5 items). pageCount is (45 + 19) / 20 = 3.
                    for (int i = total - 1 - (number - 1) * size; i >= 0 && i > total - 1 - number * size; i--) items.add(account.notifications.get(i));
                    JsonObject body = new JsonObject();
                    body.add("items", items);
                    body.addProperty("pageCount", (total + size - 1) / size);
                    body.addProperty("pageNumber", number);
                    body.addProperty("pageSize", size);
                    body.addProperty("totalRecords", total);
                    return body;
                }
            }
            case "GET api/Election/getAvailableDelegateType":
                signedIn(exchange);
                return seed.get("delegateTypes");
            case "GET api/Election/getAllDelegatePositions":
                signedIn(exchange);
                return seed.get("delegatePositions");
            case "GET terms-and-privacy":
                return new Raw("text/html; charset=utf-8", ("<!doctype html><html><body><h1>Terms and Privacy</h1>"
                        + "<p>Members' data is used for their membership only.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            default:
                return routeWithArgs(method, exchange);
        }
    }

    /** Endpoints whose last path segments are values: api/{area}/{name}/{value...}, blobs/{id}, pay/{id}, files/{name}. */
    private Object routeWithArgs(String method, HttpExchange exchange) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getRawPath().replaceAll("^/+", "").split("/")) {
            // A plus sign is escaped as %2B before decoding. URLDecoder would otherwise turn it
            // into a space, so a literal "+" in a path value survives.
            segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        // For api paths the first three segments name the endpoint and the rest are values; for
        // other paths only the first segment does. "GET api/Payment/setMembershipType/3/1" gives
        // the name "GET api/Payment/setMembershipType" and the values [3, 1].
        int head = segments.get(0).equals("api") ? Math.min(3, segments.size()) : 1;
        String name = method + " " + String.join("/", segments.subList(0, head));
        List<String> args = segments.subList(head, segments.size());
        if (args.isEmpty()) throw error(404, null, "No such endpoint: " + name);
        String arg = args.get(0);
        switch (name) {
            case "PUT blobs": {
                Upload upload = uploads.get(arg);
                if (upload == null) throw error(404, null, "No upload token for this blob");
                upload.bytes = exchange.getRequestBody().readAllBytes();
                return null;
            }
            case "GET blobs": {
                Upload upload = uploads.get(arg);
                if (upload == null || upload.bytes == null) throw error(404, null, "No such file");
                return new Raw("image/png", upload.bytes);
            }
            case "GET files":
                return new Raw("image/png", picture(arg));
            case "GET pay":
            case "POST pay": {
                JsonObject payment = payments.get(arg);
                if (payment == null) throw error(404, null, "No such payment");
                Account account = paymentOwners.get(arg);
                String page;
                // A GET on an unpaid payment shows a form that posts back to the same URL. That
                // POST marks it paid, sets the member's type and paymentStatus 1, moves
                // membershipStatus 0 to 1 and gives a number from the id (id 1005 gives
                // NRN-001005). Any later call only shows the "already made" page.
                if (method.equals("GET") && !payment.get("paid").getAsBoolean()) {
                    page = "<h1>Membership payment</h1><p>" + payment.get("membershipType").getAsString() + " membership: "
                            + payment.get("amount").getAsString() + "</p><form method=\"post\"><button type=\"submit\">Pay</button></form>";
                } else if (method.equals("POST") && !payment.get("paid").getAsBoolean()) {
                    payment.addProperty("paid", true);
                    account.membershipTypeId = payment.get("membershipTypeId").getAsInt();
                    account.paymentStatus = 1;
                    if (account.membershipStatus == 0) {
                        account.membershipStatus = 1;
                        account.appliedOn = LocalDate.now().toString();
                    }
                    if (account.membershipNumber == null) account.membershipNumber = String.format("NRN-%06d", account.id);
                    notify(account, "Payment received", "We have received your payment of " + payment.get("amount").getAsString() + ".");
                    page = "<h1>Payment received</h1><p>Thank you. You can go back to the app.</p>";
                } else {
                    page = "<h1>Payment complete</h1><p>This payment has already been made.</p>";
                }
                return new Raw("text/html; charset=utf-8", ("<!doctype html><html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
            }
            case "GET api/user/getPhoneChangeVerificationCode":
            case "GET api/user/getEmailChangeVerificationCode": {
                Account account = signedIn(exchange);
                if (accounts.containsKey(arg)) throw error(400, null, "This user name is already in use");
                if (name.contains("Email")) account.pendingEmail = arg; else account.pendingPhone = arg;
                newCode(arg);
                return null;
            }
            case "GET api/Payment/setMembershipType": {
                Account account = signedIn(exchange);
                if (args.size() < 2) throw error(404, null, "No such endpoint: " + name);
                account.membershipTypeId = find("membershipTypes", "membershipTypeId", Integer.parseInt(arg)).get("membershipTypeId").getAsInt();
                account.paymentGatewayId = find("paymentGateways", "id", Integer.parseInt(args.get(1))).get("id").getAsInt();
                return status("The membership type has been set", account.membershipStatus);
            }
            case "GET api/MemberDocument/getAvailableDocuments": {
                signedIn(exchange);
                JsonObject body = new JsonObject();
                body.add("documents", seed.get(arg.equalsIgnoreCase("true") || arg.equals("1") ? "primaryDocumentTypes" : "secondaryDocumentTypes"));
                return body;
            }
            case "GET api/MemberDocument/getDocumentUploadToken": {
                Account account = signedIn(exchange);
                JsonObject type = documentType(Integer.parseInt(arg));
                JsonArray tokens = new JsonArray();
                tokens.add(token(newUpload(account, "document", type.get("id").getAsInt(), true), true));
                if (type.get("containsBothSide").getAsBoolean()) tokens.add(token(newUpload(account, "document", type.get("id").getAsInt(), false), true));
                JsonObject body = new JsonObject();
                body.addProperty("result", true);
                body.add("tokens", tokens);
                return body;
            }
            case "GET api/Election/getAllPositionWiseCandidateByElectionId": {
                signedIn(exchange);
                JsonArray body = new JsonArray();
                for (JsonElement element : find("elections", "id", Integer.parseInt(arg)).getAsJsonArray("positions")) {
                    JsonObject position = element.getAsJsonObject(), item = new JsonObject();
                    JsonArray candidates = new JsonArray();
                    for (JsonElement candidate : position.getAsJsonArray("candidates")) {
                        JsonObject entry = new JsonObject();
                        entry.add("id", candidate.getAsJsonObject().get("id"));
                        entry.addProperty("imageUrl", baseUrl() + "files/candidate-" + candidate.getAsJsonObject().get("id").getAsString() + ".png");
                        entry.add("memberId", candidate.getAsJsonObject().get("memberId"));
                        entry.add("name", candidate.getAsJsonObject().get("name"));
                        candidates.add(entry);
                    }
                    item.add("allowedNumberToVote", position.get("allowedNumberToVote"));
                    item.add("electionCandidateListModel", candidates);
                    item.add("positionId", position.get("positionId"));
                    item.add("positionName", position.get("positionName"));
                    item.addProperty("totalCount", candidates.size());
                    body.add(item);
                }
                return body;
            }
            case "GET api/Election/getDocumentByElectionId": {
                signedIn(exchange);
                JsonArray body = new JsonArray();
                for (JsonElement element : find("elections", "id", Integer.parseInt(arg)).getAsJsonArray("documents")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("electionId", Integer.parseInt(arg));
                    item.add("id", element.getAsJsonObject().get("id"));
                    item.addProperty("imageName", baseUrl() + "files/" + element.getAsJsonObject().get("imageName").getAsString());
                    body.add(item);
                }
                return body;
            }
            case "POST api/Election/create_newDelegateModel": {
                Account account = signedIn(exchange);
                if (args.size() < 4) throw error(404, null, "No such endpoint: " + name);
                JsonObject application = new JsonObject();
                application.add("position", find("delegatePositions", "id", Integer.parseInt(arg)));
                application.add("delegateType", find("delegateTypes", "id", Integer.parseInt(args.get(1))));
                application.addProperty("tenureStartingDate", args.get(2));
                application.addProperty("remarks", args.get(3));
                synchronized (account.delegateApplications) {
                    for (JsonObject earlier : account.delegateApplications) {
                        if (earlier.get("position").equals(application.get("position"))) throw error(400, null, "You have already applied for this position");
                    }
                    account.delegateApplications.add(application);
                }
                notify(account, "Delegate application received", "Your application as "
                        + application.getAsJsonObject("delegateType").get("name").getAsString() + " ("
                        + application.getAsJsonObject("position").get("name").getAsString() + ") is waiting for review.");
                return null;
            }
            default:
                throw error(404, null, "No such endpoint: " + method + " " + String.join("/", segments));
        }
    }

    private JsonObject vote(Account account, JsonObject request) {
        JsonObject election = activeElection(account);
        int electionId = election.get("id").getAsInt();
        if (!request.has("electionId") || request.get("electionId").getAsInt() != electionId) throw error(400, null, "This election is not open for voting");
        if (account.membershipStatus != 2) throw error(403, null, "Only approved members can vote");
        if (account.verifiedElection == null || account.verifiedElection != electionId) throw error(403, null, "Please verify yourself before voting");
        Map<Integer, Integer> perPosition = new HashMap<>();
        List<String> chosen = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("votingInfoList")) {
            int positionId = element.getAsJsonObject().get("positionId").getAsInt();
            String candidateId = element.getAsJsonObject().get("candidateId").getAsString();
            JsonObject position = null;
            for (JsonElement p : election.getAsJsonArray("positions")) {
                if (p.getAsJsonObject().get("positionId").getAsInt() == positionId) position = p.getAsJsonObject();
            }
            if (position == null) throw error(400, null, "No such position in this election");
            boolean standing = false;
            for (JsonElement candidate : position.getAsJsonArray("candidates")) standing |= candidate.getAsJsonObject().get("id").getAsString().equals(candidateId);
            if (!standing || chosen.contains(candidateId)) throw error(400, null, "No such candidate for " + position.get("positionName").getAsString());
            chosen.add(candidateId);
            // perPosition counts the choices per position, and one more than allowedNumberToVote
            // fails. chosen stops the same candidate from being picked twice in one ballot.
            if (perPosition.merge(positionId, 1, Integer::sum) > position.get("allowedNumberToVote").getAsInt()) {
                throw error(400, null, "Too many candidates chosen for " + position.get("positionName").getAsString());
            }
        }
        if (chosen.isEmpty()) throw error(400, null, "No candidate chosen");
        // putIfAbsent on "accountId/electionId" turns away a second vote even when two arrive at
        // once. Every earlier check fails before any state changes, so a rejected ballot can be
        // sent again.
        if (votes.putIfAbsent(account.id + "/" + electionId, request) != null) throw error(400, null, "You have already voted in this election");
        notify(account, "Vote recorded", "Your vote in " + election.get("name").getAsString() + " has been recorded.");
        JsonObject body = new JsonObject();
        body.addProperty("message", "Thank you, your vote has been recorded");
        return body;
    }

    private JsonObject profile(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("firstName", account.firstName);
        user.addProperty("middleName", account.middleName);
        user.addProperty("lastName", account.lastName);
        user.addProperty("email", account.email);
        user.addProperty("phoneNumber", account.phoneNumber);
        user.addProperty("ekycStatus", account.ekycStatus);
        if (account.profileBlob != null) {
            JsonObject photo = new JsonObject();
            for (String size : new String[] {"large", "medium", "original", "small"}) photo.add(size, sized(size, account.profileBlob).get(size));
            user.add("profilePhoto", photo);
        }
        JsonObject seedNcc = find("nccList", "id", account.nccId), ncc = new JsonObject();
        ncc.add("address", seedNcc.get("address"));
        ncc.add("country", seedNcc.get("name"));
        ncc.add("countryCode_2", seedNcc.get("countryCode_2"));
        ncc.add("countryCode_3", seedNcc.get("countryCode_3"));
        ncc.add("countryEnglish", seedNcc.get("name"));
        ncc.add("currency", seedNcc.get("currency"));
        ncc.add("emailAddress", seedNcc.get("emailAddress"));
        ncc.add("id", seedNcc.get("id"));
        ncc.add("isRequiredSecondaryDocument", seedNcc.get("isRequiredSecondaryDocument"));
        ncc.add("takePayment", seedNcc.get("takePayment"));
        JsonObject membership = new JsonObject();
        membership.addProperty("address", account.address);
        membership.addProperty("appliedOn", account.appliedOn);
        membership.addProperty("approvedOn", account.approvedOn);
        membership.addProperty("city", account.city);
        membership.addProperty("dob", account.dob);
        membership.addProperty("firstName", account.firstName);
        membership.addProperty("gender", account.gender == null || !account.gender.matches("\\d+") ? null : Integer.valueOf(account.gender));
        membership.addProperty("lastName", account.lastName);
        membership.addProperty("membershipExpiresAt", account.membershipExpiresAt);
        membership.addProperty("membershipNumber", account.membershipNumber);
        membership.addProperty("membershipStatus", account.membershipStatus);
        if (account.membershipTypeId != 0) membership.add("membershipType", find("membershipTypes", "membershipTypeId", account.membershipTypeId).get("membershipType"));
        membership.addProperty("middleName", account.middleName);
        membership.add("ncc", ncc);
        membership.addProperty("occupation", account.occupation);
        membership.addProperty("rccId", account.rccId);
        if (account.rccId != null) membership.add("rccName", find("rccList", "id", account.rccId).get("name"));
        JsonObject documents = new JsonObject();
        documents.addProperty("documentStatus", account.documents.stream().anyMatch(d -> d.primary) ? 1 : 0);
        documents.add("isRequiredSecondaryDocument", seedNcc.get("isRequiredSecondaryDocument"));
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentStatus", account.paymentStatus);
        boolean electionOpen = false;
        for (JsonElement e : seed.getAsJsonArray("elections")) electionOpen |= votesIn(account, e.getAsJsonObject()) && isActive(e.getAsJsonObject());
        JsonObject body = new JsonObject();
        body.addProperty("addressDetail", account.address);
        body.add("documentDetail", documents);
        body.addProperty("electionStatus", electionOpen);
        body.add("membershipDetail", membership);
        body.addProperty("membershipTypeId", account.membershipTypeId);
        body.add("paymentDetail", payment);
        body.addProperty("paymentGatewayId", account.paymentGatewayId);
        body.addProperty("result", true);
        body.addProperty("selfieStatus", account.selfieStatus);
        body.add("skillsAndExpertise", account.skills);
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
