/*
 * Component type whose inject() the base fragment calls once on attach.
 */
package app.webview;

public interface WebviewComponent {
    void inject();
}
