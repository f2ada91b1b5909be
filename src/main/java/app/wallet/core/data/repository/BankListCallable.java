package app.wallet.core.data.repository;

import java.util.concurrent.Callable;

import app.bank.ApprovedBanks;
import app.data.JsonMapper;

/**
 * Parses the cached linked-bank JSON ("approvedBankListWithUserDetail") into ApprovedBanks when
 * called, so the parsing runs on the scheduler the caller subscribes on.
 */
public class BankListCallable implements Callable<ApprovedBanks> {
    public final String bankListJson;

    public BankListCallable(String bankListJson) {
        this.bankListJson = bankListJson;
    }

    @Override
    public ApprovedBanks call() {
        return JsonMapper.getGson().fromJson(bankListJson, ApprovedBanks.class);
    }
}
