package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaev;

import parcels.ParcelReader;

public final class WebSignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String idToken = null, oauthToken = null, oauthSecret = null;
        zzaev webCredential = null;
        String tenantId = null, nonce = null, pendingToken = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    idToken = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    oauthToken = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    oauthSecret = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    webCredential = ParcelReader.readParcelable(parcel, header, zzaev.CREATOR);
                    break;
                case 5:
                    tenantId = ParcelReader.readString(header, parcel);
                    break;
                case '\u0006':
                    nonce = ParcelReader.readString(header, parcel);
                    break;
                case '\u0007':
                    pendingToken = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new WebSignInCredential(idToken, oauthToken, oauthSecret, webCredential, tenantId, nonce, pendingToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebSignInCredential[size];
    }
}
