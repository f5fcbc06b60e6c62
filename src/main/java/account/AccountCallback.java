/*
 * Binder interface with two callbacks: one takes a boolean, the other an Account.
 */
package account;

import android.accounts.Account;
import android.os.IInterface;

public interface AccountCallback extends IInterface {

    void zzc(boolean hasAccount);

    void zzb(Account setupAccount);

}
