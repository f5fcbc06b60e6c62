/*
 * Reads and writes the credits-details argument bundle under "itemId", the same key
 * CreditsToDetailsAction.getArguments writes, so a bundle built by that action parses here.
 * Equality and hash depend on itemId alone.
 */
package ng;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of CreditsDetailsFragment: the catalog item whose credits are shown (key "itemId"). */
public final class CreditsDetailsArgs implements NavArgs {
    public final int itemId;

    public CreditsDetailsArgs(int itemId) {
        this.itemId = itemId;
    }

    public static CreditsDetailsArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so values stored in the bundle can be unpacked
        // with the app's classes.
        bundle.setClassLoader(CreditsDetailsArgs.class.getClassLoader());
        // With no default, a missing key fails here instead of getInt quietly returning 0.
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        return new CreditsDetailsArgs(bundle.getInt("itemId"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CreditsDetailsArgs && ((CreditsDetailsArgs) obj).itemId == itemId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(itemId);
    }

    @Override
    public String toString() {
        return "CreditsDetailsFragmentArgs(itemId=" + itemId + ")";
    }
}
