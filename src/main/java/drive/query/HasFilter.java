/*
 * Query filter pairing a metadata field with the value in the same bundle. The descriptor comes
 * from fieldFor in the constructor, format prints has(name,value) with the value taken through
 * field.zza, and only the bundle is parcelled, as field 1.
 */
package drive.query;

import android.os.Parcel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import format.FilterFormatter;
import metadata.BundleField;
import writer.ParcelWriter;

/**
 * A "has" filter over a single metadata field and its value.
 *
 */
public final class HasFilter<T> extends QueryFilter {

    public static final HasFilterCreator CREATOR = new HasFilterCreator();
    public final MetadataBundle metadata;
    public final BundleField<T> field;

    public HasFilter(MetadataBundle field) {
        this.metadata = field;
        // Derived, not parcelled, so HasFilterCreator gets it back by calling this constructor.
        this.field = ParcelWriter.fieldFor(field);
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        return String.format("has(%s,%s)", new Object[]{field.getName(), field.zza(this.metadata.a)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, metadata, flags, false);
        ParcelWriter.endObject(start, dest);
    }

}
