package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The module a workflow node runs, by its module key.
 */
class WorkflowModuleWrapper(val key: String)
