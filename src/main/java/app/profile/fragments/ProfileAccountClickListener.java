/*
 * Handles clicks on the profile's account controls, with behaviour chosen by the index given at
 * construction. Index 0 starts a Play Games sign-in through the fragment's container activity, and
 * SignInSuccessListener hands a successful result to a PlayGamesLoginHandler; only a success
 * listener is attached. Every other index logs a delete_account analytics event and opens a
 * confirmation dialog whose confirm button runs DeleteAccountAction, so deletion waits for the
 * user to confirm.
 */
package app.profile.fragments;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.britetec.presentation.view.profile.PlayGamesLoginHandler;
import com.google.android.gms.tasks.Task;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.profile.ProfileFragment;

import app.ui.animation.UiHelpersKt;
import spans.Spans;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountClickListener implements View.OnClickListener {
    // 0 signs in to Play Games, any other value asks to delete the account
    public final int index;
    /**
     * Supplies context, strings, view model and container activity for both branches.
     */
    public final ProfileFragment fragment;

    public ProfileAccountClickListener(ProfileFragment profileFragment, int index) {
        this.index = index;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ProfileFragment profileFragment = this.fragment;
        switch (index) {
            case 0: {
                int initialIndex = ProfileFragment.initialIndex;
                // Fails fast on a null fragment before any Play Games call is made.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.getContainerActivity();
                GamesSignInClient signInClient = PlayGames.getGamesSignInClient(profileFragment.getContainerActivity());
                // signIn is asynchronous, so onClick returns at once and the login handler runs
                // later, only if the task succeeds.
                Task signIn = signInClient.signIn();
                PlayGamesLoginHandler playGamesLoginHandler = new PlayGamesLoginHandler(profileFragment);
                signIn.addOnSuccessListener(new SignInSuccessListener(playGamesLoginHandler));
                return;
            }
            default: {
                int initialIndex = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The event is logged before the dialog opens, so it is recorded even when the
                // user then cancels.
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "delete_account", null, null, "profile", null, null, new Pair[0], 217);
                String title = profileFragment.getString(R.string.delete_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                Context context = profileFragment.getContext();
                // The body is styled text built from a resource, and it needs a context; if the
                // fragment has none, the dialog is handed a null body.
                SpannableStringBuilder content = context != null ? Spans.getText(context, R.string.delete_content) : null;
                DeleteAccountAction deleteAccountAction = new DeleteAccountAction(profileFragment);
                String cancelLabel = profileFragment.getString(R.string.delete_button_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");
                String okLabel = profileFragment.getString(R.string.delete_button_ok);
                Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                // The body goes in the fourth, styled-text slot while the third, plain-text slot
                // is null. Cancel carries no action, so only the OK button runs
                // DeleteAccountAction.
                UiHelpersKt.showMessageDialog(profileFragment.getContext(), title, null, content, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(cancelLabel, ActionButtonComponent.ButtonStyle.OUTLINE, null), new ActionDialog.DialogButtonConf(okLabel, ActionButtonComponent.ButtonStyle.NORMAL, deleteAccountAction)}, 6);
                return;
            }
        }
    }
}
