/*
 * Same three arguments as LeagueDivisionToProfileAction, but canBack is fixed to false and
 * getActionId returns the single-top profile action. Two instances are equal only when canBack,
 * nickname and avatarId all match, and hashCode and toString read the same fields.
 */
package app.league;

import android.os.Bundle;

import com.britetec.flags.R;

import androidx.navigation.NavDirections;

public final class LeagueDivisionToProfileSingleTopAction implements NavDirections {
    public LeagueDivisionToProfileSingleTopAction(String nick, int aId) {
        // Fixed to false here, so canBack never varies between instances of this class.
        canBack = false;
        nickname = nick;
        avatarId = aId;}

    public final int avatarId;

    public final boolean canBack;

    public final String nickname;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each field goes into the Bundle under its own name: a boolean, a possibly null String
        // and an int.
        bundle.putBoolean("canBack", canBack);
        bundle.putString("nickname", nickname);
        bundle.putInt("avatarId", avatarId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_leagueDivisionFragment_to_leagueProfileFragment_singleTop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueDivisionToProfileSingleTopAction)) {
            return false;
        }
        LeagueDivisionToProfileSingleTopAction other = (LeagueDivisionToProfileSingleTopAction)obj;
        if (canBack != other.canBack) {
            return false;
        }
        // Null-tolerant comparison, so a null nickname matches only another null nickname and
        // never throws.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nickname, other.nickname)) {
            return false;
        }
        if (avatarId != other.avatarId) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // With canBack false the boolean hash is 1237; for a null nickname and avatarId 5 this
        // gives 31 * (1237 * 31) + 5 = 1188762.
        return Integer.hashCode(avatarId) + (31 * (Boolean.hashCode(canBack) * 31 + (nickname != null ? nickname.hashCode() : 0)));

    }

    public final String toString() {
        // Builds the same field listing as a data-class string, naming the single-top action.
        StringBuilder sb = new StringBuilder();
        sb.append("ActionLeagueDivisionFragmentToLeagueProfileFragmentSingleTop(canBack=");
        sb.append(canBack);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", avatarId=");
        sb.append(avatarId);
        sb.append(')');
        return sb.toString();
    }
}
