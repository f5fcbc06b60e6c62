/*
 * Component contract with one no-argument inject(), which ApplicationBase.onCreate calls once.
 */
package app.di;

public interface ApplicationComponent {
  void inject();
}
