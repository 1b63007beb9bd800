package org.lantadex.knowledgecoterie.ui.cloud

import androidx.databinding.ObservableField
import org.lantadex.knowledgecoterie.entity.CloudFileList

// Initial, empty holder of the parent directory
val initialParent: ObservableField<CloudFileList>
    get() = ObservableField<CloudFileList>()
