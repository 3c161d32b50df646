package com.torrerix.component.data

/** The server's answer to a paged data request; each record holds one item as JSON. */
data class SplitResponseData(val data: Page?) {
    /**
     * records may be null as well as empty, so callers must handle both.
     */
    data class Page(val records: List<Record>?)

    data class Record(val dataItem: String?)
}
