package androidx.databinding.library.baseAdapters;

/**
 * The data-binding variable ids the filter row holders use; {@code a} is the row's view model.
 */
public class BR {
  public static final int _all = 0;

  public static final int a = 2;
}
