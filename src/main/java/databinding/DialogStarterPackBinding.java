/*
 * Wraps an inflated dialog_starter_pack layout and gives typed references to its shop and skip
 * buttons, subtitle, and three check-image and text pairs for avatar, gems and tickets. It reuses
 * the custom_ad_pack_quizz button and subtitle ids, so those fields carry the same names as in the
 * pack dialog binding. inflate builds the tree and passes it to bind. bind checks nine ids in
 * order and throws on the first missing one. The constructor stores the views and then adds alias
 * fields that point at the same two buttons.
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

// ViewBinding of res/layout/dialog_starter_pack.xml (fields = camelCase of the view ids).
public final class DialogStarterPackBinding implements ViewBinding {
    /**
     * Private here, unlike the pack dialog binding, so the root is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Also stored as primaryButton and confirmButton. All three names refer to one button object.
     */
    @NonNull
    public final ActionButtonComponent customAdPackQuizzShopButton;

    /**
     * Also stored as secondaryButton and dismissButton. Unlike the pack dialog binding, this one
     * has no skipButton alias.
     */
    @NonNull
    public final ActionButtonComponent customAdPackQuizzSkipButton;

    @NonNull
    public final TextView customAdPackQuizzSubtitle;

    @NonNull
    public final ImageView shopStarterAvatarCheck;

    @NonNull
    public final TextView shopStarterAvatarText;

    @NonNull
    public final ImageView shopStarterGemsCheck;

    @NonNull
    public final TextView shopStarterGemsText;

    @NonNull
    public final ImageView shopStarterTicketsCheck;

    @NonNull
    public final TextView shopStarterTicketsText;

    // The same buttons under the names the click listeners use
    @NonNull
    public final ActionButtonComponent primaryButton;

    @NonNull
    public final ActionButtonComponent confirmButton;

    @NonNull
    public final ActionButtonComponent secondaryButton;

    @NonNull
    public final ActionButtonComponent dismissButton;

    /**
     * bind supplies the arguments in this order. The check and text parameters alternate between
     * ImageView and TextView, so keeping the order matters for the avatar, gems and tickets pairs
     * to land in matching fields.
     */
    public DialogStarterPackBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent customAdPackQuizzShopButton, @NonNull ActionButtonComponent customAdPackQuizzSkipButton, @NonNull TextView customAdPackQuizzSubtitle, @NonNull ImageView shopStarterAvatarCheck, @NonNull TextView shopStarterAvatarText, @NonNull ImageView shopStarterGemsCheck, @NonNull TextView shopStarterGemsText, @NonNull ImageView shopStarterTicketsCheck, @NonNull TextView shopStarterTicketsText) {
        this.rootView = rootView;
        this.customAdPackQuizzShopButton = customAdPackQuizzShopButton;
        this.customAdPackQuizzSkipButton = customAdPackQuizzSkipButton;
        this.customAdPackQuizzSubtitle = customAdPackQuizzSubtitle;
        this.shopStarterAvatarCheck = shopStarterAvatarCheck;
        this.shopStarterAvatarText = shopStarterAvatarText;
        this.shopStarterGemsCheck = shopStarterGemsCheck;
        this.shopStarterGemsText = shopStarterGemsText;
        this.shopStarterTicketsCheck = shopStarterTicketsCheck;
        this.shopStarterTicketsText = shopStarterTicketsText;
        // The aliases are assigned after the originals and copy the same references. Replacing a
        // button in the layout therefore changes what all the aliases return.
        this.primaryButton = customAdPackQuizzShopButton;
        this.confirmButton = customAdPackQuizzShopButton;
        this.secondaryButton = customAdPackQuizzSkipButton;
        this.dismissButton = customAdPackQuizzSkipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStarterPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the result as the dialog root. The parent is
        // used only to build that root's layout params until addView below attaches it.
        View root = inflater.inflate(R.layout.dialog_starter_pack, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStarterPackBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the message after the block names the exact id that was
        // not found.
        int id = 0;
        missingId: {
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
            // The check images and their texts are looked up as pairs for avatar, then gems, then
            // tickets. A missing avatar check is reported before any text of the gems or tickets
            // pairs.
            id = R.id.shop_starter_avatar_check;
            ImageView shopStarterAvatarCheck = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterAvatarCheck == null) {
                break missingId;
            }
            id = R.id.shop_starter_avatar_text;
            TextView shopStarterAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterAvatarText == null) {
                break missingId;
            }
            id = R.id.shop_starter_gems_check;
            ImageView shopStarterGemsCheck = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterGemsCheck == null) {
                break missingId;
            }
            id = R.id.shop_starter_gems_text;
            TextView shopStarterGemsText = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterGemsText == null) {
                break missingId;
            }
            id = R.id.shop_starter_tickets_check;
            ImageView shopStarterTicketsCheck = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterTicketsCheck == null) {
                break missingId;
            }
            id = R.id.shop_starter_tickets_text;
            TextView shopStarterTicketsText = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterTicketsText == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded. The cast requires the layout's root to be
            // a ConstraintLayout.
            return new DialogStarterPackBinding((ConstraintLayout) rootView, customAdPackQuizzShopButton, customAdPackQuizzSkipButton, customAdPackQuizzSubtitle, shopStarterAvatarCheck, shopStarterAvatarText, shopStarterGemsCheck, shopStarterGemsText, shopStarterTicketsCheck, shopStarterTicketsText);
        }
        // For a missing tickets check, for instance, the message ends with
        // ":id/shop_starter_tickets_check" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
