/*
 * Subclasses fastjson's TypeReference so that QQTNewCoterie's type survives erasure when parsing
 * results, and keeps the creating activity.
 */
package com.lantadex.knowledgecoterie.coterie;

import com.alibaba.fastjson.TypeReference;
import com.lantadex.knowledgecoterie.entity.base.QQTNewCoterie;

class QQTNewCoterieTypeReference extends TypeReference<QQTNewCoterie> {
    final QQTCoterieNewActivity activity;

    QQTNewCoterieTypeReference(QQTCoterieNewActivity activity) {
        this.activity = activity;
    }
}
