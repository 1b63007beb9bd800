package org.lantadex.knowledgecoterie.ui.cloud

// Default completion callback for renaming; does nothing
val renameDefaultComplete: () -> Unit = {}
