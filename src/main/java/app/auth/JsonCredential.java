/*
 * Abstract safe-parcelable credential whose subclasses must give a provider id and a JSONObject
 * form of themselves.
 */
package app.auth;

import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class JsonCredential extends AbstractSafeParcelable {
    public abstract String getProviderId();
    public abstract JSONObject toJson();
}
