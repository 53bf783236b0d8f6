package androidx.databinding.library.baseAdapters;

/** What the data-binding compiler generates in the app for the adapters library: only _all. */
public class BR {
  public static final int _all = 0;
}
