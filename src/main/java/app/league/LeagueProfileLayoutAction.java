/*
 * Compacts the league profile screen when run as a no-argument Kotlin lambda. It sets an 8dp
 * margin on the action button, the nickname field, the subtitle and the avatar list, then a 66dp
 * bottom padding on the inner constraint layout. Each size is turned into pixels with the
 * fragment's current context; when that context is null, null is passed on instead of a number. It
 * returns Unit.
 */
package app.league;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.league.LeagueProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.animation.UiHelpersKt;

public final class LeagueProfileLayoutAction extends Lambda implements Function0 {
    public final LeagueProfileFragment fragment;

    public LeagueProfileLayoutAction(final LeagueProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final LeagueProfileFragment fragment = this.fragment;
        final ActionButtonComponent leagueButton = fragment.getBinding().leagueButton;
        final Context ctx = fragment.getContext();
        Integer value;
        // Each block repeats one pattern: fetch the context again, convert dp to px, then truncate
        // with the int cast.
        if (ctx != null) {
            value = (int)UiHelpersKt.dpToPx(8.0f, ctx);
        }
        else {
            value = null;
        }
        // the last argument is the mask of margins left at their default value
        UiHelpersKt.setMargins(leagueButton, value, null, null, null, 14);
        final TextInputLayout leagueNicknameEdit = fragment.getBinding().leagueNicknameEdit;
        final Context ctx2 = fragment.getContext();
        Integer value2;
        if (ctx2 != null) {
            value2 = (int)UiHelpersKt.dpToPx(8.0f, ctx2);
        }
        else {
            value2 = null;
        }
        // Mask 13 goes with the calls that set only the second margin slot, while mask 14 above
        // sets only the first.
        UiHelpersKt.setMargins(leagueNicknameEdit, null, value2, null, null, 13);
        final TextView leagueSubtitle = fragment.getBinding().leagueSubtitle;
        final Context ctx3 = fragment.getContext();
        Integer value3;
        if (ctx3 != null) {
            value3 = (int)UiHelpersKt.dpToPx(8.0f, ctx3);
        }
        else {
            value3 = null;
        }
        UiHelpersKt.setMargins(leagueSubtitle, null, value3, null, null, 13);
        final RecyclerView leagueAvatarsRv = fragment.getBinding().leagueAvatarsRv;
        final Context ctx4 = fragment.getContext();
        Integer value4;
        if (ctx4 != null) {
            value4 = (int)UiHelpersKt.dpToPx(8.0f, ctx4);
        }
        else {
            value4 = null;
        }
        UiHelpersKt.setMargins(leagueAvatarsRv, null, value4, null, null, 13);
        final ConstraintLayout leagueInnerCl = fragment.getBinding().leagueInnerCl;
        final Context ctx5 = fragment.getContext();
        Integer value5;
        if (ctx5 != null) {
            // As with the margins, a missing context sends null to setBottomPadding instead of the
            // 66dp size.
            value5 = (int)UiHelpersKt.dpToPx(66.0f, ctx5);
        }
        else {
            value5 = null;
        }
        UiHelpersKt.setBottomPadding(leagueInnerCl, value5);
        return Unit.INSTANCE;
    }
}
