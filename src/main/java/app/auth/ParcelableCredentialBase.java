package app.auth;

import parcels.ParcelableBase;

public abstract class ParcelableCredentialBase extends ParcelableBase {
}
