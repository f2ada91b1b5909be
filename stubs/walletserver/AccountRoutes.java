package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The stand-in's account routes: logging out (which ends the user's sign-in until the next one), and the security
 * questions the server asks and the answers each user has set. Each needs the "Basic msisdn:password" header,
 * plain or Base64 as the security question screen sends it. Also each user's nominee (AddUpdateNominee), whom the menu reply names,
 * and the error reports the app sends in the user's name (RecordMobileException: MSISDN, AppDetail, OperationParam, ExceptionMessage).
 */
public final class AccountRoutes {

    /** The questions the server asks, by id. */
    static final Map<String, String> QUESTIONS = new LinkedHashMap<>();

    static {
        QUESTIONS.put("1", "What is the name of your first school?");
        QUESTIONS.put("2", "In which city were you born?");
        QUESTIONS.put("3", "What was the name of your first pet?");
        QUESTIONS.put("4", "What is your mother's maiden name?");
        QUESTIONS.put("5", "What was your childhood nickname?");
    }

    /** The answers each user has set, by question id. */
    private static final Map<WalletServer.User, Map<String, String>> ANSWERS = new WeakHashMap<>();

    /** Each user's nominee as last added or updated: Relationship, NomineeName, NomineeMsisdn. */
    private static final Map<WalletServer.User, JsonObject> NOMINEES = new WeakHashMap<>();

    /** The error reports each user's app has sent, oldest first, as sent. */
    private static final Map<WalletServer.User, List<JsonObject>> ERROR_REPORTS = new WeakHashMap<>();

    private AccountRoutes() {
    }

    /** The error reports the user's app has sent, oldest first (empty before any). */
    public static synchronized List<JsonObject> errorReports(WalletServer.User user) {
        return new ArrayList<>(ERROR_REPORTS.getOrDefault(user, new ArrayList<>()));
    }

    /** The user's nominee, or null before one is added. */
    public static synchronized JsonObject nominee(WalletServer.User user) {
        return NOMINEES.get(user);
    }

    /** The security answers the user has set, by question id (empty before any are set). */
    public static synchronized Map<String, String> answers(WalletServer.User user) {
        return Collections.unmodifiableMap(ANSWERS.getOrDefault(user, new HashMap<>()));
    }

    static void register(WalletServer server) {
        // Logout (custAppLogout -> TransactionResponse): the user's sign-in ends.
        server.routes.put("JsonRx/CustAppLogout", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            user.signedOut = true;
            return WalletServer.json(WalletServer.ok("You have been logged out"));
        });

        // The security questions to answer (read as JSON: SecurityQuestionList of QuestionId, Question, Answer).
        server.routes.put("JsonRx/GetSecurityQuestions", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            QUESTIONS.forEach((id, question) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("QuestionId", id);
                entry.addProperty("Question", question);
                entry.addProperty("Answer", "");
                list.add(entry);
            });
            JsonObject reply = WalletServer.ok("Success");
            reply.add("SecurityQuestionList", list);
            return WalletServer.json(reply);
        });

        // The user's answers (setSecurityAnswers -> TransactionResponse): every question answered, none unknown.
        server.routes.put("JsonRx/SetSecurityAnswers", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            Map<String, String> given = new HashMap<>();
            JsonElement list = request.body.get("SecurityQuestionList");
            for (JsonElement element : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                String id = entry.has("QuestionId") ? entry.get("QuestionId").getAsString() : "";
                String answer = entry.has("Answer") && !entry.get("Answer").isJsonNull() ? entry.get("Answer").getAsString().trim() : "";
                if (!QUESTIONS.containsKey(id) || answer.isEmpty()) {
                    return WalletServer.json(WalletServer.failure(101, "Answer each security question"));
                }
                given.put(id, answer);
            }
            if (!given.keySet().equals(QUESTIONS.keySet())) {
                return WalletServer.json(WalletServer.failure(101, "Answer each security question"));
            }
            synchronized (AccountRoutes.class) {
                ANSWERS.put(user, given);
            }
            return WalletServer.json(WalletServer.ok("Your security answers have been saved"));
        });

        // A nominee added or replaced (addUpdateNominee -> GenericResponse) after the PIN: a relation, a name and another wallet number.
        server.routes.put("NewOnboarding/AddUpdateNominee", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            String number = request.field("NomineeMsisdn");
            if (request.field("Relationship").isEmpty() || request.field("NomineeName").isEmpty() || !number.matches("9[0-9]{9}") || number.equals(user.msisdn)) {
                return WalletServer.json(WalletServer.failure(101, "Give the nominee's relation, name and another mobile number"));
            }
            JsonObject nominee = new JsonObject();
            nominee.addProperty("Relationship", request.field("Relationship"));
            nominee.addProperty("NomineeName", request.field("NomineeName"));
            nominee.addProperty("NomineeMsisdn", number);
            boolean updated;
            synchronized (AccountRoutes.class) {
                updated = NOMINEES.put(user, nominee) != null;
            }
            return WalletServer.json(WalletServer.ok(updated ? "Nominee updated" : "Nominee added"));
        });

        // An error report from the app (recordMobileException -> BaseResponse): kept with the user's others.
        server.routes.put("JsonRx/RecordMobileException", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            synchronized (AccountRoutes.class) {
                ERROR_REPORTS.computeIfAbsent(user, key -> new ArrayList<>()).add(request.body);
            }
            return WalletServer.json(WalletServer.ok("Recorded"));
        });
    }
}
