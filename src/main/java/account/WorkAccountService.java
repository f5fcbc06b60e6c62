/*
 * Binder interface for the work-account service, with two setters that each take an
 * AccountCallback, plus zzf with one boolean.
 */
package account;

import android.accounts.Account;
import android.os.IInterface;

public interface WorkAccountService extends IInterface {

    void zzf(boolean flag);

    void setAccountName(AccountCallback callback, String accountName);

    void setAccount(AccountCallback callback, Account account);

}
