/*
 * Profile state holding the user's name, email, linked providers, a play-games flag and the
 * current provider; equality and hashing cover all five fields.
 */
package app.profile.state;

import com.britetec.domain.entities.Provider;
import com.britetec.domain.entities.ProviderEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfo extends ProfileState {
    public final String name;
    public final String email;
    public final List<Provider> providers;
    public final boolean playGames;
    public final ProviderEntity provider;

    public ProfileInfo(String name, String email, List<? extends Provider> providers, boolean playGames, ProviderEntity provider) {
        super();
        this.name = name;
        this.email = email;
        // The cast stores the caller's own list, so later changes to that list show up in this
        // state.
        this.providers = (List<Provider>) providers;
        this.playGames = playGames;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileInfo)) {
            return false;
        } else {
            ProfileInfo that = (ProfileInfo) other;
            String otherName = that.name;
            if (!Intrinsics.areEqual(this.name, otherName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providers, that.providers)) {
                return false;
            } else if (this.playGames != that.playGames) {
                return false;
            } else {
                // The provider is compared by reference.
                return this.provider == that.provider;
            }
        }
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name or email adds 0. For example, both null, an empty provider list (hash 1) and
        // playGames false (hash 1237) give ((0 + 1) * 31 + 1237) * 31 = 39308 before the
        // provider's hash is added.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        result = (this.providers.hashCode() + result) * 31;
        result = (Boolean.hashCode(this.playGames) + result) * 31;
        return this.provider.hashCode() + result;
    }

    @Override
    public final String toString() {
        // This prints under the label ProfileInfosRetrieved rather than the class name.
        return "ProfileInfosRetrieved(name=" + this.name + ", email=" + this.email + ", providers=" + this.providers + ", playGames=" + this.playGames + ", provider=" + this.provider + ")";
    }
}
