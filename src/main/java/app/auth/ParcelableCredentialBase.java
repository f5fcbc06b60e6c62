package app.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Empty abstract base over AbstractSafeParcelable; adds nothing of its own.
 */
public abstract class ParcelableCredentialBase extends AbstractSafeParcelable {
}
