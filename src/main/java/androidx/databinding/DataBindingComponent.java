package androidx.databinding;

/** What the data-binding compiler generates in the app: the app has no binding adapters, so it has no members. */
public interface DataBindingComponent {
}
