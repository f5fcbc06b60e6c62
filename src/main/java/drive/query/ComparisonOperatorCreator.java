package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for ComparisonOperator.
 *
 */
public final class ComparisonOperatorCreator implements Parcelable.Creator<ComparisonOperator> {

	@Override
    public final ComparisonOperator createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    str = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new ComparisonOperator(str);
    }

	@Override
    public final ComparisonOperator[] newArray(int size) {
        return new ComparisonOperator[size];
    }

}
