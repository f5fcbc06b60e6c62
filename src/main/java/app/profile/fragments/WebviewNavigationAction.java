/*
 * Navigation directions to the webview screen, carrying a url and a title as the destination's
 * string arguments; equality, hashing and text all use both values.
 */
package app.profile.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britetec.flags.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewNavigationAction implements NavDirections {
    public final String url;
    public final String title;

    public WebviewNavigationAction(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null url or title is stored as is, since Bundle accepts null strings.
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profileFragment_to_webviewFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebviewNavigationAction)) return false;
        WebviewNavigationAction other = (WebviewNavigationAction) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, unlike in equals. For example, url "a" (hash 97) and
        // title "b" (hash 98) give 97 * 31 + 98 = 3105.
        int hashCode = this.url.hashCode();
        int i = hashCode * 31;
        return this.title.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text names the navigation action rather than this class.
        StringBuilder sb = new StringBuilder("ActionProfileFragmentToWebviewFragment(url=");
        sb.append(this.url);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
