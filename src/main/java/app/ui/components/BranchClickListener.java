/*
 * Routes clicks for a card buy button, a legal-info entry and the email option of the signup
 * choice screen, choosing the branch from the integer kind fixed at construction. Target and
 * payload are cast per branch, so each kind must be created with the matching object types. The
 * signup branch reads the fragment's navigation arguments to decide between an email signup flow
 * and a login flow.
 */
package app.ui.components;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.profile.LegalsInfosFragment;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.ChoiceToLoginAction;
import app.navigation.ChoiceToSignupEmailAction;

import app.ui.animation.UiHelpersKt;

/**
 * Uses the same kind, target and payload scheme as the other listeners in this package; only the
 * dispatch table differs.
 */
public final /* synthetic */ class BranchClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;

    public /* synthetic */ BranchClickListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            // Passes the card to the buy callback.
            case 0: {
                final Function1 function1 = (Function1)target;
                final Card card = (Card)payload;
                Intrinsics.checkNotNullParameter(function1, "$buyClicked");
                Intrinsics.checkNotNullParameter(card, "$card");
                function1.invoke(card);
                break;
            }
            // Every kind other than 0 and 1 is the email button: it logs an analytics event, then
            // navigates based on the fragment's arguments.
            default: {
                final SignupChoiceFragment signupChoiceFragment = (SignupChoiceFragment)target;
                final View view = (View)payload;
                Intrinsics.checkNotNullParameter(signupChoiceFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                signupChoiceFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "email", null, null, "signup_choice", null, null);
                NavDirections directions;
                // Both SIGN_UP and UPGRADE lead to the email signup screen carrying mode, gems and
                // learned items. Any other mode goes to login with the mode and the pending
                // profile action, so gems and learned items are not passed on.
                if (signupChoiceFragment.getArgs().signupMode == SignupMode.SIGN_UP || signupChoiceFragment.getArgs().signupMode == SignupMode.UPGRADE) {
                    final SignupMode signupMode = signupChoiceFragment.getArgs().signupMode;
                    final int gems = signupChoiceFragment.getArgs().gems;
                    final int[] learnedItems = signupChoiceFragment.getArgs().learnedItems;
                    Intrinsics.checkNotNullParameter(signupMode, "signupMode");
                    directions = new ChoiceToSignupEmailAction(signupMode, learnedItems, gems);
                }
                else {
                    final SignupMode signupMode = signupChoiceFragment.getArgs().signupMode;
                    final ProfileAction action = signupChoiceFragment.getArgs().action;
                    Intrinsics.checkNotNullParameter(signupMode, "signupMode");
                    Intrinsics.checkNotNullParameter(action, "action");
                    directions = new ChoiceToLoginAction(signupMode, action);
                }
                // The nav controller comes from the payload view captured at construction, not
                // from the clicked view.
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
                break;
            }
            case 1: {
                final LegalsInfosFragment legalsInfosFragment = (LegalsInfosFragment)target;
                final View view2 = (View)payload;
                Intrinsics.checkNotNullParameter(legalsInfosFragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                ((LegalsInfosViewModel) legalsInfosFragment.viewModel.getValue()).logEvent(false, AnalyticsEvent.CUSTOM, "probas", null, null, "legals_infos", null, null);
                // After the probas event is logged, navigation uses a bare action id that carries
                // no arguments.
                final ActionOnlyNavDirections profileToProbasAction = new ActionOnlyNavDirections(R.id.action_profileFragment_to_probasFragment);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view2), profileToProbasAction);
                break;
            }
        }
    }
}
