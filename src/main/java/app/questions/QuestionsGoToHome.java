/*
 * Question-screen event with three values: the stars gained, a flag allowing in-app rating and a
 * flag for going to the shop. It acts as a value type whose equality, hash and text cover all
 * three fields.
 */
package app.questions;

public final class QuestionsGoToHome extends QuestionsEvent {
    public final int gainedStars;
    public final boolean allowRatingInApp;
    public final boolean goToShop;

    public QuestionsGoToHome(int gainedStars, boolean allowRatingInApp, boolean goToShop) {
        this.gainedStars = gainedStars;
        this.allowRatingInApp = allowRatingInApp;
        this.goToShop = goToShop;
    }

    public final boolean getAllowRatingInApp() {
        return allowRatingInApp;
    }

    public final boolean getGoToShop() {
        return goToShop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsGoToHome)) {
            return false;
        }
        QuestionsGoToHome other = (QuestionsGoToHome) o;
        int gainedStars = other.gainedStars;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.gainedStars != gainedStars) {
            return false;
        }
        if (allowRatingInApp != other.allowRatingInApp) {
            return false;
        }
        return goToShop == other.goToShop;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(gainedStars) * 31;
        // Hash folds the fields in declaration order with factor 31: with gainedStars 3 and both
        // flags false (1237 each), it is (93 + 1237) * 31 + 1237 = 42467.
        int h = (i + Boolean.hashCode(allowRatingInApp)) * 31;
        return Boolean.hashCode(goToShop) + h;
    }

    @Override
    public final String toString() {
        return "QuestionsGoToHome(gainedStars=" + gainedStars + ", allowRatingInApp=" + allowRatingInApp + ", goToShop=" + goToShop + ")";
    }
}
