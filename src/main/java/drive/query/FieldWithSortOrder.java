package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import parcel.ParcelableBase;
import writer.ParcelWriter;

/**
 * A field to be used as a part of sort order, with an indication on whether sort order should be
 * ascending or descending.
 * 
 */
public class FieldWithSortOrder extends ParcelableBase {
    public static final Parcelable.Creator<FieldWithSortOrder> CREATOR = new FieldWithSortOrderCreator();
    public final String fieldName;
    public final boolean ascending;

    public FieldWithSortOrder(String fieldName, boolean ascending) {
        this.fieldName = fieldName;
        this.ascending = ascending;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "FieldWithSortOrder[%s %s]", new Object[] {this.fieldName,
                this.ascending ? "ASC" : "DESC"});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeString(out, 1, this.fieldName, false);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.ascending ? 1 : 0);
        ParcelWriter.endObject(start, out);
    }
}
