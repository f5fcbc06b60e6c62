package ng;

import com.britetec.presentation.view.profile.credits.CreditsIconAdapter;

import java.util.List;

/** The credits-details list: the same rows as the credits icons (image and copyright), under the name the details screen uses. */
public final class CreditsDetailsAdapter extends CreditsIconAdapter {
    public CreditsDetailsAdapter(List<CreditsIconAdapter.IconItem> items) {
        super(items);
    }
}
