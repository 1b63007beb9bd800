// Stand-in for TinyPinyin (not served): a word list that Pinyin can be given.
package com.github.promeg.pinyinhelper;

public interface PinyinDict {
}
