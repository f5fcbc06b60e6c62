/*
 * Downloads a plain-text app catalog from the host the view model names, parses it into
 * AppFromWebsite entries and posts the finished list to the view model wrapped in an Event. The
 * class is itself a suspending function of a CoroutineScope, so it can be launched directly. The
 * connection, read and parse all run inside invoke, and the list is posted only once the whole
 * stream has been read.
 */
package app.home

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel
import events.Event
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class AppsLoaderCoroutine(private val viewModel: OtherQuizzesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data: ArrayList<AppFromWebsite> = ArrayList<AppFromWebsite>()
        val con: HttpURLConnection
        val url: URL = URL(OtherAppsHosts.catalogUrl(viewModel.catalogHost))
        con = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        // Only connecting is limited to ten seconds; no read timeout is set, so a stalled response
        // can block the read loop.
        con.connectTimeout = 10000
        val inputStream: InputStream = con.getInputStream()
        val bufferedReader: BufferedReader = BufferedReader(InputStreamReader(inputStream))
        // Each entry spans four lines: image URL, English name, French name, package name
        while (true) {
            val imageUrl: String? = bufferedReader.readLine()
            if (imageUrl == null) {
                break
            }
            // A trailing entry with fewer than four lines is dropped rather than added with
            // missing fields.
            val nameEn: String = bufferedReader.readLine() ?: break
            val nameFr: String = bufferedReader.readLine() ?: break
            val pkg: String = bufferedReader.readLine() ?: break
            // Only the language code is compared, so a device locale of fr_CA or fr_FR gets the
            // French name and every other language gets the English one.
            val preferredName: String = if (Locale.getDefault().getLanguage() == Locale("fr").getLanguage()) nameFr else nameEn
            data.add(AppFromWebsite(imageUrl, preferredName, pkg))
        }
        bufferedReader.close()
        // postValue lets the list be handed over even when this runs off the main thread.
        this.viewModel.mutableOtherQuizzes.postValue(Event(OtherQuizzesLoaded(data)))
    }
}
