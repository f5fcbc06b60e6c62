/*
 * Safe-parcelable credential with no fields: writeToParcel opens an object header and closes it
 * with nothing in between. EmptyCredentialCreator reads that back by skipping whatever fields it
 * finds. PhoneAuthCallbacks.onCodeSent receives one as its resend token.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptyCredential extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EmptyCredential> CREATOR = new EmptyCredentialCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public EmptyCredential() {
    }
}
