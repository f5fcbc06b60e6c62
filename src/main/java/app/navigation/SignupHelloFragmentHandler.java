/*
 * Reacts to a wrapped signup hello event by showing its content through the shared UI helper on
 * the fragment's context. Each call takes the event content once, ignores anything that is not a
 * SignupHelloShowEvent, and returns Unit.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;

import app.signup.SignupHelloEvent;
import app.signup.SignupHelloShowEvent;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;
import events.Event;

import com.britetec.presentation.view.signup.SignupHelloFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignupHelloFragmentHandler extends Lambda implements Function1 {
    public final SignupHelloFragment fragment;

    public SignupHelloFragmentHandler(SignupHelloFragment signupHelloFragment) {
        super(1);
        this.fragment = signupHelloFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null here, or any other SignupHelloEvent type, falls through to the final return with
        // nothing shown.
        SignupHelloEvent event = (SignupHelloEvent) ((Event) obj).getContentIfNotHandled();
        if (!(event == null || !(event instanceof SignupHelloShowEvent))) {
            Context context = this.fragment.getContext();
            // Skipped when the fragment has no context, such as while it is detached.
            if (context != null) {
                UiHelpersKt.show((ContextWrapper) context, ((SignupHelloShowEvent) event).content, DefaultOptions.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
