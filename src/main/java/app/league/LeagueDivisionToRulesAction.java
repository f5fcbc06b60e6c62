package app.league;

import android.os.Bundle;

import com.britetec.flags.R;

import q1.g0_2;

public final class LeagueDivisionToRulesAction implements g0_2 {
	
	public final boolean canBack;
	
	@Override
	public final Bundle a() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("canBack", canBack);
		return bundle;}
	
	@Override
	public final int b() {return R.id.action_leagueDivisionFragment_to_leagueRulesFragment;}
	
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
