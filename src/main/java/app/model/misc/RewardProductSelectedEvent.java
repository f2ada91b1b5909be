package app.model.misc;

/** Posted when the user picks a reward product to redeem; the reward screen opens its details. */
public class RewardProductSelectedEvent {
    /** The points the product costs. */
    public String rewardPoint;
    public String itemCode;
    public String type;
    public String title;
    public String image;
    public String description;
    /** The points the user has. */
    public String totalCredits;
    public String termCondition;
}
