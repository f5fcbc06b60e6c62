/*
 * Event bundling an auto-ad flag, a gem count, a pack flag, a lesson id and optional chosen stars,
 * with value equality, hashing and text over all five fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Event sent when there is not enough energy.
 */
public final class HomeNotEnoughEnergy extends HomeEvent {

    public final boolean autoAd;
    public final int gems;
    public final boolean pack;
    public final int lessonId;
    /**
     * Nullable; null is compared like any other value and contributes 0 to the hash.
     */
    public final Integer choosedStars;

    public HomeNotEnoughEnergy(
        final boolean autoAd,
        final int gems,
        final boolean pack,
        final int lessonId,
        final Integer choosedStars) {
        this.autoAd = autoAd;
        this.gems = gems;
        this.pack = pack;
        this.lessonId = lessonId;
        this.choosedStars = choosedStars;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeNotEnoughEnergy)) return false;
        final HomeNotEnoughEnergy other = (HomeNotEnoughEnergy) o;

        // Primitive fields are compared with == first, leaving the nullable choosedStars to
        // Intrinsics.areEqual, where two nulls match.
        if (this.autoAd != other.autoAd) return false;

        if (this.gems != other.gems) return false;

        if (this.pack != other.pack) return false;

        if (this.lessonId != other.lessonId) return false;

        if (!Intrinsics.areEqual(this.choosedStars, other.choosedStars)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        // Boolean.hashCode gives 1231 for true and 1237 for false; with autoAd true and gems 10
        // the result after the next step is 1231·31 + 10 = 38171.
        int result = Boolean.hashCode(this.autoAd);

        result = 31 * result + Integer.hashCode(this.gems);

        result = 31 * result + Boolean.hashCode(this.pack);

        result = 31 * result + Integer.hashCode(this.lessonId);

        result = 31 * result + (this.choosedStars == null ? 0 : this.choosedStars.hashCode());
        return result;
    }

    @Override
    public String toString() {

        return "HomeNotEnoughEnergy(autoAd=" + this.autoAd + ", gems=" + this.gems + ", pack=" + this.pack + ", lessonId=" + this.lessonId + ", choosedStars=" + this.choosedStars + ")";
    }
}
