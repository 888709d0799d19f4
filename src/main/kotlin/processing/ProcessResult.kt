/*
 * Success or Failure for one item id; a Failure carries the error, which may be null.
 */
package processing

/**
 * The outcome of one queued item, reported back under the item's id.
 */
sealed class ProcessResult(val id: String) {
    class Success(id: String) : ProcessResult(id)

    class Failure(id: String, val error: Throwable?) : ProcessResult(id)
}
