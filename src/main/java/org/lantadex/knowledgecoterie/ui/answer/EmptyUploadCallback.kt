/*
 * A file-private no-op lambda for places that need a completion callback.
 */
package org.lantadex.knowledgecoterie.ui.answer

private val EmptyUploadCallback: () -> Unit = {}
