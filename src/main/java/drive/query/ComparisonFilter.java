/*
 * Query filter that pairs a ComparisonOperator with a MetadataBundle holding the field and value
 * to compare. The field descriptor is derived from the bundle once, in the constructor. format
 * renders the filter as cmp(operator,name,value), and writeToParcel writes the operator as field 1
 * and the bundle as field 2, the layout ComparisonFilterCreator reads.
 */
package drive.query;

import android.os.Parcel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import format.FilterFormatter;
import metadata.BundleField;
import writer.ParcelWriter;

/**
 * A filter comparing the value of a field to a specific value using a comparison operator.
 *
 */
public final class ComparisonFilter<T> extends QueryFilter {

    public static final ComparisonFilterCreator CREATOR = new ComparisonFilterCreator();

    public final ComparisonOperator operator;
    public final MetadataBundle metadata;
    public final BundleField<T> field;

    public ComparisonFilter(ComparisonOperator operator, MetadataBundle fieldValue) {
        this.operator = operator;
        this.metadata = fieldValue;
        // Derived rather than parcelled, so the creator gets it back by calling this same
        // constructor with the bundle it read.
        this.field = ParcelWriter.fieldFor(fieldValue);
    }

    @Override
    public String format(FilterFormatter logicalFilter) {
        // Example: symbol "=", a field whose getName() is title and a third argument that renders
        // as x give cmp(=,title,x).
        return String.format("cmp(%s,%s,%s)", new Object[]{
                operator.symbol, field.getName(), field.zza(this.metadata.a)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, operator, flags, false);
        ParcelWriter.writeParcelable(dest, 2, metadata, flags, false);
        ParcelWriter.endObject(start, dest);
    }

}
