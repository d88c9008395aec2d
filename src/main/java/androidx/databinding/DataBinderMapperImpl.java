package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates with `new DataBinderMapperImpl()`; the
 * data-binding compiler would generate it in this package. It merges the app's mapper, which adds
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can construct
   * it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.bradelio.iems_vendor.DataBinderMapperImpl());
  }
}
