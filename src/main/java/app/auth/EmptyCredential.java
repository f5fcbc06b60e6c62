package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcels.ParcelableBase;

public final class EmptyCredential extends ParcelableBase {

    public static final Parcelable.Creator<EmptyCredential> CREATOR = new EmptyCredentialCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    public EmptyCredential() {
    }
}
