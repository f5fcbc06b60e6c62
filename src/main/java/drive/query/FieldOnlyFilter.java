/*
 * Query filter that names one metadata field with no value. The field descriptor is derived from
 * the bundle in the constructor, format prints fieldOnly(name), and only the bundle is parcelled,
 * as field 1, for FieldOnlyFilterCreator to read.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import format.FilterFormatter;
import metadata.BundleField;
import writer.ParcelWriter;

/**
 * A filter that names a single metadata field.
 *
 */
public final class FieldOnlyFilter extends QueryFilter {

    public static final Parcelable.Creator<FieldOnlyFilter> CREATOR = new FieldOnlyFilterCreator();
    public final MetadataBundle metadata;
    /**
     * Wildcard type because this filter reads only the field's name, never a typed value.
     */
    public final BundleField<?> field;

    public FieldOnlyFilter(MetadataBundle field) {
        this.metadata = field;
        this.field = ParcelWriter.fieldFor(field);
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        // Example: a field whose getName() is title prints fieldOnly(title).
        return String.format("fieldOnly(%s)", new Object[]{field.getName()});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, metadata, flags, false);
        ParcelWriter.endObject(start, dest);
    }

}
