package org.lantadex.knowledgecoterie.ui.cloud

// Default completion callback for moving entries; does nothing
val moveDefaultComplete: () -> Unit = {}
