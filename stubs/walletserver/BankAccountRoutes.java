package walletserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * The user's accounts at the linked banks, through the wallet (Transaction's MessageBody): the
 * balance enquiry "BBAL <bank> <PIN>", the mini statement "BBST <bank> <PIN>", answered from the
 * account the server keeps for the user at that bank, and the transfer of wallet money to it,
 * "TRFB <bank> <amount> <PIN>", which debits the wallet and credits the account.
 */
public final class BankAccountRoutes {

    /** A user's account at a bank: its number, holder, balance and entries (oldest first). */
    public static final class Account {
        public String number = "";
        public String holder = "";
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<String> entries = new ArrayList<>();
    }

    private static final Map<WalletServer.User, Map<String, Account>> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());

    private BankAccountRoutes() {
    }

    /** The user's account at the bank, opened empty on first use. */
    public static Account account(WalletServer.User user, String bank) {
        return ACCOUNTS.computeIfAbsent(user, u -> new HashMap<>()).computeIfAbsent(bank, b -> new Account());
    }

    static void register(WalletServer server) {
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            boolean balance = "BBAL".equalsIgnoreCase(words[0]);
            boolean transfer = "TRFB".equalsIgnoreCase(words[0]);
            if (!balance && !transfer && !"BBST".equalsIgnoreCase(words[0])) {
                return transaction.apply(request);
            }
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (words.length != (transfer ? 4 : 3) || user.pin == null || !user.pin.equals(words[words.length - 1])) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            if (!user.linkedBanks.contains(words[1])) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Link the bank first"));
            }
            Account account = account(user, words[1]);
            String bank = server.banks.get(words[1]);
            if (transfer) {
                BigDecimal amount = words[2].matches("[0-9]+(\\.[0-9]{1,2})?") ? new BigDecimal(words[2]) : BigDecimal.ZERO;
                if (amount.signum() <= 0) {
                    return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Enter a valid amount"));
                }
                if (user.balance.compareTo(amount) < 0) {
                    return WalletServer.json(WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Insufficient balance: you have Rs."
                            + WalletRoutes.amount(user.balance)));
                }
                String id = server.newTransactionId();
                user.balance = user.balance.subtract(amount);
                account.balance = account.balance.add(amount);
                account.entries.add("Cr " + WalletRoutes.amount(amount) + " from wallet " + user.msisdn);
                TransactionRoutes.record(user, id, bank, "Bank Transfer", "Transfer to " + bank + " account " + account.number, amount.negate());
                JsonObject reply = WalletServer.ok("Rs." + WalletRoutes.amount(amount) + " transferred to " + bank + " account "
                        + account.number + ". Balance Rs." + WalletRoutes.amount(user.balance));
                reply.addProperty("TransactionId", id);
                return WalletServer.json(reply);
            }
            if (balance) {
                return WalletServer.json(WalletServer.ok("Balance of " + bank + " account " + account.number + ": Rs. "
                        + WalletRoutes.amount(account.balance)));
            }
            List<String> last = account.entries.subList(Math.max(0, account.entries.size() - 5), account.entries.size());
            return WalletServer.json(WalletServer.ok(bank + " account " + account.number + ", last "
                    + last.size() + " entries: " + String.join("; ", last)));
        });
    }
}
