/*
 * Shows the badge screen. onCreateView inflates the layout, checks seven child views and builds a
 * FragmentSuccessBadgeBinding from the root, avatar and button. onViewCreated then logs a
 * SCREEN_VIEW event, wires a ScreenClickDispatcher to the button, sets the avatar from the
 * AVATAR_ID_KEY argument and may play a victory sound. The QuestionsViewModel comes from a lazy
 * whose store, extras and factory providers all resolve against the host activity, so it is the
 * instance held in the activity's ViewModelStore. onDestroyView releases the MediaPlayer created
 * in onViewCreated.
 */
package quizz.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kf.AvatarCatalog;

import app.cards.ScreenClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import databinding.FragmentSuccessBadgeBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.ui.animation.SoundPlayer;

public final class SuccessBadgeFragment extends HiltSuccessBadgeFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onViewCreated, and stays null if MediaPlayer.create fails.
     */
    public MediaPlayer mediaPlayer;
    public final Lazy<QuestionsViewModel> viewModel$delegate;
    // ScreenClickDispatcher's name for the same lazy
    public final Lazy<QuestionsViewModel> viewModel;
    // The page's binding as this class reads it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;

    /**
     * The providers run only on the first getValue and each calls requireActivity, so reading the
     * view model before attach throws IllegalStateException.
     */
    public SuccessBadgeFragment() {
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class), new SuccessBadgeViewModelStoreProvider(this), new SuccessBadgeViewModelExtrasProvider(this), new SuccessBadgeViewModelFactoryProvider(this));
        this.viewModel = this.viewModel$delegate;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_success_badge, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.fragment_success_badge_animation;
        // Each step sets id to the next view before looking it up, so a failed lookup leaves id
        // naming that view. With the animation present but the avatar missing, the branch exits
        // with id equal to fragment_success_badge_avatar.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.fragment_success_badge_animation) != null) {
            id = R.id.fragment_success_badge_avatar;
            AvatarComponent avatar = (AvatarComponent) ViewBindings.findChildViewById(view,
                    R.id.fragment_success_badge_avatar);
            if (avatar != null) {
                id = R.id.fragment_success_badge_button;
                ActionButtonComponent button = (ActionButtonComponent) ViewBindings.findChildViewById(view,
                        R.id.fragment_success_badge_button);
                if (button != null) {
                    id = R.id.fragment_success_badge_icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.fragment_success_badge_icon) != null) {
                        id = R.id.fragment_success_badge_text;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.fragment_success_badge_text) != null) {
                            id = R.id.fragment_success_badge_tickets;
                            if ((ImageView) ViewBindings.findChildViewById(view,
                                    R.id.fragment_success_badge_tickets) != null) {
                                id = R.id.fragment_success_badge_title;
                                if ((TextView) ViewBindings.findChildViewById(view,
                                        R.id.fragment_success_badge_title) != null) {
                                    // The cast needs the layout's top view to be a
                                    // ConstraintLayout. Only avatar and button are kept in the
                                    // binding; the other five views are just checked for presence.
                                    setBinding(new FragmentSuccessBadgeBinding((ConstraintLayout) view, avatar, button));
                                    this.binding = this.viewBinding;
                                    ConstraintLayout root = ((FragmentSuccessBadgeBinding) this.binding).root;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released whether or not the sound was played; null here when onViewCreated never ran or
        // create failed.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
        }

    }

    @Override
    public final void onViewCreated(View view) {
        // Reading the lazy here creates or fetches the activity-scoped view model; the event
        // carries the screen name success_badge.
        BaseViewModel.logEvent$default((QuestionsViewModel) this.viewModel$delegate.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "success_badge", null, null, new Pair[0], 221);
        FragmentSuccessBadgeBinding badgeBinding = (FragmentSuccessBadgeBinding) this.binding;
        ScreenClickDispatcher listener = new ScreenClickDispatcher(this, 7);
        badgeBinding.button.setOnClickListener(listener);
        AvatarComponent avatar = ((FragmentSuccessBadgeBinding) this.binding).avatar;
        Bundle arguments = this.getArguments();
        // With no arguments, the id is null. With arguments but no AVATAR_ID_KEY, getInt returns
        // 0, so fromId receives 0 rather than null.
        Integer avatarId = arguments != null ? Integer.valueOf(arguments.getInt("AVATAR_ID_KEY")) : null;
        AvatarComponent.setAvatar$default(avatar, AvatarCatalog.Avatar.Companion.fromId(avatarId), false, 4);
        // MediaPlayer.create returns null when the resource cannot be prepared, which the check
        // below handles.
        this.mediaPlayer = MediaPlayer.create(this.getContext(), R.raw.victory);
        boolean shouldPlaySound = ((QuestionsViewModel) this.viewModel$delegate.getValue()).shouldPlaySound;
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            SoundPlayer soundPlayer = new SoundPlayer(player);
            // The player is created even when sound is off, so onDestroyView still releases it.
            if (shouldPlaySound) {
                try {
                    soundPlayer.play();
                } catch (IllegalStateException | IllegalArgumentException ignored) {
                    // Playback failures are ignored
                }
            }
        }
    }
}
