/*
 * Abstract AppCompatActivity subclass that adds no members of its own.
 */
package app.base;

public abstract class BaseDialogHostFragment extends androidx.appcompat.app.AppCompatActivity {
}
