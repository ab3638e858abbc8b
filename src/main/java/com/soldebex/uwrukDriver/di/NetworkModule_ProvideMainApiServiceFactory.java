/*
 * Supplies MainApiService to the dependency graph by taking a Retrofit from its provider and
 * passing it to NetworkModule's provideMainApiService. create only stores the provider, so no
 * Retrofit is resolved until get runs, and each get call asks the provider again.
 */
package com.soldebex.uwrukDriver.di;

import com.soldebex.uwrukDriver.featuremain.data.remote.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link MainApiService}.
 */
public final class NetworkModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMainApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    return provideMainApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMainApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMainApiServiceFactory(retrofitProvider);
  }

  public static MainApiService provideMainApiService(Retrofit retrofit) {
    // Throws if the module method returns null, so get never hands out a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainApiService(retrofit));
  }
}
