package profile;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.britetec.domain.entities.Provider;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.view.signup.SignupMode;

import java.util.List;

import app.profile.fragments.ActionProfileToSignupChoice;
import app.profile.state.LoggedOut;
import app.profile.state.ProfileError;
import app.profile.state.ProfileInfo;
import app.profile.state.ProfileLoaded;
import app.profile.state.ProfileState;
import app.profile.state.SoundToggled;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;
import databinding.ProfileBinding;
import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quizz.error.QuizzException;

/**
 * The profile screen's states: the sound icon, the account (name, email, providers, Play Games), the move to the
 * sign-up screens (create an account, re-authenticate before a deletion) and the return to sign-up after a logout or a
 * deletion.
 */
public final class ProfileStateObserver extends Lambda<Unit> implements Function1<Event<ProfileState>, Unit> {
    public final ProfileFragment fragment;
    public final View view;

    public ProfileStateObserver(ProfileFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Unit invoke(Event<ProfileState> event) {
        ProfileState state = event.getContentIfNotHandled();
        if (state == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        ProfileBinding binding = fragment.getBinding();
        if (state instanceof SoundToggled) {
            binding.profileSoundImage.setImageResource(((SoundToggled) state).soundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        } else if (state instanceof ProfileInfo) {
            showAccount((ProfileInfo) state, binding);
        } else if (state instanceof ProfileLoaded) {
            // Create an account: the sign-up screens upgrade the anonymous player, keeping the progress
            ProfileLoaded loaded = (ProfileLoaded) state;
            List<Integer> learned = loaded.learnedItems;
            int[] learnedItems = new int[learned.size()];
            for (int i = 0; i < learnedItems.length; i++) {
                learnedItems[i] = learned.get(i);
            }
            UiHelpersKt.navigateToDestination(Navigation.findNavController(view),
                    new ActionProfileToSignupChoice(SignupMode.UPGRADE, ProfileAction.NONE, learnedItems, loaded.gems));
        } else if (state instanceof LoggedOut) {
            fragment.hideLoadingDialog();
            backToSignup();
        } else if (state instanceof ProfileError) {
            fragment.hideLoadingDialog();
            ProfileError error = (ProfileError) state;
            QuizzException exception = error.error;
            if (exception != null && exception.errorCode != null && exception.errorCode.code == 401) {
                // The account can only be deleted after a recent sign-in: sign in again, then come back with the action
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view),
                        new ActionProfileToSignupChoice(SignupMode.REAUTHENTICATE, error.action, null, 0));
            } else {
                Context context = fragment.getContext();
                if (context instanceof ContextWrapper) {
                    UiHelpersKt.showErrorDialog((ContextWrapper) context,
                            exception != null ? exception : QuizzException.serverError(), DefaultOptions.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private void showAccount(ProfileInfo info, ProfileBinding binding) {
        // The sound state was read just before (its own event may have been replaced by this one before delivery)
        binding.profileSoundImage.setImageResource(fragment.getViewModel().busy ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        fragment.updatePlayGamesButton(info.playGames);
        // users/<uid> keeps ANONYMOUS after "create an account" (the link saves the email and the token only): the
        // account's sign-in providers tell an upgraded player
        boolean anonymous = info.provider == ProviderEntity.ANONYMOUS
                && (info.providers == null || info.providers.stream().allMatch(p -> p == Provider.UNKNOWN));
        TextView accountTitle = view.findViewById(R.id.profile_account_title);
        if (accountTitle != null) {
            String shown = info.email != null && !info.email.isEmpty() ? info.email : info.name;
            accountTitle.setText(anonymous || shown == null || shown.isEmpty()
                    ? fragment.getString(R.string.profile_account_anonymous)
                    : fragment.getString(R.string.profile_account_connected, shown));
        }
        // An anonymous player can only create an account; the email and the password exist for an email account only
        binding.profileCreateAccountButton.setVisibility(anonymous ? View.VISIBLE : View.GONE);
        binding.profileLogoutButton.setVisibility(anonymous ? View.GONE : View.VISIBLE);
        boolean emailAccount = info.providers != null && info.providers.contains(Provider.EMAIL_PROVIDER_ID);
        binding.profileInfosButton.setVisibility(!anonymous && emailAccount ? View.VISIBLE : View.GONE);
    }

    /** After a logout or a deletion: the sign-up screens, as at a first launch. */
    private void backToSignup() {
        ContainerActivity activity = fragment.getContainerActivity();
        NavController navController = Navigation.findNavController(view);
        // The whole back stack goes: back from the sign-up screens leaves the app
        navController.navigate(R.id.signupHelloFragment, null,
                new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build());
        activity.refreshTopbar();
        activity.refreshBottomBar();
    }
}
