package org.lantadex.knowledgecoterie.ui.knowledge

// 投票完成回调的默认值，不做任何事
internal val emptyComplete: () -> Unit = { }
