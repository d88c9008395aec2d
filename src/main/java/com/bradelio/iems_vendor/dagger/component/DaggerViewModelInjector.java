package com.bradelio.iems_vendor.dagger.component;

import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

import dagger.internal.Preconditions;

/**
 * ViewModelInjector component, written by hand in the form dagger-compiler generates (no
 * annotation processing runs in this build). LoginViewModel has no @Inject members, so inject has
 * nothing to set.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerViewModelInjector {
  private DaggerViewModelInjector() {
  }

  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ViewModelInjector.Builder {
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      // Null-checked only; no module state is kept.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public ViewModelInjector build() {
      // Each build returns a new component, but the components hold no state, so any one serves
      // equally.
      return new ViewModelInjectorImpl();
    }
  }

  private static final class ViewModelInjectorImpl implements ViewModelInjector {
    @Override
    public void inject(LoginViewModel loginViewModel) {
    }
  }
}
