package app.report.ad.net

import app.util.CommonUtils
import com.momomoney.video.R
import okhttp3.OkHttpClient

/** Sends ad reports to the backend: holds the HTTP client and the report address. */
class AdReporter private constructor() {

    val client = OkHttpClient()

    /**
     * Read from resources on each access. "ad/report" is appended as is, so api_base_url must end
     * with a slash.
     */
    val reportUrl: String
        get() = CommonUtils.appContext.getString(R.string.api_base_url) + "ad/report"

    companion object {
        /**
         * Created on first use; lazy's default mode makes that creation thread-safe.
         */
        val instance: AdReporter by lazy { AdReporter() }
    }
}
