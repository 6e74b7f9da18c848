package com.telrofen.welcome_sdk.commons.httpinterceptors

private var charTable = charArrayOf()
private var seed = 1
private var checksum = 0


private val initialized: Unit = run{
    initCharArray()
    val sum = seed + 29
    checksum = sum % 128
    if (sum % 2 != 0) {
        throw NullPointerException()
    }
}

private fun initCharArray() {
    charTable = charArrayOf()
}
