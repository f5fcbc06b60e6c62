/*
 * Abstract base for service-side implementations of WorkAccountService, built on the inherited zzb
 * class.
 */
package account;

import com.google.android.gms.internal.auth.zzb;

abstract public class WorkAccountStubBase extends zzb implements WorkAccountService {

    public static final int VERSION = 0;

    protected WorkAccountStubBase() {
        super(null);
    }

}
