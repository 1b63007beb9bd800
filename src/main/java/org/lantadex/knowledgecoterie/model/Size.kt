/*
 * A mutable width and height pair whose resize methods scale it in place, keep the aspect ratio,
 * and return the same instance.
 */
package org.lantadex.knowledgecoterie.model

import java.io.Serializable

data class Size(var width: Double = 0.0, var height: Double = 0.0) : Serializable {
	fun set(width: Double, height: Double) = apply { this.height = height; this.width = width }
	
	fun resize(max: Size, amplify: Boolean): Size {
		//使图片不大于指定大小
		if (max.width < width) resizeByWidth(max.width)
		if (max.height < height) resizeByHeight(max.height)
		//是否放大到指定大小
		if (amplify && width < max.width && height < max.height)
			// The smaller ratio keeps both sides within max; for example, 100x50 inside 400x400
			// gives a factor of 4 and becomes 400x200.
			minOf(max.width / width, max.height / height)
				.let { set(width * it, height * it) }
		return this
	}
	
	fun height() = height.toLong()
	
	fun width() = width.toLong()
	
	fun resizeByWidth(width: Double) = set(width, width * this.height / this.width)
	
	fun resizeByHeight(height: Double) = set(height * this.width / this.height, height)
}
