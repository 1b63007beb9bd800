/*
 * Turns the text of a scanned QR code into a QRCodeJson whose type, id and name come from the
 * short JSON keys "t", "i" and "n". The parse helper takes an optional expected type and only
 * passes a result to its callback when the result is non-null and the type check passes. Otherwise
 * it shows a toast holding the raw text. Instances compare by value over all three fields.
 */
package org.lantadex.knowledgecoterie.entity.json

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.context.BaseActivity
import java.io.Serializable

class QRCodeJson : Serializable {
	companion object {
		const  val T_COTERIE = 1 //圈子的二维码
		const  val T_USER = 2 //用户的二维码
		const  val T_CLOUD = 3 //云盘的二维码
		const  val T_GROUP = 4 //云盘的圈子群组的二维码
		const  val T_SCAN_LOGIN = 5 //扫码登录

		fun parse(act: BaseActivity, s: String?, expectedType: Int? = null, complete: (QRCodeJson) -> Unit = {}) {
			try {
				val qr = JSON.parseObject(s, QRCodeJson::class.java)
				// A null or "null" input gives a null qr, so a required type fails here, but
				// without one nothing happens at all.
				if (expectedType != null && expectedType != qr?.type) {
					throw IllegalStateException("UnKnow QrCode ")
				}
				if (qr != null) {
					complete(qr)
				}
			} catch (t: Throwable) {
				val str = act.getString(R.string.unknow_qr_code_str, s)
				ToastDialog(act).setText(str).show()
			}
		}
	}

	/**
	 * The single-letter keys keep the encoded QR payload short.
	 */
	@JSONField(name = "t")
	var type: Int? = null
	@JSONField(name = "i")
	var id: Long? = null
	@JSONField(name = "n")
	var name: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as QRCodeJson

		if (type != other.type) return false
		if (id != other.id) return false
		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		var result = type?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "QRCodeJson(type=$type, id=$id, name=$name)"
	}
}
