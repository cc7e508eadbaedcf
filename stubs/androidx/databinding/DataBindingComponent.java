// Stand-in for the androidx data-binding runtime (not served here): the component type that
// binding constructors and DataBindingUtil pass along. The app declares no binding adapters of its
// own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
