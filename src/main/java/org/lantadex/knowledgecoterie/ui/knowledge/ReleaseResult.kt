/*
 * Sends a new knowledge item to the knowledge service, turning the release targets and content
 * into JSON with fastjson. The title is force-unwrapped, so callers must first make sure it is not
 * null.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.alibaba.fastjson.JSON
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.model.Results

internal suspend fun KnowledgeReleaseViewModel.getResult(): Results<KnowledgeInfo> {
    return App.knowledgeService.release(
        JSON.toJSONString(releaseTo),
        title!!,
        introduction,
        cloudId,
        imageUrl,
        imageLength,
        imageWidth,
        imageHeight,
        JSON.toJSONString(content),
        allQuestionCount,
        exerciseListJson,
        openState = openState,
        vote = vote
    )
}
