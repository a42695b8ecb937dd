/*
 * Finds installed media apps, fetches their categories through the repository, stores them, and
 * turns the stored list into category-grouped rows for the UI. getCategoryByPackageName fetches
 * the categories and saves them with refreshCategories. It then passes both lists to
 * buildAppInfoList, which pairs them by index and saves the result through insertInstalledApps.
 * The extension buildAppInfoList filters the stored entries by category and groups them under
 * header rows. On the first show only, it posts those rows to errorState on the main dispatcher.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.AppInfo
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel

@HiltViewModel
class MediaLauncherViewModel @Inject constructor(
    val appRepository: MediaLauncherRepository,
) : ViewModelBase() {

    lateinit var repository: ApiClientFactory
    val tag = "MediaLauncherViewModel"
    var installedApps: List<AppInfoForDatabaseModel> = ArrayList()
    val appList = arrayListOf<Any?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<List<InstalledAppsModel>>()
    val resultState = MutableLiveData<Boolean>()

    private fun isUserApp(ai: ApplicationInfo): Boolean {
        var mask = ApplicationInfo.FLAG_SYSTEM
        mask = mask or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
        // An app counts as a user app only when neither flag is set, so a preinstalled app that
        // has received an update is still excluded by this check.
        return ai.flags and mask == 0
    }

    fun getInstalledApps(context: Context, packageManager: PackageManager): List<InstalledAppsModel> {
        // Android 13 and later take a PackageInfoFlags object. On both paths, 0 requests no extra
        // package details.
        val installedPackages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getInstalledPackages(0)
        }
        val apps = ArrayList<InstalledAppsModel>()
        installedPackages.forEach { f ->
            val ai = f.applicationInfo ?: return@forEach
            // The keyword test is a case-sensitive substring match on the package name, so
            // "com.example.musicbox" passes through "music" even if it is a system app.
            if (isUserApp(ai) ||
                ai.packageName.contains("youtube") ||
                ai.packageName.contains("video") ||
                ai.packageName.contains("music") ||
                ai.packageName.contains("media") ||
                ai.packageName.contains("player")
            ) {
                apps.add(InstalledAppsModel(ai.loadLabel(packageManager).toString(), ai.packageName))
            }
        }
        return apps
    }

    /** The grouped list of the first show, for the fragment's errorState observer. */
    fun onFirstShowMediaLauncher(apps: List<InstalledAppsModel>) {
        // Clearing the flag makes the extension buildAppInfoList skip this publish on later calls.
        preferences().preferences.edit().putBoolean("FIRST_SHOW_MEDIA_LAUNCHER", false).apply()
        errorState.value = apps
    }

    /** The stored list was checked against the installed apps; the fragment then shows it. */
    fun onAppListChecked() {
        resultState.value = false
    }

    suspend fun buildAppInfoList(
        context: Context,
        installedAppsList: List<InstalledAppsModel>,
        categoryList: List<AppInfo>,
    ): List<AppInfoForDatabaseModel> {
        try {
            val appInfoList = ArrayList<AppInfoForDatabaseModel>()
            for (i in installedAppsList.indices) {
                // The two lists are paired by index, so categoryList must be at least as long as
                // installedAppsList. A shorter list throws, and the catch below turns that into an
                // empty result. An app with no categories gets a null category.
                val cat = if (categoryList[i].category.isNotEmpty()) {
                    categoryList[i].category[0]
                } else null

                appInfoList.add(
                    AppInfoForDatabaseModel(
                        installedAppsList[i].appName,
                        installedAppsList[i].packageName,
                        cat
                    )
                )
            }

            // Save to DB before returning
            insertInstalledApps(context, appInfoList)

            return appInfoList
        } catch (ex: Exception) {
            Log.e(tag, ex.localizedMessage!!)
            return emptyList()
        }
    }

    suspend fun refreshCategories(categoryList: List<AppInfo>) {
        withContext(Dispatchers.IO) {
            appRepository.setCategories(categoryList)
        }
        withContext(Dispatchers.Main) {
            appRepository.categories
        }
    }

    suspend fun insertInstalledApps(
        context: Context,
        installedAppsList: List<AppInfoForDatabaseModel>,
    ): Any? {

        try {
            return withContext(Dispatchers.IO) {
                // After the write, this returns the repository's installedApps; any exception
                // yields an empty list instead.
                appRepository.setInstalledApps(installedAppsList)
                appRepository.installedApps
            }

        } catch (ex: Exception) {

            Log.e(tag, ex.localizedMessage!!)
            return emptyList<Any?>()
        }
    }

    suspend fun getCategoryByPackageName(
        context: Context,
        installedAppsList: List<InstalledAppsModel>,
    ): Any? {
        if (installedAppsList.isEmpty()) {
            // still publish an empty category list so the UI updates
            withContext(Dispatchers.Main) {
                refreshCategories(emptyList())
            }
            return emptyList<Any?>()
        }

        try {
            return withContext(Dispatchers.IO) {
                val categories = appRepository.getCategoryByPackageName(context, installedAppsList)
                // Categories are stored before the app list is built, and the block's result is
                // the fetched categories, not the built app list.
                refreshCategories(categories)
                // The apps are stored with their first category.
                buildAppInfoList(context, installedAppsList, categories)
                categories
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            val msg = ex.localizedMessage ?: "getCategoryByPackageName failed"
            Log.e(tag, msg)
        }
        // make sure we still notify UI to avoid leaving it waiting
        withContext(Dispatchers.Main) {
            refreshCategories(emptyList())
        }
        return emptyList<Any?>()
    }
}

internal suspend fun MediaLauncherViewModel.buildAppInfoList(
    context: Context,
    filteredApps: List<AppInfoForDatabaseModel>
): List<InstalledAppsModel> {
    val temp = mutableListOf<InstalledAppsModel>()
    val groupedMap = mutableMapOf<String, MutableList<InstalledAppsModel>>()
    
    // Keeps every entertainment or videoPlayers entry, plus musicAndAudio entries whose package
    // does not contain this app's own package name. Each test is a substring match on the category
    // text.
    val appInfoList = filteredApps.filter { appInfo ->
        ("mobi.evnetor.sound.speaker.headphone.audio.equalizer" !in appInfo.packageName.orEmpty() && "musicAndAudio" in appInfo.category.orEmpty()) || "entertainment" in appInfo.category.orEmpty() || "videoPlayers" in appInfo.category.orEmpty()
    }
    
    for (appInfo in appInfoList) {
        // Entertainment and videoPlayers entries are merged under "videoStreaming"; every other
        // category keeps its own name.
        val category =
            if ("entertainment" in appInfo.category.orEmpty() || "videoPlayers" in appInfo.category.orEmpty()) {
                "videoStreaming"
            } else {
                appInfo.category
            }
        
        val appNameString = appInfo.appName
        val packageNameString = appInfo.packageName
        // An icon is loaded from the package manager for each kept entry that has a package name,
        // on the caller's dispatcher.
        val appIcon = packageNameString?.let { context.packageManager.getApplicationIcon(it) }
        if (category != null) {
            val data = InstalledAppsModel(appNameString, packageNameString, appIcon, category)
            // mutableMapOf keeps insertion order, so groups appear in the order in which their
            // first app was seen.
            groupedMap.getOrPut(category) { mutableListOf() }.add(data)
        }
    }
    
    // Each group becomes a header row holding only the category name and the "CATEGORY" marker,
    // followed by its apps. For A (musicAndAudio), B (videoPlayers) and C (musicAndAudio), the
    // rows are: header musicAndAudio, A, C, header videoStreaming, B.
    for ((categoryName, apps) in groupedMap) {
        val categoryHeader = InstalledAppsModel(null, null, null, categoryName, "CATEGORY")
        temp.add(categoryHeader)
        temp.addAll(apps)
    }
    
    // First show
    if (preferences().preferences.getBoolean("FIRST_SHOW_MEDIA_LAUNCHER", true)) {
        // LiveData values must be set on the main thread, so the publish switches to the main
        // dispatcher. Because the preference defaults to true, only the first call publishes.
        withContext(Dispatchers.Main) { onFirstShowMediaLauncher(temp) }
    }
    
    return temp
}
