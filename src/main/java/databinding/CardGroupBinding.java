/*
 * Binds the card group's card image, quantity text, buy button and video button. inflate attaches
 * the layout into the given parent and binds from it, so that parent becomes the stored root. bind
 * looks up the four ids in order and throws on the first one missing, naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/component_card_group.xml (fields = camelCase of the view ids).
public final class CardGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ActionButtonComponent buyButton;

    @NonNull
    public final ImageView card;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final ActionButtonComponent videoButton;

    public CardGroupBinding(@NonNull View rootView, @NonNull ActionButtonComponent buyButton, @NonNull ImageView card, @NonNull TextView quantity, @NonNull ActionButtonComponent videoButton) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.card = card;
        this.quantity = quantity;
        this.videoButton = videoButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view was passed to bind; after inflate, that is the parent container
        // rather than a view of component_card_group.
        return rootView;
    }

    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot defaults to true for a non-null parent, so the views land in parent, which
        // must not be null.
        inflater.inflate(R.layout.component_card_group, parent);
        return bind(parent);
    }

    @NonNull
    public static CardGroupBinding bind(@NonNull View rootView) {
        // id is overwritten before every break, so the initial 0 is never turned into a resource
        // name.
        int id = 0;
        missingId: {
            id = R.id.buy_button;
            ActionButtonComponent buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.card;
            ImageView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }
            id = R.id.video_button;
            ActionButtonComponent videoButton = ViewBindings.findChildViewById(rootView, id);
            if (videoButton == null) {
                break missingId;
            }
            return new CardGroupBinding((View) rootView, buyButton, card, quantity, videoButton);
        }
        // getResourceName yields the package:type/entry name of the id that broke out, for example
        // the video_button id when only that last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
