/*
 * Carries the web page screen's two required string arguments and converts them to and from a
 * Bundle under the keys url and title. fromBundle rejects a missing or null value with
 * IllegalArgumentException, so args it builds have non-null getters. equals and hashCode use both
 * fields.
 */
package webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The arguments of the web page screen (WebviewFragment): the page's url and the title shown above it. */
public final class WebviewFragmentArgs implements NavArgs {
    private final String url;
    private final String title;

    public WebviewFragmentArgs(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public static WebviewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
        // containsKey separates an absent key from one stored as null, so each case gets its own
        // message.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new WebviewFragmentArgs(url, title);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // These are the keys fromBundle reads, so for non-null values fromBundle(args.toBundle())
        // equals args.
        bundle.putString("url", url);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebviewFragmentArgs)) {
            return false;
        }
        WebviewFragmentArgs other = (WebviewFragmentArgs) o;
        return url.equals(other.url) && title.equals(other.title);
    }

    @Override
    public int hashCode() {
        // Example: a url hash of 1 and a title hash of 2 give 1 * 31 + 2 = 33. Swapping the two
        // values gives 2 * 31 + 1 = 63 instead.
        return url.hashCode() * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        return "WebviewFragmentArgs(url=" + url + ", title=" + title + ")";
    }
}
