package org.lantadex.knowledgecoterie.ui.knowledge

import com.alibaba.fastjson.JSON
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Complete

internal suspend fun KnowledgeReleaseViewModel.getResult(): Complete {
    // releaseTo and content are serialized here, while exerciseListJson is passed already
    // serialized, with allQuestionCount as a separate count.
    return App.knowledgeService.release(
        JSON.toJSONString(releaseTo),
        title,
        introduction,
        cloudId,
        imageUrl,
        imageLength,
        imageWidth,
        imageHeight,
        JSON.toJSONString(content),
        allQuestionCount,
        exerciseListJson,
        vote = vote
    )
}
