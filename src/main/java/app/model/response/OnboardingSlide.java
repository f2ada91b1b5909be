/*
 * Holds the title, description and image of one onboarding page.
 */
package app.model.response;

public class OnboardingSlide {
    public String description;
    /**
     * Drawable resource id; isVector decides how OnboardingPagerAdapter loads it.
     */
    public int imageResId;
    public boolean isVector;
    public String title;

    public OnboardingSlide(String title, int imageResId, String description, boolean isVector) {
        this.title = title;
        this.imageResId = imageResId;
        this.description = description;
        this.isVector = isVector;
    }
}
