package org.lantadex.knowledgecoterie.ui.cloud

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Results

// A parent list with a non-zero type is a group folder; otherwise the coterie file dir service is used
internal suspend fun extModifyFile(extModify: CloudViewModelExtModify): Results<Any> = if ((extModify.model.parent.get()?.type ?: 0) != 0) {
    App.groupFileService.extModify(extModify.info.id, extModify.info.ext)
} else {
    // A null parent counts as type 0, so it lands here. Both branches send the same id and ext.
    App.fileDirService.extModify(extModify.info.id, extModify.info.ext)
}
