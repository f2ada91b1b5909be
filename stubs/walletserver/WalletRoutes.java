package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in user's wallet routes of the stand-in: profile, balance, balance enquiry with the
 * PIN, mini statement and pending transactions, each from the user's state. Every route needs the
 * "Basic msisdn:password" header and answers 401 without a right one.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(WalletServer server) {
        // The profile the home screen keeps (fetchCustomerInfo -> CustomerHomeDataCallback): flat keys.
        server.routes.put("JsonRx/FetchCustomerInfo", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] names = user.fullName == null ? new String[]{""} : user.fullName.trim().split("\\s+");
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("CustomerMsisdn", user.msisdn);
            reply.addProperty("FirstName", names[0]);
            reply.addProperty("MiddleName", names.length > 2 ? String.join(" ", java.util.Arrays.copyOfRange(names, 1, names.length - 1)) : "");
            reply.addProperty("LastName", names.length > 1 ? names[names.length - 1] : "");
            reply.addProperty("Email", user.email);
            reply.addProperty("Dob", user.birthDate);
            reply.addProperty("DoBFormat", user.birthDateFormat);
            reply.addProperty("Gender", user.gender);
            reply.addProperty("ProfileImage", "");
            reply.addProperty("Nationality", "977".equals(user.countryCode) ? "Nepali" : "");
            for (String key : new String[]{"MaritalStatus", "FatherHusbandType", "FatherHusbandName", "Occupation",
                    "GrandFather", "GrandFatherRelation", "IdType", "IdNumber", "IdExpiryDate", "IdIssuedDate",
                    "IdIssuedPlace", "CurrentHouseNo", "CurrentWard", "CurrentStreetNo", "CurrentMunicipality",
                    "CurrentDistrict", "CurrentState", "PermanentHouseNo", "PermanentWard", "PermanentStreetNo",
                    "PermanentMunicipality", "PermanentDistrict", "PermanentState", "Address1", "Address2",
                    "IdDateFormat", "BeneficiaryName", "BeneficiaryRelation", "FrontIdImage", "BackIdImage"}) {
                // not given at sign-up: the KYC steps fill these
                reply.addProperty(key, "");
            }
            return WalletServer.json(reply);
        });

        // The wallet balance (getCurrentBalance, getCurrentBalanceV2 -> "Amount" and the interest fields).
        server.routes.put("JsonRx/GetCurrentBalance", request -> balance(server, request));
        server.routes.put("JsonRx/GetCurrentBalanceV2", request -> balance(server, request));

        // Interest details of the wallet (getSuperWalletDetails -> WalletDetailResponse); an
        // unverified wallet (111) earns none. Status: 0 super wallet, 1 upgrade request pending,
        // 2 not upgraded (the home screen offers the upgrade).
        server.routes.put("JsonRx/GetSuperWalletDetails", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            boolean earns = "109".equals(user.walletType);
            boolean pending = !earns && CardRoutes.upgradePending(user);
            JsonObject reply = WalletServer.ok(earns ? "Super wallet" : pending ? "Your Super Wallet upgrade request is pending"
                    : "Verify your wallet to earn interest");
            reply.addProperty("InterestAmount", earns ? interest(user.balance) : "0.00");
            reply.addProperty("Status", earns ? "0" : pending ? "1" : "2");
            reply.addProperty("InterestDate", today());
            reply.addProperty("AccountNumber", user.msisdn);
            return WalletServer.json(reply);
        });

        // Balance enquiry with the PIN (checkBalance): the balance only for the right PIN.
        server.routes.put("JsonRx/BalanceEnquiry", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("PIN", "Pin"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            return balance(server, request);
        });

        // The last transactions (getMiniStatement, body "MNST <pin>"): a list of numbered lines, a
        // header, the user's last ten transactions and the balance.
        server.routes.put("JsonRx/GetMiniStatement", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] words = request.field("MessageBody").trim().split("\\s+");
            JsonArray lines = new JsonArray();
            if (words.length < 2 || user.pin == null || !user.pin.equals(words[1])) {
                lines.add(line(1, "The PIN is incorrect"));
                return WalletServer.json(lines);
            }
            lines.add(line(1, "Mini statement of " + user.msisdn));
            List<JsonObject> transactions = user.transactions;
            int from = Math.max(0, transactions.size() - 10);
            for (int i = transactions.size() - 1; i >= from; i--) {
                JsonObject t = transactions.get(i);
                lines.add(line(lines.size() + 1, t.get("Date").getAsString() + " " + t.get("Description").getAsString()
                        + " Rs." + t.get("Amount").getAsString()));
            }
            lines.add(line(lines.size() + 1, "Balance Rs." + amount(user.balance)));
            return WalletServer.json(lines);
        });

        // Transactions waiting for the user (getPendingTransactions -> TransactionResponse).
        server.routes.put("JsonRx/GetPendingTransactions", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            long pending = user.transactions.stream().filter(t -> t.has("Status") && "Pending".equals(t.get("Status").getAsString())).count();
            JsonObject reply = WalletServer.ok(pending == 0 ? "You have no pending transactions" : "You have " + pending + " pending transaction" + (pending == 1 ? "" : "s"));
            reply.addProperty("Status", pending == 0 ? "None" : "Pending");
            reply.addProperty("TransactionId", "");
            reply.addProperty("ReferenceId", "");
            return WalletServer.json(reply);
        });
    }

    private static WalletServer.Reply balance(WalletServer server, WalletServer.Request request) {
        WalletServer.User user = server.authorized(request);
        if (user == null) {
            return WalletServer.unauthorized();
        }
        String asked = request.field("MSISDN", "Msisdn");
        if (!asked.isEmpty() && !asked.equals(user.msisdn)) {
            return WalletServer.json(WalletServer.failure(101, "You can only see your own balance"));
        }
        boolean earns = "109".equals(user.walletType);
        JsonObject reply = WalletServer.ok("Your balance is Rs." + amount(user.balance));
        reply.addProperty("Amount", amount(user.balance));
        reply.addProperty("Status", earns ? "0" : "2");
        reply.addProperty("InterestAmount", earns ? interest(user.balance) : "0.00");
        reply.addProperty("TotalCreditPoints", user.transactions.size());
        reply.addProperty("MemberType", "Customer");
        reply.addProperty("InterestDate", today());
        return WalletServer.json(reply);
    }

    static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** One day's interest at 3% a year. */
    static String interest(BigDecimal balance) {
        return amount(balance.multiply(new BigDecimal("0.03")).divide(new BigDecimal("365"), 2, RoundingMode.HALF_UP));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    private static JsonObject line(int number, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("LineNo", number);
        line.addProperty("TxnData", text);
        return line;
    }
}
