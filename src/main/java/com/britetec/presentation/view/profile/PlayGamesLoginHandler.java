/*
 * Handles the outcome of a Play Games sign-in for the profile screen as a one-argument Kotlin
 * function that takes an AuthenticationResult. It logs a custom analytics event for every result.
 * It then either switches the fragment's Play Games button to its signed-in form or, when the
 * sign-in failed, shows a server-error dialog.
 */
package com.britetec.presentation.view.profile;

import android.content.Context;
import android.content.ContextWrapper;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;

import quizz.error.QuizzException;

import com.google.android.gms.games.AuthenticationResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

public final class PlayGamesLoginHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public PlayGamesLoginHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthenticationResult loginResult = (AuthenticationResult) obj;
        int i = ProfileFragment.initialIndex;
        ProfileFragment profileFragment = this.fragment;
        BaseViewModel.logEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "play_games_login", null, null, "profile", null, null, new Pair[0], 217);
        if (loginResult.isAuthenticated()) {
            profileFragment.updatePlayGamesButton(true);
        } else {
            Context context = profileFragment.getContext();
            // getContext() is null once the fragment is detached, so a failed result that arrives
            // late shows no dialog rather than failing on a null context.
            if (context != null) {
                int code = QuizzException.DEFAULT_CODE;
                QuizzException exception = QuizzException.Factory.serverError();
                DefaultOptions options = DefaultOptions.INSTANCE;
                UiHelpersKt.showExceptionDialog((ContextWrapper) context, exception, options);
            }
        }
        return Unit.INSTANCE;
    }
}
