/*
 * Reads a FieldWithSortOrder back from a parcel. It validates the header to get the end, takes
 * field 1 as the name and field 2 as the ascending flag, skips any other tag and then builds the
 * object.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class FieldWithSortOrderCreator implements Parcelable.Creator<FieldWithSortOrder> {
    @Override
    public FieldWithSortOrder createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These defaults apply when a field is absent: descending order and a null name.
        boolean isAscending = false;
        String fieldName = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    fieldName = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    isAscending = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new FieldWithSortOrder(fieldName, isAscending);
    }

    @Override
    public FieldWithSortOrder[] newArray(int size) {
        return new FieldWithSortOrder[size];
    }
}
