/*
 * Retrofit turns this interface into the client for the tracking server; the path segment and the
 * JSON fields vary from call to call.
 */
package com.dn.solitaire

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface APIService {
    /**
     * Posts the body as JSON to the path named by the action; a reply other than 2xx throws.
     */
    @POST("{action}")
    suspend fun postAction(@Path("action") action: String, @Body body: Map<String, String>)
}
