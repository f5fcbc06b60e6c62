/*
 * Rebuilds an OAuthProviderCredential from a parcel by reading tagged fields up to the end
 * position returned by readHeader. Ids 1 to 4 are the provider id, id token, access token and
 * secret as strings, and id 5 is a boolean flag. Unknown ids are skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class OAuthProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String providerId = null, idToken = null, accessToken = null;
        // When field 5 is absent the flag stays false, just as any missing string stays null.
        boolean flag = false;
        String secret = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    providerId = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    idToken = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    accessToken = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    secret = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments are passed in field-id order, 1 through 5, so the secret from field 4 comes
        // before the flag from field 5.
        return new OAuthProviderCredential(providerId, idToken, accessToken, secret, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OAuthProviderCredential[size];
    }
}
