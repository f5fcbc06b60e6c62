package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class EmptyCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            ParcelReader.skipField(header,parcel);
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new EmptyCredential();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyCredential[size];
    }
}
