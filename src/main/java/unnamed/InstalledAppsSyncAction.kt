/*
 * Reconciles the stored app list with the apps installed on the device. Both lists load on the IO
 * dispatcher. When fetchApps is true, newly installed packages go to getCategoryByPackageName and
 * stored packages no longer installed are deleted from the repository. Any exception is logged,
 * not rethrown, and onAppListChecked runs on the main dispatcher in every case, even after a
 * failure or with fetchApps false.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel

suspend fun MediaLauncherViewModel.installedAppsSyncAction(context: Context, fetchApps: Boolean) {
    val tag = this.tag
    val coroutineContext = Dispatchers.IO
    try {
        try {
            val fetchedApps = withContext(coroutineContext) {
                appRepository.getAllApps()
            }.toMutableList()
            val packageManager = context.packageManager
            val currentApps = withContext(coroutineContext) {
                getInstalledApps(context, packageManager)
            }.toMutableList()
            // With fetchApps false both lists are still loaded, but nothing is added, deleted or
            // flagged.
            if (fetchApps) {
                val newApps = ArrayList<InstalledAppsModel>()
                val deletedApps = ArrayList<String>()

                // Installed apps that are not stored yet
                for (index in currentApps.indices) {
                    // Matching is by packageName alone, so a renamed app is not seen as new; each
                    // check scans the whole stored list.
                    val notInList = fetchedApps.none {
                        it.packageName == currentApps[index].packageName
                    }
                    if (notInList) {
                        newApps.add(
                            InstalledAppsModel(
                                currentApps[index].appName,
                                currentApps[index].packageName
                            )
                        )
                        currentApps[index].packageName?.let { Log.d(tag, "Added $it") }
                    }
                }
                if (newApps.size > 0) {
                    getCategoryByPackageName(context, newApps)
                }

                // Cleared after new apps are handed off and before deletions run, so a failure
                // while deleting leaves it false, while a failure in categorising leaves it
                // untouched.
                preferences().setSearchAndCheckApp(false)

                // Stored apps that are no longer installed
                for (index in fetchedApps.indices) {
                    val deletedInList = currentApps.none {
                        it.packageName == fetchedApps[index].packageName
                    }
                    if (deletedInList) {
                        fetchedApps[index].packageName?.let { deletedApps.add(it) }
                        fetchedApps[index].packageName?.let { Log.d(tag, "Deleted $it") }
                    }
                }
                for (dApp in deletedApps) {
                    appRepository.deleteByPackageName(dApp)
                }
            }
        } catch (e: Exception) {
            Log.e(tag, e.localizedMessage ?: "checkChangesAppList")
        }
    } finally {
        withContext(Dispatchers.Main) {
            onAppListChecked()
        }
    }
}
