/*
 * Immutable holder of an icon URL, a title and a package name, with equality, hashing and text
 * form derived from all three fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class AppFromWebsite {
    public final String iconUrl;
    public final String title;
    public final String packageName;

    public AppFromWebsite(
        final String iconUrl,
        final String title,
        final String packageName) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof AppFromWebsite)) return false;
        final AppFromWebsite other = (AppFromWebsite) o;

        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) return false;

        if (!Intrinsics.areEqual(this.title, other.title)) return false;

        if (!Intrinsics.areEqual(this.packageName, other.packageName)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        // Fields fold in with the 31 multiplier in declaration order, giving 961·h(iconUrl) +
        // 31·h(title) + h(packageName) with int overflow wrapping; swapping the title and
        // packageName values changes the hash.
        int result = this.iconUrl.hashCode();

        result = 31 * result + this.title.hashCode();

        result = 31 * result + this.packageName.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "AppFromWebsite(iconUrl=" + this.iconUrl + ", title=" + this.title + ", packageName=" + this.packageName + ")";
    }
}
