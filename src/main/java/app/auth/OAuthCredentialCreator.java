package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class OAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String providerId = null;
        String id = null;
        String token = null;
        String secret = null;
        boolean flag = false;
        String nonce = null;
        boolean secondFlag = false;
        String tenantId = null;
        int version = 0;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    providerId = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    id = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    token = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    secret = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0006':
                    nonce = ParcelReader.readString(header, parcel);
                    break;
                case '\u0007':
                    secondFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\b':
                    tenantId = ParcelReader.readString(header, parcel);
                    break;
                case '\t':
                    version = ParcelReader.readInt(header, parcel);
                    break;
                case '\n':
                    extra = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new OAuthCredential(providerId, id, token, secret, flag,
                nonce, secondFlag, tenantId, version, extra);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OAuthCredential[size];
    }
}
