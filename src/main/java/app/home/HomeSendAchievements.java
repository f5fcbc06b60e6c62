/*
 * Event carrying a UserEntity, with equality, hash and text form delegated to that user entity.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.britetec.domain.entities.UserEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event to send achievements to UI.
 */
public final class HomeSendAchievements extends HomeEvent {

    /**
     * The NotNull annotation adds no runtime check in the constructor; it only informs tooling and
     * Kotlin callers.
     */
    @NotNull
    public final UserEntity userEntity;

    public HomeSendAchievements(
        @NotNull final UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeSendAchievements)) return false;
        final HomeSendAchievements other = (HomeSendAchievements) o;

        // Equality rests entirely on UserEntity's equals, so events for equal users are
        // interchangeable as set members or map keys.
        if (!Intrinsics.areEqual(this.userEntity, other.userEntity)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        int result = this.userEntity.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "HomeSendAchievements(userEntity=" + this.userEntity + ")";
    }
}
