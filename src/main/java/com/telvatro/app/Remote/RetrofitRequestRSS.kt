/*
 * Declares a Retrofit service interface that has no endpoints.
 */
package com.telvatro.app.Remote

interface RetrofitRequestRSS
{
}
