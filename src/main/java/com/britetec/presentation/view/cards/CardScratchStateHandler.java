/*
 * Updates the cards scratch screen each time a scratch event arrives. Each call unwraps the event
 * payload and does nothing when it is null. Otherwise it changes the bound CardScratchFragment
 * according to the kind of event. An error hides the loading dialog and shows an error dialog. A
 * start ends the fragment's animator and restores the scratch button. Computed rewards inflate a
 * random reward layout and fill in gems, tickets and up to two avatars. A stop shows the
 * fragment's error dialog. Completion plays the collect sound and fades the button in and the
 * overlay out.
 */
package com.britetec.presentation.view.cards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import kf.AvatarCatalog;

import cards.events.ScratchCompletedEvent;
import cards.events.ScratchErrorEvent;
import cards.events.ScratchEvent;
import cards.events.ScratchRewardsComputed;
import cards.events.ScratchStartedEvent;
import cards.events.ScratchStoppedEvent;

import kotlin.collections.CollectionsKt;

import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.CardRewardComponent;

import events.Event;

import app.cards.BoosterClickAdapter;

import kotlin.jvm.functions.Function1;

import helpers.CoroutineLauncher;


import java.util.List;

import kotlin.Unit;

import kotlin.random.Random;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.animation.DefaultOptions;
import app.ui.animation.SoundPlayer;
import app.ui.animation.UiHelpersKt;

import quizz.error.QuizzException;

/**
 * Keeps the fragment, for its binding, animator, player and flags, and the fragment's root view,
 * which is where the inflated reward views are looked up by id.
 */
public final class CardScratchStateHandler extends Lambda implements Function1 {
    public final CardScratchFragment fragment;
    public final View view;

    public CardScratchStateHandler(CardScratchFragment cardScratchFragment, View view) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.fragment = cardScratchFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Event, or this cast throws ClassCastException.
        Event event = (Event) obj;
        // A null payload skips every branch, and the method just returns Unit.
        ScratchEvent scratchEvent = (ScratchEvent) event.getPayload();
        if (scratchEvent != null) {
            CardScratchFragment cardScratchFragment = this.fragment;
            // The events that carry data, the error and the rewards, are matched by type. The
            // others are single instances and are matched by equality.
            if (scratchEvent instanceof ScratchErrorEvent) {
                // The loading dialog is hidden even when no context is left to show the error
                // dialog.
                cardScratchFragment.hideLoadingDialog();
                Context context = cardScratchFragment.getContext();
                // After the fragment is detached, getContext returns null, so no error dialog is
                // shown.
                if (context != null) {
                    Throwable th = ((ScratchErrorEvent) scratchEvent).error;
                    DefaultOptions defaultoptions = DefaultOptions.INSTANCE;
                    UiHelpersKt.showErrorDialog((ContextWrapper) context, (QuizzException) th, defaultoptions);
                }
            } else if (Intrinsics.areEqual(scratchEvent, ScratchStartedEvent.INSTANCE)) {
                // A null animator means the property was never set, so the branch throws
                // UninitializedPropertyAccessException and does not touch the button.
                ValueAnimator valueAnimator = cardScratchFragment.animator;
                if (valueAnimator != null) {
                    // end() jumps the animator straight to its final value. Only after that is the
                    // button reset and given back its default label.
                    valueAnimator.end();
                    cardScratchFragment.getBinding().scratchButton.reset();
                    cardScratchFragment.getBinding().scratchButton.setText(cardScratchFragment.getString(com.britetec.flags.R.string.card_scratch_button));
                    cardScratchFragment.getViewModel().stopTrace("card_scratch_loading");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animator");
                    throw null;
                }
            } else if (scratchEvent instanceof ScratchRewardsComputed) {
                // There are five candidate layouts, and Random.Default gives each of them an equal
                // chance.
                List t = CollectionsKt.listOf(Integer.valueOf(com.britetec.flags.R.layout.card_reward_1), Integer.valueOf(com.britetec.flags.R.layout.card_reward_2), Integer.valueOf(com.britetec.flags.R.layout.card_reward_3), Integer.valueOf(com.britetec.flags.R.layout.card_reward_4), Integer.valueOf(com.britetec.flags.R.layout.card_reward_5));
                // one of the reward layouts is picked at random
                int id = ((Number) CollectionsKt.random(t, Random.Default)).intValue();
                int initialValue = CardScratchFragment.INITIAL_VALUE;
                // The layout must be set before inflate. A ViewStub can be inflated only once, so
                // this branch must run at most once for each view.
                cardScratchFragment.getBinding().rewardStub.setLayoutResource(id);
                cardScratchFragment.getBinding().rewardStub.inflate();
                ScratchRewardsComputed scratchRewardsComputed = (ScratchRewardsComputed) scratchEvent;
                int i3 = scratchRewardsComputed.gems;
                View view = this.view;
                // Only a non-zero count is shown. With zero, the gem view keeps whatever
                // visibility the inflated layout gave it.
                if (i3 != 0) {
                    // Each of the five reward layouts must contain this id. Otherwise findViewById
                    // returns null and setReward fails.
                    CardRewardComponent cardRewardComponent = (CardRewardComponent) view.findViewById(com.britetec.flags.R.id.scratch_gems_reward);
                    cardRewardComponent.setReward(i3, com.britetec.flags.R.drawable.ic_gem);
                    // 0 is View.VISIBLE.
                    cardRewardComponent.setVisibility(0);
                }
                int i4 = scratchRewardsComputed.tickets;
                if (i4 != 0) {
                    CardRewardComponent cardRewardComponent2 = (CardRewardComponent) view.findViewById(com.britetec.flags.R.id.scratch_tickets_reward);
                    cardRewardComponent2.setReward(i4, com.britetec.flags.R.drawable.ic_ticket_vip);
                    cardRewardComponent2.setVisibility(0);
                }
                View findViewById = view.findViewById(com.britetec.flags.R.id.scratch_avatar_1);
                // Both avatar slots must exist in the chosen layout. If one is missing, this check
                // throws right away and the error does not surface later.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                View findViewById2 = view.findViewById(com.britetec.flags.R.id.scratch_avatar_2);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                List C = CollectionsKt.toList(CollectionsKt.listOf(findViewById, findViewById2));
                // getOrNull returns null past the end of the list, so missing ids leave their
                // slots hidden. For example, [7] fills only the first slot, and any ids after the
                // second are ignored.
                List<Integer> list = scratchRewardsComputed.avatarIds;
                Integer t2 = (Integer) CollectionsKt.getOrNull(list, 0);
                if (t2 != null) {
                    int intValue = ((Number) t2).intValue();
                    AvatarComponent avatarComponent = (AvatarComponent) C.get(0);
                    AvatarCatalog.Avatar.Companion companion = AvatarCatalog.Avatar.Companion;
                    Integer valueOf = Integer.valueOf(intValue);
                    companion.getClass();
                    // The last argument, 4, is the bitmask of optional arguments left at their
                    // defaults.
                    AvatarComponent.setAvatar$default(avatarComponent, AvatarCatalog.Avatar.Companion.fromId(valueOf), false, 4);
                    avatarComponent.setVisibility(0);
                }
                Integer t3 = (Integer) CollectionsKt.getOrNull(list, 1);
                if (t3 != null) {
                    int intValue2 = ((Number) t3).intValue();
                    AvatarComponent avatarComponent2 = (AvatarComponent) C.get(1);
                    AvatarCatalog.Avatar.Companion companion2 = AvatarCatalog.Avatar.Companion;
                    Integer valueOf2 = Integer.valueOf(intValue2);
                    companion2.getClass();
                    AvatarComponent.setAvatar$default(avatarComponent2, AvatarCatalog.Avatar.Companion.fromId(valueOf2), false, 4);
                    avatarComponent2.setVisibility(0);
                }
                // The stub, overlay and details become visible only after the rewards are filled
                // in. The overlay stays over them until the completion event fades it out.
                cardScratchFragment.getBinding().rewardStub.setVisibility(0);
                cardScratchFragment.getBinding().overlayView.setVisibility(0);
                cardScratchFragment.getBinding().detailsView.setVisibility(0);
                cardScratchFragment.hideLoadingDialog();
            } else if (Intrinsics.areEqual(scratchEvent, ScratchStoppedEvent.INSTANCE)) {
                int initialValue2 = CardScratchFragment.INITIAL_VALUE;
                // This shows the fragment's own error dialog, which takes no error object.
                cardScratchFragment.showErrorDialog();
            } else if (Intrinsics.areEqual(scratchEvent, ScratchCompletedEvent.INSTANCE)) {
                // The sound plays only when a player exists and sound is enabled.
                MediaPlayer mediaPlayer = cardScratchFragment.collectPlayer;
                boolean z3 = cardScratchFragment.soundEnabled;
                if (mediaPlayer != null) {
                    SoundPlayer sound = new SoundPlayer(mediaPlayer);
                    if (z3) {
                        // A player in the wrong state makes play throw. That is swallowed, so the
                        // listener change and the animations below still run.
                        try {
                            sound.play();
                        } catch (IllegalArgumentException | IllegalStateException unused) {
                        }
                    }
                }
                // From here on, the scratch button's click goes to a BoosterClickAdapter built
                // with index 0.
                View.OnClickListener boosterClickAdapter = new BoosterClickAdapter(cardScratchFragment, 0);
                cardScratchFragment.getBinding().scratchButton.setOnClickListener(boosterClickAdapter);
                // Both animations are linear, last 800 ms and start together: the button fades to
                // full opacity while the overlay fades out, which uncovers the rewards.
                ViewPropertyAnimator animate = cardScratchFragment.getBinding().scratchButton.animate();
                animate.setInterpolator(new LinearInterpolator());
                animate.setDuration(800);
                animate.alpha(1.0f);
                animate.start();
                ViewPropertyAnimator animate2 = cardScratchFragment.getBinding().overlayView.animate();
                animate2.setInterpolator(new LinearInterpolator());
                animate2.setDuration(800);
                animate2.alpha(0.0f);
                animate2.start();
            }
        }
        // Every path returns Unit, including the null-payload case.
        return Unit.INSTANCE;
    }
}
