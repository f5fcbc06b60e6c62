/*
 * Inflates or binds the league profile layout and exposes typed references to its back arrow,
 * avatar list, button, inner layout, nickname input, subtitle and title. bind finds each of the
 * seven children by id in a fixed order and throws naming the first one absent. The constructor
 * stores them and also copies three into second fields, so each of those views can be reached
 * under two names. Both inflate overloads end in bind, so a binding built this way has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.google.android.material.textfield.TextInputLayout;

// ViewBinding of res/layout/fragment_league_profile.xml (fields = camelCase of the view ids). The root is public as its callers read it.
public final class FragmentLeagueProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leagueArrowBack;

    @NonNull
    public final RecyclerView leagueAvatarsRv;

    @NonNull
    public final ActionButtonComponent leagueButton;

    /**
     * Found by id inside the root, so it is a nested layout and not the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout leagueInnerCl;

    @NonNull
    public final TextInputLayout leagueNicknameEdit;

    @NonNull
    public final TextView leagueSubtitle;

    @NonNull
    public final TextView leagueTitle;

    // The same views under the names the screen's handlers use
    @NonNull
    public final RecyclerView avatarsRecyclerView;

    /**
     * Same instance as leagueNicknameEdit, so any change made through either name affects the one
     * input view.
     */
    @NonNull
    public final TextInputLayout nicknameLayout;

    @NonNull
    public final ActionButtonComponent saveButton;

    /**
     * Parameters follow the lookup order in bind. The three alias fields are set from these
     * parameters rather than looked up again, so they always hold the same views as their
     * originals.
     */
    public FragmentLeagueProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leagueArrowBack, @NonNull RecyclerView leagueAvatarsRv, @NonNull ActionButtonComponent leagueButton, @NonNull ConstraintLayout leagueInnerCl, @NonNull TextInputLayout leagueNicknameEdit, @NonNull TextView leagueSubtitle, @NonNull TextView leagueTitle) {
        this.rootView = rootView;
        this.leagueArrowBack = leagueArrowBack;
        this.leagueAvatarsRv = leagueAvatarsRv;
        this.leagueButton = leagueButton;
        this.leagueInnerCl = leagueInnerCl;
        this.leagueNicknameEdit = leagueNicknameEdit;
        this.leagueSubtitle = leagueSubtitle;
        this.leagueTitle = leagueTitle;
        // The aliases must use the same arguments as the fields above. Pointing one at another
        // parameter would give callers a different view under that name without any error.
        this.avatarsRecyclerView = leagueAvatarsRv;
        this.nicknameLayout = leagueNicknameEdit;
        this.saveButton = leagueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeagueProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeagueProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; when attachToParent is true, addView attaches the root
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_league_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeagueProfileBinding bind(@NonNull View rootView) {
        // Unset until the first lookup; every break follows an assignment, so it is definitely
        // assigned when read after the block.
        int id;
        // The seven lookups run in order and the first null breaks out. For example, with both
        // league_subtitle and league_title absent, the error names league_subtitle.
        missingId: {
            id = R.id.league_arrow_back;
            ImageView leagueArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (leagueArrowBack == null) {
                break missingId;
            }
            id = R.id.league_avatars_rv;
            RecyclerView leagueAvatarsRv = ViewBindings.findChildViewById(rootView, id);
            if (leagueAvatarsRv == null) {
                break missingId;
            }
            id = R.id.league_button;
            ActionButtonComponent leagueButton = ViewBindings.findChildViewById(rootView, id);
            if (leagueButton == null) {
                break missingId;
            }
            id = R.id.league_inner_cl;
            ConstraintLayout leagueInnerCl = ViewBindings.findChildViewById(rootView, id);
            if (leagueInnerCl == null) {
                break missingId;
            }
            id = R.id.league_nickname_edit;
            TextInputLayout leagueNicknameEdit = ViewBindings.findChildViewById(rootView, id);
            if (leagueNicknameEdit == null) {
                break missingId;
            }
            id = R.id.league_subtitle;
            TextView leagueSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (leagueSubtitle == null) {
                break missingId;
            }
            id = R.id.league_title;
            TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
            if (leagueTitle == null) {
                break missingId;
            }
            return new FragmentLeagueProfileBinding((ConstraintLayout) rootView, leagueArrowBack, leagueAvatarsRv, leagueButton, leagueInnerCl, leagueNicknameEdit, leagueSubtitle, leagueTitle);
        }
        // Turns the int id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
