package androidx.databinding;

/**
 * The binding-component type that databinding-runtime names but does not ship; the data-binding
 * compiler of a Gradle build generates it. No layout uses an instance binding adapter, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
