/*
 * Wraps an inflated dialog_pack_quizz layout and gives typed references to its shop and skip
 * buttons, subtitle, and the icon and text pairs for ads, energy, gems and tickets, plus an
 * avatars text. inflate builds the view tree and passes it to bind. bind checks twelve child ids
 * in a fixed order and throws on the first missing one. The constructor stores each view and then
 * points several alias fields at the same two button objects, so code using either name acts on
 * the same button. Unlike some sibling bindings, there is no inflate overload without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/dialog_pack_quizz.xml (fields = camelCase of the view ids); the views that nothing changes are looked up but not kept.
public final class DialogPackQuizzBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot. Both return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as primaryButton and confirmButton. Listeners or state set through any of
     * the three names affect this one button.
     */
    @NonNull
    public final ActionButtonComponent customAdPackQuizzShopButton;

    /**
     * The same object as secondaryButton, dismissButton and skipButton. A change made through one
     * name is visible through all four.
     */
    @NonNull
    public final ActionButtonComponent customAdPackQuizzSkipButton;

    @NonNull
    public final TextView customAdPackQuizzSubtitle;

    @NonNull
    public final ImageView shopAdsIcon;

    @NonNull
    public final TextView shopAdsText;

    @NonNull
    public final TextView shopAvatarsText;

    @NonNull
    public final ImageView shopEnergyIcon;

    @NonNull
    public final TextView shopEnergyText;

    @NonNull
    public final ImageView shopGemsIcon;

    @NonNull
    public final TextView shopGemsText;

    @NonNull
    public final ImageView shopTicketsIcon;

    @NonNull
    public final TextView shopTicketsText;

    // The same buttons under the names the click listeners use
    @NonNull
    public final ActionButtonComponent primaryButton;

    @NonNull
    public final ActionButtonComponent confirmButton;

    @NonNull
    public final ActionButtonComponent secondaryButton;

    @NonNull
    public final ActionButtonComponent dismissButton;

    // And under the name AnimatorUpdateHandler uses
    @NonNull
    public final ActionButtonComponent skipButton;

    /**
     * The parameter order must match the single call in bind. Twelve of the parameters are views,
     * and several share a type (TextView, ImageView, ActionButtonComponent), so a swapped argument
     * of the same type would still compile.
     */
    public DialogPackQuizzBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent customAdPackQuizzShopButton, @NonNull ActionButtonComponent customAdPackQuizzSkipButton, @NonNull TextView customAdPackQuizzSubtitle, @NonNull ImageView shopAdsIcon, @NonNull TextView shopAdsText, @NonNull TextView shopAvatarsText, @NonNull ImageView shopEnergyIcon, @NonNull TextView shopEnergyText, @NonNull ImageView shopGemsIcon, @NonNull TextView shopGemsText, @NonNull ImageView shopTicketsIcon, @NonNull TextView shopTicketsText) {
        this.rootView = rootView;
        this.customAdPackQuizzShopButton = customAdPackQuizzShopButton;
        this.customAdPackQuizzSkipButton = customAdPackQuizzSkipButton;
        this.customAdPackQuizzSubtitle = customAdPackQuizzSubtitle;
        this.shopAdsIcon = shopAdsIcon;
        this.shopAdsText = shopAdsText;
        this.shopAvatarsText = shopAvatarsText;
        this.shopEnergyIcon = shopEnergyIcon;
        this.shopEnergyText = shopEnergyText;
        this.shopGemsIcon = shopGemsIcon;
        this.shopGemsText = shopGemsText;
        this.shopTicketsIcon = shopTicketsIcon;
        this.shopTicketsText = shopTicketsText;
        // These assignments copy references rather than create views. The shop button gets two
        // aliases, and the skip button gets three.
        this.primaryButton = customAdPackQuizzShopButton;
        this.confirmButton = customAdPackQuizzShopButton;
        this.secondaryButton = customAdPackQuizzSkipButton;
        this.dismissButton = customAdPackQuizzSkipButton;
        this.skipButton = customAdPackQuizzSkipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPackQuizzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the inflated root instead of the parent, while
        // the parent still provides layout params. The manual addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_pack_quizz, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPackQuizzBinding bind(@NonNull View rootView) {
        // Assigned at the start of every lookup, so after a break it names the view that was not
        // found.
        int id = 0;
        missingId: {
            // The lookups run in this order. If both the subtitle and shop_tickets_text were
            // missing, only custom_ad_pack_quizz_subtitle would be reported, because the block
            // exits at the first null.
            id = R.id.custom_ad_pack_quizz_shop_button;
            ActionButtonComponent customAdPackQuizzShopButton = ViewBindings.findChildViewById(rootView, id);
            if (customAdPackQuizzShopButton == null) {
                break missingId;
            }
            id = R.id.custom_ad_pack_quizz_skip_button;
            ActionButtonComponent customAdPackQuizzSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (customAdPackQuizzSkipButton == null) {
                break missingId;
            }
            id = R.id.custom_ad_pack_quizz_subtitle;
            TextView customAdPackQuizzSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (customAdPackQuizzSubtitle == null) {
                break missingId;
            }
            id = R.id.shop_ads_icon;
            ImageView shopAdsIcon = ViewBindings.findChildViewById(rootView, id);
            if (shopAdsIcon == null) {
                break missingId;
            }
            id = R.id.shop_ads_text;
            TextView shopAdsText = ViewBindings.findChildViewById(rootView, id);
            if (shopAdsText == null) {
                break missingId;
            }
            id = R.id.shop_avatars_text;
            TextView shopAvatarsText = ViewBindings.findChildViewById(rootView, id);
            if (shopAvatarsText == null) {
                break missingId;
            }
            id = R.id.shop_energy_icon;
            ImageView shopEnergyIcon = ViewBindings.findChildViewById(rootView, id);
            if (shopEnergyIcon == null) {
                break missingId;
            }
            id = R.id.shop_energy_text;
            TextView shopEnergyText = ViewBindings.findChildViewById(rootView, id);
            if (shopEnergyText == null) {
                break missingId;
            }
            id = R.id.shop_gems_icon;
            ImageView shopGemsIcon = ViewBindings.findChildViewById(rootView, id);
            if (shopGemsIcon == null) {
                break missingId;
            }
            id = R.id.shop_gems_text;
            TextView shopGemsText = ViewBindings.findChildViewById(rootView, id);
            if (shopGemsText == null) {
                break missingId;
            }
            id = R.id.shop_tickets_icon;
            ImageView shopTicketsIcon = ViewBindings.findChildViewById(rootView, id);
            if (shopTicketsIcon == null) {
                break missingId;
            }
            id = R.id.shop_tickets_text;
            TextView shopTicketsText = ViewBindings.findChildViewById(rootView, id);
            if (shopTicketsText == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned non-null. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogPackQuizzBinding((ConstraintLayout) rootView, customAdPackQuizzShopButton, customAdPackQuizzSkipButton, customAdPackQuizzSubtitle, shopAdsIcon, shopAdsText, shopAvatarsText, shopEnergyIcon, shopEnergyText, shopGemsIcon, shopGemsText, shopTicketsIcon, shopTicketsText);
        }
        // The exception carries the package-qualified resource name, for example one ending in
        // ":id/shop_gems_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
