/*
 * Declares no methods, and the nested RewardStoreCallback is empty.
 */
package app.model.api.reward;

public interface RewardStore {

    public interface RewardStoreCallback{
    }

}
