/*
 * Common base for the drive query filters: a ParcelableBase that implements SearchFilter, whose
 * toString wraps the format output.
 */
package drive.query;

import filter.SearchFilter;
import format.FilterFormatter;
import parcel.ParcelableBase;

/**
 * Base class for all filters.
 *
 */
public abstract class QueryFilter extends ParcelableBase implements SearchFilter {

    @Override
    public String toString() {
        // A fresh FilterFormatter is used for each call; for example, a MatchAllFilter prints
        // Filter[all()].
        return String.format("Filter[%s]", format(new FilterFormatter()));
    }

}
