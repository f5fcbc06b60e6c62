/*
 * Query filter with no state that matches every object. It formats as all() and writes an object
 * header with no fields.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import format.FilterFormatter;
import writer.ParcelWriter;

/**
 * A filter that matches all objects.
 *
 */
public final class MatchAllFilter extends QueryFilter {

    public static final Parcelable.Creator<MatchAllFilter> CREATOR = new MatchAllFilterCreator();

    @Override
    public String format(FilterFormatter logicalFilter) {
        return "all()";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header is still written so that the creator has an object frame to find the end of
        // and check.
        ParcelWriter.endObject(ParcelWriter.beginObject(20293, dest), dest);
    }

}
