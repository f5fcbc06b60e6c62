/*
 * Tap action for one entry in the other-quizzes list. It logs a custom analytics event for the
 * other_apps screen, named after the app it was built with.
 */
package home.actions;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.home.OtherQuizzesFragment;
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel;

import app.home.AppFromWebsite;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OtherQuizLaunchAction extends Lambda implements Function0 {
    public final AppFromWebsite $app;
    public final OtherQuizzesFragment this$0;

    public OtherQuizLaunchAction(OtherQuizzesFragment $receiver, AppFromWebsite app) {
        super(0);
        this.this$0 = $receiver;
        this.$app = app;
    }

    /**
     * For a package name such as com.example.geo, the split gives com, example and geo, so the
     * event is other_quiz_geo. A name with no dot is used whole.
     */
    @Override
    public final Object invoke() {
        // The event name ends with the last segment of the app's package name.
        ((OtherQuizzesViewModel) this.this$0.viewModel.getValue()).logEvent(false, AnalyticsEvent.CUSTOM, "other_quiz_" + CollectionsKt.last(StringsKt.split(this.$app.packageName, new String[]{"."}, false, 0)), null, null, "other_apps", null, null);
        return Unit.INSTANCE;
    }
}
