/*
 * Shrinks the pack dialog's layout for small screens when invoked. It lowers the text size of the
 * five shop lines and the subtitle, and sets the four shop icons to one square size taken from a
 * dimension resource. It then spaces the icons and the skip button with margins. PackQuizzDialog
 * creates it in onViewCreated and calls invoke only when the screen counts as small, so the edits
 * run after the binding exists and override the sizes from the inflated layout.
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
 * Zero-argument Kotlin lambda (arity 0 is passed to Lambda) that keeps the dialog it resizes;
 * every view it touches is read through that dialog's binding.
 */
public final class AdPackLayoutLambda extends Lambda implements Function0 {
    public final PackQuizzDialog dialog;

    public AdPackLayoutLambda(PackQuizzDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    /**
     * Always returns Unit to satisfy Function0; the only shown caller ignores the result.
     */
    @Override
    public final Object invoke() {
        int defaultId = PackQuizzDialog.DEFAULT_ID;
        PackQuizzDialog instance = this.dialog;
        // The single-float setTextSize works in scaled pixels, so 16 and 14 still follow the
        // user's font scale.
        instance.getBinding().shopAdsText.setTextSize(16.0f);
        instance.getBinding().shopEnergyText.setTextSize(16.0f);
        instance.getBinding().shopGemsText.setTextSize(16.0f);
        instance.getBinding().shopTicketsText.setTextSize(16.0f);
        instance.getBinding().shopAvatarsText.setTextSize(16.0f);
        instance.getBinding().customAdPackQuizzSubtitle.setTextSize(14.0f);
        // getDimension returns pixels as a float and the int cast drops the fraction; using the
        // same resource for height and width keeps each icon square.
        instance.getBinding().shopAdsIcon.getLayoutParams().height = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopAdsIcon.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopGemsIcon.getLayoutParams().height = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopGemsIcon.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopEnergyIcon.getLayoutParams().height = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopEnergyIcon.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopTicketsIcon.getLayoutParams().height = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        instance.getBinding().shopTicketsIcon.getLayoutParams().width = (int) instance.getResources().getDimension(R.dimen.pack_quizz_dialog_icon_size_small_screen);
        ImageView shopTicketsIcon = instance.getBinding().shopTicketsIcon;
        // Fails at once, naming the property, if the binding ever yields null for this view.
        Intrinsics.checkNotNullExpressionValue(shopTicketsIcon, "shopTicketsIcon");
        // getContext is the dialog's own override and may return null; in that case the margin
        // argument is null instead of a pixel count.
        Context requireContext = instance.getContext();
        // The tickets icon gets 16 dp, twice the 8 dp used for gems, energy and ads; only the
        // first margin argument is supplied and the rest are null. The int cast truncates dpToPx's
        // float, e.g. 10.64 becomes 10.
        UiHelpersKt.setMargins(shopTicketsIcon, requireContext != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16.0f, requireContext)) : null, null, null, null, 14);
        ImageView shopGemsIcon = instance.getBinding().shopGemsIcon;
        Intrinsics.checkNotNullExpressionValue(shopGemsIcon, "shopGemsIcon");
        Context requireContext2 = instance.getContext();
        UiHelpersKt.setMargins(shopGemsIcon, requireContext2 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, requireContext2)) : null, null, null, null, 14);
        ImageView shopEnergyIcon = instance.getBinding().shopEnergyIcon;
        Intrinsics.checkNotNullExpressionValue(shopEnergyIcon, "shopEnergyIcon");
        Context requireContext3 = instance.getContext();
        UiHelpersKt.setMargins(shopEnergyIcon, requireContext3 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, requireContext3)) : null, null, null, null, 14);
        ImageView shopAdsIcon = instance.getBinding().shopAdsIcon;
        Intrinsics.checkNotNullExpressionValue(shopAdsIcon, "shopAdsIcon");
        Context requireContext4 = instance.getContext();
        UiHelpersKt.setMargins(shopAdsIcon, requireContext4 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, requireContext4)) : null, null, null, null, 14);
        // The skip button takes the same 16 dp margin as the tickets icon.
        ActionButtonComponent customAdPackQuizzSkipButton = instance.getBinding().customAdPackQuizzSkipButton;
        Intrinsics.checkNotNullExpressionValue(customAdPackQuizzSkipButton, "customAdPackQuizzSkipButton");
        Context requireContext5 = instance.getContext();
        UiHelpersKt.setMargins(customAdPackQuizzSkipButton, requireContext5 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16.0f, requireContext5)) : null, null, null, null, 14);
        return Unit.INSTANCE;
    }
}
