package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String sessionInfo = null, smsCode = null, id = null, phoneNumber = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    sessionInfo = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    smsCode = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    id = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0006':
                    phoneNumber = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new PhoneAuthCredential(sessionInfo, smsCode, id, phoneNumber, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
