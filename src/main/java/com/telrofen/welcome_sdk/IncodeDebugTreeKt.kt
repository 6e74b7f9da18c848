/*
 * Declares file-private state: a character table, an integer key and two boolean flags.
 */
package com.telrofen.welcome_sdk

private var charTable: CharArray = charArrayOf()
private var tableKey: Int = -831056936
private var tableEnabled: Boolean = true
private var tableChecked: Boolean = true
