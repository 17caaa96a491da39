package app.ads.net

import app.base.AppHolder
import com.google.gson.JsonObject
import com.momomoney.video.R
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The ad-config service's client: a Retrofit service on the base URL of the string resource
 * api_base_url. Each body is {"param": the encrypted payload}; each reply is {resCode, data}.
 */
class ApiClient private constructor() {

    companion object {
        /**
         * Created eagerly with the companion; it holds nothing until service is first read.
         */
        private val instance = ApiClient()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Built on first use, so AppHolder.context must be set before service is first read.
     */
    val service: Service by lazy {
        Retrofit.Builder().baseUrl(AppHolder.context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create()).build().create(Service::class.java)
    }

    /**
     * Every call sends appId and appKey as headers; the body carries the already-encrypted
     * payload.
     */
    interface Service {
        @POST("acs/baseInfo")
        fun uploadBaseInfo(@Header("appId") appId: String, @Header("appKey") appKey: String, @Body body: RequestBody): Call<JsonObject>

        @POST("acs/report")
        fun reportEvent(@Header("appId") appId: String, @Header("appKey") appKey: String, @Body body: RequestBody): Call<JsonObject>

        @POST("acs/adSource")
        fun getAdSource(@Header("appId") appId: String, @Header("appKey") appKey: String, @Body body: RequestBody): Call<JsonObject>
    }
}
