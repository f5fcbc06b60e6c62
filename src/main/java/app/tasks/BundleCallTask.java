/*
 * A Callable that performs one billing service call when invoked: call() forwards the stored API
 * version, the package name from client.p, the SKU, the SKU type, a null and the extra Bundle to
 * client.r.zzg, and returns its result unchanged.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BundleCallTask implements Callable {

    public final com.android.billingclient.api.a_2 client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extraParams;

    public BundleCallTask(com.android.billingclient.api.a_2 client, int apiVersion, String sku, String skuType, com.android.billingclient.api.b_2 listener, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;

    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.a_2 client = this.client;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String skuType = this.skuType;
        Bundle extraParams = this.extraParams;
        return client.r.zzg(apiVersion, client.p.getPackageName(), sku, skuType, null, extraParams);
    }
}
