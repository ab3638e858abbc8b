/*
 * Supplies the OkHttpClient at the start of the network chain by calling
 * NetworkModule.provideOkHttp, which takes no inputs.
 */
package com.soldebex.uwrukDriver.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link OkHttpClient}.
 */
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  public NetworkModule_ProvideOkHttpFactory() {
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  public static NetworkModule_ProvideOkHttpFactory create() {
    return new NetworkModule_ProvideOkHttpFactory();
  }

  public static OkHttpClient provideOkHttp() {
    // A null from the module becomes a NullPointerException here rather than later in the Retrofit
    // factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp());
  }
}
