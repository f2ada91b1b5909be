package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * The stand-in's wallet PIN and bank routes: checking and changing the PIN, linking a bank
 * account with the OTP the bank sends or at a branch (a link waiting for the visit edited or
 * deleted), asking another wallet user for money (the requests listed,
 * rejected, cancelled, or paid with "SEND <asker> <amount> <RMId> <PIN>"), and loading the wallet from a linked bank (the BANK
 * keyword of the confirm and transaction routes; a bank that asks an OTP sends a code first) and withdrawing cash at an agent (GIVE: the
 * agent's wallet takes the money); other keywords go on to the routes registered before. Each needs the "Basic msisdn:password" header.
 */
public final class MoneyRoutes {

    /** The money requests each server has recorded, oldest first. */
    private static final Map<WalletServer, List<JsonObject>> REQUESTS = new WeakHashMap<>();

    /** The bank links each server has waiting for the user's visit to a branch. */
    private static final Map<WalletServer, Map<String, String[]>> BRANCH_LINKS = new WeakHashMap<>();

    /** A request's Status as the app reads it: paid, cancelled, waiting, rejected. */
    static final String ACCEPTED = "0";
    static final String CANCELLED = "1";
    static final String PENDING = "2";
    static final String REJECTED = "3";

    private MoneyRoutes() {
    }

    /** The requests for money the server has recorded: From, To, Amount, Purpose, Id, Status, Date, TransactionId. */
    public static synchronized List<JsonObject> requests(WalletServer server) {
        return REQUESTS.computeIfAbsent(server, s -> new ArrayList<>());
    }

    /** Records a pending request for money from one user to another, as a finished request does. */
    public static JsonObject addRequest(WalletServer server, String from, String to, String amount, String purpose) {
        JsonObject record = new JsonObject();
        record.addProperty("Id", server.newTransactionId());
        record.addProperty("From", from);
        record.addProperty("To", to);
        record.addProperty("Amount", amount);
        record.addProperty("Purpose", purpose);
        record.addProperty("Status", PENDING);
        record.addProperty("Date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        record.addProperty("TransactionId", "");
        requests(server).add(record);
        return record;
    }

    /** The bank links waiting for the user's visit to a branch, by "msisdn/bank code": bank code, account number and holder. */
    public static synchronized Map<String, String[]> branchLinks(WalletServer server) {
        return BRANCH_LINKS.computeIfAbsent(server, s -> new java.util.LinkedHashMap<>());
    }

    static void register(WalletServer server) {
        // The old PIN check before a PIN change (pinCheck -> TransactionResponse).
        server.routes.put("JsonRx/PinCheck", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            return WalletServer.json(user.pin != null && user.pin.equals(request.field("OldPin"))
                    ? WalletServer.ok("PIN verified") : WalletServer.failure(101, "The PIN is incorrect"));
        });

        // A PIN change (changePin): MessageBody "SPIN <old PIN> <new PIN>".
        server.routes.put("JsonRx/ChangePin", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (words.length != 3 || !"SPIN".equals(words[0])) {
                return WalletServer.json(WalletServer.failure(104, "Unknown message"));
            }
            if (user.pin == null || !user.pin.equals(words[1])) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            if (!words[2].matches("[1-9][0-9]{3}")) {
                return WalletServer.json(WalletServer.failure(101, "The PIN must be four digits"));
            }
            user.pin = words[2];
            JsonObject reply = WalletServer.ok("Your PIN has been changed");
            reply.addProperty("TransactionId", server.newTransactionId());
            return WalletServer.json(reply);
        });

        // A forgotten PIN reset (resetPin -> ReferenceResponse): MSISDN, Dob and DobDateFormat as the user's wallet holds them, NewPin.
        server.routes.put("JsonRx/ResetPin", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (!user.msisdn.equals(request.field("MSISDN")) || user.birthDate.isEmpty() || !user.birthDate.equals(request.field("Dob"))
                    || !request.field("DobDateFormat").isEmpty() && !user.birthDateFormat.equalsIgnoreCase(request.field("DobDateFormat"))) {
                return WalletServer.json(WalletServer.failure(101, "The date of birth does not match your wallet's"));
            }
            if (!request.field("NewPin").matches("[1-9][0-9]{3}")) {
                return WalletServer.json(WalletServer.failure(101, "The PIN must be four digits"));
            }
            user.pin = request.field("NewPin");
            JsonObject reply = WalletServer.ok("Your PIN has been reset");
            reply.addProperty("ReferenceId", server.newTransactionId());
            return WalletServer.json(reply);
        });
    

        // Bank link requests waiting for their OTP, by reference: bank code, msisdn, account number and name.
        Map<String, String[]> pendingLinks = new HashMap<>();
        // Bank link requests waiting for the user's visit to a branch, by msisdn and bank code: account number and name.
        Map<String, String[]> branchLinks = branchLinks(server);

        // The banks to link (getBankList -> AvailableBankListResponse), with the user's linked ones.
        server.routes.put("Bank/GetBankList", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray all = new JsonArray();
            JsonArray linked = new JsonArray();
            for (Map.Entry<String, String> bank : server.banks.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("BankCode", bank.getKey());
                item.addProperty("BankName", bank.getValue());
                item.addProperty("LogoUrl", "");
                item.addProperty("DirectLink", !server.branchBanks.contains(bank.getKey()));
                item.addProperty("ManualLink", server.branchBanks.contains(bank.getKey()));
                item.addProperty("MEBankingLink", false);
                item.addProperty("FundTransfer", true);
                item.addProperty("BalanceEnquiry", true);
                item.addProperty("MiniStatement", true);
                all.add(item);
                if (user.linkedBanks.contains(bank.getKey())) {
                    linked.add(item);
                }
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("BankList", all);
            reply.add("LinkedBankList", linked);
            JsonArray pending = new JsonArray();
            branchLinks.forEach((key, account) -> {
                if (key.startsWith(user.msisdn + "/")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("BankName", server.banks.get(account[0]));
                    item.addProperty("BankCode", account[0]);
                    item.addProperty("BankAccountNo", account[1]);
                    item.addProperty("BankAccountName", account[2]);
                    item.addProperty("LogoUrl", "");
                    pending.add(item);
                }
            });
            reply.add("PendingLinkBankList", pending);
            return WalletServer.json(reply);
        });

        // A direct link starts (generateBankLinkOTPV2): with the right PIN and an account number,
        // the bank sends a four digit OTP to the number; the reference names the request.
        server.routes.put("Bank/GenerateBankLinkOTPV2", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String bank = request.field("BankCode");
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                return WalletServer.json(status("101", "The PIN is incorrect"));
            }
            if (!server.banks.containsKey(bank) || request.field("SourceAccountNo").isEmpty()) {
                return WalletServer.json(status("101", "No such account at the bank"));
            }
            if (user.linkedBanks.contains(bank)) {
                return WalletServer.json(status("101", "This bank is already linked"));
            }
            String reference = "BL" + server.newTransactionId();
            pendingLinks.put(reference, new String[]{bank, user.msisdn, request.field("SourceAccountNo"), request.field("SourceAccountName")});
            return otpSent(server, user, "ReferenceId", reference);
        });

        // The link completes (directBankLinkByOTPV2) with the reference and the OTP.
        server.routes.put("Bank/DirectBankLinkByOTPV2", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] pending = pendingLinks.get(request.field("RefId"));
            if (pending == null || !pending[1].equals(user.msisdn) || !pending[0].equals(request.field("BankCode"))) {
                return WalletServer.json(status("101", "No such link request"));
            }
            if (!server.checkOtp(user.msisdn, request.field("OTP"))) {
                return WalletServer.json(status("101", "The code is wrong or has expired"));
            }
            pendingLinks.remove(request.field("RefId"));
            user.linkedBanks.add(pending[0]);
            BankAccountRoutes.account(user, pending[0]).number = pending[2];
            BankAccountRoutes.account(user, pending[0]).holder = pending[3];
            return WalletServer.json(status("100", server.banks.get(pending[0]) + " is linked"));
        });

        // A link completed at a branch (normalBankLink -> TransactionStatusResponse): with the right PIN, a bank and an
        // account number, the request waits for the user's visit to a branch of the bank.
        server.routes.put("JsonRx/NormalBankLink", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String bank = request.field("bankCode");
            if (user.pin == null || !user.pin.equals(request.field("pin"))) {
                return WalletServer.json(status("101", "The PIN is incorrect"));
            }
            if (!server.banks.containsKey(bank) || request.field("sourceAccountNo").trim().isEmpty()) {
                return WalletServer.json(status("101", "No such account at the bank"));
            }
            if (user.linkedBanks.contains(bank) || branchLinks.containsKey(user.msisdn + "/" + bank)) {
                return WalletServer.json(status("101", "This bank is already linked or waits for your visit"));
            }
            branchLinks.put(user.msisdn + "/" + bank, new String[]{bank, request.field("sourceAccountNo").trim(), request.field("sourceAccountName")});
            JsonObject reply = status("100", "Visit a branch of " + server.banks.get(bank) + " to complete the link");
            reply.addProperty("ReferenceId", "BL" + server.newTransactionId());
            return WalletServer.json(reply);
        });

        // A link waiting for the visit takes new account details (editPendingBankRequest -> TransactionResponse) with the PIN.
        server.routes.put("JsonRx/EditPendingBankRequest", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] pending = branchLinks.get(user.msisdn + "/" + request.field("BankCode"));
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            if (pending == null) {
                return WalletServer.json(WalletServer.failure(104, "No such link request"));
            }
            if (request.field("SourceAccountNo").trim().isEmpty()) {
                return WalletServer.json(WalletServer.failure(101, "No such account at the bank"));
            }
            pending[1] = request.field("SourceAccountNo").trim();
            pending[2] = request.field("SourceAccountName");
            return WalletServer.json(WalletServer.ok("Your request to link " + server.banks.get(pending[0]) + " is updated"));
        });

        // A link waiting for the visit is dropped (deletePendingBankRequest -> TransactionStatusResponse) with the PIN.
        server.routes.put("JsonRx/DeletePendingBankRequest", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                return WalletServer.json(status("101", "The PIN is incorrect"));
            }
            String[] pending = branchLinks.remove(user.msisdn + "/" + request.field("BankCode"));
            if (pending == null) {
                return WalletServer.json(status("101", "No such link request"));
            }
            return WalletServer.json(status("100", "Your request to link " + server.banks.get(pending[0]) + " is deleted"));
        });

        // A linked bank is unlinked (unlinkBank -> TransactionResponse) with the user's PIN.
        server.routes.put("JsonRx/UnlinkBank", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            if (!user.linkedBanks.remove(request.field("BankCode"))) {
                return WalletServer.json(WalletServer.failure(104, "This bank is not linked"));
            }
            return WalletServer.json(WalletServer.ok(server.banks.get(request.field("BankCode")) + " is unlinked"));
        });

        // A wallet user looked up by number before sending or asking (customerProfile ->
        // UserLookupResponse): no ResponseData for a number without a wallet (cash pickup).
        server.routes.put("SendMoney/CustomerProfile", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            WalletServer.User found = server.user(request.field("MsisdnOrCSID"));
            JsonObject reply = status("100", found != null && found.registered ? "Wallet user" : "No wallet");
            if (found != null && found.registered) {
                JsonObject data = new JsonObject();
                data.addProperty("WalletId", found.msisdn);
                data.addProperty("CSID", found.msisdn);
                data.addProperty("FullName", found.fullName);
                data.addProperty("ProfileImage", "");
                reply.add("ResponseData", data);
            }
            return WalletServer.json(reply);
        });

        // Asking wallet users for money (makeRequest): the PIN proves the asker; each asked number
        // must have a wallet.
        server.routes.put("RequestMoney/MakeRequest", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                // a 101 refusal carries ResponseData, which the app reads before the description
                JsonObject refusal = status("101", "The PIN is incorrect");
                refusal.addProperty("ResponseData", "");
                return WalletServer.json(refusal);
            }
            String amount = request.field("Amount");
            if (!amount.matches("[0-9]+(\\.[0-9]{1,2})?") || new BigDecimal(amount).signum() <= 0) {
                return WalletServer.json(status("104", "Enter a valid amount"));
            }
            JsonElement asked = request.body.get("RequestedTo");
            List<String> numbers = new ArrayList<>();
            if (asked != null && asked.isJsonArray()) {
                asked.getAsJsonArray().forEach(number -> numbers.add(number.getAsString()));
            }
            for (String number : numbers) {
                WalletServer.User payer = server.user(number);
                if (payer == null || !payer.registered || payer == user) {
                    return WalletServer.json(status("103", number + " has no wallet to ask"));
                }
            }
            if (numbers.isEmpty()) {
                return WalletServer.json(status("104", "Choose whom to ask"));
            }
            for (String number : numbers) {
                addRequest(server, user.msisdn, number, amount, request.field("RequestPurpose"));
            }
            return WalletServer.json(status("100", "Requested Rs." + amount + " from " + String.join(", ", numbers)));
        });

        // The requests the user sent (OUT) and received (IN), newest first (getAllRequest ->
        // GetAllListResponse); Msisdn and CustomerName name the other side.
        server.routes.put("RequestMoney/GetAll", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray data = new JsonArray();
            List<JsonObject> all = requests(server);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject record = all.get(i);
                boolean sent = user.msisdn.equals(record.get("From").getAsString());
                if (!sent && !user.msisdn.equals(record.get("To").getAsString())) {
                    continue;
                }
                WalletServer.User other = server.user(record.get(sent ? "To" : "From").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("Status", record.get("Status").getAsString());
                item.addProperty("Msisdn", other.msisdn);
                item.addProperty("Amount", record.get("Amount").getAsString());
                item.addProperty("RequestType", sent ? "OUT" : "IN");
                item.addProperty("CustomerName", other.fullName);
                item.addProperty("RMId", record.get("Id").getAsString());
                item.addProperty("RequestPurpose", record.get("Purpose").getAsString());
                item.addProperty("RequestedDate", record.get("Date").getAsString());
                item.addProperty("TransactionId", record.get("TransactionId").getAsString());
                data.add(item);
            }
            JsonObject reply = status("100", data.size() + " request(s)");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The asked user turns a pending request down (rejectRequest): RMId and RequestedBy name it.
        server.routes.put("RequestMoney/Reject", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            return WalletServer.json(settle(server, user, request.field("PIN"), request.field("RMId"),
                    request.field("RequestedBy"), user.msisdn, REJECTED, "Request rejected"));
        });

        // The asker withdraws a pending request (cancel): RMId and RequestedTo name it.
        server.routes.put("RequestMoney/Cancel", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            return WalletServer.json(settle(server, user, request.field("PIN"), request.field("RMId"),
                    user.msisdn, request.field("RequestedTo"), CANCELLED, "Request cancelled"));
        });

        // Banks that ask an OTP before a load from them (Prabhu Bank, also linked only at a branch, stands among the server's banks).
        server.banks.put("NICA", "NIC Asia Bank");
        server.otpBanks.add("NICA");
        server.otpBanks.add("PRVU");

        // Loads from a bank that asks an OTP, by reference: msisdn, bank code, amount, and the code once checked.
        Map<String, String[]> bankOtps = new HashMap<>();

        // A load from such a bank starts (generateBankOTP): the bank sends a four digit OTP to the number.
        server.routes.put("JsonRx/GenerateBankOTP", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String bank = request.field("bankCode");
            if (!user.linkedBanks.contains(bank) || !server.otpBanks.contains(bank)) {
                return WalletServer.json(status("101", "This bank sends no OTP for a load"));
            }
            if (!request.field("amount").matches("[0-9]+(\\.[0-9]{1,2})?") || new BigDecimal(request.field("amount")).signum() <= 0) {
                return WalletServer.json(status("104", "Enter a valid amount"));
            }
            String reference = "BO" + server.newTransactionId();
            bankOtps.put(reference, new String[]{user.msisdn, bank, request.field("amount"), null});
            return otpSent(server, user, "RefId", reference);
        });

        // The code is checked (validateBankOTP) with the reference; the load then names both.
        server.routes.put("JsonRx/ValidateBankOTP", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[] load = bankOtps.get(request.field("RefId"));
            if (load == null || !load[0].equals(user.msisdn)) {
                return WalletServer.json(status("101", "No such load request"));
            }
            if (!server.checkOtp(user.msisdn, request.field("OTP"))) {
                return WalletServer.json(status("101", "The code is wrong or has expired"));
            }
            load[3] = request.field("OTP");
            JsonObject reply = status("100", "The code is right");
            reply.addProperty("RefId", request.field("RefId"));
            reply.addProperty("OTP", load[3]);
            return WalletServer.json(reply);
        });

        // Loading the wallet from a linked bank: "BANK <bank code> <amount> <PIN>", or from a bank
        // that asks an OTP "BANK <bank code> <amount> <RefId> <OTP> <PIN>"; the user's account at the bank
        // pays it and the load is recorded.
        Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            if ("GIVE".equalsIgnoreCase(request.field("Keyword").trim())) {
                return give(server, request, request.field("Pin"), request.field("DestinationMsisdn"), request.field("Amount"), false);
            }
            if (!"BANK".equalsIgnoreCase(request.field("Keyword").trim())) {
                return confirm.apply(request);
            }
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject refusal = loadRefusal(user, request.field("Pin"), request.field("DestinationCode"), request.field("Amount"));
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            JsonObject reply = WalletServer.ok("Confirm your transaction");
            reply.addProperty("Msisdn", user.msisdn);
            reply.addProperty("Keyword", "BANK");
            reply.addProperty("DestinationCode", request.field("DestinationCode"));
            reply.addProperty("DestinationFullName", server.banks.get(request.field("DestinationCode")));
            reply.addProperty("Amount", request.field("Amount"));
            reply.addProperty("ChargeAmount", "0");
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("TotalAmount", request.field("Amount"));
            reply.addProperty("CurrentBalance", user.balance.toPlainString());
            return WalletServer.json(reply);
        });
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if ("GIVE".equalsIgnoreCase(words[0]) && words.length == 4) {
                return give(server, request, words[3], words[1], words[2], true);
            }
            if ("SEND".equalsIgnoreCase(words[0]) && words.length == 5) {
                // paying a request: "SEND <asker> <amount> <RMId> <PIN>"; the request is then paid
                WalletServer.User user = server.authorized(request);
                JsonObject asked = user == null ? null : find(server, words[3], words[1], user.msisdn);
                if (user != null && (asked == null || !PENDING.equals(asked.get("Status").getAsString()) || !words[2].equals(asked.get("Amount").getAsString()))) {
                    return WalletServer.json(WalletServer.failure(104, "This request is not waiting for Rs." + words[2]));
                }
                WalletServer.Reply reply = transaction.apply(request);
                if (asked != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                    asked.addProperty("Status", ACCEPTED);
                    asked.addProperty("TransactionId", reply.body.getAsJsonObject().get("TransactionId").getAsString());
                }
                return reply;
            }
            if (!"BANK".equalsIgnoreCase(words[0])) {
                return transaction.apply(request);
            }
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject refusal = words.length != 4 && words.length != 6 ? WalletServer.failure(104, "Unknown request")
                    : loadRefusal(user, words[words.length - 1], words[1], words[2]);
            String[] load = words.length == 6 ? bankOtps.get(words[3]) : null;
            if (refusal == null && server.otpBanks.contains(words[1]) && (load == null || !load[0].equals(user.msisdn)
                    || !load[1].equals(words[1]) || new BigDecimal(load[2]).compareTo(new BigDecimal(words[2])) != 0 || !words[4].equals(load[3]))) {
                refusal = WalletServer.failure(101, "Enter the OTP the bank sent");
            }
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            if (load != null) {
                bankOtps.remove(words[3]);
            }
            BankAccountRoutes.Account account = BankAccountRoutes.account(user, words[1]);
            String bank = server.banks.get(words[1]);
            BigDecimal amount = new BigDecimal(words[2]);
            user.balance = user.balance.add(amount);
            account.balance = account.balance.subtract(amount);
            account.entries.add("Dr " + WalletRoutes.amount(amount) + " to wallet " + user.msisdn);
            String id = server.newTransactionId();
            TransactionRoutes.record(user, id, bank, "Load Money", "Loaded from " + bank, amount);
            JsonObject reply = WalletServer.ok("Loaded Rs." + words[2] + " from " + bank + ". Balance Rs." + user.balance.toPlainString());
            reply.addProperty("TransactionId", id);
            reply.addProperty("ReferenceId", id);
            reply.addProperty("Status", "Success");
            return WalletServer.json(reply);
        });
    }

    /** The request with the id from the asker to the asked, or null. */
    private static JsonObject find(WalletServer server, String id, String from, String to) {
        return requests(server).stream().filter(r -> r.get("Id").getAsString().equals(id) && r.get("From").getAsString().equals(from)
                && r.get("To").getAsString().equals(to)).findFirst().orElse(null);
    }

    /** A pending request rejected or cancelled with the user's PIN. */
    private static JsonObject settle(WalletServer server, WalletServer.User user, String pin, String id, String from, String to,
                                     String outcome, String done) {
        if (user.pin == null || !user.pin.equals(pin)) {
            return status("101", "The PIN is incorrect");
        }
        JsonObject asked = find(server, id, from, to);
        if (asked == null || !PENDING.equals(asked.get("Status").getAsString())) {
            return status("104", "No pending request " + id);
        }
        asked.addProperty("Status", outcome);
        return status("100", done + ": Rs." + asked.get("Amount").getAsString());
    }

    /** A cash withdrawal at an agent: checked (the cost) or made (the agent's wallet takes it; both record it). */
    private static WalletServer.Reply give(WalletServer server, WalletServer.Request request, String pin, String agentNumber, String amount, boolean make) {
        WalletServer.User user = server.authorized(request);
        if (user == null) {
            return WalletServer.unauthorized();
        }
        WalletServer.User agent = server.user(agentNumber);
        BigDecimal value = amount.matches("[0-9]+(\\.[0-9]{1,2})?") ? new BigDecimal(amount) : BigDecimal.ZERO;
        JsonObject refusal = user.pin == null || !user.pin.equals(pin) ? WalletServer.failure(101, "The PIN is incorrect")
                : agent == null || !agent.registered || agent == user ? WalletServer.failure(103, "No agent has the number " + agentNumber)
                : value.signum() <= 0 ? WalletServer.failure(104, "Enter a valid amount")
                : user.balance.compareTo(value) < 0 ? WalletServer.failure(102, "Insufficient balance: you have Rs." + user.balance.toPlainString())
                : null;
        if (refusal != null) {
            return WalletServer.json(refusal);
        }
        if (!make) {
            JsonObject reply = WalletServer.ok("Confirm your transaction");
            reply.addProperty("DestinationMsisdn", agent.msisdn);
            reply.addProperty("DestinationFullName", agent.fullName);
            reply.addProperty("Amount", amount);
            reply.addProperty("ChargeAmount", "0");
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("TotalAmount", amount);
            return WalletServer.json(reply);
        }
        user.balance = user.balance.subtract(value);
        agent.balance = agent.balance.add(value);
        String id = server.newTransactionId();
        TransactionRoutes.record(user, id, agent.fullName, "Cash Out", "Cash out at agent " + agent.fullName + " (" + agent.msisdn + ")", value.negate());
        TransactionRoutes.record(agent, id, user.fullName, "Cash Out", "Cash out by " + user.msisdn, value);
        JsonObject reply = WalletServer.ok("Withdrawn Rs." + amount + " at " + agent.fullName + ". Balance Rs." + user.balance.toPlainString());
        reply.addProperty("TransactionId", id);
        reply.addProperty("ReferenceId", id);
        reply.addProperty("Status", "Success");
        return WalletServer.json(reply);
    }

    /** Why a load from a bank is refused, or null: a wrong PIN, a bank not linked, no amount. */
    private static JsonObject loadRefusal(WalletServer.User user, String pin, String bank, String amount) {
        if (user.pin == null || !user.pin.equals(pin)) {
            return WalletServer.failure(101, "The PIN is incorrect");
        }
        if (!user.linkedBanks.contains(bank)) {
            return WalletServer.failure(101, "Link the bank first");
        }
        if (!amount.matches("[0-9]+(\\.[0-9]{1,2})?") || new BigDecimal(amount).signum() <= 0) {
            return WalletServer.failure(104, "Enter a valid amount");
        }
        return null;
    }

    /** A reply whose ResponseCode is text, as TransactionStatusResponse reads it. */
    /** Sends the user a new four-digit OTP and answers with the reference it stands under, in the named field. */
    private static WalletServer.Reply otpSent(WalletServer server, WalletServer.User user, String referenceField, String reference) {
        server.otps.put(user.msisdn, String.format("%04d", server.random.nextInt(10_000)));
        JsonObject reply = status("100", "An OTP was sent to " + user.msisdn);
        reply.addProperty(referenceField, reference);
        return WalletServer.json(reply);
    }

    private static JsonObject status(String code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", code);
        reply.addProperty("ResponseDescription", description);
        return reply;
    }
}
