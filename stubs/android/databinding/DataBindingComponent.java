/*
 * Stand-in for the Android data binding runtime (android.databinding:library, not served by Maven
 * Central): the DataBindingComponent interface. In a real build the binding compiler generates it
 * with one getter per binding-adapter class; this app has no binding adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
