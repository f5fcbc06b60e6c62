/*
 * Reads a ComparisonOperator back from a parcel. It validates the header to get the end position,
 * takes field 1 as the symbol string, skips every other field and builds a new operator from what
 * it read.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * An implementation of Parcelable.Creator for ComparisonOperator.
 *
 */
public final class ComparisonOperatorCreator implements Parcelable.Creator<ComparisonOperator> {

	@Override
    public final ComparisonOperator createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header, kept by the char cast, select the field.
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // This is always a fresh instance, never AND itself, so callers must compare operators
        // with equals rather than ==.
        return new ComparisonOperator(str);
    }

	@Override
    public final ComparisonOperator[] newArray(int size) {
        return new ComparisonOperator[size];
    }

}
