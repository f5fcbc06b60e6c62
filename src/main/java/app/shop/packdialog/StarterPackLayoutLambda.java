/*
 * Adapts the starter pack dialog to small screens when invoked. It sets the avatar text to 16 sp,
 * the gems and tickets texts to 26 sp and the subtitle to 14 sp, narrows the three check icons to
 * a shared dimension, and sets margins on those icons and the skip button. It reads every view
 * through the dialog's binding, so it must run after that binding exists.
 */
package app.shop.packdialog;

import android.content.Context;
import android.widget.ImageView;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.animation.UiHelpersKt;

/**
 * Zero-argument Kotlin lambda holding the StarterPackDialog it edits; invoke always returns Unit.
 */
public final class StarterPackLayoutLambda extends Lambda implements Function0 {
    public final StarterPackDialog dialog;

    public StarterPackLayoutLambda(StarterPackDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int defaultId = StarterPackDialog.DEFAULT_ID;
        StarterPackDialog instance = this.dialog;
        // Single-float setTextSize uses scaled pixels, so these sizes still follow the user's font
        // scale.
        instance.getBinding().shopStarterAvatarText.setTextSize(16.0f);
        instance.getBinding().shopStarterGemsText.setTextSize(26.0f);
        instance.getBinding().shopStarterTicketsText.setTextSize(26.0f);
        instance.getBinding().customAdPackQuizzSubtitle.setTextSize(14.0f);
        // Only widths change here, so the check icons keep their inflated heights, unlike the ad
        // pack variant, which sets both dimensions. The int cast truncates the float pixel size
        // from getDimension.
        instance.getBinding().shopStarterAvatarCheck.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopStarterGemsCheck.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopStarterTicketsCheck.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        ImageView shopStarterAvatarCheck = instance.getBinding().shopStarterAvatarCheck;
        Intrinsics.checkNotNullExpressionValue(shopStarterAvatarCheck, "shopStarterAvatarCheck");
        // With a null context the margin argument becomes null instead of a pixel count.
        Context requireContext = instance.getContext();
        // The avatar check gets 32 dp, twice the 16 dp given to the gems and tickets checks and to
        // the skip button; only the first margin argument is supplied and the rest are null.
        UiHelpersKt.setMargins(shopStarterAvatarCheck, requireContext != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(32.0f, requireContext)) : null, null, null, null, 14);
        ImageView shopStarterGemsCheck = instance.getBinding().shopStarterGemsCheck;
        Intrinsics.checkNotNullExpressionValue(shopStarterGemsCheck, "shopStarterGemsCheck");
        Context requireContext2 = instance.getContext();
        UiHelpersKt.setMargins(shopStarterGemsCheck, requireContext2 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16.0f, requireContext2)) : null, null, null, null, 14);
        ImageView shopStarterTicketsCheck = instance.getBinding().shopStarterTicketsCheck;
        Intrinsics.checkNotNullExpressionValue(shopStarterTicketsCheck, "shopStarterTicketsCheck");
        Context requireContext3 = instance.getContext();
        UiHelpersKt.setMargins(shopStarterTicketsCheck, requireContext3 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16.0f, requireContext3)) : null, null, null, null, 14);
        ActionButtonComponent customAdPackQuizzSkipButton = instance.getBinding().customAdPackQuizzSkipButton;
        Intrinsics.checkNotNullExpressionValue(customAdPackQuizzSkipButton, "customAdPackQuizzSkipButton");
        Context requireContext4 = instance.getContext();
        UiHelpersKt.setMargins(customAdPackQuizzSkipButton, requireContext4 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16.0f, requireContext4)) : null, null, null, null, 14);
        return Unit.INSTANCE;
    }
}
