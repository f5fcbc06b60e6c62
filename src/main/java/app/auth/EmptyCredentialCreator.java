/*
 * Reads an EmptyCredential with the Play services SafeParcelReader. It validates the header to get
 * the end position and skips every field found before it, because the type stores no data. It then
 * checks the end and returns a fresh instance.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmptyCredential();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyCredential[size];
    }
}
