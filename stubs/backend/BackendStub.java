package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST back end (the server behind NetworkService and FileUploadService),
 * which cannot be reached here. A small HTTP server on 127.0.0.1 serving every path the app calls
 * under /index.php/api/, from the data in /backend/backend-data.json on the class path. Logins,
 * tokens, consents, targets, visits and photos live in memory, so every started instance begins
 * from the data file again.
 */
public class BackendStub {

    public static final String PREFIX = "/index.php/api/";

    private static final Pattern LAST_VISIT = Pattern.compile("mobile/visits/place/(\\d+)/last/(competitors|expositions)");
    private static final Pattern PHOTO = Pattern.compile("visit/(\\d+)/photo");

    private final HttpServer server;

    private final JsonArray users, places, marks, competitors, targets;
    private final JsonObject data;

    /**
     * Token (without the "bearer " prefix) to the user it was given to.
     */
    private final Map<String, JsonObject> tokens = new HashMap<>();

    /**
     * visit_id n is visits.get(n - 1).
     */
    private final List<Visit> visits = new ArrayList<>();

    private BackendStub(int port) throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("/backend/backend-data.json");
        if (in == null) {
            throw new IOException("/backend/backend-data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        places = data.getAsJsonArray("places");
        marks = data.getAsJsonArray("marks");
        competitors = data.getAsJsonArray("competitors");
        targets = data.getAsJsonArray("targets");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free one (see getPort).
     */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the backend.url system property, e.g. http://127.0.0.1:8080/index.php/api/
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The ReportRequest bodies received by POST mobile/visit, in order: visit_id n is index n - 1.
     */
    public synchronized List<JsonObject> getVisits() {
        List<JsonObject> reports = new ArrayList<>();
        for (Visit visit : visits) {
            reports.add(visit.report);
        }
        return reports;
    }

    /**
     * The photos uploaded to a visit, in order of arrival; empty for an unknown visit.
     */
    public synchronized List<UploadedPhoto> getPhotos(int visitId) {
        if (visitId < 1 || visitId > visits.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(visits.get(visitId - 1).photos);
    }

    /**
     * Starts the server on the port given as the first argument (a free one without it) and prints
     * its base URL.
     */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.getBaseUrl());
    }

    /**
     * One uploaded photo: the three form fields and the file.
     */
    public static class UploadedPhoto {
        public final int typeId, competitorId, categoryId;
        public final String fileName;
        public final byte[] content;

        UploadedPhoto(int typeId, int competitorId, int categoryId, String fileName, byte[] content) {
            this.typeId = typeId;
            this.competitorId = competitorId;
            this.categoryId = categoryId;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private static class Visit {
        final int placeId;
        final JsonObject report;
        final List<UploadedPhoto> photos = new ArrayList<>();

        Visit(int placeId, JsonObject report) {
            this.placeId = placeId;
            this.report = report;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.equals("login_check") && method.equals("POST")) {
                login(exchange, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                return;
            }
            JsonObject user = tokens.get(token(exchange));
            if (user == null) {
                answer(exchange, 401, error("Brak autoryzacji"));
                return;
            }
            Matcher lastVisit = LAST_VISIT.matcher(path);
            Matcher photo = PHOTO.matcher(path);
            if (method.equals("GET") && path.equals("mobile/profile/places")) {
                answer(exchange, 200, wrap("places", placesWithMarks()));
            } else if (method.equals("GET") && path.equals("mobile/targets")) {
                answer(exchange, 200, wrap("targets", targets));
            } else if (method.equals("POST") && path.equals("mobile/targets")) {
                addToTarget(exchange, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            } else if (method.equals("GET") && path.equals("mobile/competitors")) {
                answer(exchange, 200, wrap("competitors", competitors));
            } else if (method.equals("GET") && path.equals("mobile/marks/full")) {
                answer(exchange, 200, wrap("marks", marks));
            } else if (method.equals("GET") && path.equals("mobile/photos/types")) {
                answer(exchange, 200, wrap("types", data.get("photos_types")));
            } else if (method.equals("GET") && path.equals("mobile/damages/types")) {
                answer(exchange, 200, wrap("types", data.get("damages_types")));
            } else if (method.equals("GET") && path.equals("mobile/expositions/types")) {
                answer(exchange, 200, wrap("types", data.get("expositions_types")));
            } else if (method.equals("PUT") && path.equals("mobile/consent/set")) {
                user.addProperty("consent", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token(exchange));
                answer(exchange, 200, reply);
            } else if (method.equals("GET") && lastVisit.matches()) {
                lastVisit(exchange, Integer.parseInt(lastVisit.group(1)), lastVisit.group(2).equals("competitors"));
            } else if (method.equals("POST") && path.equals("mobile/visit")) {
                JsonObject report = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                visits.add(new Visit(report.getAsJsonObject("place").get("id").getAsInt(), report));
                JsonObject reply = new JsonObject();
                reply.addProperty("visit_id", visits.size());
                answer(exchange, 200, reply);
            } else if (method.equals("POST") && photo.matches()) {
                uploadPhoto(exchange, Integer.parseInt(photo.group(1)), body);
            } else {
                answer(exchange, 404, error("Nie znaleziono: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            // Unreadable JSON, a missing key or a missing form field.
            answer(exchange, 400, error("Błędne zapytanie: " + e));
        }
    }

    /**
     * Answers a fresh token and the user without its login and password, or 401.
     */
    private void login(HttpExchange exchange, JsonObject request) throws IOException {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("login").equals(request.get("login")) && user.get("password").equals(request.get("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user);
                JsonObject answerUser = user.deepCopy();
                answerUser.remove("login");
                answerUser.remove("password");
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token);
                reply.add("user", answerUser);
                answer(exchange, 200, reply);
                return;
            }
        }
        answer(exchange, 401, error("Niepoprawne dane logowania"));
    }

    /**
     * The token after "bearer " in the Authorization header, or null.
     */
    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    /**
     * The places with their mark_ids replaced by the marks themselves.
     */
    private JsonArray placesWithMarks() {
        JsonArray result = new JsonArray();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject().deepCopy();
            JsonArray placeMarks = new JsonArray();
            for (JsonElement markId : place.getAsJsonArray("mark_ids")) {
                placeMarks.add(findById(marks, "id", markId.getAsInt()));
            }
            place.remove("mark_ids");
            place.add("marks", placeMarks);
            result.add(place);
        }
        return result;
    }

    /**
     * The targets screen shows notebooks as the sold amount against notebooks_premium, so the sold
     * amount is added to notebooks.
     */
    private void addToTarget(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject target = findById(targets, "place_id", request.get("place_id").getAsInt());
        if (target == null) {
            answer(exchange, 404, error("Brak celu dla placówki " + request.get("place_id")));
            return;
        }
        target.addProperty("notebooks", target.get("notebooks").getAsInt() + request.get("amount").getAsInt());
        answer(exchange, 200, wrap("targets", targets));
    }

    /**
     * Answers from the place's last stored visit: the competitors it had on the list (LastCompetitor)
     * or its marks' exposition flags (LastExposition), under "competitors" in both cases.
     */
    private void lastVisit(HttpExchange exchange, int placeId, boolean competitorsWanted) throws IOException {
        Visit last = null;
        for (Visit visit : visits) {
            if (visit.placeId == placeId) {
                last = visit;
            }
        }
        JsonObject reply = new JsonObject();
        JsonArray list = new JsonArray();
        reply.add("competitors", list);
        if (last == null) {
            reply.addProperty("error_code", "no_previous_visit");
            answer(exchange, 200, reply);
            return;
        }
        reply.addProperty("error_code", "");
        int visitId = visits.indexOf(last) + 1;
        if (competitorsWanted) {
            for (JsonElement element : last.report.getAsJsonArray("competitors")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject known = findById(competitors, "id", sent.get("id").getAsInt());
                if (known == null || !sent.has("onList") || !sent.get("onList").getAsBoolean()) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.add("id", known.get("id"));
                entry.add("name", known.get("name"));
                entry.add("code", known.get("code"));
                entry.addProperty("visit_id", visitId);
                entry.addProperty("active", 1);
                entry.add("category_id", known.getAsJsonObject("category").get("id"));
                entry.add("competitor_id", known.get("id"));
                addFlags(entry, sent.getAsJsonObject("exposition"), false);
                list.add(entry);
            }
        } else {
            // The app sends every mark it knows, but a place answers only for the marks it carries.
            JsonArray placeMarkIds = findById(places, "id", placeId).getAsJsonArray("mark_ids");
            for (JsonElement element : last.report.getAsJsonArray("marks")) {
                JsonObject sent = element.getAsJsonObject();
                if (!placeMarkIds.contains(sent.get("id"))) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("visit_id", visitId);
                entry.add("mark_id", sent.get("id"));
                addFlags(entry, sent.getAsJsonObject("exposition"), true);
                list.add(entry);
            }
        }
        answer(exchange, 200, reply);
    }

    /**
     * Maps the exposition flags onto the short names the app reads back: stol table, sto branding,
     * sci wall, sta stand, kon shelf_end, kat catalog, ulo leaflet. LastExposition takes 0/1,
     * LastCompetitor booleans.
     */
    private static void addFlags(JsonObject entry, JsonObject exposition, boolean asInts) {
        String[][] names = {{"stol", "table"}, {"sto", "branding"}, {"sci", "wall"}, {"sta", "stand"},
                {"kon", "shelf_end"}, {"kat", "catalog"}, {"ulo", "leaflet"}};
        for (String[] name : names) {
            boolean set = exposition != null && exposition.has(name[1]) && exposition.get(name[1]).getAsBoolean();
            if (asInts) {
                entry.addProperty(name[0], set ? 1 : 0);
            } else {
                entry.addProperty(name[0], set);
            }
        }
    }

    /**
     * Stores the multipart upload (type_id, competitor_id, category_id and the file part) with the
     * visit.
     */
    private void uploadPhoto(HttpExchange exchange, int visitId, byte[] body) throws IOException {
        if (visitId < 1 || visitId > visits.size()) {
            answer(exchange, 404, error("Nieznana wizyta " + visitId));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        for (Part part : parseMultipart(body, boundary)) {
            if (part.fileName != null) {
                fileName = part.fileName;
                file = part.content;
            } else {
                fields.put(part.name, new String(part.content, StandardCharsets.UTF_8).trim());
            }
        }
        if (file == null) {
            answer(exchange, 400, error("Brak pliku"));
            return;
        }
        List<UploadedPhoto> photos = visits.get(visitId - 1).photos;
        photos.add(new UploadedPhoto(Integer.parseInt(fields.get("type_id")),
                Integer.parseInt(fields.get("competitor_id")),
                Integer.parseInt(fields.get("category_id")), fileName, file));
        JsonObject reply = new JsonObject();
        reply.addProperty("visit_id", visitId);
        reply.addProperty("photo_id", photos.size());
        answer(exchange, 200, reply);
    }

    private static class Part {
        String name, fileName;
        byte[] content;
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /**
     * Splits a multipart/form-data body at its boundary lines; each part is headers, an empty
     * line, then the content up to the CRLF before the next boundary.
     */
    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int contentStart = indexOf(body, headersEnd, start) + headersEnd.length;
            String headers = new String(body, start, contentStart - start, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher name = PART_NAME.matcher(headers);
            part.name = name.find() ? name.group(1) : null;
            Matcher fileName = PART_FILE_NAME.matcher(headers);
            part.fileName = fileName.find() ? fileName.group(1) : null;
            part.content = Arrays.copyOfRange(body, contentStart, next - 2);
            parts.add(part);
            position = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject findById(JsonArray array, String key, int id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject error(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        return object;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
