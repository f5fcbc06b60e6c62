/*
 * Gives direct access to the nine ActionButtonComponent buttons and the sound image of the
 * fragment_profile layout, with the ScrollView root exposed as a public field. Creation always
 * runs through bind, whether it is called directly or from inflate. bind checks the ten ids one
 * after another in a fixed order and stops at the first one it cannot find. That id's resource
 * name goes into the NullPointerException message, so only one missing view is reported per
 * failure, even if several are absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_profile.xml (the fields ProfileFragment constructs it with)
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ActionButtonComponent profileConsentButton;

    @NonNull
    public final ActionButtonComponent profileCreateAccountButton;

    @NonNull
    public final ActionButtonComponent profileDeleteButton;

    @NonNull
    public final ActionButtonComponent profileHelpButton;

    @NonNull
    public final ActionButtonComponent profileInfosButton;

    @NonNull
    public final ActionButtonComponent profileLanguageButton;

    @NonNull
    public final ActionButtonComponent profileLegalsInfos;

    @NonNull
    public final ActionButtonComponent profileLogoutButton;

    @NonNull
    public final ActionButtonComponent profilePlayGamesButton;

    @NonNull
    public final ImageView profileSoundImage;

    /**
     * Takes the views in the same order that bind looks them up. No view is validated here, so
     * this constructor does not report missing ids the way bind does.
     */
    public ProfileBinding(@NonNull ScrollView rootView, @NonNull ActionButtonComponent profileConsentButton, @NonNull ActionButtonComponent profileCreateAccountButton, @NonNull ActionButtonComponent profileDeleteButton, @NonNull ActionButtonComponent profileHelpButton, @NonNull ActionButtonComponent profileInfosButton, @NonNull ActionButtonComponent profileLanguageButton, @NonNull ActionButtonComponent profileLegalsInfos, @NonNull ActionButtonComponent profileLogoutButton, @NonNull ActionButtonComponent profilePlayGamesButton, @NonNull ImageView profileSoundImage) {
        this.rootView = rootView;
        this.profileConsentButton = profileConsentButton;
        this.profileCreateAccountButton = profileCreateAccountButton;
        this.profileDeleteButton = profileDeleteButton;
        this.profileHelpButton = profileHelpButton;
        this.profileInfosButton = profileInfosButton;
        this.profileLanguageButton = profileLanguageButton;
        this.profileLegalsInfos = profileLegalsInfos;
        this.profileLogoutButton = profileLogoutButton;
        this.profilePlayGamesButton = profilePlayGamesButton;
        this.profileSoundImage = profileSoundImage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object held in the public rootView field, so both ways of reaching the
        // root give one view.
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. parent only supplies layout parameters unless
        // attachToParent is true, and in that case parent must be non-null because addView is
        // called on it. The view is added before bind runs, so a failing bind leaves it already
        // inside parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and is only read after a break, so it always names
        // the view that failed. The initial 0 never reaches getResourceName.
        int id = 0;
        missingId: {
            // The order of these lookups sets which id is reported. Example: if both the help
            // button and the sound image are missing, the loop breaks at profile_help_button,
            // which is the fourth check, and profile_sound_image is never looked up.
            id = R.id.profile_consent_button;
            ActionButtonComponent profileConsentButton = ViewBindings.findChildViewById(rootView, id);
            if (profileConsentButton == null) {
                break missingId;
            }
            id = R.id.profile_create_account_button;
            ActionButtonComponent profileCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (profileCreateAccountButton == null) {
                break missingId;
            }
            id = R.id.profile_delete_button;
            ActionButtonComponent profileDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (profileDeleteButton == null) {
                break missingId;
            }
            id = R.id.profile_help_button;
            ActionButtonComponent profileHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (profileHelpButton == null) {
                break missingId;
            }
            id = R.id.profile_infos_button;
            ActionButtonComponent profileInfosButton = ViewBindings.findChildViewById(rootView, id);
            if (profileInfosButton == null) {
                break missingId;
            }
            id = R.id.profile_language_button;
            ActionButtonComponent profileLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (profileLanguageButton == null) {
                break missingId;
            }
            id = R.id.profile_legals_infos;
            ActionButtonComponent profileLegalsInfos = ViewBindings.findChildViewById(rootView, id);
            if (profileLegalsInfos == null) {
                break missingId;
            }
            id = R.id.profile_logout_button;
            ActionButtonComponent profileLogoutButton = ViewBindings.findChildViewById(rootView, id);
            if (profileLogoutButton == null) {
                break missingId;
            }
            id = R.id.profile_play_games_button;
            ActionButtonComponent profilePlayGamesButton = ViewBindings.findChildViewById(rootView, id);
            if (profilePlayGamesButton == null) {
                break missingId;
            }
            id = R.id.profile_sound_image;
            ImageView profileSoundImage = ViewBindings.findChildViewById(rootView, id);
            if (profileSoundImage == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ScrollView. Any other root type fails
            // here with ClassCastException rather than the missing-view error.
            return new ProfileBinding((ScrollView) rootView, profileConsentButton, profileCreateAccountButton, profileDeleteButton, profileHelpButton, profileInfosButton, profileLanguageButton, profileLegalsInfos, profileLogoutButton, profilePlayGamesButton, profileSoundImage);
        }
        // Reached only through a break, so the message names exactly one missing id, such as one
        // ending in id/profile_logout_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
