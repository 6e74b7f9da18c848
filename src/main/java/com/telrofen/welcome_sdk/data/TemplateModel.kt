package com.telrofen.welcome_sdk.data

/**
 * A face template kept on the device for face login, under its id.
 */
data class TemplateModel(val templateId: String?, val template: String?)
