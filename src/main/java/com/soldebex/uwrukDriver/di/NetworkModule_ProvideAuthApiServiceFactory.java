/*
 * Supplies AuthApiService to the dependency graph by taking a Retrofit from its provider and
 * passing it to NetworkModule.provideAuthApiService. It is the last link in the chain from
 * OkHttpClient to Retrofit to AuthApiService.
 */
package com.soldebex.uwrukDriver.di;

import com.soldebex.uwrukDriver.featureauth.data.remote.AuthApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AuthApiService}.
 */
public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    // A Retrofit is requested on every call. Whether it is shared depends on the provider passed
    // to create.
    return provideAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
