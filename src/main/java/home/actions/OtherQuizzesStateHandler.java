/*
 * Handles each event posted for the other-quizzes screen. Unless the content was already consumed,
 * it hides the loading dialog and then reacts to the event type. An OtherQuizzesError is shown as
 * an exception dialog. An OtherQuizzesLoaded list is turned into adapter items on the recycler
 * view, each carrying an OtherQuizLaunchAction for its app.
 */
package home.actions;

import android.content.Context;
import android.content.ContextWrapper;

import com.britetec.presentation.view.home.OtherQuizzesFragment;

import app.home.AppFromWebsite;
import app.home.OtherQuizzesAdapter;
import app.home.OtherQuizzesError;
import app.home.OtherQuizzesEvent;
import app.home.OtherQuizzesLoaded;
import app.ui.animation.UiHelpersKt;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import databinding.OtherQuizzesBinding;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OtherQuizzesStateHandler extends Lambda implements Function1 {
    public final OtherQuizzesFragment this$0;

    public OtherQuizzesStateHandler(OtherQuizzesFragment $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        OtherQuizzesEvent event2 = (OtherQuizzesEvent) ((Event) obj).getContentIfNotHandled();
        // A null content skips everything, including hiding the loading dialog; event types other
        // than the two below are ignored.
        if (event2 != null) {
            OtherQuizzesFragment otherQuizzesFragment = this.this$0;
            otherQuizzesFragment.hideLoadingDialog();
            if (event2 instanceof OtherQuizzesError) {
                Context context = otherQuizzesFragment.getContext();
                // No dialog is shown without a context, and the cast requires the context to be a
                // ContextWrapper.
                if (context != null) {
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, ((OtherQuizzesError) event2).exception, new CountAnimatorListener(otherQuizzesFragment));
                }
            } else if (event2 instanceof OtherQuizzesLoaded) {
                ViewBinding fragmentBindingHolder = otherQuizzesFragment.viewBinding;
                // The binding must exist when a loaded event arrives; if it is null, this check
                // throws NullPointerException.
                Intrinsics.checkNotNull(fragmentBindingHolder);
                OtherQuizzesBinding binding = (OtherQuizzesBinding) fragmentBindingHolder;
                Iterable<AppFromWebsite> $this$map$iv = (Iterable) ((OtherQuizzesLoaded) event2).apps;
                // Capacity is the list's size when apps is a Collection, otherwise 10. Three apps
                // give three items, in the same order.
                ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (AppFromWebsite it : $this$map$iv) {
                    OtherQuizzesAdapter.OtherQuizItem otherQuizItem = new OtherQuizzesAdapter.OtherQuizItem(it.iconUrl, it.title, it.packageName, new OtherQuizLaunchAction(otherQuizzesFragment, it));
                    destination$iv$iv.add(otherQuizItem);
                }
                // Each loaded event installs a fresh adapter, replacing whatever list was shown
                // before.
                binding.recyclerView.setAdapter(new OtherQuizzesAdapter(destination$iv$iv));
            }
        }
        return Unit.INSTANCE;
    }
}
