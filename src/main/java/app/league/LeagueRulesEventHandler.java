/*
 * One-argument Kotlin lambda that reacts to events from the rules screen. It unwraps an Event, and
 * when the content is a LeagueRulesError it shows that error in the exception dialog with default
 * options. Any other event type, or null content, is ignored, and it always returns Unit.
 */
package app.league;

import android.content.Context;
import android.content.ContextWrapper;

import com.britetec.presentation.view.league.LeagueRulesFragment;

import events.Event;
import league.LeagueRulesError;
import league.LeagueRulesEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

public final class LeagueRulesEventHandler extends Lambda implements Function1 {
    public final LeagueRulesFragment fragment;

    public LeagueRulesEventHandler(final LeagueRulesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final LeagueRulesEvent leagueRulesEvent = (LeagueRulesEvent)((Event)o).getContentIfNotHandled();
        if (leagueRulesEvent != null && leagueRulesEvent instanceof LeagueRulesError) {
            final Context ctx = this.fragment.getContext();
            // No dialog is shown without a context; the context is cast to ContextWrapper for
            // showExceptionDialog.
            if (ctx != null) {
                UiHelpersKt.showExceptionDialog((ContextWrapper)ctx, ((LeagueRulesError)leagueRulesEvent).error, DefaultOptions.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
