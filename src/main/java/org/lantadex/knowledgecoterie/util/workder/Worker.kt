package org.lantadex.knowledgecoterie.util.workder

import java.util.Random
import java.util.UUID

/**
 * 36 symbols: indices 0 to 9 are the decimal digits, the rest lowercase letters.
 */
private val DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray()

/**
 * Worker id 1 is used until setWorkerId is called.
 */
private val worker = WorkerId(1L)

/**
 * 生成Long类型ID
 */
fun id(): Long = nextId()

fun nextId(): Long = worker.nextId()

fun millis(id: Long): Long = WorkerId.millis(id)

fun setWorkerId(workerId: Long) = worker.setWorkerId(workerId)

private val RANDOM = Random()

/**
 * bound must be positive, or Random throws IllegalArgumentException.
 */
fun nextInt(bound: Int): Int = RANDOM.nextInt(bound)

fun nextChar(): Char = DIGITS[nextInt(DIGITS.size)]

/**
 * Only the first 10 entries, so always '0' to '9'.
 */
fun nextNum(): Char = DIGITS[nextInt(10)]

/**
 * A UUID without its four dashes, 32 hex characters.
 */
fun uuid(): String = UUID.randomUUID().toString().replace("-", "")

/**
 * Length 0 gives an empty string; a negative length throws NegativeArraySizeException.
 */
fun random(length: Int): String = String(CharArray(length) { nextChar() })

fun number(length: Int): String = String(CharArray(length) { nextNum() })
