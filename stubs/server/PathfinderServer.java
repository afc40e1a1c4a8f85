package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's web service, which can't be had here. It listens on a loopback port and
 * answers the requests UserAPI sends under /api/ and the logo files Picasso loads under /uploads/.
 * Its state (schools and their admin, units, surveys with their questions and answers, score bands)
 * is seeded from stubs/server/seed.json and changes as the app asks: passwords, units and saved
 * surveys. Mail it would send (the forgot-password code) is printed and kept in outbox.
 *
 * Run on its own: java server.PathfinderServer [port]
 */
public class PathfinderServer {

    public final List<String> outbox = Collections.synchronizedList(new ArrayList<String>());

    private static final Path DIRECTORY = Paths.get("stubs", "server");

    private final HttpServer http;
    private final JsonObject state;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    private PathfinderServer(int port) throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(DIRECTORY.resolve("seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        state.add("saved", new JsonArray());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/uploads/", this::upload);
        http.start();
    }

    /**
     * Starts on the given loopback port; 0 takes a free one.
     */
    public static PathfinderServer start(int port) throws IOException {
        return new PathfinderServer(port);
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public String imagesUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/uploads/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PathfinderServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Pathfinder stand-in service: -Dpathfinder.apiUrl=" + server.apiUrl()
                + " -Dpathfinder.imagesUrl=" + server.imagesUrl());
    }

    private void upload(HttpExchange exchange) throws IOException {
        Path file = DIRECTORY.resolve("uploads").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (Files.isRegularFile(file)) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        Map<String, String> form = readForm(exchange);
        JsonObject reply;
        synchronized (state) {
            reply = answer(path, form);
        }
        if (reply == null) {
            send(exchange, 404, "<html><body>No such request</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String[] path, Map<String, String> form) {
        switch (path[0]) {
            case "login": return login(form);
            case "updateFirstTimePassword": return updateFirstTimePassword(form);
            case "changePassword": return changePassword(form);
            case "forgotPassword": return forgotPassword(form);
            case "resetPassword": return resetPassword(form);
            case "getSchoolUnits": return schoolUnits(path[1]);
            case "registerSchoolUnit": return saveUnit(form, null);
            case "updateSchoolUnit": return saveUnit(form, form.get("Unit_ID"));
            case "deleteSchoolUnit": return deleteUnit(form);
            case "getCompanyDetails": return companyDetails(path[1]);
            case "getsurveylist": return surveyList(form);
            case "getQuestionsofsurvey": return questions(path[1], path[2]);
            case "saveSurvey": return saveSurvey(form);
            case "getSurveysScores": return scores(path[1], path[3]);
            case "getSurveyQuestionsAnswers": return savedResult(path[1], path[2]);
            default: return null;
        }
    }

    // accounts

    private JsonObject login(Map<String, String> form) {
        JsonObject school = schoolByEmail(form.get("Email"));
        if (school == null) return reply(false, "No account found for this email");
        if (!school.get("Password").getAsString().equals(form.get("Password"))) {
            return reply(false, "Incorrect password");
        }
        JsonObject reply = reply(true, "Login successful");
        JsonObject user = new JsonObject();
        for (String key : new String[]{"School_ID", "School_Name", "Added_By", "Password_Changed"}) {
            user.add(key, school.get(key));
        }
        reply.add("school", user);
        return reply;
    }

    private JsonObject updateFirstTimePassword(Map<String, String> form) {
        JsonObject school = schoolByEmail(form.get("Email"));
        if (school == null) return reply(false, "No account found for this email");
        return setPassword(school, form.get("Password"), "Password updated successfully");
    }

    private JsonObject changePassword(Map<String, String> form) {
        JsonObject school = find("schools", "School_ID", form.get("School_ID"));
        if (school == null) return reply(false, "Unknown school");
        if (!school.get("Password").getAsString().equals(form.get("oldPassword"))) {
            return reply(false, "Old password is incorrect");
        }
        return setPassword(school, form.get("Password"), "Password changed successfully");
    }

    private JsonObject forgotPassword(Map<String, String> form) {
        JsonObject school = schoolByEmail(form.get("Email"));
        if (school == null) return reply(false, "No account found for this email");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(school.get("Email").getAsString(), code);
        String mail = "To: " + school.get("Email").getAsString() + "\nSubject: Pathfinder password reset\n\n"
                + "Your code to reset the password is " + code;
        System.out.println(mail);
        outbox.add(mail);
        return reply(true, "A code has been sent to your email");
    }

    private JsonObject resetPassword(Map<String, String> form) {
        JsonObject school = schoolByEmail(form.get("Email"));
        if (school == null) return reply(false, "No account found for this email");
        String email = school.get("Email").getAsString();
        if (!codes.containsKey(email) || !codes.get(email).equals(form.get("OTP"))) {
            return reply(false, "The code is not valid");
        }
        codes.remove(email);
        return setPassword(school, form.get("Password"), "Password reset successfully");
    }

    private JsonObject setPassword(JsonObject school, String password, String message) {
        school.addProperty("Password", password);
        school.addProperty("Password_Changed", 1);
        return reply(true, message);
    }

    // units and the admin

    private JsonObject schoolUnits(String schoolId) {
        if (find("schools", "School_ID", schoolId) == null) return reply(false, "Unknown school");
        JsonObject reply = reply(true, "");
        reply.add("schoolUnits", filter("units", "School_ID", schoolId));
        return reply;
    }

    private JsonObject saveUnit(Map<String, String> form, String unitId) {
        String name = form.get("Unit_Name");
        if (name == null || name.trim().isEmpty()) return reply(false, "Please enter unit name");
        if (find("schools", "School_ID", form.get("School_ID")) == null) return reply(false, "Unknown school");
        if (unitId == null) {
            JsonObject unit = new JsonObject();
            unit.addProperty("Unit_ID", nextId("units", "Unit_ID"));
            unit.addProperty("School_ID", Integer.parseInt(form.get("School_ID")));
            unit.addProperty("Unit_Name", name);
            unit.addProperty("Unit_Type", "Class");
            state.getAsJsonArray("units").add(unit);
            return reply(true, "Unit added successfully");
        }
        JsonObject unit = schoolUnit(unitId, form.get("School_ID"));
        if (unit == null) return reply(false, "Unit not found");
        unit.addProperty("Unit_Name", name);
        return reply(true, "Unit updated successfully");
    }

    private JsonObject deleteUnit(Map<String, String> form) {
        JsonObject unit = schoolUnit(form.get("Unit_ID"), form.get("School_ID"));
        if (unit == null) return reply(false, "Unit not found");
        state.getAsJsonArray("units").remove(unit);
        return reply(true, "Unit deleted successfully");
    }

    private JsonObject companyDetails(String schoolId) {
        JsonObject school = find("schools", "School_ID", schoolId);
        if (school == null) return reply(false, "Unknown school");
        JsonObject reply = reply(true, "");
        reply.add("companyDetails", filter("admins", "Admin_ID", school.get("Added_By").getAsString()));
        return reply;
    }

    // surveys

    private JsonObject surveyList(Map<String, String> form) {
        JsonArray list = new JsonArray();
        for (JsonElement element : filter("surveys", "Admin_ID", form.get("Admin_ID"))) {
            JsonObject survey = element.getAsJsonObject().deepCopy();
            survey.remove("questions");
            list.add(survey);
        }
        if (list.size() == 0) return reply(false, "No surveys available");
        JsonObject reply = reply(true, "");
        reply.add("survey_list", list);
        return reply;
    }

    private JsonObject questions(String adminId, String surveyId) {
        JsonObject survey = find("surveys", "Survey_ID", surveyId);
        if (survey == null || !survey.get("Admin_ID").getAsString().equals(adminId)) {
            return reply(false, "Survey not found");
        }
        JsonObject reply = reply(true, "");
        reply.add("questions", survey.get("questions"));
        return reply;
    }

    private JsonObject saveSurvey(Map<String, String> form) {
        JsonObject unit = schoolUnit(form.get("Unit_ID"), form.get("School_ID"));
        JsonObject survey = find("surveys", "Survey_ID", form.get("survey_temp_id"));
        if (unit == null || survey == null) return reply(false, "Survey not found");
        Map<String, String> chosen = new HashMap<>();
        for (JsonElement answer : JsonParser.parseString(form.get("Answers")).getAsJsonArray()) {
            chosen.put(answer.getAsJsonObject().get("Question_ID").getAsString(),
                    answer.getAsJsonObject().get("Answer_ID").getAsString());
        }
        JsonArray answers = new JsonArray();
        for (JsonElement question : survey.getAsJsonArray("questions")) {
            JsonObject answer = find(question.getAsJsonObject().getAsJsonArray("answers"), "Answer_ID",
                    chosen.get(question.getAsJsonObject().get("Question_ID").getAsString()));
            if (answer == null) return reply(false, "Please answer all questions to submit survey");
            answers.add(answer.get("Answer_ID"));
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("ID", nextId("saved", "ID"));
        saved.add("Unit_ID", unit.get("Unit_ID"));
        saved.add("School_ID", unit.get("School_ID"));
        saved.add("survey_temp_id", survey.get("Survey_ID"));
        saved.addProperty("Surveyor_Name", form.get("Surveyor_Name"));
        saved.addProperty("Date", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        saved.add("answers", answers);
        state.getAsJsonArray("saved").add(saved);
        return result(saved, "Survey saved successfully");
    }

    private JsonObject scores(String unitId, String schoolId) {
        JsonArray saved = filter("saved", "Unit_ID", unitId);
        JsonArray newestFirst = new JsonArray();
        // newest first: ids grow with each save
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (saved.get(i).getAsJsonObject().get("School_ID").getAsString().equals(schoolId)) {
                newestFirst.add(result(saved.get(i).getAsJsonObject(), "").get("surveyScore"));
            }
        }
        JsonObject reply = reply(true, "");
        reply.add("surveyScore", newestFirst);
        return reply;
    }

    private JsonObject savedResult(String savedId, String adminId) {
        JsonObject saved = find("saved", "ID", savedId);
        if (saved == null) return reply(false, "Survey result not found");
        JsonObject survey = find("surveys", "Survey_ID", saved.get("survey_temp_id").getAsString());
        if (!survey.get("Admin_ID").getAsString().equals(adminId)) return reply(false, "Survey result not found");
        return result(saved, "");
    }

    /**
     * A saved survey scored: the total of the chosen answers' marks against the total of each
     * question's best marks, and the band whose range holds the rounded percentage.
     */
    private JsonObject result(JsonObject saved, String message) {
        JsonObject survey = find("surveys", "Survey_ID", saved.get("survey_temp_id").getAsString());
        JsonArray rows = new JsonArray();
        int total = 0;
        int max = 0;
        int index = 0;
        for (JsonElement element : survey.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            int best = 0;
            for (JsonElement answer : question.getAsJsonArray("answers")) {
                best = Math.max(best, answer.getAsJsonObject().get("Maxmarks").getAsInt());
            }
            JsonObject answer = find(question.getAsJsonArray("answers"), "Answer_ID",
                    saved.getAsJsonArray("answers").get(index++).getAsString());
            JsonObject row = new JsonObject();
            row.add("Question", question.get("Question"));
            row.add("Answer", answer.get("Answer"));
            row.addProperty("Marks", answer.get("Maxmarks").getAsInt() + " / " + best);
            rows.add(row);
            total += answer.get("Maxmarks").getAsInt();
            max += best;
        }
        long percent = max == 0 ? 0 : Math.round(total * 100.0 / max);
        JsonObject band = null;
        for (JsonElement element : state.getAsJsonArray("bands")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("From_Value").getAsInt() <= percent && percent <= candidate.get("To_Value").getAsInt()) {
                band = candidate;
            }
        }
        JsonObject score = new JsonObject();
        score.addProperty("ID", saved.get("ID").getAsString());
        score.addProperty("Survey_ID", saved.get("ID").getAsString());
        score.addProperty("School_ID", saved.get("School_ID").getAsString());
        score.addProperty("Unit_ID", saved.get("Unit_ID").getAsString());
        score.addProperty("total", String.valueOf(total));
        score.addProperty("max", String.valueOf(max));
        for (String key : new String[]{"From_Value", "To_Value", "Score_Title", "Score_Desc"}) {
            score.add(key, band.get(key));
        }
        score.add("Date", saved.get("Date"));
        score.add("Surveyor_Name", saved.get("Surveyor_Name"));
        score.add("Survey_Title", survey.get("Survey_Title"));
        score.add("Survey_Description", survey.get("Survey_Description"));

        JsonObject reply = reply(true, message);
        reply.addProperty("total", String.valueOf(total));
        reply.add("surveyResult", rows);
        reply.add("surveyScore", score);
        reply.add("surveyScoreMeans", state.getAsJsonArray("bands"));
        return reply;
    }

    // state look-ups

    private JsonObject reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", message);
        return reply;
    }

    private JsonObject schoolByEmail(String email) {
        for (JsonElement school : state.getAsJsonArray("schools")) {
            if (school.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email)) {
                return school.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject schoolUnit(String unitId, String schoolId) {
        JsonObject unit = find("units", "Unit_ID", unitId);
        return unit != null && unit.get("School_ID").getAsString().equals(schoolId) ? unit : null;
    }

    private JsonObject find(String table, String key, String value) {
        return find(state.getAsJsonArray(table), key, value);
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : state.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    private int nextId(String table, String key) {
        int id = table.equals("saved") ? 300 : 0;
        for (JsonElement row : state.getAsJsonArray(table)) {
            id = Math.max(id, row.getAsJsonObject().get(key).getAsInt());
        }
        return id + 1;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        // one connection a request: none is left in the app's pool when the service stops
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
