/*
 * Shows the content of a wrapped signup success event through the shared UI helper, using the
 * fragment's context. Each invocation takes the event content once, acts only on a
 * SignupSuccessShowEvent, and returns Unit whatever happens.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;

import app.signup.SignupSuccessEvent;
import app.signup.SignupSuccessShowEvent;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;
import events.Event;

import com.britetec.presentation.view.signup.SignupSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignupSuccessFragmentHandler extends Lambda implements Function1 {
    public final SignupSuccessFragment fragment;

    public SignupSuccessFragmentHandler(SignupSuccessFragment signupSuccessFragment) {
        super(1);
        this.fragment = signupSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SignupSuccessEvent event = (SignupSuccessEvent) ((Event) obj).getContentIfNotHandled();
        if (!(event == null || !(event instanceof SignupSuccessShowEvent))) {
            Context context = this.fragment.getContext();
            // With no context, as for a detached fragment, nothing is shown; a present context is
            // cast to ContextWrapper, which throws if it is some other Context.
            if (context != null) {
                UiHelpersKt.show((ContextWrapper) context, ((SignupSuccessShowEvent) event).content, DefaultOptions.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
