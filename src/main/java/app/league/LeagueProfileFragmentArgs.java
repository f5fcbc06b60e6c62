/*
 * Holds the profile screen's navigation arguments and rebuilds them from a Bundle: canBack is
 * required, while nickname and avatarId are optional. The constructor also copies each value into
 * a second, alias field, so both names always agree. equals, hashCode and toString use only the
 * first three fields, which is enough because the aliases mirror them.
 */
package app.league;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueProfileFragmentArgs implements NavArgs {
    public final boolean canBack;
    public final String nickname;
    public final int avatarId;

    // The same arguments under the names their readers use: an existing (registered) profile can go back; the
    // nickname and avatar shown first
    public final boolean isRegistered;
    public final String profileName;
    public final int selectedAvatarId;

    public LeagueProfileFragmentArgs(final String nickname, final int avatarId, final boolean canBack) {
        this.canBack = canBack;
        this.nickname = nickname;
        this.avatarId = avatarId;
        this.isRegistered = canBack;
        this.profileName = nickname;
        this.selectedAvatarId = avatarId;
    }

    public static final LeagueProfileFragmentArgs fromBundle(final Bundle bundle) {
        // Set before any read so the bundle can unmarshal its contents with this app's classes.
        bundle.setClassLoader(LeagueProfileFragmentArgs.class.getClassLoader());
        // canBack has no default, so a bundle without it throws IllegalArgumentException instead
        // of building args.
        if (bundle.containsKey("canBack")) {
            final boolean boolean1 = bundle.getBoolean("canBack");
            String string;
            // A missing nickname becomes null and a missing avatarId becomes -1 below, so readers
            // must allow for both defaults.
            if (bundle.containsKey("nickname")) {
                string = bundle.getString("nickname");
            }
            else {
                string = null;
            }
            int int1;
            if (bundle.containsKey("avatarId")) {
                int1 = bundle.getInt("avatarId");
            }
            else {
                int1 = -1;
            }
            return new LeagueProfileFragmentArgs(string, int1, boolean1);
        }
        throw new IllegalArgumentException("Required argument \"canBack\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeagueProfileFragmentArgs)) {
            return false;
        }
        final LeagueProfileFragmentArgs leagueProfileFragmentArgs = (LeagueProfileFragmentArgs)o;
        if (this.canBack != leagueProfileFragmentArgs.canBack) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null nicknames compare equal.
        if (!Intrinsics.areEqual((Object)this.nickname, (Object)leagueProfileFragmentArgs.nickname)) {
            b = false;
        }
        return b && this.avatarId == leagueProfileFragmentArgs.avatarId;
    }

    @Override
    public final int hashCode() {
        final int hash = Boolean.hashCode(this.canBack);
        final String nickname = this.nickname;
        int hashCode = 0;
        if (nickname != null) {
            hashCode = nickname.hashCode();
        }
        // Example: canBack true (1231), nickname null (0) and avatarId 3 give (1231*31+0)*31+3 =
        // 1182994.
        return (hash * 31 + hashCode) * 31 + Integer.hashCode(this.avatarId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LeagueProfileFragmentArgs(canBack=");
        sb.append(this.canBack);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", avatarId=");
        sb.append(this.avatarId);
        sb.append(")");
        return sb.toString();
    }
}
