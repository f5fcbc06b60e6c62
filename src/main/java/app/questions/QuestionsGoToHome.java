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
        int h = androidx.activity.h_2.h(allowRatingInApp, i, 31);
        return Boolean.hashCode(goToShop) + h;
    }

    @Override
    public final String toString() {
        return "QuestionsGoToHome(gainedStars=" + gainedStars + ", allowRatingInApp=" + allowRatingInApp + ", goToShop=" + goToShop + ")";
    }
}
