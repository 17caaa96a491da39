package app.data

import app.net.api.callback.RecordCallback
import app.prefs.AdTimeRecordTask

/** The debug screen's ad-time record: the same request as AdTimeRecordTask. */
class AdRequestTask(userId: Long, showId: String, extra: String, durationMs: Long, type: Int, callback: RecordCallback) :
    AdTimeRecordTask(userId, showId, extra, durationMs, type, callback)
