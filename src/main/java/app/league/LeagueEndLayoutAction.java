/*
 * Compacts the league-end screen when run as a no-argument Kotlin lambda. It shrinks the title and
 * subtitle text, sets dp-based margins on the subtitle, the action button and three of the four
 * info backgrounds, then gives all four info backgrounds one height from a dimension resource.
 * Every view is read again through the fragment's getBinding() each time it is used. It returns
 * Unit and keeps no state besides the fragment it was built with.
 */
package app.league;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.league.LeagueEndFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.animation.UiHelpersKt;

public final class LeagueEndLayoutAction extends Lambda implements Function0 {
    /**
     * The screen whose views are changed; each invoke() reads its binding and context again rather
     * than caching them.
     */
    public final LeagueEndFragment fragment;

    public LeagueEndLayoutAction(final LeagueEndFragment fragment) {
        // Arity 0 matches Function0 and the no-argument invoke below.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final LeagueEndFragment fragment = this.fragment;
        // The float overload of setTextSize takes scaled pixels, so these are 20sp and 16sp.
        fragment.getBinding().fragmentLeagueEndTitle.setTextSize(20.0f);
        fragment.getBinding().fragmentLeagueEndSubtitle.setTextSize(16.0f);
        final TextView fragmentLeagueEndSubtitle = fragment.getBinding().fragmentLeagueEndSubtitle;
        final Context ctx = fragment.getContext();
        Integer n2;
        // dpToPx needs a context; without one, the margin is passed as null instead of a number.
        // The int cast truncates, so a result of 10.5 is stored as 10.
        if (ctx != null) {
            n2 = (int)UiHelpersKt.dpToPx(4.0f, ctx);
        }
        else {
            n2 = null;
        }
        // the last argument is the mask of margins left at their default value
        UiHelpersKt.setMargins(fragmentLeagueEndSubtitle, null, n2, null, null, 13);
        final ActionButtonComponent fragmentLeagueEndButton = fragment.getBinding().fragmentLeagueEndButton;
        final Context ctx2 = fragment.getContext();
        Integer value;
        if (ctx2 != null) {
            value = (int)UiHelpersKt.dpToPx(8.0f, ctx2);
        }
        else {
            value = null;
        }
        // Mask 14 goes with the calls whose only value is in the first margin slot, as mask 13
        // goes with the second slot above.
        UiHelpersKt.setMargins(fragmentLeagueEndButton, value, null, null, null, 14);
        final View fragmentLeagueInfoBackground1 = fragment.getBinding().fragmentLeagueInfoBackground1;
        final Context ctx3 = fragment.getContext();
        Integer value2;
        if (ctx3 != null) {
            value2 = (int)UiHelpersKt.dpToPx(16.0f, ctx3);
        }
        else {
            value2 = null;
        }
        UiHelpersKt.setMargins(fragmentLeagueInfoBackground1, value2, null, null, null, 14);
        final View fragmentLeagueInfoBackground3 = fragment.getBinding().fragmentLeagueInfoBackground3;
        final Context ctx4 = fragment.getContext();
        Integer value3;
        if (ctx4 != null) {
            value3 = (int)UiHelpersKt.dpToPx(16.0f, ctx4);
        }
        else {
            value3 = null;
        }
        UiHelpersKt.setMargins(fragmentLeagueInfoBackground3, value3, null, null, null, 14);
        final View fragmentLeagueInfoBackground4 = fragment.getBinding().fragmentLeagueInfoBackground4;
        final Context ctx5 = fragment.getContext();
        Integer value4;
        if (ctx5 != null) {
            value4 = (int)UiHelpersKt.dpToPx(16.0f, ctx5);
        }
        else {
            value4 = null;
        }
        UiHelpersKt.setMargins(fragmentLeagueInfoBackground4, value4, null, null, null, 14);
        // Heights are written straight into the existing layout params for backgrounds 1 to 4,
        // including 2, which gets no margin. getDimension returns pixels as a float, which the
        // cast truncates. Unlike the margins, this step has no null-context branch.
        fragment.getBinding().fragmentLeagueInfoBackground1.getLayoutParams().height = (int)fragment.getResources().getDimension(R.dimen.league_end_info_height_small_screen);
        fragment.getBinding().fragmentLeagueInfoBackground2.getLayoutParams().height = (int)fragment.getResources().getDimension(R.dimen.league_end_info_height_small_screen);
        fragment.getBinding().fragmentLeagueInfoBackground3.getLayoutParams().height = (int)fragment.getResources().getDimension(R.dimen.league_end_info_height_small_screen);
        fragment.getBinding().fragmentLeagueInfoBackground4.getLayoutParams().height = (int)fragment.getResources().getDimension(R.dimen.league_end_info_height_small_screen);
        return Unit.INSTANCE;
    }
}
