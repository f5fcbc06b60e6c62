/*
 * Navigation action from the league division screen to the rules screen, whose only argument is
 * canBack.
 */
package app.league;

import android.os.Bundle;

import com.britetec.flags.R;

import androidx.navigation.NavDirections;

public final class LeagueDivisionToRulesAction implements NavDirections {
	
	public final boolean canBack;
	
	@Override
	public final Bundle getArguments() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("canBack", canBack);
		return bundle;}
	
	@Override
	public final int getActionId() {return R.id.action_leagueDivisionFragment_to_leagueRulesFragment;}
	
	/**
	 * canBack is always true, so any two instances are equal and each hashes to
	 * Boolean.hashCode(true), which is 1231.
	 */
	public LeagueDivisionToRulesAction() {canBack = true;}
	
	@Override
	public final boolean equals(Object o) {
		if(this == o)return true;
		if(!(o instanceof LeagueDivisionToRulesAction))return false;
		final LeagueDivisionToRulesAction other = (LeagueDivisionToRulesAction)o;
		if(canBack != other.canBack)return false;
		return true;}
	
	@Override public final int hashCode() {return Boolean.hashCode(canBack);}
	
	@Override public final String toString() {return "ActionLeagueDivisionFragmentToLeagueRulesFragment(canBack=" + canBack + ')';}}
