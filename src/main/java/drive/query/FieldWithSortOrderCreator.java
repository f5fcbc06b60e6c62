package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public class FieldWithSortOrderCreator implements Parcelable.Creator<FieldWithSortOrder> {
    @Override
    public FieldWithSortOrder createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        boolean isAscending = false;
        String fieldName = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    fieldName = ParcelReader.readString(header, in);
                    break;
                case 2:
                    isAscending = ParcelReader.readBoolean(header, in);
                    break;
                default:
                    ParcelReader.skipField(header, in);
                    break;
            }
        }
        ParcelReader.checkEnd(end, in);
        return new FieldWithSortOrder(fieldName, isAscending);
    }

    @Override
    public FieldWithSortOrder[] newArray(int size) {
        return new FieldWithSortOrder[size];
    }
}
