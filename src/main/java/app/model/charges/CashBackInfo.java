/*
 * Carries a cashback result as plain strings: the constructor fills five fields, and the four
 * reward fields are set directly by callers, so they stay null until assigned.
 */
package app.model.charges;

public class CashBackInfo {
    public String rewardCustomerGroup;
    public String rewardMultiplier;
    public String actualReward;
    public String totalAmount;
    public String cashback;
    public String charge;
    public String rewardPoint;
    public String name;
    public String number;

    /**
     * Leaves rewardCustomerGroup, rewardMultiplier, actualReward and totalAmount null, and checks
     * none of its arguments.
     */
    public CashBackInfo(String cashback, String charge, String rewardPoint, String name, String number) {
        this.cashback = cashback;
        this.charge = charge;
        this.rewardPoint = rewardPoint;
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones shown as the text null, under the label
        // CashBackInfoEntity rather than the class name.
        return "CashBackInfoEntity{" +
                "cashback='" + cashback + '\'' +
                ", charge='" + charge + '\'' +
                ", rewardPoint='" + rewardPoint + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", rewardCustomerGroup='" + rewardCustomerGroup + '\'' +
                ", rewardMultiplier='" + rewardMultiplier + '\'' +
                ", actualReward='" + actualReward + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }
}
