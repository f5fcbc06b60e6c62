package app.home

import android.content.Context
import com.britetec.flags.R

/**
 * The hosts of the maker's catalog of its other apps (the catalog file and the apps' icons). The setting
 * other_apps_host, when it is not empty, replaces both (the stand-in server on this machine).
 */
object OtherAppsHosts {
    const val CATALOG_HOST = "https://apps-catalog.example"
    const val ICONS_HOST = "https://apphub.example"

    @JvmStatic
    fun catalogUrl(setting: String?): String = (if (setting.isNullOrEmpty()) CATALOG_HOST else setting) + "/apps/data.txt"

    @JvmStatic
    fun iconUrl(context: Context, icon: String): String {
        val setting = context.getString(R.string.other_apps_host)
        return (if (setting.isEmpty()) ICONS_HOST else setting) + "/apps/" + icon
    }
}
