/*
 * One callback, called on the component by WidgetFragment on first attach.
 */
package app.questions2;

public interface Refresher {
    void refresh();
}
