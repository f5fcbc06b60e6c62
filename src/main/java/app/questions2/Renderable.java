/*
 * One callback, called on the component by ResultFragment on first attach.
 */
package app.questions2;

public interface Renderable {
    void render();
}
