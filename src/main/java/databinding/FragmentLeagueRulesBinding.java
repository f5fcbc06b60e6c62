/*
 * Inflates or binds the league rules layout and keeps typed references to its back arrow, button,
 * title and two of its rule items. bind looks up the five children in order and throws naming the
 * first one absent. The constructor stores them and also exposes the button a second time as
 * continueButton. Any binding from bind or inflate therefore has all fields set.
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
import com.britetec.presentation.view.components.RuleItemComponent;

// ViewBinding of res/layout/fragment_league_rules.xml (fields = camelCase of the view ids). Only the views the screen uses; the root is public as its callers read it.
public final class FragmentLeagueRulesBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the root view to ConstraintLayout, so a different top
     * element fails the cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leagueArrowBack;

    @NonNull
    public final ActionButtonComponent leagueButton;

    @NonNull
    public final TextView leagueTitle;

    /**
     * Looked up by the id ruleItemComponent1, which keeps its camelCase form in R.id, unlike the
     * snake_case ids used here.
     */
    @NonNull
    public final RuleItemComponent ruleItemComponent1;

    @NonNull
    public final RuleItemComponent ruleItemComponent7;

    // The same views under the names the screen's handlers use
    @NonNull
    public final ActionButtonComponent continueButton;

    /**
     * The button parameter fills both leagueButton and continueButton, so the two fields are
     * always one view.
     */
    public FragmentLeagueRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leagueArrowBack, @NonNull ActionButtonComponent leagueButton, @NonNull TextView leagueTitle, @NonNull RuleItemComponent ruleItemComponent1, @NonNull RuleItemComponent ruleItemComponent7) {
        this.rootView = rootView;
        this.leagueArrowBack = leagueArrowBack;
        this.leagueButton = leagueButton;
        this.leagueTitle = leagueTitle;
        this.ruleItemComponent1 = ruleItemComponent1;
        this.ruleItemComponent7 = ruleItemComponent7;
        // Must stay the same argument as leagueButton, so that listeners set through
        // continueButton act on the button found under league_button.
        this.continueButton = leagueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeagueRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeagueRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching, when asked, happens through addView, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_league_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeagueRulesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, so only that id is reported. For example, if
        // ruleItemComponent1 is missing, the later ruleItemComponent7 is never checked.
        missingId: {
            id = R.id.league_arrow_back;
            ImageView leagueArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (leagueArrowBack == null) {
                break missingId;
            }
            id = R.id.league_button;
            ActionButtonComponent leagueButton = ViewBindings.findChildViewById(rootView, id);
            if (leagueButton == null) {
                break missingId;
            }
            id = R.id.league_title;
            TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
            if (leagueTitle == null) {
                break missingId;
            }
            id = R.id.ruleItemComponent1;
            RuleItemComponent ruleItemComponent1 = ViewBindings.findChildViewById(rootView, id);
            if (ruleItemComponent1 == null) {
                break missingId;
            }
            id = R.id.ruleItemComponent7;
            RuleItemComponent ruleItemComponent7 = ViewBindings.findChildViewById(rootView, id);
            if (ruleItemComponent7 == null) {
                break missingId;
            }
            return new FragmentLeagueRulesBinding((ConstraintLayout) rootView, leagueArrowBack, leagueButton, leagueTitle, ruleItemComponent1, ruleItemComponent7);
        }
        // Names the missing id as package:type/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
