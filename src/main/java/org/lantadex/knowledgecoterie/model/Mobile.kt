/*
 * Holds a phone number with a country code, parsed from text like "+86-13812345678"; when there is
 * no dash, the digits become the number and the code defaults to "86".
 */
package org.lantadex.knowledgecoterie.model

import org.lantadex.knowledgecoterie.util.StringParse

class Mobile private constructor(val code: String = "86", val number: String) {
	val values = "$code-$number"
	val showValue: String by lazy {
		//掩盖手机号码倒数第八至第五位
		val start = number.length - 8
		val end = number.length - 4
		val builder = StringBuilder()
		number.forEachIndexed { index, char ->
			if (start > index || end <= index) builder.append(char) else builder.append("*")
		}
		"+$code-$builder"
	}
	
	companion object {
		fun parse(text: String? = null): Mobile = StringParse(text).run {
			skipConstant("+")
			val code = readNumber()
			if (!skipConstant("-")) return@run Mobile(number = code)
			Mobile(code = code, number = readNumber())
		}
	}
}
