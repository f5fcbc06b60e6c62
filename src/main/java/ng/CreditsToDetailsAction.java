/*
 * Gives the navigation controller the credits-to-details action id plus a fresh bundle holding
 * itemId, which CreditsDetailsArgs.fromBundle reads back. Two actions are equal when their item
 * ids match, e.g. two built with 3.
 */
package ng;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britetec.flags.R;

/** Credits → credits details, with the catalog item to show (argument "itemId"). */
public final class CreditsToDetailsAction implements NavDirections {
    public final int itemId;

    public CreditsToDetailsAction(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public int getActionId() {
        return R.id.action_creditsFragment_to_creditsDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CreditsToDetailsAction && ((CreditsToDetailsAction) obj).itemId == itemId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(itemId);
    }

    @Override
    public String toString() {
        return "ActionCreditsFragmentToCreditsDetailsFragment(itemId=" + itemId + ")";
    }
}
