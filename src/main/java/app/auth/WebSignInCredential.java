/*
 * Credential carrying an id token, OAuth token and secret, a zzaev object, a tenant id, a nonce
 * and a pending token. These are written to a parcel as fields 1 through 7 in that order and read
 * back by WebSignInCredentialCreator under the same ids. newInstance builds one from a zzaev
 * object alone, and copy rebuilds one from the current fields.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzaev;

import common.ParcelWriter;

public final class WebSignInCredential extends CredentialBase {
    public static final Parcelable.Creator<WebSignInCredential> CREATOR = new WebSignInCredentialCreator();

    public final String idToken;
    public final String oauthToken;
    public final String oauthSecret;
    public final zzaev webCredential;
    public final String tenantId;
    public final String nonce;
    public final String pendingToken;

    public WebSignInCredential(String idToken, String oauthToken, String oauthSecret,
                                zzaev webCredential, String tenantId, String nonce, String pendingToken) {
        // idToken keeps the value returned by zzac.zzc for the argument, while the other six
        // fields keep their arguments as given.
        this.idToken = zzac.zzc(idToken);
        this.oauthToken = oauthToken;
        this.oauthSecret = oauthSecret;
        this.webCredential = webCredential;
        this.tenantId = tenantId;
        this.nonce = nonce;
        this.pendingToken = pendingToken;
    }

    public static WebSignInCredential newInstance(zzaev webCredential) {
        // A null argument fails here, before any construction, with a message naming the
        // parameter. In the result, every field except webCredential is passed as null.
        if (webCredential == null) {
            throw new NullPointerException("Must specify a non-null webSignInCredential");
        }
        return new WebSignInCredential(null, null, null,
                webCredential, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.oauthToken, false);
        ParcelWriter.writeString(parcel, 3, this.oauthSecret, false);
        // The caller's flags are forwarded, and the zzaev object is written as a nested parcelable
        // inside this object's header.
        ParcelWriter.writeParcelable(parcel, 4, this.webCredential, flags, false);
        ParcelWriter.writeString(parcel, 5, this.tenantId, false);
        ParcelWriter.writeString(parcel, 6, this.nonce, false);
        ParcelWriter.writeString(parcel, 7, this.pendingToken, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    @Override
    public final String getProviderId() {
        return this.idToken;
    }

    @Override
    public final AuthCredential copy() {
        // The copy shares the same zzaev object reference, and idToken passes through zzac.zzc
        // once more in the constructor.
        return new WebSignInCredential(this.idToken, this.oauthToken, this.oauthSecret, this.webCredential,
                this.tenantId, this.nonce, this.pendingToken);
    }
}
