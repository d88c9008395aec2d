package com.bradelio.iems_vendor;

/**
 * Bindable ids, as the data-binding compiler would generate them: 0 is "_all" (a change to every
 * property) and 1 is the layouts' "viewmodel" variable, matching DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must equal the id that the bindings' setVariable checks for the viewmodel variable.
   */
  public static final int viewmodel = 1;
}
