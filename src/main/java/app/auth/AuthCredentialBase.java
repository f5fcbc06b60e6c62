/*
 * Empty abstract type with no fields or methods of its own, usable only as a supertype.
 */
package app.auth;

public abstract class AuthCredentialBase {
}
