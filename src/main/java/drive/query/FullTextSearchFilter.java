/*
 * Query filter holding a raw search string. format prints fullTextSearch(text), and writeToParcel
 * stores the string as field 1 for FullTextSearchFilterCreator.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import format.FilterFormatter;
import writer.ParcelWriter;

/**
 * A full-text search filter.
 *
 */
public final class FullTextSearchFilter extends QueryFilter {

    public static final Parcelable.Creator<FullTextSearchFilter> CREATOR = new FullTextSearchFilterCreator();
    public final String search;

    public FullTextSearchFilter(String search) {
        this.search = search;
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        // Example: search "report" gives fullTextSearch(report), and a null search gives
        // fullTextSearch(null).
        return String.format("fullTextSearch(%s)", new Object[]{search,});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeString(dest, 1, search, false);
        ParcelWriter.endObject(start, dest);
    }

}
