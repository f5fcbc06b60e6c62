/*
 * Observer function for the container activity's state events. Each Event is read with
 * getContentIfNotHandled, so content already taken by an earlier call yields null and nothing
 * happens. A non-null ContainerState is dispatched by type to actions on the activity: exception
 * and message dialogs, the energy display and countdowns, the navigation start destination after
 * splash loading, tickets, resetting the pending ad and sending achievements. It returns Unit in
 * every case, including states that match no branch.
 */
package com.britetec.presentation.view.activities;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import app.container.callbacks.CountdownTimer;
import app.container.callbacks.ExitContainerAction;
import app.container.callbacks.FinishActivityAction;
import app.container.callbacks.OpenStoreAction;

import com.britetec.domain.entities.CountdownUserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import events.Event;

import app.containeractivity.coroutines.AchievementsLoaded;
import app.containeractivity.coroutines.AdDismissed;
import app.containeractivity.coroutines.BlockerState;
import app.containeractivity.coroutines.ContainerState;
import app.containeractivity.coroutines.CountdownStart;
import app.containeractivity.coroutines.CountdownState;
import app.containeractivity.coroutines.CountdownTick;
import app.containeractivity.coroutines.ErrorState;
import app.containeractivity.coroutines.HomeDestination;
import app.containeractivity.coroutines.InformationState;
import app.containeractivity.coroutines.MessageState;
import app.containeractivity.coroutines.SignupDestination;
import app.containeractivity.coroutines.TicketsUpdate;
import app.containeractivity.coroutines.UpdateRequired;

import kotlin.Unit;

public final class ContainerActivityStateHandler extends Lambda implements Function1 {

    public final ContainerActivity activity;

    public ContainerActivityStateHandler(final ContainerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        ContainerState containerState = (ContainerState) event.getContentIfNotHandled();
        if (containerState != null) {
            ContainerActivity activity = this.activity;
            if (containerState instanceof ErrorState) {
                DefaultOptions defaultOptions = DefaultOptions.INSTANCE;
                // The exception from the state is shown with the default dialog options.
                UiHelpersKt.showExceptionDialog(activity, ((ErrorState) containerState).exception, defaultOptions);
            } else if (containerState instanceof CountdownState) {
                // The energy display is always refreshed, but a countdown starts only when the
                // user has a non-null countdown time.
                CountdownUserEntity user = ((CountdownState) containerState).user;
                activity.updateEnergyDisplay(user.getUserEntity().getCurrentEnergy(), user.getUserEntity().getPack());
                Number countdownTime = user.getCountdownTime();
                if (countdownTime != null) {
                    activity.startCountdown(countdownTime.longValue());
                }
            } else if (Intrinsics.areEqual(containerState, SignupDestination.INSTANCE)) {
                // A freshly inflated graph gets its start destination before setGraph applies it,
                // so navigation begins at the signup screen. Clearing isSplashLoading and stopping
                // the splash_loading trace end the splash phase.
                NavController navController = activity.getNavController();
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
                graph.setStartDestination(R.id.signupHelloFragment);
                navController.setGraph(graph, null);
                activity.isSplashLoading = false;
                activity.getViewModel().stopTrace("splash_loading");
            } else if (Intrinsics.areEqual(containerState, HomeDestination.INSTANCE)) {
                // Same sequence as the signup branch, starting at the home screen instead.
                NavController navController = activity.getNavController();
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
                graph.setStartDestination(R.id.homeFragment);
                navController.setGraph(graph, null);
                activity.isSplashLoading = false;
                activity.getViewModel().stopTrace("splash_loading");
            } else if (Intrinsics.areEqual(containerState, UpdateRequired.INSTANCE)) {
                // Builds a two-button dialog: an outline exit button that finishes the activity
                // and a normal download button that opens the store.
                String string = activity.getString(R.string.update_required_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(R.string.update_required_content);
                String string3 = activity.getString(R.string.update_required_button_exit);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ActionButtonComponent.ButtonStyle buttonStyle = ActionButtonComponent.ButtonStyle.OUTLINE;
                FinishActivityAction finishActivityAction = new FinishActivityAction(activity);
                String string4 = activity.getString(R.string.update_required_button_download);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                UiHelpersKt.showMessageDialog(activity, string, string2, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(string3, buttonStyle, finishActivityAction), new ActionDialog.DialogButtonConf(string4, ActionButtonComponent.ButtonStyle.NORMAL, new OpenStoreAction(activity))}, 10);
            } else if (containerState instanceof BlockerState) {
                // Single-button dialog showing the state's message; its button runs
                // ExitContainerAction.
                String string5 = activity.getString(R.string.blocker_title);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = activity.getString(R.string.blocker_button);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                UiHelpersKt.showMessageDialog(activity, string5, ((BlockerState) containerState).message, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(string6, ActionButtonComponent.ButtonStyle.NORMAL, new ExitContainerAction(activity))}, 10);
            } else if (containerState instanceof InformationState) {
                // Single-button dialog showing the state's message; the null action leaves the
                // button with no extra behaviour.
                String string7 = activity.getString(R.string.information_title);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = activity.getString(R.string.information_button);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                UiHelpersKt.showMessageDialog(activity, string7, ((InformationState) containerState).message, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(string8, ActionButtonComponent.ButtonStyle.NORMAL, null)}, 10);
            } else if (containerState instanceof CountdownTick) {
                // Goes through the same startCountdown call as a CountdownState with a time.
                activity.startCountdown(((CountdownTick) containerState).millis);
            } else if (containerState instanceof CountdownStart) {
                CountdownStart countdownStart = (CountdownStart) containerState;
                // only one timer is started per activity
                if (!activity.countdownStarted) {
                    activity.countdownStarted = true;
                    // start() returns the timer, so countdownTimer holds the running instance, and
                    // later CountdownStart states are ignored while countdownStarted stays true.
                    activity.countdownTimer = new CountdownTimer(countdownStart.millis, activity).start();
                }
            } else if (containerState instanceof TicketsUpdate) {
                // Sets the user's ticket count and then asks the view to refresh.
                activity.getTicketsView().setTickets(((TicketsUpdate) containerState).user.getUserEntity().getTickets());
                activity.getTicketsView().refresh(null);
            } else if (containerState instanceof MessageState) {
                activity.showMessage(((MessageState) containerState).content);
            } else if (containerState instanceof AdDismissed) {
                // Clears the pending offer the same way the ad-choice listener does after a
                // choice.
                activity.pendingAdType = ContainerActivity.AdType.NONE;
            } else if (containerState instanceof AchievementsLoaded) {
                // Hands the loaded user to the activity to send achievements.
                activity.sendAchievements(((AchievementsLoaded) containerState).user);
            }
        }
        // Function1 requires a return value, so Unit is returned whether or not a state was
        // handled.
        return Unit.INSTANCE;
    }
}
