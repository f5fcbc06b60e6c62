/*
 * Hook whose onInjected ActivityInjectionCallback calls once on the generated component.
 */
package app.container.callbacks;

public interface InjectionListener {
    void onInjected();
}
