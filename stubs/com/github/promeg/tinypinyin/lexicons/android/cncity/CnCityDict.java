// Stand-in for TinyPinyin's Chinese city lexicon (not served): the dictionary App adds to Pinyin.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

public final class CnCityDict implements PinyinDict {
    private static final CnCityDict INSTANCE = new CnCityDict();

    private CnCityDict() {
    }

    public static CnCityDict getInstance(Context context) {
        return INSTANCE;
    }
}
