/*
 * Reads a FilterHolder back from a parcel. Field ids 1 to 9 each carry one concrete filter type,
 * read with that type's CREATOR, and unknown ids are skipped. All nine slots start as null and go
 * to the FilterHolder constructor in a fixed order, so a slot whose field is absent stays null.
 * NotFilterCreator and CompositeFilterCreator read FilterHolder.CREATOR in turn, so nested filters
 * are read through those creators.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for FilterHolder.
 *
 */
public final class FilterHolderCreator implements Parcelable.Creator<FilterHolder> {

	@Override
    public final FilterHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // There is one local per slot, and each stays null until its field is read.
        ComparisonFilter comparisonFilter = null;
        FieldOnlyFilter fieldOnlyFilter = null;
        CompositeFilter compositeFilter = null;
        NotFilter notFilter = null;
        ContainsFilter containsFilter = null;
        MatchAllFilter matchAllFilter = null;
        HasFilter hasFilter = null;
        FullTextSearchFilter fullTextSearchFilter = null;
        EmptyFilter emptyFilter = null;
        // If a field id appears twice, the later value replaces the earlier one in its slot.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, compared below
            // against the values 1 to 9.
            switch ((char) header) {
                case 1:
                    comparisonFilter = ParcelReader.readParcelable(parcel, header, ComparisonFilter.CREATOR);
                    break;
                case 2:
                    fieldOnlyFilter = ParcelReader.readParcelable(parcel, header, FieldOnlyFilter.CREATOR);
                    break;
                case 3:
                    compositeFilter = ParcelReader.readParcelable(parcel, header, CompositeFilter.CREATOR);
                    break;
                case 4:
                    notFilter = ParcelReader.readParcelable(parcel, header, NotFilter.CREATOR);
                    break;
                case 5:
                    containsFilter = ParcelReader.readParcelable(parcel, header, ContainsFilter.CREATOR);
                    break;
                case 6:
                    matchAllFilter = ParcelReader.readParcelable(parcel, header, MatchAllFilter.CREATOR);
                    break;
                case 7:
                    hasFilter = ParcelReader.readParcelable(parcel, header, HasFilter.CREATOR);
                    break;
                // The char '\b' has the value 8, so field 8 holds the full-text search filter.
                case '\b':
                    fullTextSearchFilter = ParcelReader.readParcelable(parcel, header, FullTextSearchFilter.CREATOR);
                    break;
                // The char '\t' has the value 9, so field 9 holds the empty filter.
                case '\t':
                    emptyFilter = ParcelReader.readParcelable(parcel, header, EmptyFilter.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // Every slot is passed, filled or null, in the order of the ids read above.
        return new FilterHolder(comparisonFilter, fieldOnlyFilter, compositeFilter, notFilter,
                containsFilter, matchAllFilter, hasFilter, fullTextSearchFilter, emptyFilter);
    }

	@Override
    public final FilterHolder[] newArray(int size) {
        return new FilterHolder[size];
    }

}
