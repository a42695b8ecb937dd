package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Provider
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.AppInfo
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB

/**
 * The media launcher's data: the installed apps stored in MediaLauncherDB and their categories
 * from the backend. installedApps and categories hold what was last set.
 */
class MediaLauncherRepository(
    @JvmField val databaseProvider: Provider<MediaLauncherDB>,
    @JvmField val apiClientFactory: ApiClientFactory,
) {
    private var storedApps: List<AppInfoForDatabaseModel> = emptyList()
    private var storedCategories: List<AppInfo> = emptyList()

    val installedApps: List<AppInfoForDatabaseModel>
        get() = storedApps

    val categories: List<AppInfo>
        get() = storedCategories

    private val dao: AppInfoDao
        get() = databaseProvider.get().mediaLauncherDao()

    suspend fun getAllApps(): List<AppInfoForDatabaseModel> = dao.getAllApps()

    suspend fun setInstalledApps(apps: List<AppInfoForDatabaseModel>) {
        try {
            dao.insertAll(*apps.toTypedArray())
        } catch (e: Exception) {
            // Failures are logged and not rethrown.
            Log.e("MediaLauncherRepository", e.localizedMessage ?: e.toString())
        }
        storedApps = apps
    }

    fun setCategories(categoryList: List<AppInfo>) {
        storedCategories = categoryList
    }

    suspend fun deleteByPackageName(packageName: String) {
        dao.deleteByPackageName(packageName)
    }

    /**
     * Asks the backend for the categories of the given apps; the answer is in the order of the
     * input, an app the backend does not know getting no categories.
     */
    suspend fun getCategoryByPackageName(context: Context, apps: List<InstalledAppsModel>): List<AppInfo> {
        val packageNames = apps.map { it.packageName.orEmpty() }
        val response = apiClientFactory.api.fetchAppInfo(packageNames)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IOException("fetchAppInfo failed: " + response.code())
        }
        val answer = Gson().fromJson(body, Array<AppInfo>::class.java).associateBy { it.packageName }
        return packageNames.map { answer[it] ?: AppInfo(emptyList(), it) }
    }
}
