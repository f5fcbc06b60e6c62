/*
 * Builds the one static Api handle, named "WorkAccount.API", by pairing a new client key with a
 * WorkAccountClientBuilder so that clients for this API come from that builder.
 */
package account;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;
import com.google.android.gms.internal.auth.zzam;

final public class WorkAccountApi {

    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey<zzam> clientKey = new Api.ClientKey<>();
        WorkAccountClientBuilder clientBuilder = new WorkAccountClientBuilder();
        API = new Api<Api.ApiOptions.NoOptions>("WorkAccount.API", clientBuilder, clientKey);
        new zzal();
    }

}
