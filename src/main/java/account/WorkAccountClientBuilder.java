/*
 * Factory that the Api framework calls to construct the work-account client; the API declares
 * NoOptions, so callers have nothing to configure.
 */
package account;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class WorkAccountClientBuilder extends Api.AbstractClientBuilder<zzam, Api.ApiOptions.NoOptions> {

    @Override
    public final zzam buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The client gets the context, looper, settings and both listeners; the NoOptions argument
        // is dropped because it carries no data.
        return new zzam(context, looper, clientSettings,
                connectedListener, connectionFailedListener);
    }

}
