package org.lantadex.knowledgecoterie.ui.cloud

import androidx.databinding.ObservableInt

// Initial value of the sort order
val initialOrder: ObservableInt
    get() = ObservableInt(1)
