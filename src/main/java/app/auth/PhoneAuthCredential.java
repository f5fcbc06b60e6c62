/*
 * Phone credential holding either a session id with an SMS code, or a temporary proof with a phone
 * number, plus a mutable verified flag. The constructor hands q_2.a a message and a condition that
 * holds only when at least one pair is complete. writeToParcel uses ids 1, 2, 4, 5 and 6, which
 * PhoneAuthCredentialCreator reads back under the same ids. clone and copy both rebuild through
 * the constructor, so the condition is evaluated again.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.q_2;

import common.ParcelWriter;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();

    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    public boolean verified;
    public final String phoneNumber;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean verified) {
        // True when both sessionInfo and smsCode are non-empty, or both temporaryProof and
        // phoneNumber are. TextUtils.isEmpty treats null and "" alike. For example, sessionInfo
        // "s" with smsCode "" and null phone fields makes it false.
        q_2.a("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.",
                !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode) || !TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber));
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.verified = verified;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object clone() {
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, this.verified);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.sessionInfo, false);
        ParcelWriter.writeString(parcel, 2, this.smsCode, false);
        ParcelWriter.writeString(parcel, 4, this.temporaryProof, false);
        // The boolean is stored as an int, 1 or 0, under a field 5 header that declares a 4-byte
        // size before the value is written.
        int verifiedValue = this.verified ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(verifiedValue);
        ParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    @Override
    public final String getProviderId() {
        return "phone";
    }

    @Override
    public final AuthCredential copy() {
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, this.verified);
    }
}
