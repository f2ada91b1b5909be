package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Loading the wallet through mobile banking (MBANK) or internet banking (EBANK): the add-money
 * options, the banks that take each kind of load, and the bank gateway's web page that the app's
 * payment screen posts the load to (form fields CardType, Amount, Msisdn, Pin, BankCode), which
 * answers with ResponseCode, ResponseDescription and RefId.
 */
public final class BankingRoutes {

    /** The server's banks that take loads through each kind of banking. */
    static final Map<String, List<String>> BANKS_BY_TYPE = Map.of(
            "MBANK", List.of("NABIL", "GIBLNP", "SBL"),
            "EBANK", List.of("NIBL", "KBL", "NABIL"));
    static final BigDecimal MIN = new BigDecimal("100");
    static final BigDecimal MAX = new BigDecimal("35000");

    private BankingRoutes() {
    }

    static void register(WalletServer server) {
        // The add-money options of the signed-in user (getAddMoneyDetails): the two kinds of banking.
        server.routes.put("JsonRx/GetAddMoneyDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray options = new JsonArray();
            options.add(option("Mobile Banking", "Load from your bank's mobile banking", "mBanking"));
            options.add(option("e-Banking", "Load from your bank's internet banking", "eBanking"));
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ResponseData", options);
            return WalletServer.json(reply);
        });

        // The banks that take the load kind in BankType (getNpayBankLists): a bare array of banks.
        server.routes.put("JsonRx/GetNpayBankLists", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            return WalletServer.json(server.bankList(BANKS_BY_TYPE.getOrDefault(request.field("BankType").toUpperCase(), List.of())));
        });

        // The gateway page: the bank takes the PIN-confirmed load and the wallet is credited.
        server.routes.put("Pages/Common/CardIntegration/CardIntegrationLanding", request -> {
            WalletServer.User user = server.user(request.field("Msisdn"));
            if (user == null || user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(page(WalletServer.failure(101, "The PIN is incorrect"), ""));
            }
            String bank = request.field("BankCode");
            if (!BANKS_BY_TYPE.getOrDefault(request.field("CardType").toUpperCase(), List.of()).contains(bank)) {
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
            TransactionRoutes.record(user, id, "Loaded from " + server.banks.get(bank), amount);
            return WalletServer.json(page(WalletServer.ok("Rs. " + WalletRoutes.amount(amount) + " loaded from "
                    + server.banks.get(bank)), id));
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
