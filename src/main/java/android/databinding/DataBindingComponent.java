package android.databinding;

/**
 * Data binding glue that the data binding compiler writes into the app in a Gradle build. The app
 * declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
