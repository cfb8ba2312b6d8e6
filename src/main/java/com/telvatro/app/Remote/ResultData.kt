/*
 * Wraps an outcome: Success carries data, Error a Throwable; Loading and None carry nothing.
 */
package com.telvatro.app.Remote

sealed class ResultData<out R> {
    data class Success<out T>(val data:T):ResultData<T>()
    data class Error(val error : Throwable) : ResultData<Nothing>()
    object Loading : ResultData<Nothing>()
    object None : ResultData<Nothing>()
}
