/*
 * Navigation action from the league division screen to the league profile screen that carries
 * canBack, nickname and avatarId as Bundle arguments. The constructor always sets canBack to true.
 * equals, hashCode and toString cover all three fields.
 */
package app.league;

import android.os.Bundle;

import com.britetec.flags.R;

import androidx.navigation.NavDirections;

public final class LeagueDivisionToProfileAction implements NavDirections {
	
	public final boolean canBack;
	
	public final String nickname;
	
	public final int avatarId;
	
	@Override
	public final Bundle getArguments() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("canBack", canBack);
		bundle.putString("nickname", nickname);
		bundle.putInt("avatarId", avatarId);
		return bundle;}
	
	@Override
	public final int getActionId() {return R.id.action_leagueDivisionFragment_to_leagueProfileFragment;}
	
	public LeagueDivisionToProfileAction(String nick, int aId) {
		canBack = true;
		nickname = nick;
		avatarId = aId;}
	
	@Override
	public final boolean equals(Object o) {
		if(this == o)return true;
		if(!(o instanceof LeagueDivisionToProfileAction))return false;
		final LeagueDivisionToProfileAction other = (LeagueDivisionToProfileAction)o;
		if(canBack != other.canBack)return false;
		// areEqual is null-tolerant, so two null nicknames count as equal and a null nickname
		// never throws.
		if(!kotlin.jvm.internal.Intrinsics.areEqual(nickname, other.nickname))return false;
		if(avatarId != other.avatarId)return false;
		return true;}
	
	
	public final int hashCode() {
		// Computes ((hash of canBack) * 31 + nickname hash) * 31 + avatarId, with null counting as
		// 0; for canBack true, a null nickname and avatarId 5 that is 31 * (1231 * 31) + 5 =
		// 1182996.
		return Integer.hashCode(avatarId) + (31 * (Boolean.hashCode(canBack) * 31 + (nickname != null ? nickname.hashCode() : 0)));}
	
	
	public final String toString() {return "ActionLeagueDivisionFragmentToLeagueProfileFragment(canBack=" + canBack + ", nickname=" + nickname + ", avatarId=" + avatarId + ')';}}
