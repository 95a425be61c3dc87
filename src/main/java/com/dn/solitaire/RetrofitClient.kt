/*
 * Builds a new Retrofit on every call, aimed at BASE_URL, with Gson converting bodies such as
 * APIService's map to and from JSON.
 */
package com.dn.solitaire

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * The tracking server. It points at this machine, where runs and tests serve it.
     */
    const val BASE_URL = "http://localhost:8089/"

    fun getClient(): Retrofit? = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
