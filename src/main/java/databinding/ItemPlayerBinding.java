/*
 * Binds one player row: a Group, three text views for rank, nickname and highscore, and an
 * AvatarComponent, all under a ConstraintLayout root. inflate creates the view and hands it to
 * bind. bind searches the five ids in a fixed order and builds the holder only if every one is
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.AvatarComponent;

// ViewBinding of res/layout/item_player.xml (fields = camelCase of the view ids). A row of the division board (LeagueListState); the root is public as LeagueListState reads it.
public final class ItemPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and similar properties to all
     * the views it references, so showing or hiding it affects several views of the row at once.
     */
    @NonNull
    public final Group playerGroup;

    @NonNull
    public final TextView playerRank;

    @NonNull
    public final TextView playerNickname;

    @NonNull
    public final TextView playerHighscore;

    /**
     * The last of the five lookups, so it is searched only when the Group and all three text views
     * were found.
     */
    @NonNull
    public final AvatarComponent avatarComponent;

    /**
     * Fields are assigned one to one from the parameters; bind passes them in the same order it
     * looks them up.
     */
    public ItemPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Group playerGroup, @NonNull TextView playerRank, @NonNull TextView playerNickname, @NonNull TextView playerHighscore, @NonNull AvatarComponent avatarComponent) {
        this.rootView = rootView;
        this.playerGroup = playerGroup;
        this.playerRank = playerRank;
        this.playerNickname = playerNickname;
        this.playerHighscore = playerHighscore;
        this.avatarComponent = avatarComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachToParent true adds the view by hand and
        // so needs a non-null parent.
        View root = inflater.inflate(R.layout.item_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error names exactly the view that broke
        // the chain.
        int id;
        missingId: {
            id = R.id.player_group;
            Group playerGroup = ViewBindings.findChildViewById(rootView, id);
            if (playerGroup == null) {
                // Each failed lookup leaves the labeled block; for example, a missing player_rank
                // reports player_rank, and nickname, highscore and avatar are never searched.
                break missingId;
            }
            id = R.id.player_rank;
            TextView playerRank = ViewBindings.findChildViewById(rootView, id);
            if (playerRank == null) {
                break missingId;
            }
            id = R.id.player_nickname;
            TextView playerNickname = ViewBindings.findChildViewById(rootView, id);
            if (playerNickname == null) {
                break missingId;
            }
            id = R.id.player_highscore;
            TextView playerHighscore = ViewBindings.findChildViewById(rootView, id);
            if (playerHighscore == null) {
                break missingId;
            }
            // Found like the others, below rootView; the result is typed as AvatarComponent, so
            // the id must belong to a view of that type.
            id = R.id.avatar_component;
            AvatarComponent avatarComponent = ViewBindings.findChildViewById(rootView, id);
            if (avatarComponent == null) {
                break missingId;
            }
            // Only now is the root cast; a root that is not a ConstraintLayout fails here with a
            // ClassCastException after all lookups passed.
            return new ItemPlayerBinding((ConstraintLayout) rootView, playerGroup, playerRank, playerNickname, playerHighscore, avatarComponent);
        }
        // getResourceName turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
