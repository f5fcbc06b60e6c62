/*
 * Parcelable pair of a field name and a sort direction. toString prints it as
 * FieldWithSortOrder[name ASC] or FieldWithSortOrder[name DESC]. writeToParcel stores the name as
 * field 1 and the flag as field 2, which FieldWithSortOrderCreator reads back.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A field to be used as a part of sort order, with an indication on whether sort order should be
 * ascending or descending.
 * 
 */
public class FieldWithSortOrder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldWithSortOrder> CREATOR = new FieldWithSortOrderCreator();
    public final String fieldName;
    public final boolean ascending;

    public FieldWithSortOrder(String fieldName, boolean ascending) {
        this.fieldName = fieldName;
        this.ascending = ascending;
    }

    @Override
    public String toString() {
        // Locale.US keeps the output the same whatever the device locale. Example: fieldName title
        // with ascending false gives FieldWithSortOrder[title DESC].
        return String.format(Locale.US, "FieldWithSortOrder[%s %s]", new Object[] {this.fieldName,
                this.ascending ? "ASC" : "DESC"});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.fieldName, false);
        SafeParcelWriter.writeBoolean(out, 2, this.ascending);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
