/*
 * Binds five views of the component_proba layout: the avatars, gems and tickets texts, a pack text
 * and a card image. Each view is stored twice, under its id-derived name and a short alias, both
 * set in the primary constructor. inflate adds the layout to parent and binds parent. A second
 * constructor builds the binding from the five views alone, deriving the root from the avatars
 * text's parent. bind fails with a NullPointerException naming the first missing id.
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

// ViewBinding of res/layout/component_proba.xml (fields = camelCase of the view ids).
public final class ProbasBinding implements ViewBinding {
    /**
     * After bind, the view that was searched; after the five-argument constructor, the avatars
     * text's parent at construction time.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView probasAvatarsProbas;

    @NonNull
    public final ImageView probasCardImage;

    @NonNull
    public final TextView probasGemsProbas;

    @NonNull
    public final TextView probasPack;

    @NonNull
    public final TextView probasTicketsProbas;

    // The same views under the names the first-commit code reads them by.
    @NonNull
    public final TextView avatarsProbas;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView gemsProbas;
    @NonNull
    public final TextView pack;
    @NonNull
    public final TextView ticketsProbas;

    /**
     * Each alias is assigned from the field set just above, so every pair refers to the same view.
     */
    public ProbasBinding(@NonNull View rootView, @NonNull TextView probasAvatarsProbas, @NonNull ImageView probasCardImage, @NonNull TextView probasGemsProbas, @NonNull TextView probasPack, @NonNull TextView probasTicketsProbas) {
        this.rootView = rootView;
        this.probasAvatarsProbas = probasAvatarsProbas;
        this.probasCardImage = probasCardImage;
        this.probasGemsProbas = probasGemsProbas;
        this.probasPack = probasPack;
        this.probasTicketsProbas = probasTicketsProbas;
        this.avatarsProbas = this.probasAvatarsProbas;
        this.cardImage = this.probasCardImage;
        this.gemsProbas = this.probasGemsProbas;
        this.pack = this.probasPack;
        this.ticketsProbas = this.probasTicketsProbas;
    }

    // The constructor as the first-commit component calls it (its views, without the root)
    public ProbasBinding(@NonNull TextView probasAvatarsProbas, @NonNull ImageView probasCardImage, @NonNull TextView probasGemsProbas, @NonNull TextView probasPack, @NonNull TextView probasTicketsProbas) {
        // The root is read once, here, from the avatars text's parent, so that text must already
        // sit in the component's layout; later moves of the text do not change the stored root.
        this((View) probasAvatarsProbas.getParent(), probasAvatarsProbas, probasCardImage, probasGemsProbas, probasPack, probasTicketsProbas);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProbasBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.component_proba, parent);
        // parent becomes both the root and the scope that bind searches.
        return bind(parent);
    }

    @NonNull
    public static ProbasBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; e.g. if probas_pack is absent, avatars, card and gems
        // are found, the block is left at the pack check, and the message names probas_pack.
        int id = 0;
        missingId: {
            id = R.id.probas_avatars_probas;
            TextView probasAvatarsProbas = ViewBindings.findChildViewById(rootView, id);
            if (probasAvatarsProbas == null) {
                break missingId;
            }
            id = R.id.probas_card_image;
            ImageView probasCardImage = ViewBindings.findChildViewById(rootView, id);
            if (probasCardImage == null) {
                break missingId;
            }
            id = R.id.probas_gems_probas;
            TextView probasGemsProbas = ViewBindings.findChildViewById(rootView, id);
            if (probasGemsProbas == null) {
                break missingId;
            }
            id = R.id.probas_pack;
            TextView probasPack = ViewBindings.findChildViewById(rootView, id);
            if (probasPack == null) {
                break missingId;
            }
            id = R.id.probas_tickets_probas;
            TextView probasTicketsProbas = ViewBindings.findChildViewById(rootView, id);
            if (probasTicketsProbas == null) {
                break missingId;
            }
            return new ProbasBinding((View) rootView, probasAvatarsProbas, probasCardImage, probasGemsProbas, probasPack, probasTicketsProbas);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
