/*
 * Tracks Firebase Performance traces by name: starting a name first stops and drops any trace
 * already open under it, then starts a fresh one. Removals from the shared list run under a mutex.
 */
package repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import app.repository2.PerformanceRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PerformanceRepositoryImpl : PerformanceRepository {
    private val traces = mutableListOf<Trace>()
    private val mutex = Mutex()

    override suspend fun startTrace(name: String) {
        // Ends an earlier trace with this name, so restarting replaces it instead of leaving it
        // running.
        stopTrace(name)
        // Looks up the FirebasePerformance instance before the trace is created
        Firebase.performance
        val metric = Trace.create(name)
        metric.start()
        traces.add(metric)
    }

    override suspend fun stopTrace(name: String) {
        // Only the first trace with a matching name is stopped and removed; with no match, nothing
        // is stopped.
        val trace = traces.firstOrNull { it.name == name }
        trace?.stop()
        updateTraces {
            traces ->traces.remove(trace)
        }
    }

    private suspend fun updateTraces(action: (MutableList<Trace>) -> Unit) {
        mutex.withLock {
            action(traces)
        }
    }
}
