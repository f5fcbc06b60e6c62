/*
 * Query filter over a collection-valued field. It is built from a MetadataBundle whose field
 * descriptor is derived in the constructor and cast to CollectionBundleField. format prints
 * contains(name,element) using the first element of the collection that field.zza returns. Only
 * the bundle is parcelled, as field 1.
 */
package drive.query;

import android.os.Parcel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import format.FilterFormatter;
import metadata.CollectionBundleField;
import writer.ParcelWriter;

/**
 * A filter that ensures that a collection field contains a specific value.
 *
 */
public final class ContainsFilter<T> extends QueryFilter {

    public static final ContainsFilterCreator CREATOR = new ContainsFilterCreator();
    public final MetadataBundle metadata;
    public final CollectionBundleField<T> field;

    public ContainsFilter(MetadataBundle field) {
        this.metadata = field;
        // The cast requires fieldFor to return a CollectionBundleField for this bundle; any other
        // field type throws ClassCastException here.
        this.field = (CollectionBundleField) ParcelWriter.fieldFor(field);
    }

    // Not meant to be called; always throws.
    public ContainsFilter() {
        throw null;
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        // Only the first element is printed; an empty collection makes next() throw
        // NoSuchElementException.
        return String.format("contains(%s,%s)", new Object[]{
                field.getName(),
                field.zza(this.metadata.a).iterator().next()});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, metadata, flags, false);
        ParcelWriter.endObject(start, dest);
    }

}
