/*
 * Binds each repository interface to its implementation, wrapping the matching API service.
 */
package com.soldebex.uwrukDriver.di

import com.soldebex.uwrukDriver.featureauth.data.remote.AuthApiService
import com.soldebex.uwrukDriver.featureauth.data.repo.AuthRepoImpl
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import com.soldebex.uwrukDriver.featuremain.data.remote.MainApiService
import com.soldebex.uwrukDriver.featuremain.data.repo.MainRepoImpl
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import dagger.Module
import dagger.Provides

@Module
object RepoModule {

    /**
     * Unscoped, so every injection gets a new repository, though each one wraps the same singleton
     * API service.
     */
    @Provides
    fun provideMainRepo(api: MainApiService): MainRepo {
        return MainRepoImpl(api)
    }

    @Provides
    fun provideAuthRepo(api: AuthApiService): AuthRepo {
        return AuthRepoImpl(api)
    }

}
