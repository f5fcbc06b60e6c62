/*
 * Abstract contract for a signed-in account that is both parcelable and a UserInfo. Subclasses
 * must supply refresh and access tokens, uid, display name, profile and provider data, metadata
 * and token state. They also hold a zzadu response, which SignInSuccessCallback and
 * SignInFailureCallback set through setProtoResponse before passing the account to FirebaseAuth.h.
 */
package app.auth;

import authcore.UserState;

import com.google.android.gms.internal.firebase_auth_api.zzadu;

import common.Metadata;
import parcels.ParcelableBase;
import profile.ProfileData;

import java.util.ArrayList;
import java.util.List;

public abstract class UserAccount extends ParcelableBase implements UserInfo {

    public abstract String getRefreshToken();
    public abstract String getAccessToken();
    public abstract boolean isNewUser();
    public abstract Metadata getMetadata();
    public abstract UserState getTokenState();
    public abstract UserState linkProviders(List providers);
    public abstract zzadu getProtoResponse();

    public abstract void setProtoResponse(zzadu protoResponse);
    public abstract void setProviderData(ArrayList providerData);

    public abstract String getUid();
    public abstract String getDisplayName();
    public abstract ProfileData getProfileData();
    public abstract List<? extends UserInfo> getProviderData();
    public abstract String getTokenJson();
    public abstract String getTokenString();
    public abstract List getProviderIds();
}
