package app.auth;

import org.json.JSONObject;

import parcels.ParcelableBase;

public abstract class JsonCredential extends ParcelableBase {
    public abstract String getProviderId();
    public abstract JSONObject toJson();
}
