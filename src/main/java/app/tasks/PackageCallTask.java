/*
 * A Callable that performs one billing service query when called: call() passes the literal 3, the
 * package name from client.p, the stored SKU type, the continuation token and a null to
 * client.r.zzf, and returns the result unchanged. A RemoteException from that call reaches the
 * caller.
 */
package app.tasks;

import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class PackageCallTask implements Callable {

    public final com.android.billingclient.api.a_2 client;
    public final String skuType;
    public final String continuationToken;

    public PackageCallTask(com.android.billingclient.api.a_2 client, String skuType, String continuationToken) {
        this.client = client;
        this.skuType = skuType;
        this.continuationToken = continuationToken;
    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.a_2 client = this.client;
        String skuType = this.skuType;
        String continuationToken = this.continuationToken;
        return client.r.zzf(3, client.p.getPackageName(), skuType, continuationToken, null);
    }
}
