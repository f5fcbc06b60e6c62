/*
 * Holds either the card reward's icon and text or the two texts of the mixed text view, depending
 * on which constructor built it. The root-taking and icon-text constructors fill cardRewardIcon,
 * cardRewardText and their aliases icon and text, and set the two mixed fields to null. The
 * text-pair constructor does the reverse. bind, and so inflate, always take the first path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_card_reward.xml (fields = camelCase of the view ids).
public final class CardRewardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView cardRewardIcon;

    @NonNull
    public final TextView cardRewardText;

    // The same views under the names CardRewardComponent reads them by.
    public final ImageView icon;

    public final TextView text;

    // The first-commit MixedTextViewComponent builds a CardRewardBinding too, from its two texts
    // (component_textview_mixed; databinding.MixedTextViewBinding is the same pair): those ctors set these.
    public final TextView mixedTextViewBig;

    public final TextView mixedTextViewSmall;

    /**
     * All six view fields are final, so every constructor assigns each of them; the pair this path
     * does not use is set to null explicitly.
     */
    public CardRewardBinding(@NonNull View rootView, @NonNull ImageView cardRewardIcon, @NonNull TextView cardRewardText) {
        this.rootView = rootView;
        this.cardRewardIcon = cardRewardIcon;
        this.cardRewardText = cardRewardText;
        this.icon = cardRewardIcon;
        this.text = cardRewardText;
        this.mixedTextViewBig = null;
        this.mixedTextViewSmall = null;
    }

    // The constructor as CardRewardComponent calls it (its views, without the root)
    public CardRewardBinding(@NonNull ImageView icon, @NonNull TextView text) {
        // The root comes from icon's parent at call time; an icon not yet in a layout yields a
        // null root.
        this((View) icon.getParent(), icon, text);
    }

    // The constructor as MixedTextViewComponent calls it
    public CardRewardBinding(@NonNull TextView mixedTextViewBig, @NonNull TextView mixedTextViewSmall) {
        this.rootView = (View) mixedTextViewBig.getParent();
        this.cardRewardIcon = null;
        this.cardRewardText = null;
        this.icon = null;
        this.text = null;
        this.mixedTextViewBig = mixedTextViewBig;
        this.mixedTextViewSmall = mixedTextViewSmall;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRewardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches into parent, so bind searches parent and parent becomes the root.
        inflater.inflate(R.layout.component_card_reward, parent);
        return bind(parent);
    }

    @NonNull
    public static CardRewardBinding bind(@NonNull View rootView) {
        // Only two lookups: a missing card_reward_icon is reported before card_reward_text is
        // tried.
        int id = 0;
        missingId: {
            id = R.id.card_reward_icon;
            ImageView cardRewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardRewardIcon == null) {
                break missingId;
            }
            id = R.id.card_reward_text;
            TextView cardRewardText = ViewBindings.findChildViewById(rootView, id);
            if (cardRewardText == null) {
                break missingId;
            }
            // Always the root-taking constructor, so a bound instance has null mixedTextViewBig
            // and mixedTextViewSmall.
            return new CardRewardBinding((View) rootView, cardRewardIcon, cardRewardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
