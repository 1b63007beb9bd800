/*
 * One shared observable list of release targets, created lazily, whose coterieIds releaseKnowledge
 * reads.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.databinding.ObservableArrayList
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson

internal val releaseTo by lazy { ObservableArrayList<ReleaseTargetJson>() }
