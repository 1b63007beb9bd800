package org.lantadex.knowledgecoterie.ui.cloud

// Default completion callback for sharing; does nothing
val shareDefaultComplete: () -> Unit = {}
