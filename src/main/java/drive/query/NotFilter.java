/*
 * Query filter that negates one wrapped filter. format asks the held filter, through filter.s, to
 * format itself and wraps the result as not(...). writeToParcel stores the FilterHolder as field
 * 1.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

import format.FilterFormatter;
import writer.ParcelWriter;

/**
 * A filter that represents the logical negation of the provided filter.
 *
 */
public final class NotFilter extends QueryFilter {

    public static final Parcelable.Creator<NotFilter> CREATOR = new NotFilterCreator();
    public final FilterHolder filter;

    public NotFilter(FilterHolder filter) {
        this.filter = filter;
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        // Example: a wrapped filter that formats as all() gives not(all()).
        return String.format("not(%s)", filter.s.format(logicalFilter));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, filter, flags, false);
        ParcelWriter.endObject(start, dest);
    }

}
