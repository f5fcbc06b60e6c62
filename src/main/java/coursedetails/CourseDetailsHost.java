/*
 * Injection entry point that the generated component is cast to.
 */
package coursedetails;

public interface CourseDetailsHost {
    void inject();
}
