/*
 * Keeps a local database of categorised apps in step with the apps installed on the device, and
 * turns it into a grouped list for the UI. insertInstalledApps reads PackageManager and keeps user
 * apps plus any app whose package name contains a media-like keyword. checkChangesAppList compares
 * that list with the saved rows, sends new package names through getCategoryByPackageName to the
 * API, and deletes rows for uninstalled apps. The API answer is paired with the request list by
 * mergeList, saved, and passed along with the saved rows to filterList. filterList keeps audio and
 * video categories, groups them under header rows and publishes them through appListState while a
 * sync is running.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import manager.EqualizerManager
import api.ApiService
import remote.AppInfo
import model.AppEntity
import model.LauncherApp
import repository.MediaRepository
import base.BaseViewModel

@HiltViewModel
class MediaLauncherViewModel @Inject constructor(
    private val repository: MediaRepository
) : BaseViewModel() {
    /**
     * Used only by getCategoryByPackageName to look up categories for package names. Because it is
     * field-injected, it is set only after the constructor has run.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: EqualizerManager

    private val tag = "MediaLauncherViewModel"

    /**
     * Holds the latest PackageInfo list from getInstalledApps. The previously held list object is
     * cleared before it is replaced, so a list obtained earlier from getInstalledPackages2 is
     * emptied.
     */
    private var installedPackages = mutableListOf<PackageInfo>()

    /**
     * Used only by insertInstalledApps. filterList builds its own local list with the same name.
     */
    private val launcherAppList = ArrayList<LauncherApp>()
    private val installedAppsMutex = Mutex()

    /**
     * Set true at the start of checkChangesAppList and cleared on the main thread when its
     * background job ends.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds the grouped list with category header rows. filterList writes to it only while
     * viewState() reports updating.
     */
    private val appListState = MutableLiveData<List<LauncherApp>>()
    /**
     * Set true when a sync starts. It is cleared when saveAppListToDatabase finishes or when the
     * sync job ends, whichever comes first.
     */
    private val updatingState = MutableLiveData<Boolean>()

    /**
     * Returns true only when neither the system flag nor the updated-system-app flag is set. For
     * example, flags that contain FLAG_SYSTEM give a non-zero AND with the mask, so the app counts
     * as a system app.
     */
    private fun isUserApp(ai: ApplicationInfo): Boolean {
        var mask = ApplicationInfo.FLAG_SYSTEM
        mask = mask or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
        return ai.flags and mask == 0
    }

    /**
     * Pairs the installed apps with the API results by position, so appInfoList[i] must describe
     * installedAppList[i]. If appInfoList is shorter, the loop throws and the whole merge yields
     * an empty list. Only the new entities are returned, but the saved rows plus the new ones are
     * sent through filterList to refresh the UI.
     */
    private suspend fun mergeList(
        context: Context,
        installedAppList: List<LauncherApp>,
        appInfoList: List<AppInfo>
    ): List<AppEntity> {
        return try {
            val appEntityList = ArrayList<AppEntity>()
            for (i in installedAppList.indices) {
                // Only the first category is kept. An app with no categories gets a null category,
                // which filterList then drops.
                val category = if (appInfoList[i].categories.isNotEmpty()) {
                    appInfoList[i].categories[0]
                } else {
                    null
                }
                val entity = AppEntity(
                    installedAppList[i].label,
                    installedAppList[i].packageName,
                    category
                )
                appEntityList.add(entity)
            }
            // filterList must run before the updating flag is cleared, because it publishes to
            // appListState only while viewState() still reports updating. Its returned list is not
            // used here.
            filterList(context, getSavedAppList() + appEntityList)
            viewState().setUpdating(false)

            return appEntityList
        } catch (e: Exception) {
            android.util.Log.e(tag, e.localizedMessage ?: e.toString())
            emptyList()
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, so the LiveData write after the save happens on
     * the main thread. The function returns before the save completes.
     */
    private fun saveAppListToDatabase(list: List<AppEntity>) {
        viewModelScope.launch {
            repository.saveAppList(list)
            viewState().setUpdating(false)
            updatingState.value = false
        }
    }

    /**
     * Returns a flat list in which each category header row is followed by its apps. For example,
     * [A musicAndAudio, B entertainment, C videoPlayers, D null] gives [header musicAndAudio, A,
     * header videoStreaming, B, C]. Any error is logged and gives an empty list.
     */
    private suspend fun filterList(context: Context, list: List<AppEntity>): List<LauncherApp> {
        return try {
            withContext(Dispatchers.IO) {
                val launcherAppList = ArrayList<LauncherApp>()
                val groupedList = mutableMapOf<String, MutableList<LauncherApp>>()
                // Because of how the condition is grouped, the own-package test applies only to
                // musicAndAudio entries. Entertainment and videoPlayers entries pass whatever
                // their package.
                val filteredList = list.filter {
                    (!it.packageName.equals("mobi.evnetor.sound.speaker.headphone.audio.equalizer") && it.category.equals(
                        "musicAndAudio"
                    )) || it.category.equals("entertainment") || it.category.equals("videoPlayers")
                }.toList()

                filteredList.forEach {
                    val category: String?
                    if (it.category.equals("entertainment") || it.category.equals("videoPlayers")) {
                        category = "videoStreaming"
                    } else {
                        category = it.category
                    }

                    val label = it.label

                    val packageName = it.packageName

                    // getApplicationIcon throws for a package that is no longer installed, and
                    // such an app is skipped.
                    val icon = packageName?.let {
                        try {
                            context.packageManager.getApplicationIcon(
                                it
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            return@forEach
                        }
                    }

                    if (category != null) {
                        // mutableMapOf keeps insertion order, so groups appear in the order in
                        // which their first app was met.
                        groupedList.getOrPut(category) { mutableListOf() }.add(
                            LauncherApp(
                                label,
                                packageName,
                                icon,
                                category
                            )
                        )
                    }
                }

                // Each category gets a header row followed by its apps
                groupedList.forEach { (category, apps) ->
                    launcherAppList.add(
                        LauncherApp(
                            null,
                            null,
                            null,
                            category,
                            "CATEGORY"
                        )
                    )
                    launcherAppList.addAll(apps)
                }

                // A call made outside a sync returns the list without changing appListState.
                if (viewState().isUpdating()) {
                    // LiveData values are set on the main thread, hence the switch away from IO.
                    withContext(Dispatchers.Main) {
                        appListState.value = launcherAppList
                    }
                }

                launcherAppList
            }
        } catch (e: Exception) {
            android.util.Log.e(tag, e.localizedMessage ?: e.toString())
            emptyList()
        }
    }

    private suspend fun getSavedAppList(): List<AppEntity> {
        return repository.getAllApps()
    }

    /**
     * An empty input returns at once with no API call. The request runs on IO, and a successful
     * body is parsed on the main thread as a JSON array of AppInfo, then merged and saved. A
     * failed response or any exception yields an empty list, and nothing is saved.
     */
    private suspend fun getCategoryByPackageName(
        context: Context,
        installedAppList: List<LauncherApp>
    ): List<AppInfo> {
        if (installedAppList.isEmpty()) return emptyList()

        return try {
            val appInfoList = withContext(Dispatchers.IO + SupervisorJob()) {
                // Apps without a package name are not sent in the request.
                val packageNames = installedAppList.mapNotNull { it.packageName }
                val response = apiService.fetchAppInfo(packageNames)

                withContext(Dispatchers.Main + SupervisorJob()) {
                    if (response.isSuccessful) {
                        android.util.Log.d(tag, response.toString())
                        val response1 = response.body()
                        val gson = Gson()
                        val array = gson.fromJson(response1, Array<AppInfo>::class.java)
                        val appInfoList = array.toList()
                        val appEntityList = mergeList(context, installedAppList, appInfoList)
                        // Only the newly categorised entities are saved, because the rows already
                        // saved are left untouched.
                        saveAppListToDatabase(appEntityList)

                        appInfoList
                    } else {
                        android.util.Log.e(tag, "Failed to pull data")
                        return@withContext emptyList<AppInfo>()
                    }
                }
            }
            appInfoList
        } catch (e: Exception) {
            android.util.Log.e(tag, e.localizedMessage ?: e.toString())
            emptyList()
        }
    }

    /**
     * Each of these getters hands out the mutable object itself, so callers can also write to it.
     */
    fun getUpdatingState() = updatingState

    fun getAppListState() = appListState

    fun getInstalledPackages2() = this.installedPackages

    /**
     * Reads every saved row and groups it through filterList. appListState also changes, but only
     * while a sync is in progress.
     */
    suspend fun getAppListAndFilterFromDatabase(c: Context): List<LauncherApp> {
        return withContext(Dispatchers.IO) {
            val appEntityList = repository.getAllApps()
            filterList(c, appEntityList)
        }
    }

    /**
     * Flags of 0 request no extra PackageInfo fields. API 33 and up use the PackageInfoFlags
     * overload instead of the int overload.
     */
    private suspend fun getInstalledApps(c: Context): List<PackageInfo> {
        return withContext(Dispatchers.IO + SupervisorJob()) {
            getInstalledPackages2().clear()
            val installedPackages: MutableList<PackageInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                c.packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
            } else {
                c.packageManager.getInstalledPackages(0)
            }

            setInstalledPackages(installedPackages)

            getInstalledPackages2()
        }
    }

    /**
     * Stores the given list without copying it, so later changes made by the caller are seen here.
     */
    fun setInstalledPackages(f1: MutableList<PackageInfo>) {
        this.installedPackages = f1
    }

    /**
     * The API result is discarded. The useful effects are the merge, the UI publish and the
     * database save done inside getCategoryByPackageName.
     */
    suspend fun fetchCategories(context: Context, installedAppList: List<LauncherApp>) {
        getCategoryByPackageName(context, installedAppList)
    }

    fun getLoadingState() = loadingState

    /**
     * Returns label and package name, with no icon or category, for each installed app that is a
     * user app or whose package name contains youtube, video, music, media or player. For example,
     * a system package whose name contains "music" is kept by the name test even though isUserApp
     * is false. An exception gives an empty list.
     */
    suspend fun insertInstalledApps(c: Context): List<LauncherApp> {
        val pm = c.packageManager
        return withContext(Dispatchers.IO) { installedAppsMutex.withLock {
            try {
                // launcherAppList is a shared field that is reset on every call. Calls are
                // serialised, and a copy of it is returned.
                launcherAppList.clear()
                val installedPackages = getInstalledApps(c)

                installedPackages.forEach { f ->
                    if (isUserApp((f.applicationInfo)) ||
                        f.applicationInfo.packageName.contains("youtube") ||
                        f.applicationInfo.packageName.contains("video") ||
                        f.applicationInfo.packageName.contains("music") ||
                        f.applicationInfo.packageName.contains("media") ||
                        f.applicationInfo.packageName.contains("player")
                    ) {
                        val label = f.applicationInfo.loadLabel(pm).toString()
                        val packageName = f.applicationInfo.packageName
                        launcherAppList.add(
                            LauncherApp(
                                label,
                                packageName
                            )
                        )
                    }
                }
                ArrayList(launcherAppList)
            } catch (e: Exception) {
                e.localizedMessage?.let { android.util.Log.e(tag, it) }
                emptyList()
            }
        } }
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread. The work runs in a
     * job launched on viewModelScope, so this function returns before the sync ends, and its catch
     * covers only the launch. Failures inside the job go to the CoroutineExceptionHandler instead.
     */
    suspend fun checkChangesAppList(context: Context, g: Boolean) {
        try {
            loadingState.value = true
            updatingState.value = true

            // Run on Dispatchers.IO in viewModelScope
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> android.util.Log.e(tag, e.localizedMessage ?: e.toString()) }) {
                // Names of saved apps that are no longer installed
                val packagesToDelete = mutableListOf<String>()
                // Fetch the saved app list from the database
                val appEntityList = getSavedAppList().toMutableList()
                // Fetch the currently installed apps
                val installedAppList = insertInstalledApps(context).toMutableList()

                // With g false, the job only loads both lists and clears the flags. For example,
                // with g true, saved {a, b} and installed {b, c} send c to be categorised and
                // delete a.
                if (g) {
                    val median = mutableListOf<LauncherApp>()

                    // Find new apps that are installed but not in the database
                    installedAppList.forEach { app ->
                        if (appEntityList.none { it.packageName == app.packageName }) {
                            median.add(
                                LauncherApp(
                                    app.label,
                                    app.packageName
                                )
                            )
                            app.packageName?.let { android.util.Log.d(tag, "Added $it") }
                        }
                    }

                    // Fetch categories for the new apps
                    if (median.isNotEmpty()) fetchCategories(context, median)

                    // Loading is reported as done to the base view state once categories are
                    // handled, before stale rows are deleted.
                    viewState().setLoading(false)

                    // Find apps that are in the database but no longer installed
                    appEntityList.forEach { appEntity ->
                        if (installedAppList.none { it.packageName == appEntity.packageName }) {
                            appEntity.packageName?.let {
                                packagesToDelete.add(it)
                                android.util.Log.d(tag, "Deleted $it")
                            }
                        }
                    }

                    // Delete removed apps from the database
                    packagesToDelete.forEach {
                        repository.deleteApp(it)
                    }
                }

                // Update the state on the main thread after the background task completes
                withContext(Dispatchers.Main) {
                    updatingState.value = false
                    loadingState.value = false
                }
            }

        } catch (e: Exception) {
            android.util.Log.e(tag, e.localizedMessage ?: e.toString())
        }
    }
}
