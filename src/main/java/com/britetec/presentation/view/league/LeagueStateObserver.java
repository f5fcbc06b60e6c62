/*
 * Reacts to one-shot league profile events and turns them into navigation, dialogs or screen
 * setup. An error either routes to the maintenance screen or shows an error dialog. A dismissal
 * logs an analytics event, then goes back or moves on to the rules screen depending on whether the
 * user was already registered. Retrieved profile data builds the avatar adapter, sizes its grid to
 * the screen and restores an existing nickname and avatar. The adapter is stored on the fragment,
 * so later code there uses the instance made here.
 */
package com.britetec.presentation.view.league;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.cards.ViewClickDispatcher;
import app.league.LeagueProfileToRulesAction;
import kf.AvatarCatalog;
import league.LeagueProfileDismissed;
import league.LeagueProfileError;
import league.LeagueProfileEvent;
import league.LeagueProfileInfosRetrieved;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import quizz.error.QuizzErrorCode;
import quizz.error.QuizzException;
import events.Event;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LeagueStateObserver extends Lambda implements Function1 {
    public final View rootView;
    public final LeagueProfileFragment fragment;

    public LeagueStateObserver(View rootView, LeagueProfileFragment fragment) {
        super(1);
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The event is unwrapped with getContentIfNotHandled; when that returns null, nothing is
        // handled and only Unit is returned.
        LeagueProfileEvent event = (LeagueProfileEvent) ((Event) p1).getContentIfNotHandled();
        if (event != null) {
            if (event instanceof LeagueProfileError) {
                QuizzException exception = ((LeagueProfileError) event).error;
                QuizzErrorCode quizzErrorCode = exception.errorCode;
                // 423: server in maintenance
                if (quizzErrorCode != null && quizzErrorCode.code == 423) {
                    UiHelpersKt.navigateToDestination(
                            Navigation.findNavController(rootView),
                            new ActionOnlyNavDirections(R.id.action_leagueProfileFragment_to_MaintenanceFragment)
                    );
                } else {
                    // Other errors need an attached context to show the dialog, but the loading
                    // dialog is hidden in either case.
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        UiHelpersKt.showExceptionDialog((ContextWrapper) context, exception, DefaultOptions.instance);
                    }
                    this.fragment.hideLoadingDialog();
                }
            } else if (Intrinsics.areEqual(event, LeagueProfileDismissed.instance)) {
                // isRegistered in the navigation arguments decides between finishing an edit of an
                // existing profile and completing a first-time creation.
                if (this.fragment.getNavArgs().isRegistered) {
                    // Already registered
                    this.fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM,
                            "league_profile_updated", null, null, "league_profile", null, null);
                    ComponentActivity activity = this.fragment.getActivity();
                    if (activity != null) activity.onBackPressed();
                } else {
                    this.fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM,
                            "league_profile_created", null, null, "league_profile", null, null);
                    ContainerActivity activity = this.fragment.getContainerActivity();
                    // Only the creation path unlocks the achievement, before moving on to the
                    // rules screen.
                    activity.unlockAchievement(R.string.achievement_iron);
                    UiHelpersKt.navigateToDestination(
                            Navigation.findNavController(rootView),
                            new LeagueProfileToRulesAction()
                    );
                }
            } else if (event instanceof LeagueProfileInfosRetrieved) {
                // The first Avatar constant is dropped, so it never appears in the picker.
                Iterable<AvatarCatalog.Avatar> rawAvatars =
                        (Iterable<AvatarCatalog.Avatar>) ArraysKt.drop(AvatarCatalog.Avatar.values(), 1);
                ArrayList<AvatarAdapter.AvatarItem> items = new ArrayList<>();
                for (AvatarCatalog.Avatar avatar : rawAvatars) {
                    // A non-exclusive avatar is always unlocked; an exclusive one is unlocked only
                    // when its id is in the user's unlocked set.
                    AvatarAdapter.AvatarItem item =
                            new AvatarAdapter.AvatarItem(avatar, !avatar.exclusive || ((LeagueProfileInfosRetrieved) event).user.getAvatarsUnlocked().contains(avatar.id));
                    items.add(item);
                }

                // List adapter
                fragment.avatarsAdapter = new AvatarAdapter(items, new AvatarPopupListener(this.fragment));

                // Automatic grid size based on screen width
                float screenWidth = (float) this.fragment.getResources().getDisplayMetrics().widthPixels;

                // The horizontal margin is removed from both sides before columns are counted.
                float gridWidth = screenWidth - (2*this.fragment.getResources().getDimension(R.dimen.league_grid_avatars_horizontal_margin));
                float avatarSize = this.fragment.getResources().getDimension(R.dimen.avatar_size);
                float avatarPadding = this.fragment.getResources().getDimension(R.dimen.avatar_padding);
                // For example, a 1080 px screen with 24 px margins leaves 1032 px, and a 120 px
                // avatar with 16 px padding needs 136 px, so 1032/136 = 7.58 gives 7 columns;
                // GridLayoutManager rejects a span count below 1, so at least one item must fit.
                float itemWidth = avatarSize + avatarPadding;
                // The cast rounds down
                int spanCount = (int) (gridWidth/itemWidth);

                this.fragment.getBinding().avatarsRecyclerView.setAdapter(this.fragment.avatarsAdapter);
                this.fragment.getBinding().avatarsRecyclerView.setLayoutManager(new GridLayoutManager(
                        this.fragment.getContext(), spanCount
                ));

                // A value of -1 marks a new profile; any other id means an existing profile whose
                // nickname and avatar are restored.
                if (this.fragment.getNavArgs().selectedAvatarId != -1) {
                    // Existing profile, show provided nickname and selected avatar
                    TextView et = fragment.getBinding().nicknameLayout.getEditText();
                    if (et != null) {
                        et.setText(this.fragment.getNavArgs().profileName);
                    }
                    AvatarAdapter adapter = this.fragment.avatarsAdapter;
                    int index = -1;
                    Iterator<AvatarAdapter.AvatarItem> iterator = adapter.items.iterator();

                    // A linear search for the adapter position of the saved avatar id; index stays
                    // -1 when no item matches.
                    for (int i = 0; iterator.hasNext(); ++i) {
                        AvatarAdapter.AvatarItem item = (AvatarAdapter.AvatarItem) iterator.next();
                        if (item.avatar.id == this.fragment.getNavArgs().selectedAvatarId) {
                            index = i;
                            break;
                        }
                    }

                    // With -1, selectItem falls back to the first item, which the constructor
                    // already selected, so nothing changes.
                    adapter.selectItem(index);
                }

                // Save button
                fragment.getBinding().saveButton.setOnClickListener(new ViewClickDispatcher(this.fragment, 6));
            }
        }

        // Function1 must return a value, so Unit is returned whether or not an event was handled.
        return Unit.INSTANCE;
    }
}
