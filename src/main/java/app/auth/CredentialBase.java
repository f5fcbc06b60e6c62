/*
 * Abstract AuthCredential subtype that adds no members; WebSignInCredential extends it.
 */
package app.auth;

public abstract class CredentialBase extends AuthCredential {
}
