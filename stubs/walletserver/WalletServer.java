package walletserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the wallet's server, which is not available here: a small HTTP server on this machine
 * (the JDK's HttpServer on 127.0.0.1) that answers the app's requests in the formats its response
 * classes read. Every answer is computed from the request and from the state it keeps: countries,
 * banks, registered users with their passwords, PINs and balances, the OTPs it issues and the
 * transactions it records. The app is pointed at it with the system property brividex.api.url
 * (see ApiClient); {@link #url()} gives the value.
 */
public class WalletServer {

    /** A registered wallet user. */
    public static class User {
        public final String msisdn;
        public String fullName;
        public String password;
        /** Issued to the device when it proves the number (OTP) or signs in with the PIN; also accepted as the password. */
        public String secret;
        public String pin;
        public String email = "";
        public String countryCode = "977";
        public String gender = "";
        public String birthDate = "";
        public String birthDateFormat = "AD";
        public String referrer = "";
        /** 111: unverified customer wallet, 107: merchant (see the app's wallet type codes). */
        public String walletType = "111";
        /** False while the number is proven but the wallet not yet created (sign-up in progress). */
        public boolean registered;
        /** True after the app logged out, until the next sign-in: requests in the user's name are refused. */
        public boolean signedOut;
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<String> linkedBanks = new ArrayList<>();
        public final List<JsonObject> transactions = new ArrayList<>();

        User(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    /** An electricity bill waiting to be paid, at its office. */
    public static class Bill {
        public final String office;
        public final String customerName;
        public BigDecimal due;

        Bill(String office, String customerName, BigDecimal due) {
            this.office = office;
            this.customerName = customerName;
            this.due = due;
        }
    }

    static final Gson GSON = new Gson();

    final HttpServer server;
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** Issued one-time passwords by msisdn. */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Bank code to bank name; linked banks of a user refer to these codes. */
    final Map<String, String> banks = new LinkedHashMap<>();
    /** Codes of the banks linked only by the user's visit to a branch (the link list's "ManualLink"). */
    final java.util.Set<String> branchBanks = ConcurrentHashMap.newKeySet();
    /** Codes of the banks that ask for an OTP before a load from them (the bank lists' "Otp"). */
    final java.util.Set<String> otpBanks = ConcurrentHashMap.newKeySet();
    /** Electricity bills by "office/SC no/customer id", and the same bills by the reference a fetch issued. */
    final Map<String, Bill> bills = new ConcurrentHashMap<>();
    final Map<String, Bill> billReferences = new ConcurrentHashMap<>();
    final Map<String, Function<Request, Reply>> routes = new HashMap<>();
    final Random random = new Random();
    long nextTransactionId = 1000;
    /** The app version the menu reply announces (CheckUpdate), and whether updating to it is required. */
    public int latestVersion = 163;
    public boolean criticalUpdate;

    /** One request as the handlers see it. */
    public static class Request {
        public final String route;
        public final String authorization;
        public final JsonObject body;
        /** All the request's headers (the shop's login names the customer in "Msisdn"). */
        public com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();

        Request(String route, String authorization, JsonObject body) {
            this.route = route;
            this.authorization = authorization;
            this.body = body;
        }

        /** A body field by any of the names the app's screens use for it, or "". */
        public String field(String... names) {
            for (String name : names) {
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                        return entry.getValue().getAsString();
                    }
                }
            }
            return "";
        }
    }

    /** An HTTP status with a JSON body, or a plain HTML page in place of it. */
    public static class Reply {
        final int status;
        final JsonElement body;
        String page;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private WalletServer(HttpServer server) {
        this.server = server;
        banks.put("NABIL", "Nabil Bank");
        banks.put("NIBL", "Nepal Investment Bank");
        banks.put("GIBLNP", "Global IME Bank");
        banks.put("KBL", "Kumari Bank");
        banks.put("SBL", "Siddhartha Bank");
        banks.put("PRVU", "Prabhu Bank");
        banks.put("CZBIL", "Citizens Bank International");
        branchBanks.addAll(java.util.List.of("PRVU", "CZBIL"));
        Routes.register(this);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static WalletServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        WalletServer walletServer = new WalletServer(http);
        http.start();
        return walletServer;
    }

    /** The base URL the app's Retrofit client is to use. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a user directly, as a finished sign-up would. */
    public User addUser(String msisdn, String fullName, String password, String balance) {
        User user = new User(msisdn);
        user.fullName = fullName;
        user.password = password;
        user.balance = new BigDecimal(balance);
        user.registered = true;
        users.put(msisdn, user);
        return user;
    }

    /** Records an unpaid electricity bill of a customer at an office (its code and name). */
    public Bill addElectricityBill(String officeCode, String office, String scNo, String customerId, String customerName, String due) {
        Bill bill = new Bill(office, customerName, new BigDecimal(due));
        bills.put(officeCode + "/" + scNo + "/" + customerId, bill);
        return bill;
    }

    /** Moves money from one user to another as a finished transfer does, recorded for both. */
    public void transfer(String from, String to, String amount) {
        BigDecimal value = new BigDecimal(amount);
        String id = newTransactionId();
        users.get(from).balance = users.get(from).balance.subtract(value);
        TransactionRoutes.record(users.get(from), id, "Wallet", "Send Money", "Sent to " + to, value.negate());
        users.get(to).balance = users.get(to).balance.add(value);
        TransactionRoutes.record(users.get(to), id, "Wallet", "Send Money", "Received from " + from, value);
    }

    public User user(String msisdn) {
        return users.get(msisdn);
    }

    /** The user that the "Basic msisdn:password" header (plain or Base64) names, if the password matches and the user is signed in. */
    User authorized(Request request) {
        String auth = request.authorization == null ? "" : request.authorization.trim();
        if (!auth.startsWith("Basic ")) {
            return null;
        }
        String credentials = auth.substring(6).trim();
        if (credentials.indexOf(':') < 0) {
            try {
                credentials = new String(java.util.Base64.getDecoder().decode(credentials), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            return null;
        }
        User user = users.get(credentials.substring(0, colon));
        String given = credentials.substring(colon + 1);
        return user != null && !user.signedOut && (given.equals(user.password) || given.equals(user.secret)) ? user : null;
    }

    String issueOtp(String msisdn) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(msisdn, otp);
        return otp;
    }

    /** The last OTP issued to a number: what the user would read in the SMS. */
    public String otpFor(String msisdn) {
        return otps.get(msisdn);
    }

    boolean checkOtp(String msisdn, String otp) {
        return otp != null && otp.equals(otps.get(msisdn)) && otps.remove(msisdn) != null;
    }

    /** A new device secret for the user, which the app stores and sends as its password. */
    String issueSecret(User user) {
        user.secret = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        return user.secret;
    }

    String newTransactionId() {
        return String.valueOf(++nextTransactionId);
    }

    static JsonObject ok(String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", 100);
        reply.addProperty("ResponseDescription", description);
        return reply;
    }

    static JsonObject failure(int code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", code);
        reply.addProperty("ResponseDescription", description);
        return reply;
    }

    static Reply json(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply page(String html) {
        Reply reply = new Reply(200, null);
        reply.page = html;
        return reply;
    }

    static Reply unauthorized() {
        return new Reply(401, failure(401, "Unauthorized"));
    }

    JsonArray bankList(List<String> codes) {
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject bank = new JsonObject();
            bank.addProperty("BankId", code);
            bank.addProperty("BankCode", code);
            bank.addProperty("BankName", banks.get(code));
            bank.addProperty("BankLogo", "");
            bank.addProperty("LogoUrl", "");
            bank.addProperty("Status", "Active");
            bank.addProperty("MbankEnabled", true);
            bank.addProperty("Otp", otpBanks.contains(code));
            bank.addProperty("Link", true);
            bank.addProperty("FundTransfer", true);
            bank.addProperty("BalanceEnquiry", true);
            bank.addProperty("MiniStatement", true);
            list.add(bank);
        }
        return list;
    }

    /** The user's linked banks, each with the account number and holder the link named. */
    JsonArray linkedBankList(User user) {
        JsonArray list = bankList(user.linkedBanks);
        for (int i = 0; i < list.size(); i++) {
            BankAccountRoutes.Account account = BankAccountRoutes.account(user, user.linkedBanks.get(i));
            list.get(i).getAsJsonObject().addProperty("BankAccountNo", account.number);
            list.get(i).getAsJsonObject().addProperty("BankAccountName", account.holder);
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String route = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            JsonObject body = new JsonObject();
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) {
                        body = parsed.getAsJsonObject();
                    }
                }
            }
            Function<Request, Reply> handler = routes.get(route);
            if (handler == null) {
                System.err.println("walletserver: no route for " + route);
                reply = new Reply(404, failure(404, "No such route: " + route));
            } else {
                synchronized (this) {
                    Request request = new Request(route, exchange.getRequestHeaders().getFirst("Authorization"), body);
                    request.headers = exchange.getRequestHeaders();
                    reply = handler.apply(request);
                }
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, failure(500, "Internal server error: " + e));
        }
        if (Boolean.getBoolean("walletserver.log")) {
            System.err.println("walletserver: " + exchange.getRequestURI().getPath() + " -> " + reply.status);
        }
        byte[] bytes = (reply.page != null ? reply.page : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
