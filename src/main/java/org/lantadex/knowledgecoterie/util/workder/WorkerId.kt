package org.lantadex.knowledgecoterie.util.workder

/**
 * Snowflake ids: milliseconds since EPOCH, then 10 bits of worker id, then a 12-bit sequence
 * within the millisecond.
 */
class WorkerId(private var worker: Long) {
    private var sequence = 0L
    private var lastMillis = -1L

    fun setWorkerId(workerId: Long) {
        worker = workerId
    }

    @Synchronized
    fun nextId(): Long {
        var now = System.currentTimeMillis()
        if (now == lastMillis) {
            sequence = (sequence + 1) and SEQUENCE_MASK
            // The sequence ran out in this millisecond: wait for the next one.
            if (sequence == 0L) while (now <= lastMillis) now = System.currentTimeMillis()
        } else {
            sequence = 0L
        }
        lastMillis = now
        return ((now - EPOCH) shl 22) or ((worker and 0x3FFL) shl 12) or sequence
    }

    companion object {
        private const val EPOCH = 1577836800000L
        private const val SEQUENCE_MASK = 0xFFFL

        /**
         * The time in milliseconds at which the given id was made.
         */
        fun millis(id: Long): Long = (id ushr 22) + EPOCH
    }
}
