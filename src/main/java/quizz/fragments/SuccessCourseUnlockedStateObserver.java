/*
 * Handles one CourseUnlockState event for SuccessCourseUnlockedFragment. It takes the state only
 * if the event has not been handled yet, then hides the loading dialog. For CourseUnlockError it
 * shows an exception dialog; for CourseUnlockSuccess it creates and plays the victory sound.
 */
package quizz.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;

import com.britetec.flags.R;
import com.britetec.presentation.view.modales.SuccessCourseUnlockedFragment;

import courseunlock.CourseUnlockError;
import courseunlock.CourseUnlockState;
import courseunlock.CourseUnlockSuccess;

import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.animation.DefaultOptions;
import app.ui.animation.SoundPlayer;
import app.ui.animation.UiHelpersKt;

public final class SuccessCourseUnlockedStateObserver extends Lambda implements Function1 {
    public final SuccessCourseUnlockedFragment fragment;

    public SuccessCourseUnlockedStateObserver(SuccessCourseUnlockedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // Null when the event was already consumed, as on a re-delivery, and then nothing happens.
        CourseUnlockState state = (CourseUnlockState)((Event) event).getContentIfNotHandled();
        if (state != null) {
            SuccessCourseUnlockedFragment this$0 = this.fragment;
            this$0.hideLoadingDialog();
            // Any state other than the two below only hides the dialog.
            if (state instanceof CourseUnlockError) {
                // The dialog is skipped when the fragment has no context.
                Context context = this$0.getContext();
                if (context != null) {
                    // The cast holds for the FragmentContextWrapper that the Hilt base class
                    // returns from getContext.
                    UiHelpersKt.showExceptionDialog((ContextWrapper)context, ((CourseUnlockError)state).exception, DefaultOptions.INSTANCE);
                }
            } else if (state instanceof CourseUnlockSuccess) {
                // The player is stored on the fragment. create returns null on failure, and
                // playback is then skipped.
                this$0.mediaPlayer = MediaPlayer.create(this$0.getContext(), R.raw.victory);
                MediaPlayer player = this$0.mediaPlayer;
                if (player != null) {
                    new SoundPlayer(player).play();
                }
            }
        }
        // Function1 must return a value, so the Kotlin Unit singleton is returned in every case.
        return Unit.INSTANCE;
    }
}
