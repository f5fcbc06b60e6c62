/*
 * Dispatches clicks by an integer kind: kind 0 passes a card to a video callback. Any other kind
 * logs a login event and moves from the hello screen to the signup choice screen. Target and
 * payload are cast per branch, so they must match the kind given at construction.
 */
package app.ui.components;

import android.view.View;

import androidx.navigation.Navigation;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupHelloFragment;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.signup.SignupHelloViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.HelloToChoiceAction;

import app.ui.animation.UiHelpersKt;

public final /* synthetic */ class SignupHelloClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;

    public /* synthetic */ SignupHelloClickListener(final int kind, final Object target, final Object payload) {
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
            // Every kind except 0 takes this branch, and its analytics event is logged before
            // navigation starts.
            default: {
                final SignupHelloFragment signupHelloFragment = (SignupHelloFragment)target;
                final View view = (View)payload;
                Intrinsics.checkNotNullParameter(signupHelloFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                ((SignupHelloViewModel) signupHelloFragment.viewModel.getValue()).logEvent(false, AnalyticsEvent.CUSTOM, "login", null, null, "signup_hello", null, null);
                final ProfileAction action = ProfileAction.NONE;
                final SignupMode mode = SignupMode.SIGN_UP;
                // The destination action is built from fixed arguments, so where it leads never
                // depends on the fragment's own state; the controller is found from the payload
                // view.
                final HelloToChoiceAction helloToChoiceAction = new HelloToChoiceAction(null, 0);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), helloToChoiceAction);
                break;
            }
            case 0: {
                final Function1 function1 = (Function1)target;
                final Card card = (Card)payload;
                Intrinsics.checkNotNullParameter(function1, "$videoClicked");
                Intrinsics.checkNotNullParameter(card, "$card");
                // Forwards the card unchanged to the video callback.
                function1.invoke(card);
                break;
            }
        }
    }
}
