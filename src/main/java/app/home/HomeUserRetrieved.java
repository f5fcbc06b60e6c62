/*
 * Event carrying a UserEntity plus countdown values, a starter end value, a booster timer and
 * duration, and several flags. Equality compares all eleven fields, nullable wrappers through
 * Intrinsics.areEqual and primitives with ==. hashCode folds the same fields in the same order
 * with the 31 multiplier, so equal events always hash alike. The text form lists every field by
 * name.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.britetec.domain.entities.UserEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event sending user related information to the UI.
 */
public final class HomeUserRetrieved extends HomeEvent {

    @NotNull
    public final UserEntity userEntity;
    /**
     * The four countdown values are nullable Long wrappers, so absent and zero are distinct states
     * here.
     */
    public final Long countDownTimeEnergy;
    public final Long countDownTimeDaily;
    public final Long countDownTimeStarter;
    public final Long countDownPromoPack;
    /**
     * Nullable Boolean flags, with three possible values: true, false or null.
     */
    public final Boolean firstTimeBroken;
    public final Boolean showNewQuizzesInfo;
    /**
     * Primitive fields cannot be null and always take part in equality through ==.
     */
    public final boolean signup;
    public final long dateEndStarter;
    public final int boosterTimer;
    public final int boosterDuration;

    public HomeUserRetrieved(
        @NotNull final UserEntity userEntity,
        final Long countDownTimeEnergy,
        final Long countDownTimeDaily,
        final Long countDownTimeStarter,
        final Long countDownPromoPack,
        final Boolean firstTimeBroken,
        final Boolean showNewQuizzesInfo,
        final boolean signup,
        final long dateEndStarter,
        final int boosterTimer,
        final int boosterDuration) {
        this.userEntity = userEntity;
        this.countDownTimeEnergy = countDownTimeEnergy;
        this.countDownTimeDaily = countDownTimeDaily;
        this.countDownTimeStarter = countDownTimeStarter;
        this.countDownPromoPack = countDownPromoPack;
        this.firstTimeBroken = firstTimeBroken;
        this.showNewQuizzesInfo = showNewQuizzesInfo;
        this.signup = signup;
        this.dateEndStarter = dateEndStarter;
        this.boosterTimer = boosterTimer;
        this.boosterDuration = boosterDuration;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeUserRetrieved)) return false;
        final HomeUserRetrieved other = (HomeUserRetrieved) o;

        if (!Intrinsics.areEqual(this.userEntity, other.userEntity)) return false;

        // Intrinsics.areEqual lets a null countdown equal another null while never equalling 0L.
        if (!Intrinsics.areEqual(this.countDownTimeEnergy, other.countDownTimeEnergy)) return false;

        if (!Intrinsics.areEqual(this.countDownTimeDaily, other.countDownTimeDaily)) return false;

        if (!Intrinsics.areEqual(this.countDownTimeStarter, other.countDownTimeStarter)) return false;

        if (!Intrinsics.areEqual(this.countDownPromoPack, other.countDownPromoPack)) return false;

        if (!Intrinsics.areEqual(this.firstTimeBroken, other.firstTimeBroken)) return false;

        if (!Intrinsics.areEqual(this.showNewQuizzesInfo, other.showNewQuizzesInfo)) return false;

        if (this.signup != other.signup) return false;

        if (this.dateEndStarter != other.dateEndStarter) return false;

        if (this.boosterTimer != other.boosterTimer) return false;

        // Comparison stops at the first differing field; boosterDuration, compared last, decides
        // the result when all others match.
        return this.boosterDuration == other.boosterDuration;
    }

    @Override
    public int hashCode() {


        // userEntity seeds the hash, so events for different users usually hash apart before any
        // countdown is mixed in.
        int result = this.userEntity.hashCode();

        // A null wrapper adds 0, the same as a Long 0, so null and 0 collide in the hash even
        // though equals keeps them apart.
        result = 31 * result + (this.countDownTimeEnergy == null ? 0 : this.countDownTimeEnergy.hashCode());

        result = 31 * result + (this.countDownTimeDaily == null ? 0 : this.countDownTimeDaily.hashCode());

        result = 31 * result + (this.countDownTimeStarter == null ? 0 : this.countDownTimeStarter.hashCode());

        result = 31 * result + (this.countDownPromoPack == null ? 0 : this.countDownPromoPack.hashCode());

        // Boolean hashes are 1231 for true and 1237 for false, both distinct from the 0 used for
        // null.
        result = 31 * result + (this.firstTimeBroken == null ? 0 : this.firstTimeBroken.hashCode());

        result = 31 * result + (this.showNewQuizzesInfo == null ? 0 : this.showNewQuizzesInfo.hashCode());

        result = 31 * result + Boolean.hashCode(this.signup);

        // Long.hashCode folds the high half into the low one as (int)(v ^ (v >>> 32)), so
        // 4294967296L, which is 2 to the 32nd, hashes to 1.
        result = 31 * result + Long.hashCode(this.dateEndStarter);

        result = 31 * result + Integer.hashCode(this.boosterTimer);

        result = 31 * result + Integer.hashCode(this.boosterDuration);
        return result;
    }

    @Override
    public String toString() {

        return "HomeUserRetrieved(userEntity=" + this.userEntity + ", countDownTimeEnergy=" + this.countDownTimeEnergy + ", countDownTimeDaily=" + this.countDownTimeDaily + ", countDownTimeStarter=" + this.countDownTimeStarter + ", countDownPromoPack=" + this.countDownPromoPack + ", firstTimeBroken=" + this.firstTimeBroken + ", showNewQuizzesInfo=" + this.showNewQuizzesInfo + ", signup=" + this.signup + ", dateEndStarter=" + this.dateEndStarter + ", boosterTimer=" + this.boosterTimer + ", boosterDuration=" + this.boosterDuration + ")";
    }
}
