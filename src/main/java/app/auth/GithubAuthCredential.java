/*
 * Credential for the github.com provider holding a single token. It is written to a parcel as
 * string field 1 and read back by GithubCredentialCreator under the same id. The constructor hands
 * the token to q_2.e before storing it, and copy builds a new instance around the same token
 * string.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.q_2;

import common.ParcelWriter;

public final class GithubAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubCredentialCreator();

    public final String token;

    public GithubAuthCredential(String token) {
        q_2.e(token);
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.token, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    @Override
    public final String getProviderId() {
        return "github.com";
    }

    @Override
    public final AuthCredential copy() {
        return new GithubAuthCredential(this.token);
    }
}
