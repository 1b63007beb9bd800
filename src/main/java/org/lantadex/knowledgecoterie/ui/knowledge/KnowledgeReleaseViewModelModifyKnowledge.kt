/*
 * Sends the view model's knowledge fields to knowledgeService.modify, serializing content to JSON
 * text with fastjson; a null title makes !! throw.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.alibaba.fastjson.JSON
import org.lantadex.knowledgecoterie.App

internal suspend fun KnowledgeReleaseViewModel.modifyKnowledge() = App.knowledgeService.modify(
    knowledgeId,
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
