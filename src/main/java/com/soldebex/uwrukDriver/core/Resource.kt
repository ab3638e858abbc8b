/*
 * Wraps an operation's outcome as Success with data, Error with message and optional data, or
 * Loading.
 */
package com.soldebex.uwrukDriver.core

import java.io.Serializable

sealed class Resource<T>(val data: T? = null, val message: String? = null): Serializable {

    class Success<T>(data: T) : Resource<T>(data = data)

    class Error<T>(data: T? = null, message: String): Resource<T>(data = data, message = message)

    class Loading<T>: Resource<T>()
}
