/*
 * Client-side proxy for WorkAccountService. Each call takes a Parcel from the inherited zza(),
 * writes its arguments in a fixed order and passes the parcel to the inherited zzc(int, Parcel)
 * with a fixed code: 3 for setAccount, 2 for setAccountName, 1 for zzf.
 */
package account;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class WorkAccountProxy extends zza implements WorkAccountService {

    public WorkAccountProxy(IBinder binder, String name) {
        super(binder, name);
    }

    @Override
    public final void setAccount(AccountCallback callback, Account account) {
        Parcel out = zza();
        // The callback goes in first, then the account; the receiving side must read them in this
        // same order.
        zzc.zze(out, callback);
        zzc.zzd(out, account);
        zzc(3, out);
    }

    @Override
    public void setAccountName(AccountCallback callback, String name) {
        Parcel out = zza();
        // Same layout as setAccount except that the account is a plain string written after the
        // callback.
        zzc.zze(out, callback);
        out.writeString(name);
        zzc(2, out);
    }

    @Override
    public final void zzf(boolean setGLSSetupComplete) {
        Parcel out = zza();
        zzc.zzc(out, setGLSSetupComplete);
        zzc(1, out);
    }
}
