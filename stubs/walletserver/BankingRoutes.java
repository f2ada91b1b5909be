package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Loading the wallet through mobile banking (MBANK), internet banking (EBANK), a card (VISA, SCT) or
 * connectIPS (NCHL):
 * the add-money options, the banks and cards that take each kind of load, and the gateway's web page
 * that the app's payment screen posts the load to (form fields CardType, Amount, Msisdn, Pin,
 * BankCode, CardProvider), which
 * answers with ResponseCode, ResponseDescription and RefId.
 */
public final class BankingRoutes {

    /** The server's banks that take loads through each kind of banking. */
    static final Map<String, List<String>> BANKS_BY_TYPE = Map.of(
            "MBANK", List.of("NABIL", "GIBLNP", "SBL"),
            "EBANK", List.of("NIBL", "KBL", "NABIL"));
    /** The cards that load the wallet, by provider code: name and card type. */
    static final Map<String, String[]> CARDS = new java.util.LinkedHashMap<>(Map.of(
            "VISAINTL", new String[]{"Visa Card", "VISA"},
            "SCTNEPAL", new String[]{"SCT Card", "SCT"}));
    static final BigDecimal MIN = new BigDecimal("100");
    static final BigDecimal MAX = new BigDecimal("35000");

    private BankingRoutes() {
    }

    static void register(WalletServer server) {
        // The add-money options of the signed-in user (getAddMoneyDetails): the two kinds of banking,
        // cards, connectIPS and agents.
        server.routes.put("JsonRx/GetAddMoneyDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray options = new JsonArray();
            options.add(option("Mobile Banking", "Load from your bank's mobile banking", "mBanking"));
            options.add(option("e-Banking", "Load from your bank's internet banking", "eBanking"));
            options.add(option("Debit/Credit Card", "Load from a VISA or SCT card", "debitCard"));
            options.add(option("Connect IPS", "Load from your bank account through connectIPS", "connectIps"));
            options.add(option("Nearby Agents", "Load cash at an agent near you", "nearByAgent"));
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ResponseData", options);
            return WalletServer.json(reply);
        });

        // The cards a wallet can be loaded from (getAvailabeCard -> AvailableCardListResponse).
        server.routes.put("JsonRx/GetAvailabeCard", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray cards = new JsonArray();
            for (Map.Entry<String, String[]> card : CARDS.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("Title", card.getValue()[0]);
                item.addProperty("Description", "Load from your " + card.getValue()[0]);
                item.addProperty("ImageUrl", "");
                item.addProperty("CardName", card.getValue()[0]);
                item.addProperty("CardType", card.getValue()[1]);
                item.addProperty("CardProvider", card.getKey());
                item.addProperty("ProviderName", card.getValue()[0]);
                item.addProperty("ProviderIcon", "");
                item.addProperty("Provider", card.getKey());
                cards.add(item);
            }
            JsonObject reply = WalletServer.ok(cards.size() + " card(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", cards);
            return WalletServer.json(reply);
        });

        // What a card load will cost (GetConfirmResponse with the card type as Keyword): the PIN and
        // the gateway's amount range are checked; a load has no charge. Other keywords go on.
        java.util.function.Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            String keyword = request.field("Keyword").trim();
            if (CARDS.values().stream().noneMatch(card -> card[1].equalsIgnoreCase(keyword))) {
                return confirm.apply(request);
            }
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            BigDecimal amount = request.field("Amount").matches("[0-9]+(\\.[0-9]{1,2})?") ? new BigDecimal(request.field("Amount")) : BigDecimal.ZERO;
            if (amount.compareTo(MIN) < 0 || amount.compareTo(MAX) > 0) {
                return WalletServer.json(WalletServer.failure(103, "The amount must be from Rs. 100 to Rs. 35000"));
            }
            JsonObject reply = WalletServer.ok("Confirm your card load");
            reply.addProperty("Msisdn", user.msisdn);
            reply.addProperty("Keyword", keyword);
            reply.addProperty("Product", request.field("Product"));
            reply.addProperty("DestinationFullName", keyword + " card");
            reply.addProperty("Amount", WalletRoutes.amount(amount));
            reply.addProperty("ChargeAmount", "0");
            reply.addProperty("ChargePayer", 0);
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("CommissionReceiver", 0);
            reply.addProperty("RewardValue", "0");
            reply.addProperty("ActualRewardValue", "0");
            reply.addProperty("TotalAmount", WalletRoutes.amount(amount));
            reply.addProperty("CurrentBalance", WalletRoutes.amount(user.balance));
            return WalletServer.json(reply);
        });

        // The banks that take the load kind in BankType (getNpayBankLists): a bare array of banks.
        server.routes.put("JsonRx/GetNpayBankLists", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            return WalletServer.json(server.bankList(BANKS_BY_TYPE.getOrDefault(request.field("BankType").toUpperCase(), List.of())));
        });

        // The gateway page: the bank, card or connectIPS takes the PIN-confirmed load and the wallet is credited.
        server.routes.put("Pages/Common/CardIntegration/CardIntegrationLanding", request -> {
            WalletServer.User user = server.user(request.field("Msisdn"));
            if (user == null || user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(page(WalletServer.failure(101, "The PIN is incorrect"), ""));
            }
            // a card names its provider, connectIPS (NCHL) its own page, banking the bank
            String[] card = CARDS.get(request.field("CardProvider"));
            String from;
            if (card != null && card[1].equalsIgnoreCase(request.field("CardType"))) {
                from = card[0];
            } else if ("NCHL".equalsIgnoreCase(request.field("CardType"))) {
                from = "connectIPS";
            } else if (BANKS_BY_TYPE.getOrDefault(request.field("CardType").toUpperCase(), List.of()).contains(request.field("BankCode"))) {
                from = server.banks.get(request.field("BankCode"));
            } else {
                return WalletServer.json(page(WalletServer.failure(102, "This bank does not take this load"), ""));
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.field("Amount"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.compareTo(MIN) < 0 || amount.compareTo(MAX) > 0) {
                return WalletServer.json(page(WalletServer.failure(103, "The amount must be from Rs. 100 to Rs. 35000"), ""));
            }
            String id = server.newTransactionId();
            user.balance = user.balance.add(amount);
            TransactionRoutes.record(user, id, from, "Load Money", "Loaded from " + from, amount);
            return WalletServer.json(page(WalletServer.ok("Rs. " + WalletRoutes.amount(amount) + " loaded from " + from), id));
        });
    }

    private static JsonObject page(JsonObject reply, String refId) {
        reply.addProperty("RefId", refId);
        return reply;
    }

    private static JsonObject option(String module, String description, String featureCode) {
        JsonObject option = new JsonObject();
        option.addProperty("Module", module);
        option.addProperty("ModuleDescription", description);
        option.addProperty("ChargeDiscountText", "");
        option.addProperty("FeatureCode", featureCode);
        option.addProperty("ImageUrl", "");
        return option;
    }
}
