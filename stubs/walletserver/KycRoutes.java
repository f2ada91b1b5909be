package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The account verification (KYC) routes of the wallet server stand-in: the form's lists, the
 * details on record, and the three sections the verification screen submits (personal, address,
 * documents with the PIN) as multipart forms. The documents put the account under verification.
 */
public final class KycRoutes {

    /** The KYC fields each user submitted, by the app's form names, with "KycStatus" once the documents are in. */
    private static final Map<WalletServer.User, JsonObject> RECORDS = Collections.synchronizedMap(new WeakHashMap<>());

    private KycRoutes() {
    }

    /** What the server holds of the user's verification (empty before any section is submitted). */
    public static JsonObject record(WalletServer.User user) {
        return RECORDS.computeIfAbsent(user, u -> new JsonObject());
    }

    static void register(WalletServer server) {
        // The lists the form offers (getVerificationBasicInfo), for the user's country.
        server.routes.put("NewOnboarding/GetVerificationBasicInfo", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            if (!"977".equals(request.field("CountryCode"))) {
                return WalletServer.json(WalletServer.failure(101, "Verification is not offered in this country"));
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.add("DistrictList", list("DistrictId", "DistrictName", "25", "Kathmandu", "27", "Lalitpur"));
            reply.add("GenderList", list("Id", "Name", "M", "Male", "F", "Female", "O", "Other"));
            reply.add("MaritalStatusList", list("Id", "Name", "Y", "Married", "N", "Single"));
            reply.add("CountryList", list("Id", "Name", "Nepal", "Nepalese", "Other", "Other"));
            reply.add("OccupationList", list("Id", "Name", "salaried", "Salaried", "student", "Student", "others", "Others"));
            return WalletServer.json(reply);
        });

        // The details on record (fetchKycDetails -> KycDetailResponse): what sign-up and earlier
        // KYC submissions gave.
        server.routes.put("NewOnboarding/FetchKycDetails", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject kyc = record(user);
            String[] names = user.fullName.split(" ");
            JsonObject basic = section(kyc, 1, user, "FirstName", "MiddleName", "LastName", "BirthDateFormat", "BirthDate",
                    "MaritalStatus", "Gender", "FatherName", "GrandFatherName", "Occupation", "Nationality");
            if (!kyc.has("FirstName")) {
                basic.addProperty("FirstName", names[0]);
                basic.addProperty("LastName", names.length > 1 ? names[names.length - 1] : "");
                basic.addProperty("Gender", user.gender);
                basic.addProperty("BirthDate", user.birthDate);
                basic.addProperty("BirthDateFormat", user.birthDateFormat);
            }
            JsonObject data = new JsonObject();
            data.add("Basic", basic);
            data.add("Address", section(kyc, 2, user, "CurrentDistrict", "CurrentMunicipality", "WardNumber"));
            data.add("Document", section(kyc, 3, user, "IDType", "FrontIDImage", "BackIDImage", "ProfileImage"));
            data.addProperty("KycComment", "");
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A KYC section (kycOnboardingMultipart/2), sent as a multipart form the JSON routes do not read.
        server.server.createContext("/api/NewOnboarding/KycOnboarding", exchange -> {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            WalletServer.Request request = new WalletServer.Request("NewOnboarding/KycOnboarding",
                    exchange.getRequestHeaders().getFirst("Authorization"), parts(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            WalletServer.Reply reply;
            synchronized (server) {
                reply = submit(server, request);
            }
            byte[] bytes = WalletServer.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Checks and records one section: 1 personal, 2 address, 3 documents (with the wallet PIN). */
    static WalletServer.Reply submit(WalletServer server, WalletServer.Request request) {
        WalletServer.User user = server.authorized(request);
        if (user == null) {
            return WalletServer.unauthorized();
        }
        if (!user.msisdn.equals(request.field("Msisdn"))) {
            return WalletServer.json(WalletServer.failure(101, "The mobile number does not match the account"));
        }
        String[] required;
        switch (request.field("Section")) {
            case "1":
                required = new String[]{"FirstName", "LastName", "BirthDateFormat", "BirthDate", "MaritalStatus", "Gender",
                        "FatherName", "GrandFatherName", "Occupation", "Nationality"};
                break;
            case "2":
                required = new String[]{"CurrentDistrict", "CurrentMunicipality"};
                break;
            case "3":
                if (!request.field("Pin").equals(user.pin)) {
                    return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
                }
                required = new String[]{"IDType", "FrontIDImage", "ProfileImage"};
                break;
            default:
                return WalletServer.json(WalletServer.failure(101, "Unknown section"));
        }
        for (String name : required) {
            if (request.field(name).isEmpty() || "null".equals(request.field(name))) {
                return WalletServer.json(WalletServer.failure(101, name + " is required"));
            }
        }
        JsonObject kyc = record(user);
        request.body.entrySet().stream().filter(e -> !"Pin".equals(e.getKey())).forEach(e -> kyc.add(e.getKey(), e.getValue()));
        if ("3".equals(request.field("Section"))) {
            kyc.addProperty("KycStatus", "U");
            return WalletServer.json(WalletServer.ok("Your documents are submitted for verification"));
        }
        return WalletServer.json(WalletServer.ok("Details saved"));
    }

    /** The text parts of a multipart form by name; a file part gives its file name. */
    static JsonObject parts(String contentType, byte[] body) {
        JsonObject fields = new JsonObject();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return fields;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String value = name.group(3) != null ? name.group(3) : part.substring(split + 4).replaceAll("\r\n$", "");
            fields.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static JsonObject section(JsonObject kyc, int section, WalletServer.User user, String... names) {
        JsonObject part = new JsonObject();
        part.addProperty("Section", section);
        part.addProperty("CountryCode", user.countryCode);
        part.addProperty("Msisdn", user.msisdn);
        for (String name : names) {
            part.addProperty(name, kyc.has(name) ? kyc.get(name).getAsString() : "");
        }
        return part;
    }

    static JsonArray list(String idKey, String nameKey, String... pairs) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonObject entry = new JsonObject();
            entry.addProperty(idKey, pairs[i]);
            entry.addProperty(nameKey, pairs[i + 1]);
            list.add(entry);
        }
        return list;
    }
}
