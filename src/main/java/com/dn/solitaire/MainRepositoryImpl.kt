/*
 * Turns the given Retrofit instance into an APIService and forwards each action name and string
 * map to it after logging the action.
 */
package com.dn.solitaire

import android.util.Log
import retrofit2.Retrofit

class MainRepositoryImpl(retrofit: Retrofit) : MainRepository {

    private val apiService: APIService = retrofit.create(APIService::class.java)

    override suspend fun postAction(action: String, body: Map<String, String>) {
        Log.d("here------ 2",action)
        apiService.postAction(action, body)
    }
}
