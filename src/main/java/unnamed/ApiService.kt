package unnamed

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app-category backend. It answers a list of package names with a JSON array of
 * {"packageName", "category": [...]} entries.
 */
interface ApiService {
    // The endpoint path is not in the recovered code; "appinfo" is assumed.
    @POST("appinfo")
    suspend fun fetchAppInfo(@Body packageNames: List<String>): Response<JsonElement>
}
